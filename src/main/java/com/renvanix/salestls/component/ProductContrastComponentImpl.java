/*
 * Builds the dependency graph for the product detail screen and injects a presenter into
 * ProductDetatilActivity. The Builder must receive both a ProductDetailModule and an AppComponent
 * before build() is called. initialize then chains the providers. AppComponent services feed a
 * cached ProductDetatilModel, and the module turns that model into cached Model and View bindings.
 * Those bindings and more AppComponent services feed one cached presenter. On each inject call,
 * the activity gets that presenter through the base activity injector, plus a new TestBean through
 * the support injector.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.ProductContrastModule;
import com.renvanix.salestls.di.factory.ProductContrastPresenterFactory;
import com.renvanix.salestls.di.factory.ProductContrastViewFactory;
import com.renvanix.salestls.mvp.contract.ProductSearchContract;
import com.renvanix.salestls.mvp.model.ProductContrastModel;
import com.renvanix.salestls.mvp.model.ProductContrastModelFactory;
import com.renvanix.salestls.mvp.presenter.ProductContrastPresenter;
import com.renvanix.salestls.mvp.ui.fragment.MeChooserProductFragment;
import com.renvanix.salestls.mvp.ui.fragment.ProductContrastFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductContrastComponentImpl implements ProductContrastComponent {
    /**
     * The six nested provider classes hold only the AppComponent and ask it again on every get().
     * Only the fields wrapped in DoubleCheck keep their first result for the life of this
     * component.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ProductContrastModel> productContrastModelProvider;
    private Provider<ProductSearchContract.Model> productContrastContractModelProvider;
    private Provider<ProductSearchContract.View> productContrastViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ProductContrastPresenter> presenterProvider;

    /**
     * This constructor is private, so instances come only from Builder.build(), which has already
     * rejected a missing module or AppComponent. initialize reads the builder once, here, so
     * changing the builder later does not affect this component.
     */
    private ProductContrastComponentImpl(Builder builder) {

        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder. Both setters must run before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here: each provider takes providers assigned on earlier lines. Moving a line
     * above its inputs would pass a null field into a factory. DoubleCheck waits until the first
     * get() before calling the factory it wraps.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model it creates, so the Model binding below and any later
        // request share one model for the life of this component.
        this.productContrastModelProvider =
                DoubleCheck.provider(
                        ProductContrastModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Yields the ProductSearchContract.Model binding, built from the module and the cached
        // model above.
        this.productContrastContractModelProvider =
                DoubleCheck.provider(
                       ProductContrastPresenterFactory.create(
                                builder.appModule, productContrastModelProvider));
        // Yields the View binding from the module alone. It is cached, so every request gets the
        // same view object.
        this.productContrastViewProvider =
                DoubleCheck.provider(
                       ProductContrastViewFactory.create(builder.appModule));
        // These three providers are not wrapped in DoubleCheck, so every get() asks the
        // AppComponent again and fails at once if it returns null.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // This factory is fully qualified because the imported ProductContrastPresenterFactory
        // from di.factory is a different class, the one that built the Model binding above. Its
        // arguments go in this order: Model binding, View binding, error handler, application,
        // image loader, app manager. Because the result is cached, both inject methods hand out
        // the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        com.renvanix.salestls.mvp.presenter.ProductContrastPresenterFactory.create(
                                productContrastContractModelProvider,
                                productContrastViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * This is the entry point for ProductContrastFragment. The helper returns the fragment, but
     * that value is dropped here.
     */
    @Override
    public void injectContrast(ProductContrastFragment fragment) {
        injectProductContrastFragment(fragment);
    }

    /**
     * This runs the same two steps for MeChooserProductFragment. Within one component, it
     * therefore gets the same presenter object as any ProductContrastFragment.
     */
    @Override
    public void inject(MeChooserProductFragment fragment) {
        injectMeChooserProductFragment(fragment);
    }

    /**
     * The presenter is set first through the base fragment injector, then a new TestBean goes to
     * the support fragment injector. If no earlier injection has run, presenterProvider.get() is
     * the point where the model, the bindings and the presenter are first built.
     */
    private ProductContrastFragment injectProductContrastFragment(ProductContrastFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    private MeChooserProductFragment injectMeChooserProductFragment(MeChooserProductFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter returns this so calls can be chained.
     */
    public static final class Builder {
        private com.renvanix.salestls.di.factory.ProductContrastModule appModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().setAppComponent(c).build() with no module throws
         * IllegalStateException naming ProductContrastModule. The module is checked first, so when
         * both inputs are missing the message names only the module. Each build() call makes a
         * separate component with its own cached presenter.
         */
        public ProductContrastComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(
                        ProductContrastModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new com.renvanix.salestls.component.ProductContrastComponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException right away on null, so build()
         * never sees a null set here. Calling this again replaces the earlier module.
         */
        public Builder setAppModule(ProductContrastModule productContrastModule) {
            this.appModule = Preconditions.checkNotNull(productContrastModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.appManager() to the raw Provider type the presenter factory takes. get()
     * just forwards to the typed method.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideAppManager();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Fails fast with NullPointerException if the AppComponent returns null, rather than
         * passing null on to the presenter.
         */
        public AppManager provideAppManager() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for the image loader.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideImageLoader();
        }

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader provideImageLoader() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for the RxErrorHandler the presenter receives.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideRxErrorHandler();
        }

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by two consumers: the model factory and the presenter factory. Each of them gets the
     * Application through this one uncached provider.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideApplication();
        }

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson instance to the model factory only.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideGson();
        }

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provideGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager to the model factory. The model is cached, so within one
     * component the model is built from whatever this returns on the first model get().
     */
    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideRepositoryManager();
        }

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
