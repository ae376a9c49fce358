/*
 * Builds the dependencies for the cloud search screen and injects a cached CloudSearchPresenter
 * into CloudSearchActivity. AppComponent services feed a concrete CloudSearchModel, which a
 * CloudSearchModule turns into the CloudFileListContract model, alongside a module-supplied view.
 * The builder needs both the module and the AppComponent before build, after which inject can run
 * any number of times. The model, view and presenter are created lazily on the first inject and
 * reused, while a new TestBean is made for every inject.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.CloudSearchModule;
import com.renvanix.teamofc.di.module.CloudSearchModuleModelFactory;
import com.renvanix.teamofc.di.module.CloudSearchViewFactory;
import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.renvanix.teamofc.mvp.model.CloudSearchModel;
import com.renvanix.teamofc.mvp.model.CloudSearchModelFactory;
import com.renvanix.teamofc.mvp.presenter.CloudSearchPresenter;
import com.renvanix.teamofc.mvp.presenter.CloudSearchPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.cloud.CloudSearchActivity;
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
 * All fields are filled by initialize and never reassigned.
 */
public final class DaggerCloudSearchComponent implements CloudSearchComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached concrete model; only the module's model factory reads it.
     */
    private Provider<CloudSearchModel> cloudSearchModelProvider;
    /**
     * CloudFileListContract model made by the module from the concrete model; the presenter
     * depends on this.
     */
    private Provider<CloudFileListContract.Model> modelProvider;
    /**
     * View supplied by the module on the first get and cached thereafter.
     */
    private Provider<CloudFileListContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so repeated inject calls on one component get the same presenter.
     */
    private Provider<CloudSearchPresenter> cloudSearchPresenterProvider;

    /**
     * Private; only Builder.build, after its null checks, creates an instance.
     */
    private DaggerCloudSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Because each factory stores the providers it receives, inputs are assigned before their
     * consumers; moving a factory line earlier would pass it a null field.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        cloudSearchModelProvider = DoubleCheck.provider(CloudSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends on cloudSearchModelProvider from the previous line and on the module checked in
        // build.
        modelProvider = DoubleCheck.provider(CloudSearchModuleModelFactory.create(builder.cloudSearchModule, cloudSearchModelProvider));
        viewProvider = DoubleCheck.provider(CloudSearchViewFactory.create(builder.cloudSearchModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Nothing runs yet; the AppComponent wrappers are first queried when the presenter is
        // first requested.
        cloudSearchPresenterProvider = DoubleCheck.provider(CloudSearchPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CloudSearchActivity activity) {
        injectCloudSearchActivity(activity);
    }

    /**
     * The first call builds the chain and is where a null AppComponent result throws
     * NullPointerException.
     */
    private CloudSearchActivity injectCloudSearchActivity(CloudSearchActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, cloudSearchPresenterProvider.get());
        // Runs after the presenter is set, with a new TestBean each time.
        BaseSupportActivityMembersInjector.injectMembers(activity, new TestBean());
        return activity;
    }

    /**
     * Provider adapter over AppComponent.appManager; each get queries AppComponent again.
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
     * Same adapter pattern, for the RxErrorHandler given to the presenter.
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
     * Shared by the concrete model factory and the presenter factory.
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
     * Private constructor, so builder() is the only way to get one.
     */
    public static final class Builder {
        private CloudSearchModule cloudSearchModule;
        private AppComponent appComponent;

        private Builder() {}

        public CloudSearchComponent build() {
            // The module check comes first, so with both inputs missing the message names
            // CloudSearchModule.
            if (cloudSearchModule == null) {
                throw new IllegalStateException(CloudSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes itself so initialize can read both fields.
            return new DaggerCloudSearchComponent(this);
        }

        public Builder setModule(CloudSearchModule module) {
            // Null throws NullPointerException here; a later call replaces the stored module.
            cloudSearchModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Same immediate null rejection; the last value set is used.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
