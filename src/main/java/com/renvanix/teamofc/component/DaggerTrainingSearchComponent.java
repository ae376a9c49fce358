/*
 * Builds the object graph for TrainingSearchActivity from a TrainingSearchModule and an
 * AppComponent. Thin wrapper providers pull six dependencies out of the AppComponent; the concrete
 * model, the contract model and view, and the presenter are layered on top of them, each wrapped
 * in DoubleCheck so one component instance creates it at most once. inject then fetches the
 * presenter and sets it on the activity along with a new TestBean. The concrete model and
 * presenter are search types, while the contract model and view are TrainingListByTypeContract
 * types.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TrainingSearchModule;
import com.renvanix.teamofc.di.module.TrainingSearchPresenterModule;
import com.renvanix.teamofc.di.module.TrainingSearchViewModule;
import com.renvanix.teamofc.mvp.contract.TrainingListByTypeContract;
import com.renvanix.teamofc.mvp.model.TrainingSearchModel;
import com.renvanix.teamofc.mvp.model.TrainingSearchModelFactory;
import com.renvanix.teamofc.mvp.presenter.TrainingSearchPresenter;
import com.renvanix.teamofc.mvp.presenter.TrainingSearchPresenterProvider;
import com.renvanix.teamofc.mvp.ui.activity.training.TrainingSearchActivity;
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
 * <p><b> * 功能简述：通用搜索 </>
 */
public final class DaggerTrainingSearchComponent implements TrainingSearchComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Concrete search model; the contract-level modelProvider is derived from it and is what the
     * presenter actually receives.
     */
    private Provider<TrainingSearchModel> trainingSearchModelProvider;
    private Provider<TrainingListByTypeContract.Model> modelProvider;
    private Provider<TrainingListByTypeContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<TrainingSearchPresenter> presenterProvider;

    /**
     * Only Builder.build reaches this, so trainingSearchModule and the AppComponent are set and
     * non-null.
     */
    private DaggerTrainingSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required: every create call receives the provider fields as they are at
     * that moment, so a field still unassigned would be passed as null. For example, building
     * presenterProvider before viewProvider would give the presenter factory a null view provider.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first model built, so repeated inject calls on this component
        // reuse it rather than making another.
        trainingSearchModelProvider = DoubleCheck.provider(TrainingSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Model and view are TrainingListByTypeContract types, both built from the trainingSearchModule
        // instance given to the builder.
        modelProvider = DoubleCheck.provider(TrainingSearchPresenterModule.create(builder.trainingSearchModule, trainingSearchModelProvider));
        viewProvider = DoubleCheck.provider(TrainingSearchViewModule.create(builder.trainingSearchModule));
        // These three wrappers have no caching of their own; each get asks the AppComponent again.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // applicationProvider is the same wrapper given to the model factory above; the presenter
        // is also cached, so activities injected through one component instance share one
        // presenter.
        presenterProvider = DoubleCheck.provider(TrainingSearchPresenterProvider.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TrainingSearchActivity activity) {
        // Delegates to the helper and drops the activity it returns.
        injectTrainingSearchActivity(activity);
    }

    private TrainingSearchActivity injectTrainingSearchActivity(TrainingSearchActivity activity) {
        // The first inject triggers presenter creation through the cached provider; later calls
        // get the same presenter back.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        // A new TestBean is created on every inject, unlike the presenter, which is reused.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        return activity;
    }

    // Each of the following exposes one dependency of the AppComponent as a provider.
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        /**
         * The raw Provider type makes get return Object; provide carries the typed AppManager
         * value.
         */
        @Override
        public Object get() {
            return provide();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provide() {
            // Preconditions.checkNotNull throws NullPointerException with this message if the
            // AppComponent returns null, so the failure appears on first use of the dependency,
            // not when the component is built.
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
     * Both trainingSearchModule and the AppComponent must be set before build. Setters return this for
     * chaining.
     */
    public static final class Builder {
        private TrainingSearchModule trainingSearchModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Every call makes a new component with its own cached model, view and presenter, even
         * though the module and AppComponent objects are shared.
         */
        public TrainingSearchComponent build() {
            // Checked before the AppComponent, so with both missing the exception names
            // TrainingSearchModule.
            if (trainingSearchModule == null) {
                throw new IllegalStateException(TrainingSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTrainingSearchComponent(this);
        }

        public Builder trainingSearchModule(TrainingSearchModule module) {
            // Null is refused here with NullPointerException; a second call overwrites the module
            // set earlier.
            trainingSearchModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
