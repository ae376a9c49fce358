/*
 * Builds the provider graph that supplies a TrainingCentreMainPresenter to each
 * TrainingCentreMainActivity passed to inject. Builder gathers a TrainingCentreMainModule and an
 * AppComponent, and the private constructor wires everything in initialize. Adapters fetch the
 * repository manager, Gson and Application from AppComponent to build a cached
 * TrainingCentreMainModel. The module exposes that model and a view as CourseTypeContract
 * bindings. The presenter factory takes those bindings plus error-handler, image-loader and
 * app-manager adapters, and its result is cached per component.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TrainingCentreMainModule;
import com.renvanix.teamofc.di.module.TrainingCentreMainProvideViewFactory;
import com.renvanix.teamofc.di.module.TrainingCentreMainProvideModelFactory;
import com.renvanix.teamofc.mvp.contract.CourseTypeContract;
import com.renvanix.teamofc.mvp.model.TrainingCentreMainModel;
import com.renvanix.teamofc.mvp.model.TrainingCentreMainModelFactory;
import com.renvanix.teamofc.mvp.presenter.TrainingCentreMainPresenter;
import com.renvanix.teamofc.mvp.presenter.TrainingCentreMainPresenter_Factory;
import com.renvanix.teamofc.mvp.ui.activity.training.TrainingCentreMainActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for TrainingCentreMainActivity from a TrainingCentreMainModule and the
 * app-wide AppComponent. Instances come only from Builder.
 */
public final class DaggerTrainingCentreMainComponent implements TrainingCentreMainComponent {
    /**
     * Queries AppComponent for the repository manager on each get(); it is a model-factory input.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    /**
     * Application adapter, read by both the model factory and the presenter factory.
     */
    private ApplicationProvider applicationProvider;

    /**
     * Cached TrainingCentreMainModel, read only by the module's Model factory.
     */
    private Provider<TrainingCentreMainModel> trainingCentreMainModel;

    /**
     * CourseTypeContract Model binding, passed only to the presenter factory.
     */
    private Provider<CourseTypeContract.Model> modelProvider;

    /**
     * CourseTypeContract View binding, passed only to the presenter factory.
     */
    private Provider<CourseTypeContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Presenter created on the first get() and reused for every later injection through this
     * component.
     */
    private Provider<TrainingCentreMainPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after confirming that both builder fields are set.
     */
    private DaggerTrainingCentreMainComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() receives the provider fields as they stand at that moment, so assignments must
     * precede the factories that take them; otherwise a factory would hold null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck, so the model factory builds one TrainingCentreMainModel per
        // component however often the Model binding asks.
        this.trainingCentreMainModel =
                DoubleCheck.provider(
                        TrainingCentreMainModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Holds the CourseTypeContract Model. It is built once from the module and the cached
        // model.
        this.modelProvider =
                DoubleCheck.provider(
                        TrainingCentreMainProvideModelFactory.create(
                                builder.trainingCentreMainModule, trainingCentreMainModel));
        // Holds the CourseTypeContract View, taken from the module alone and created once.
        this.viewProvider =
                DoubleCheck.provider(
                        TrainingCentreMainProvideViewFactory.create(
                                builder.trainingCentreMainModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The Model and View inputs are cached, while the error-handler, image-loader, app-manager
        // and Application adapters go back to AppComponent on each request.
        this.presenterProvider =
                DoubleCheck.provider(
                        TrainingCentreMainPresenter_Factory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(TrainingCentreMainActivity activity) {
        injectActivity(activity);
    }

    private TrainingCentreMainActivity injectActivity(TrainingCentreMainActivity instance) {
        // The first injection builds the presenter, which in turn builds the model and view; later
        // injections through this component reuse all three.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // A fresh TestBean is passed on every injection.
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    public static final class Builder {
        private TrainingCentreMainModule trainingCentreMainModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so a builder with neither value set fails on the module.
         * An IllegalStateException means no component was created.
         */
        public TrainingCentreMainComponent build() {
            if (trainingCentreMainModule == null) {
                throw new IllegalStateException(
                        TrainingCentreMainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTrainingCentreMainComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null right away. The last module set wins,
         * and the method returns this for chaining.
         */
        public Builder setTrainingCentreMainModule(
                TrainingCentreMainModule trainingCentreMainModule) {
            this.trainingCentreMainModule = Preconditions.checkNotNull(trainingCentreMainModule);
            return this;
        }

        /**
         * Same immediate null rejection as setTrainingCentreMainModule; a later call overrides an
         * earlier one.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls AppComponent.appManager() on every get(), without caching.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null result becomes a NullPointerException with this message; every adapter in
            // this class checks the same way.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fresh AppComponent.imageLoader() lookup per call.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fresh AppComponent.rxErrorHandler() lookup per call, used by the presenter factory only.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fresh AppComponent.application() lookup per call.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fresh AppComponent.gson() lookup per call, used by the model factory only.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fresh AppComponent.repositoryManager() lookup per call, used by the model factory only.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
