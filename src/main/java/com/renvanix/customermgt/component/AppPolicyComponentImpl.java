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
import com.renvanix.customermgt.di.AppPolicyModule;
import com.renvanix.customermgt.di.AppPolicyViewFactory;
import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.renvanix.customermgt.mvp.model.AppPolicyModel;
import com.renvanix.customermgt.mvp.model.AppPolicyModel_Factory;
import com.renvanix.customermgt.mvp.presenter.AppPolicyPresenter;
import com.renvanix.customermgt.mvp.presenter.AppPolicyPresenterFactory;
import com.renvanix.customermgt.mvp.ui.activity.AppPolicyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the add-policy screen with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class AppPolicyComponentImpl {
    /**
     * Shared message for the NullPointerException when an app-level dependency comes back null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * Caching wrapper around the presenter factory. After the first get(), the same
     * AppPolicyPresenter is returned.
     */
    private Provider<AppPolicyPresenter> presenterProvider;

    /**
     * Construction only runs through build(), so initialize() always sees a module and an
     * AppComponent.
     */
    private AppPolicyComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder; the Builder's constructor cannot be called from outside.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; the app-level ones ask the
     * AppComponent on every get().
     */
    private void initialize(Builder builder) {
        // Not read here: the lambdas hold it and query it each time they are asked.
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // The model is created once, when the first dependant asks for it.
        Provider<AppPolicyModel> modelProvider = DoubleCheck.provider(AppPolicyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written with its package because AppPolicyPresenterFactory alone names the mvp.presenter
        // import; this factory makes the InsurancePolicyContract.Model from the module and model.
        Provider<InsurancePolicyContract.Model> provideModelProvider = DoubleCheck.provider(com.renvanix.customermgt.di.AppPolicyPresenterFactory.create(builder.module, modelProvider));
        // The InsurancePolicyContract.View comes from the module and is cached.
        Provider<InsurancePolicyContract.View> provideViewProvider = DoubleCheck.provider(AppPolicyViewFactory.create(builder.module));
        // Model and view providers are both cached, so the single presenter built here sees the
        // same model and view instances.
        presenterProvider = DoubleCheck.provider(AppPolicyPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(AppPolicyActivity appPolicyActivity) {
        // First call builds the presenter chain, and any later call from this component reuses it.
        BaseActivity_MembersInjector.injectMPresenter(appPolicyActivity, presenterProvider.get());
        // A fresh TestBean is created per inject.
        BaseSupportActivityMembersInjector.injectMembers(appPolicyActivity, new TestBean());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private AppPolicyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Reports a missing module before a missing AppComponent, using IllegalStateException with
         * the canonical class name.
         */
        public AppPolicyComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(AppPolicyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AppPolicyComponentImpl(this);
        }

        /**
         * Throws NullPointerException on null; otherwise stores the module and returns the
         * builder.
         */
        public Builder appPolicyModule(AppPolicyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws NullPointerException on null; otherwise stores it, replacing any earlier value,
         * and returns the builder.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
