// Hand-written Dagger component (no annotation processor runs), in the shape of CustomerListComponent.
package com.renvanix.customermgt.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.customermgt.di.FollowUpRecordModule;
import com.renvanix.customermgt.di.FollowUpRecordViewFactory;
import com.renvanix.customermgt.mvp.contract.TraceListContract;
import com.renvanix.customermgt.mvp.model.FollowUpRecordModel;
import com.renvanix.customermgt.mvp.model.FollowUpRecordModel_Factory;
import com.renvanix.customermgt.mvp.presenter.FollowUpRecordPresenter;
import com.renvanix.customermgt.mvp.presenter.FollowUpRecordPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.FollowUpRecordActivity;
import com.renvanix.customermgt.mvp.ui.fragment.FollowUpRecordFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the follow-up lists (all customers, one customer) with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class FollowUpRecordComponentImpl implements FollowUpRecordInjector {
    /**
     * Message for the NullPointerException raised when an AppComponent accessor returns null. It
     * is thrown on a provider's get(), so a missing app dependency fails at injection time.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * The only field. DoubleCheck makes one FollowUpRecordPresenter per component, created by the
     * first inject call and handed to every later one, whether activity or fragment.
     */
    private Provider<FollowUpRecordPresenter> presenterProvider;

    /**
     * Private: build() has already checked both builder fields before initialize reads them.
     */
    private FollowUpRecordComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; the app-level ones ask the
     * AppComponent on every get().
     */
    private void initialize(Builder builder) {
        // Held in a local so the lambdas keep this AppComponent even if the builder is given
        // another one after build().
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // One FollowUpRecordModel per component, made from the repository manager, Gson and
        // application.
        Provider<FollowUpRecordModel> modelProvider = DoubleCheck.provider(FollowUpRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The fully qualified di factory has the same simple name as the imported presenter
        // factory. It turns the module plus the model provider into the TraceListContract.Model.
        Provider<TraceListContract.Model> provideModelProvider = DoubleCheck.provider(com.renvanix.customermgt.di.FollowUpRecordPresenterFactory.create(builder.module, modelProvider));
        Provider<TraceListContract.View> provideViewProvider = DoubleCheck.provider(FollowUpRecordViewFactory.create(builder.module));
        // Assigned after both contract providers exist, because the presenter factory takes them.
        // The app-level providers still query the AppComponent on demand.
        presenterProvider = DoubleCheck.provider(FollowUpRecordPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Part of FollowUpRecordInjector. The presenter is the cached one, while the TestBean below is
     * a new object on every call.
     */
    @Override
    public void inject(FollowUpRecordActivity followUpRecordActivity) {
        BaseActivity_MembersInjector.injectMPresenter(followUpRecordActivity, presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(followUpRecordActivity, new TestBean());
    }

    /**
     * Sets only the presenter. The fragment gets no TestBean, unlike the activity.
     */
    @Override
    public void inject(FollowUpRecordFragment followUpRecordFragment) {
        BaseFragment_MembersInjector.injectMPresenter(followUpRecordFragment, presenterProvider.get());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private FollowUpRecordModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before appComponent, so with both unset the message names
         * FollowUpRecordModule.
         */
        public FollowUpRecordComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(FollowUpRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FollowUpRecordComponentImpl(this);
        }

        /**
         * Null fails right here with NullPointerException. Calling again overwrites the earlier
         * module, and build() uses the last one.
         */
        public Builder followUpRecordModule(FollowUpRecordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
