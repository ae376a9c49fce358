/*
 * Wires a DeliveryAddressActivity to its presenter. The caller takes a Builder from builder(),
 * supplies a DeliveryAddressModule and an AppComponent, and calls build(), which runs initialize()
 * once. initialize() sets up a chain of providers: thin adapters read shared services from the
 * AppComponent, and memoized providers stack the model, the contract model, the view and the
 * presenter on top of them. inject() asks the top of that chain for the presenter, which draws on
 * every provider beneath it.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.DeliveryAddressModelFactory;
import com.renvanix.personalcnt.module.DeliveryAddressModule;
import com.renvanix.personalcnt.module.DeliveryAddressViewFactory;
import com.renvanix.personalcnt.mvp.contract.PasswordCheckContract;
import com.renvanix.personalcnt.mvp.model.DeliveryAddressModel;
import com.renvanix.personalcnt.mvp.model.DeliveryAddressModel_Factory;
import com.renvanix.personalcnt.mvp.presenter.DeliveryAddressPresenter;
import com.renvanix.personalcnt.mvp.presenter.DeliveryAddressPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.appointments.DeliveryAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收货地址
 */
public final class DeliveryAddressComponent implements DeliveryAddressActivityInjector {
    /**
     * These six adapters do not cache anything, so each get() asks the AppComponent again.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Memoized by DoubleCheck: within one component, the first get() builds the model from the
     * repository manager, Gson and Application providers, and later calls return that same
     * instance.
     */
    private Provider<DeliveryAddressModel> deliveryAddressModelProvider;
    private Provider<PasswordCheckContract.Model> contractModelProvider;
    private Provider<PasswordCheckContract.View> viewProvider;
    /**
     * Top of the chain. Its first get() pulls the contract model, the view and four AppComponent
     * services, and every later inject() on this component reuses that presenter.
     */
    private Provider<DeliveryAddressPresenter> presenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing module
     * or AppComponent before initialize reads them.
     */
    private DeliveryAddressComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives the provider fields as they stand at the moment
     * of the call. The repository, Gson and Application providers must be assigned before the
     * model factory, and the error-handler, image-loader and app-manager providers before the
     * presenter factory. Moving any of them below its user would hand the factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.deliveryAddressModelProvider =
                DoubleCheck.provider(
                        DeliveryAddressModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.contractModelProvider = DoubleCheck.provider(
                DeliveryAddressModelFactory.create(
                        builder.deliveryAddressModule,
                        deliveryAddressModelProvider));
        // The view comes through the module alone, with no AppComponent service involved, and is
        // memoized so the presenter sees one view per component.
        this.viewProvider =
                DoubleCheck.provider(
                        DeliveryAddressViewFactory.create(builder.deliveryAddressModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.presenterProvider =
                DoubleCheck.provider(
                        DeliveryAddressPresenterFactory.create(
                                contractModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Two inject calls on one component give the same presenter, because presenterProvider
     * memoizes it. A fresh presenter needs a fresh component from builder().
     */
    @Override
    public void inject(DeliveryAddressActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets the base activity's presenter first, then passes a newly created TestBean to
     * BaseSupportActivityMembersInjector on every call. The returned value is the argument itself,
     * and inject() discards it.
     */
    private DeliveryAddressActivity injectActivity(DeliveryAddressActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * A setter throws NullPointerException at once on a null argument. build() throws
     * IllegalStateException for any input that was never set, naming the missing type by its
     * canonical name. Setting a value twice keeps the last one.
     */
    public static final class Builder {
        private DeliveryAddressModule deliveryAddressModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names DeliveryAddressModule. The component is returned typed as its injector interface.
         */
        public DeliveryAddressActivityInjector build() {
            if (deliveryAddressModule == null) {
                throw new IllegalStateException(DeliveryAddressModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DeliveryAddressComponent(this);
        }

        public Builder setDeliveryAddressModule(DeliveryAddressModule deliveryAddressModule) {
            this.deliveryAddressModule = Preconditions.checkNotNull(deliveryAddressModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider forwards get() to one AppComponent accessor. A null result becomes a
     * NullPointerException carrying the quoted message instead of reaching a factory.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
