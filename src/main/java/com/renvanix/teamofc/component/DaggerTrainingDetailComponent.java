/*
 * Builds the object graph for TrainingDetailActivity. The Builder collects a TrainingDetailModule
 * and an AppComponent, the constructor turns them into a chain of providers, and inject sets the
 * activity's presenter. Six AppComponent dependencies enter through small wrapper providers that
 * null-check the value on every get. The concrete model, contract model, view and presenter are
 * wrapped in DoubleCheck, so one component instance builds each at most once. Instances come only
 * from builder().build(), which stops until both inputs are set.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TrainingDetailModule;
import com.renvanix.teamofc.di.module.TrainingDetailPresenterModule;
import com.renvanix.teamofc.di.module.TrainingDetailViewModule;
import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.renvanix.teamofc.mvp.model.TrainingDetailModel;
import com.renvanix.teamofc.mvp.model.TrainingDetailModelFactory;
import com.renvanix.teamofc.mvp.presenter.TrainingDetailPresenter;
import com.renvanix.teamofc.mvp.presenter.TrainingDetailPresenterProvider;
import com.renvanix.teamofc.mvp.ui.activity.training.TrainingDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p><b> * 功能简述：培训详情 </>
 */
public final class DaggerTrainingDetailComponent implements TrainingDetailComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Concrete model built from the repository manager, Gson and Application providers;
     * modelProvider below is derived from it together with the module.
     */
    private Provider<TrainingDetailModel> trainingDetailModelProvider;
    private Provider<TrainingDetailContract.Model> modelProvider;
    private Provider<TrainingDetailContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<TrainingDetailPresenter> presenterProvider;

    /**
     * Private, so build is the only way in, and by then both builder fields have passed their null
     * checks.
     */
    private DaggerTrainingDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the provider fields as they stand at that moment, so a provider
     * must be assigned before any line that passes it on; moving the presenter line above the
     * model or view line would hand it null. applicationProvider goes to both the model factory
     * and the presenter, and the one module instance feeds both the model and the view provider.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first value it produces for the life of this component, so a
        // second inject reuses this model instead of building another.
        trainingDetailModelProvider = DoubleCheck.provider(TrainingDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        modelProvider = DoubleCheck.provider(TrainingDetailPresenterModule.create(builder.trainingDetailModule, trainingDetailModelProvider));
        viewProvider = DoubleCheck.provider(TrainingDetailViewModule.create(builder.trainingDetailModule));
        // Not cached here: every get on these three goes back to the AppComponent and repeats the
        // null check.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is cached too, so two activities injected through one component instance
        // receive the same presenter object.
        presenterProvider = DoubleCheck.provider(TrainingDetailPresenterProvider.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TrainingDetailActivity activity) {
        injectTrainingDetailActivity(activity);
    }

    /**
     * presenterProvider.get creates the presenter on the first inject and returns the cached one
     * afterwards; it is stored through the base activity injector, then a new TestBean is made on
     * every call and passed to the support-activity injector.
     */
    private TrainingDetailActivity injectTrainingDetailActivity(TrainingDetailActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        return activity;
    }

    // Each of the following exposes one dependency of the AppComponent as a provider.
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provide() {
            // Preconditions.checkNotNull throws NullPointerException with this message if the
            // AppComponent yields null, so a missing dependency fails on first get rather than at
            // build time.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader provide() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provide() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provide();
        }

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager provide() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null at once and build rejects anything left unset, so the constructor never
     * sees a null field. Each build call makes a separate component with its own cached model,
     * view and presenter, while sharing the same module and AppComponent objects.
     */
    public static final class Builder {
        private TrainingDetailModule trainingDetailModule;
        private AppComponent appComponent;

        private Builder() {}

        public TrainingDetailComponent build() {
            // The module is checked first, so with neither input set the exception names
            // TrainingDetailModule, not AppComponent.
            if (trainingDetailModule == null) {
                throw new IllegalStateException(TrainingDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTrainingDetailComponent(this);
        }

        public Builder trainingDetailModule(TrainingDetailModule module) {
            // checkNotNull throws NullPointerException on null; calling this again replaces the
            // earlier module.
            trainingDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
