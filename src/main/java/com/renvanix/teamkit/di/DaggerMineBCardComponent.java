/*
 * Connects MineBCardFragment and BcardUserInfoFragment to one shared MineBCardPresenter. The
 * builder collects an ItineraryView and an AppComponent. initialize wraps each AppComponent
 * accessor in a small provider, passes three of them to a memoized MineBCardModel provider, and
 * passes the model, the view and four app-level providers to a memoized presenter provider.
 * Because DoubleCheck wraps both the model and the presenter, every fragment injected through one
 * component instance receives the same presenter, created on the first inject call. Only
 * MineBCardFragment also receives a new TestBean.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.renvanix.teamkit.mvp.model.MineBCardModel;
import com.renvanix.teamkit.mvp.model.MineBCardModel_Factory;
import com.renvanix.teamkit.mvp.presenter.MineBCardPresenter;
import com.renvanix.teamkit.mvp.presenter.MineBCardPresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.BcardUserInfoFragment;
import com.renvanix.teamkit.mvp.ui.fragment.MineBCardFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineBCardComponent implements MineBCardComponent{
    /**
     * Wraps the ItineraryView given to the builder and returns that same instance from every
     * get().
     */
    private Provider<ItineraryContract.ItineraryView> mineBCardModuleProvider;
    private MineBCardRepositoryManagerFactory repositoryManagerFactory;
    private MineBCardGsonFactory gsonFactory;
    private MineBCardApplicationFactory applicationFactory;
    /**
     * Memoized: the first get() constructs the model, and later calls return that object for as
     * long as this component lives.
     */
    private Provider<MineBCardModel> mineBCardModelProvider;
    private MineBCardRxErrorHandlerFactory rxErrorHandlerFactory;
    private MineBCardImageLoaderFactory imageLoaderFactory;
    private MineBCardIntegrationManagerFactory integrationManagerFactory;
    private Provider<MineBCardPresenter> mineBCardPresenterProvider;

    private DaggerMineBCardComponent(MineBCardComponentBuilder builder) {
        initialize(builder);
    }

    public static MineBCardComponent.Builder builder() {
        return new MineBCardComponentBuilder();
    }

    /**
     * The class is private, so callers reach it only through builder() as a
     * MineBCardComponent.Builder. setModule and setAppComponent just forward to the with methods,
     * which is why they return this concrete builder.
     */
    private static final class MineBCardComponentBuilder implements MineBCardComponent.Builder{
        private ItineraryContract.ItineraryView mineBCardModule;
        private AppComponent appComponent;

        @Override
        public MineBCardComponent build() {
            // The app component is checked first, so when neither input is set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (mineBCardModule == null) {
                throw new IllegalStateException(ItineraryContract.ItineraryView.class.getCanonicalName() + " must be set");
            }

            return new DaggerMineBCardComponent(this);
        }

        @Override
        public MineBCardComponent.Builder setModule(ItineraryContract.ItineraryView module) {
            return withMineBCardModule(module);
        }

        @Override
        public MineBCardComponent.Builder setAppComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }


        public MineBCardComponentBuilder withMineBCardModule(ItineraryContract.ItineraryView mineBCardModule) {
            // A null view fails here with NullPointerException instead of reaching build.
            this.mineBCardModule = Preconditions.checkNotNull(mineBCardModule);
            return this;
        }

        public MineBCardComponentBuilder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private void initialize(final MineBCardComponentBuilder builder) {
        // These factories must be created before the model and presenter providers, because their
        // field values are read when those providers are made. Moving these lines lower would pass
        // null to the factory create calls.
        this.repositoryManagerFactory = new MineBCardRepositoryManagerFactory(builder.appComponent);
        this.gsonFactory = new MineBCardGsonFactory(builder.appComponent);
        this.applicationFactory = new MineBCardApplicationFactory(builder.appComponent);
        // DoubleCheck makes the model lazy and single: nothing is built until the first get() on
        // this provider, and that object is then reused.
        this.mineBCardModelProvider = DoubleCheck.provider(MineBCardModel_Factory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
        this.mineBCardModuleProvider = InstanceFactory.create(builder.mineBCardModule);
        // The last three app-level providers are used only by the presenter; applicationFactory is
        // shared by both the model and the presenter.
        this.rxErrorHandlerFactory = new MineBCardRxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderFactory = new MineBCardImageLoaderFactory(builder.appComponent);
        this.integrationManagerFactory = new MineBCardIntegrationManagerFactory(builder.appComponent);
        // the model provider is passed raw where the contract's model type is expected
        this.mineBCardPresenterProvider = DoubleCheck.provider(MineBCardPresenterFactory.create((Provider) mineBCardModelProvider, mineBCardModuleProvider, rxErrorHandlerFactory, applicationFactory, imageLoaderFactory, integrationManagerFactory));
    }

    @Override
    public void inject(MineBCardFragment fragment) {
        injectMineBCardFragment(fragment);
    }

    @Override
    public void inject(BcardUserInfoFragment bcardUserInfoFragment) {
        injectBcardUserInfoFragment(bcardUserInfoFragment);
    }

    private MineBCardFragment injectMineBCardFragment(MineBCardFragment instance) {
        // Both fragment paths call get() on the same memoized provider. For example, injecting a
        // MineBCardFragment and then a BcardUserInfoFragment leaves both holding one presenter
        // object.
        BaseFragment_MembersInjector.injectMPresenter(instance, mineBCardPresenterProvider.get());
        // A new TestBean is created for each injection, and only this fragment type receives one.
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());


        return instance;
    }

    private BcardUserInfoFragment injectBcardUserInfoFragment(BcardUserInfoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mineBCardPresenterProvider.get());
        return instance;
    }

    /**
     * Queries the AppComponent on every get() without caching; memoization happens only in the
     * DoubleCheck wrappers that use this provider.
     */
    private static class MineBCardRepositoryManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        MineBCardRepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the app component throws NullPointerException with this message at the
            // moment the value is requested, not when the component is built.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineBCardGsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        MineBCardGsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineBCardApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        MineBCardApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineBCardRxErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        MineBCardRxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MineBCardImageLoaderFactory implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        MineBCardImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager under the name integrationManagerFactory; the presenter factory
     * takes it as its last argument.
     */
    private static class MineBCardIntegrationManagerFactory implements Provider<AppManager> {
        private final AppComponent appComponent;

        MineBCardIntegrationManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
