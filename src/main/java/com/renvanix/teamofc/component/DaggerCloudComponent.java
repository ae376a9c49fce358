/*
 * Assembles the cloud storage screen's dependencies and injects a cached CloudPresenter into
 * CloudActivity. Shared services come from an AppComponent, while the CloudStorageContract model
 * and view come through a CloudModule, which receives the concrete CloudModel from its own cached
 * provider. Callers must set both the module and the AppComponent on the builder before build,
 * then call inject. Because the model, view and presenter providers keep their first result, one
 * component instance yields one presenter no matter how often inject runs.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.teamofc.di.module.CloudModule;
import com.renvanix.teamofc.di.module.CloudModuleModelFactory;
import com.renvanix.teamofc.di.module.CloudViewFactory;
import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.renvanix.teamofc.mvp.model.CloudModel;
import com.renvanix.teamofc.mvp.model.CloudModelFactory;
import com.renvanix.teamofc.mvp.presenter.CloudPresenter;
import com.renvanix.teamofc.mvp.presenter.CloudPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.cloud.CloudActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are set once in initialize and then only read.
 */
public final class DaggerCloudComponent implements CloudComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Concrete model, cached; only the module-backed modelProvider consumes it.
     */
    private Provider<CloudModel> cloudModelProvider;
    /**
     * Contract-typed model obtained from CloudModule using the concrete model; the presenter
     * depends on this one, not on CloudModel directly.
     */
    private Provider<CloudStorageContract.Model> modelProvider;
    /**
     * The module is asked for the view only once; later gets return the cached view.
     */
    private Provider<CloudStorageContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so one component instance hands the same presenter to every inject call.
     */
    private Provider<CloudPresenter> cloudPresenterProvider;

    /**
     * Reached only through Builder.build, after both inputs are confirmed.
     */
    private DaggerCloudComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the provider references it is given, so the assignment order follows
     * dependencies: AppComponent wrappers, then the concrete model, then the module's model and
     * view, then the presenter.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        cloudModelProvider = DoubleCheck.provider(CloudModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Needs builder.cloudModule, which build has already checked for null.
        modelProvider = DoubleCheck.provider(CloudModuleModelFactory.create(builder.cloudModule, cloudModelProvider));
        viewProvider = DoubleCheck.provider(CloudViewFactory.create(builder.cloudModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // No object is built yet; the chain runs on the first presenter get.
        cloudPresenterProvider = DoubleCheck.provider(CloudPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CloudActivity activity) {
        injectCloudActivity(activity);
    }

    /**
     * The first call creates CloudModel, then the contract model and view, then the presenter; a
     * null from AppComponent throws NullPointerException here.
     */
    private CloudActivity injectCloudActivity(CloudActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, cloudPresenterProvider.get());
        return activity;
    }

    /**
     * Wraps AppComponent.appManager in a Provider; each get re-queries AppComponent rather than
     * caching.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return appManager();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager appManager() {
            // Throws NullPointerException with this message if AppComponent returns null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter as AppManagerProvider, for the image loader.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return imageLoader();
        }

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader imageLoader() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter, for the error handler passed to the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return rxErrorHandler();
        }

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler rxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the concrete model and the presenter.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return application();
        }

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application application() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the concrete model factory, like RepositoryManagerProvider.
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return gson();
        }

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson gson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return repositoryManager();
        }

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager repositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Public, but its constructor is private, so instances come only from builder().
     */
    public static final class Builder {
        private CloudModule cloudModule;
        private AppComponent appComponent;

        private Builder() {}

        public CloudComponent build() {
            // The module is checked before AppComponent, so with both missing the message names
            // CloudModule.
            if (cloudModule == null) {
                throw new IllegalStateException(CloudModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes itself so initialize reads the two fields directly.
            return new DaggerCloudComponent(this);
        }

        public Builder setModule(CloudModule module) {
            // Rejects null immediately; a second call replaces the earlier module.
            cloudModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Same null rejection as setModule.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
