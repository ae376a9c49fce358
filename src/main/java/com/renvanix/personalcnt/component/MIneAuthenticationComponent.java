/*
 * Wires an MIneAuthenticationActivity to its presenter. The Builder from builder() takes a
 * MineAuthenticationModule and an AppComponent, and build() constructs the component, whose
 * initialize() assembles the provider chain. AppComponent adapters feed a memoized
 * MIneAuthenticationModel, the module exposes it as a MyCertListContract.Model and supplies the
 * MyCertListContract.View, and a memoized presenter combines them with further AppComponent
 * services. inject() obtains the presenter from this chain and completes the activity's base-class
 * members.
 */
package com.renvanix.personalcnt.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.personalcnt.module.MineAuthenticationModelFactory;
import com.renvanix.personalcnt.module.MineAuthenticationModule;
import com.renvanix.personalcnt.module.MineAuthenticationViewFactory;
import com.renvanix.personalcnt.mvp.contract.MyCertListContract;
import com.renvanix.personalcnt.mvp.model.MIneAuthenticationModel;
import com.renvanix.personalcnt.mvp.model.MIneAuthenticationModel_Factory;
import com.renvanix.personalcnt.mvp.presenter.MIneAuthenticationPresenter;
import com.renvanix.personalcnt.mvp.presenter.MIneAuthenticationPresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.activity.auth.MIneAuthenticationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 实名认证
 */
public final class MIneAuthenticationComponent implements MineAuthenticationActivityInjector {
    /**
     * These adapters forward to the AppComponent each time get() runs, without caching.
     * applicationProvider feeds both the model and the presenter.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * DoubleCheck makes the model a single instance per component, created on first request from
     * the repository manager, Gson and Application.
     */
    private Provider<MIneAuthenticationModel> mIneAuthenticationModelProvider;
    /**
     * Produced by the module from the memoized model and memoized again, so the presenter receives
     * one contract model per component.
     */
    private Provider<MyCertListContract.Model> contractModelProvider;
    private Provider<MyCertListContract.View> viewProvider;
    /**
     * Its first get() builds the presenter with the contract model, the view and four AppComponent
     * services. Subsequent injections through this component reuse it.
     */
    private Provider<MIneAuthenticationPresenter> mIneAuthenticationPresenterProvider;

    /**
     * Only Builder.build() calls this, after confirming that module and AppComponent are both
     * present.
     */
    private MIneAuthenticationComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields as they are when it is created, so the order of
     * these assignments is required. The model's three inputs come before the model factory, and
     * the error handler, image loader and app manager come before the presenter factory. Moving
     * one later would leave its factory holding null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mIneAuthenticationModelProvider =
                DoubleCheck.provider(
                        MIneAuthenticationModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.contractModelProvider = DoubleCheck.provider(
                MineAuthenticationModelFactory.create(
                        builder.mIneAuthenticationModule,
                        mIneAuthenticationModelProvider));
        // The view is taken from the module with no AppComponent input and is memoized for this
        // component.
        this.viewProvider =
                DoubleCheck.provider(
                        MineAuthenticationViewFactory.create(builder.mIneAuthenticationModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.mIneAuthenticationPresenterProvider =
                DoubleCheck.provider(
                        MIneAuthenticationPresenter_Factory.create(
                                contractModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * A second inject on the same component reuses the memoized presenter. A new component from
     * builder() is needed for a new presenter.
     */
    @Override
    public void inject(MIneAuthenticationActivity activity) {
        injectActivity(activity);
    }

    /**
     * Injects mIneAuthenticationPresenterProvider's instance first, then a newly created TestBean
     * through BaseSupportActivityMembersInjector. The return value goes unused by inject().
     */
    private MIneAuthenticationActivity injectActivity(MIneAuthenticationActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mIneAuthenticationPresenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * The module field has type MineAuthenticationModule while its setter is named
     * setMIneAuthenticationModule. A null argument throws NullPointerException at the setter, an
     * unset value throws IllegalStateException in build(), and a later call replaces an earlier
     * value.
     */
    public static final class Builder {
        private MineAuthenticationModule mIneAuthenticationModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the message names
         * MineAuthenticationModule. The component is returned as
         * MineAuthenticationActivityInjector.
         */
        public MineAuthenticationActivityInjector build() {
            if (mIneAuthenticationModule == null) {
                throw new IllegalStateException(MineAuthenticationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MIneAuthenticationComponent(this);
        }

        public Builder setMIneAuthenticationModule(MineAuthenticationModule mIneAuthenticationModule) {
            this.mIneAuthenticationModule = Preconditions.checkNotNull(mIneAuthenticationModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the AppComponent and calls one of its accessors on every get(). A
     * null result becomes a NullPointerException with the quoted message rather than reaching a
     * factory.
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
