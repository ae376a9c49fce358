/*
 * Builds the provider graph that gives a TrainingPresenter to each TrainingActivity passed to
 * inject. Builder needs both a TrainingModule and an AppComponent, and the private constructor
 * links the providers in initialize. AppComponent adapters feed a cached TrainingModel, which the
 * module exposes as the TrainingListContract Model next to its View binding. The presenter factory
 * combines those bindings with the app services, and the resulting presenter is cached for the
 * component's lifetime.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TrainingModule;
import com.renvanix.teamofc.di.module.TrainingProvideViewFactory;
import com.renvanix.teamofc.di.module.TrainingProvideModelFactory;
import com.renvanix.teamofc.mvp.contract.TrainingListContract;
import com.renvanix.teamofc.mvp.model.TrainingModel;
import com.renvanix.teamofc.mvp.model.TrainingModelFactory;
import com.renvanix.teamofc.mvp.presenter.TrainingPresenter;
import com.renvanix.teamofc.mvp.presenter.TrainingPresenter_Factory;
import com.renvanix.teamofc.mvp.ui.activity.training.TrainingActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for TrainingActivity from a TrainingModule and the app-wide AppComponent.
 * Instances come only from Builder.
 */
public final class DaggerTrainingComponent implements TrainingComponent {
    /**
     * Fetches the repository manager from AppComponent on each get(); it is read only by the model
     * factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    /**
     * Application adapter, given to both the model factory and the presenter factory.
     */
    private ApplicationProvider applicationProvider;

    /**
     * Cached TrainingModel, read only by the module's Model factory.
     */
    private Provider<TrainingModel> trainingModel;

    /**
     * TrainingListContract Model binding, consumed only by the presenter factory.
     */
    private Provider<TrainingListContract.Model> modelProvider;

    private Provider<TrainingListContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Holds one presenter per component, built on the first get().
     */
    private Provider<TrainingPresenter> presenterProvider;

    /**
     * Called only from Builder.build(), so initialize can rely on both builder fields being
     * non-null.
     */
    private DaggerTrainingComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() is handed the provider fields as they are when it runs, so moving a factory
     * above the assignment it depends on would leave it holding null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck ensures a single TrainingModel per component, even if the Model binding were
        // asked repeatedly.
        this.trainingModel =
                DoubleCheck.provider(
                        TrainingModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Contains the TrainingListContract Model. It is built once from the module and the
        // cached model.
        this.modelProvider =
                DoubleCheck.provider(
                        TrainingProvideModelFactory.create(
                                builder.trainingModule, trainingModel));
        // Contains the TrainingListContract View, produced from the module alone and cached.
        this.viewProvider =
                DoubleCheck.provider(
                        TrainingProvideViewFactory.create(builder.trainingModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Mixes the cached Model and View bindings with adapters that resolve error handler,
        // Application, image loader and app manager from AppComponent on each request.
        this.presenterProvider =
                DoubleCheck.provider(
                        TrainingPresenter_Factory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(TrainingActivity activity) {
        injectActivity(activity);
    }

    private TrainingActivity injectActivity(TrainingActivity instance) {
        // The first call builds the presenter and its model and view; later activities injected by
        // this component get the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Every injection receives its own new TestBean.
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    public static final class Builder {
        private TrainingModule trainingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so a builder missing both reports
         * TrainingModule; nothing is constructed unless both are present.
         */
        public TrainingComponent build() {
            if (trainingModule == null) {
                throw new IllegalStateException(
                        TrainingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTrainingComponent(this);
        }

        /**
         * Throws NullPointerException for null through checkNotNull. The last module set is the
         * one used, and the method returns this for chaining.
         */
        public Builder setTrainingModule(TrainingModule trainingModule) {
            this.trainingModule = Preconditions.checkNotNull(trainingModule);
            return this;
        }

        /**
         * Same null rule and override behaviour as setTrainingModule.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to AppComponent.appManager() on every call, holding no result.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null from AppComponent becomes a NullPointerException with this message; the
            // adapters below use the same check.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to AppComponent.imageLoader() per call.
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
     * Delegates to AppComponent.rxErrorHandler() per call.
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
     * Delegates to AppComponent.application() per call.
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
     * Delegates to AppComponent.gson() per call.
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
     * Delegates to AppComponent.repositoryManager() per call.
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
