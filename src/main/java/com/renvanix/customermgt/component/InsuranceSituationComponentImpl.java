// Hand-written Dagger component (no annotation processor runs), in the shape of CustomerListComponent.
package com.renvanix.customermgt.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvanix.customermgt.di.InsuranceSituationModule;
import com.renvanix.customermgt.di.InsuranceSituationViewFactory;
import com.renvanix.customermgt.mvp.contract.CustomerPolicyContract;
import com.renvanix.customermgt.mvp.model.InsuranceSituationModel;
import com.renvanix.customermgt.mvp.model.InsuranceSituationModel_Factory;
import com.renvanix.customermgt.mvp.presenter.InsuranceSituationPresenter;
import com.renvanix.customermgt.mvp.presenter.InsuranceSituationPresenterFactory;
import com.renvanix.customermgt.mvp.ui.fragment.InsuranceSituationFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the customer policy tab with one presenter (cached for the component) and the app-wide dependencies.
 */
public final class InsuranceSituationComponentImpl implements InsuranceSituationInjector {
    /**
     * Text of the NullPointerException raised when an AppComponent accessor returns null. The
     * check runs each time a provider is asked, so the failure appears during injection rather
     * than in build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";
    /**
     * Filled by initialize. DoubleCheck builds the presenter on the first get(), along with its
     * model and view, and returns that same object to every later inject on this component.
     */
    private Provider<InsuranceSituationPresenter> presenterProvider;

    /**
     * Private: build() has already checked both builder fields, so initialize uses them directly.
     */
    private InsuranceSituationComponentImpl(Builder builder) {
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
        // Captured as a local so the lambdas keep this AppComponent even if the builder is changed
        // after build().
        AppComponent appComponent = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
        // One InsuranceSituationModel per component, made from the repository manager, Gson and
        // application.
        Provider<InsuranceSituationModel> modelProvider = DoubleCheck.provider(InsuranceSituationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The di factory is written fully qualified because the imported presenter factory shares
        // its simple name. It maps the module and model into CustomerPolicyContract.Model.
        Provider<CustomerPolicyContract.Model> provideModelProvider = DoubleCheck.provider(com.renvanix.customermgt.di.InsuranceSituationPresenterFactory.create(builder.module, modelProvider));
        Provider<CustomerPolicyContract.View> provideViewProvider = DoubleCheck.provider(InsuranceSituationViewFactory.create(builder.module));
        // Needs both cached contract providers, so it is assigned last.
        presenterProvider = DoubleCheck.provider(InsuranceSituationPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Implements InsuranceSituationInjector. Only the presenter is injected, and each fragment
     * injected through one component receives the same instance.
     */
    @Override
    public void inject(InsuranceSituationFragment insuranceSituationFragment) {
        BaseFragment_MembersInjector.injectMPresenter(insuranceSituationFragment, presenterProvider.get());
    }

    /**
     * Both inputs must be set before build(); the setters reject null.
     */
    public static final class Builder {
        private InsuranceSituationModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the exception names
         * InsuranceSituationModule.
         */
        public InsuranceSituationComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(InsuranceSituationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InsuranceSituationComponentImpl(this);
        }

        /**
         * Rejects null at once with NullPointerException. A later call replaces the stored module.
         */
        public Builder insuranceSituationModule(InsuranceSituationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
