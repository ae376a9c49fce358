// Hand-written Dagger component (no annotation processor runs), in the shape of CustomerListComponent.
package com.renvanix.customermgt.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.customermgt.di.AddFollowUpModule;
import com.renvanix.customermgt.di.AddFollowUpViewFactory;
import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.renvanix.customermgt.mvp.model.AddFollowUpModel;
import com.renvanix.customermgt.mvp.model.AddFollowUpModel_Factory;
import com.renvanix.customermgt.mvp.presenter.AddFollowUpPresenter;
import com.renvanix.customermgt.mvp.presenter.AddFollowUpPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.AddFollowUpActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the add follow-up screen with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class AddFollowUpComponentImpl {
    /**
     * Message of the NullPointerException raised when the AppComponent hands back null for an
     * app-level value.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * The only field the component keeps. DoubleCheck caches the presenter after its first get(),
     * so every inject gets one instance.
     */
    private Provider<AddFollowUpPresenter> presenterProvider;

    /**
     * Only build() calls this, once module and AppComponent are both present.
     */
    private AddFollowUpComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call gives a fresh, empty Builder, and nothing is shared between components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; the app-level ones ask the
     * AppComponent on every get().
     */
    private void initialize(Builder builder) {
        // The lambdas capture this local and ask it for the value on every get().
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // The model is built once, on first demand, from the repository manager, Gson and
        // Application.
        Provider<AddFollowUpModel> modelProvider = DoubleCheck.provider(AddFollowUpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The package is written out because the simple name AddFollowUpPresenterFactory is taken
        // by the mvp.presenter import; this one turns the module and model into the
        // CreateTraceContract.Model.
        Provider<CreateTraceContract.Model> provideModelProvider = DoubleCheck.provider(com.renvanix.customermgt.di.AddFollowUpPresenterFactory.create(builder.module, modelProvider));
        // The view is taken from the module and cached.
        Provider<CreateTraceContract.View> provideViewProvider = DoubleCheck.provider(AddFollowUpViewFactory.create(builder.module));
        // Wraps the presenter factory so that model, view and presenter are all built on the first
        // get() and reused after it.
        presenterProvider = DoubleCheck.provider(AddFollowUpPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(AddFollowUpActivity addFollowUpActivity) {
        // The presenter comes from the cached provider, so injecting the activity again from this
        // component hands back the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(addFollowUpActivity, presenterProvider.get());
        // A new TestBean is made for each inject call.
        BaseSupportActivityMembersInjector.injectMembers(addFollowUpActivity, new TestBean());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private AddFollowUpModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException, naming the first missing input in the order
         * module, then AppComponent.
         */
        public AddFollowUpComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(AddFollowUpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddFollowUpComponentImpl(this);
        }

        /**
         * Chainable; a null argument throws at once, before build() is reached.
         */
        public Builder addFollowUpModule(AddFollowUpModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Chainable; a later call overwrites the earlier AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
