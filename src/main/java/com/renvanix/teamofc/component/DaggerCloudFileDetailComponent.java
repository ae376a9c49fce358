/*
 * Wires the cloud file detail screen: AppComponent services and a CloudFileDetailModule are turned
 * into a cached presenter, which inject places on CloudFileDetailActivity. The concrete
 * CloudFileDetailModel is built first and passed through the module to obtain the
 * FileDownloadContract model, and the module also supplies the view. Both the module and the
 * AppComponent must be set on the builder before build. Each inject call sets the presenter and
 * then runs a second injector with a freshly created TestBean.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.CloudFileDetailModule;
import com.renvanix.teamofc.di.module.CloudFileDetailModuleModelFactory;
import com.renvanix.teamofc.di.module.CloudFileDetailViewFactory;
import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.renvanix.teamofc.mvp.model.CloudFileDetailModel;
import com.renvanix.teamofc.mvp.model.CloudFileDetailModelFactory;
import com.renvanix.teamofc.mvp.presenter.CloudFileDetailPresenter;
import com.renvanix.teamofc.mvp.presenter.CloudFileDetailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.cloud.CloudFileDetailActivity;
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
 * Fields are assigned once in initialize and only read afterwards.
 */
public final class DaggerCloudFileDetailComponent implements CloudFileDetailComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Concrete model, cached after its first get; consumed only by modelProvider.
     */
    private Provider<CloudFileDetailModel> cloudFileDetailModelProvider;
    /**
     * FileDownloadContract model derived by the module from the concrete model; this is what the
     * presenter receives.
     */
    private Provider<FileDownloadContract.Model> modelProvider;
    /**
     * The module supplies the view once; every later get returns that cached view.
     */
    private Provider<FileDownloadContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * One presenter per component instance, because DoubleCheck keeps the first one built.
     */
    private Provider<CloudFileDetailPresenter> cloudFileDetailPresenterProvider;

    /**
     * Only Builder.build calls this, so both inputs are already non-null.
     */
    private DaggerCloudFileDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories keep the provider references passed to them, so every provider is assigned before
     * any factory that needs it; reordering these lines would hand a factory null.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        cloudFileDetailModelProvider = DoubleCheck.provider(CloudFileDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module and cloudFileDetailModelProvider must both exist by now; build guarantees the
        // module.
        modelProvider = DoubleCheck.provider(CloudFileDetailModuleModelFactory.create(builder.cloudFileDetailModule, cloudFileDetailModelProvider));
        viewProvider = DoubleCheck.provider(CloudFileDetailViewFactory.create(builder.cloudFileDetailModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Creation of model, view and presenter is deferred to the first presenter get.
        cloudFileDetailPresenterProvider = DoubleCheck.provider(CloudFileDetailPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CloudFileDetailActivity activity) {
        injectCloudFileDetailActivity(activity);
    }

    /**
     * Sets the presenter first; the first call here is where the whole chain is built and where a
     * null from AppComponent throws.
     */
    private CloudFileDetailActivity injectCloudFileDetailActivity(CloudFileDetailActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, cloudFileDetailPresenterProvider.get());
        // Runs after the presenter is set and receives a new TestBean on each call, so no bean is
        // shared between calls.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        return activity;
    }

    /**
     * Adapts AppComponent.appManager to Provider; get forwards to the typed method without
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
            // A null from AppComponent throws NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for the image loader.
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
     * Same adapter pattern, for the RxErrorHandler.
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
     * Feeds both the concrete model factory and the presenter factory.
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
     * Feeds only the concrete model factory, as does RepositoryManagerProvider.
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
     * Public class with a private constructor; obtain one through builder().
     */
    public static final class Builder {
        private CloudFileDetailModule cloudFileDetailModule;
        private AppComponent appComponent;

        private Builder() {}

        public CloudFileDetailComponent build() {
            // Checked before AppComponent, so with both missing the error names
            // CloudFileDetailModule.
            if (cloudFileDetailModule == null) {
                throw new IllegalStateException(CloudFileDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Hands itself over so initialize reads both fields directly.
            return new DaggerCloudFileDetailComponent(this);
        }

        public Builder setModule(CloudFileDetailModule module) {
            // Null is rejected here; calling again overwrites the earlier module.
            cloudFileDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Same null rejection; the last value set wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
