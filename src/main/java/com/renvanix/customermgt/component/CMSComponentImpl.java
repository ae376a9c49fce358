// Hand-written Dagger component (no annotation processor runs), in the shape of CustomerListComponent.
package com.renvanix.customermgt.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.customermgt.di.CmsModule;
import com.renvanix.customermgt.di.CmsPresenterFactory;
import com.renvanix.customermgt.di.CmsViewFactory;
import com.renvanix.customermgt.mvp.contract.NoticeListContract;
import com.renvanix.customermgt.mvp.model.CMSModel;
import com.renvanix.customermgt.mvp.model.CMSModel_Factory;
import com.renvanix.customermgt.mvp.presenter.CMSPresenter;
import com.renvanix.customermgt.mvp.presenter.CMSPresenterFactory;
import com.renvanix.customermgt.mvp.ui.fragment.CMSFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the CRM reminder list tabs with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class CMSComponentImpl {
    /**
     * Message of the NullPointerException thrown when the AppComponent returns null for one of its
     * values.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * Presenter provider shared by all CMSFragment injections from this component; DoubleCheck
     * keeps the first presenter it builds.
     */
    private Provider<CMSPresenter> presenterProvider;

    /**
     * Private, so Builder.build() is the only way in, after its checks.
     */
    private CMSComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point; callers chain cmsModule and initialize on the returned Builder before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; the app-level ones ask the
     * AppComponent on every get().
     */
    private void initialize(Builder builder) {
        // Used only inside the lambdas, at the moment each one is asked for its value.
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // CMSModel is built on first use from the repository manager, Gson and Application, then
        // reused.
        Provider<CMSModel> modelProvider = DoubleCheck.provider(CMSModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // CmsPresenterFactory produces the NoticeListContract.Model from the module and the cached
        // CMSModel.
        Provider<NoticeListContract.Model> provideModelProvider = DoubleCheck.provider(CmsPresenterFactory.create(builder.module, modelProvider));
        // The NoticeListContract.View is taken from the module and cached.
        Provider<NoticeListContract.View> provideViewProvider = DoubleCheck.provider(CmsViewFactory.create(builder.module));
        // Nothing is created until the first get(), which builds model, view and presenter
        // together.
        presenterProvider = DoubleCheck.provider(CMSPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(CMSFragment cMSFragment) {
        // Only a fragment is injected here, with the cached presenter; unlike the activity
        // injections, no TestBean is passed.
        BaseFragment_MembersInjector.injectMPresenter(cMSFragment, presenterProvider.get());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private CmsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module, then the AppComponent, and throws IllegalStateException naming the
         * first one missing.
         */
        public CMSComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(CmsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CMSComponentImpl(this);
        }

        /**
         * Stores the module and returns the builder; null throws NullPointerException.
         */
        public Builder cmsModule(CmsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Despite the shared name, this Builder method only stores the AppComponent and returns
         * the builder; the component's private initialize(Builder) is a different method.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
