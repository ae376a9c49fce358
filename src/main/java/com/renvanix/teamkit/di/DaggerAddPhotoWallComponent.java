/*
 * Implements AddPhotoWallComponent by wiring providers by hand. The Builder collects the app
 * component and the album view, and build() checks both before calling the constructor. The
 * constructor runs initialize(), which creates thin adapters over the app component's getters plus
 * two cached providers, one for the model and one for the presenter. inject() then gives the
 * activity that presenter and a new TestBean. Because the cached providers live in fields, each
 * component instance yields at most one model and one presenter, however many activities it
 * injects.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamkit.mvp.contract.ShareAlbumContract;
import com.renvanix.teamkit.mvp.model.AddPhotoWallModel;
import com.renvanix.teamkit.mvp.model.AddPhotoWallModelFactory;
import com.renvanix.teamkit.mvp.presenter.AddPhotoWallPresenter;
import com.renvanix.teamkit.mvp.presenter.AddPhotoWallPresenterFactory;
import com.renvanix.teamkit.mvp.ui.activity.AddPhotoWallActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddPhotoWallComponent implements AddPhotoWallComponent {
    /**
     * These adapters over the app component keep no cache. Each get() asks the app component again
     * and throws NullPointerException if it answers null.
     */
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * This and presenterProvider are wrapped in DoubleCheck: the first get() builds the object,
     * and every later get() on this component returns that same instance.
     */
    private Provider<AddPhotoWallModel> addPhotoWallModelProvider;
    /**
     * Returns exactly the view object that was passed to the builder.
     */
    private Provider<ShareAlbumContract.AlbumView> viewProvider;
    private Provider<AddPhotoWallPresenter> presenterProvider;

    /**
     * Private, so only Builder.build() can create a component, and only after its checks pass.
     */
    private DaggerAddPhotoWallComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The static type is the interface Builder, so callers see only setModule, setAppComponent and
     * build.
     */
    public static AddPhotoWallComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before a factory receives it, or that factory
     * is handed null. The model factory needs the repository manager, Gson and application
     * providers. The presenter factory needs the model, view, error handler, application, image
     * loader and app manager providers. The unchecked warning covers the raw adapter types and the
     * raw model-provider cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.addPhotoWallModelProvider = DoubleCheck.provider(AddPhotoWallModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // applicationProvider is shared by the model and presenter factories.
        this.presenterProvider = DoubleCheck.provider(AddPhotoWallPresenterFactory.create((Provider) this.addPhotoWallModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(AddPhotoWallActivity addPhotoWallActivity) {
        injectAddPhotoWallActivity(addPhotoWallActivity);
    }

    /**
     * The first call builds the presenter and, through it, the model. A second activity injected
     * by the same component gets that same presenter, but every call passes a fresh TestBean.
     */
    private AddPhotoWallActivity injectAddPhotoWallActivity(AddPhotoWallActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * Holds the two required inputs. The setters reject null at once through
     * Preconditions.checkNotNull, while build() reports inputs never set with
     * IllegalStateException.
     */
    private static final class Builder implements AddPhotoWallComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ShareAlbumContract.AlbumView module;

        @Override
        public AddPhotoWallComponent.Builder setModule(ShareAlbumContract.AlbumView module) {
            return module(module);
        }

        @Override
        public AddPhotoWallComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            return appComponent(appComponent);
        }

        @Override
        public AddPhotoWallComponent build() {
            // The app component is checked first, so when both inputs are missing the message
            // names it.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ShareAlbumContract.AlbumView.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddPhotoWallComponent(this);
        }

        public Builder module(ShareAlbumContract.AlbumView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Raw Provider adapter: get() forwards to application(), which reads the app component anew
     * each time and turns a null answer into a NullPointerException carrying the message.
     */
    private static class ApplicationProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return application();
        }

        public Application application() {
            return Preconditions.checkNotNull(this.appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the repository manager, which only the model factory uses.
     */
    private static class RepositoryManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return repositoryManager();
        }

        public com.jess.arms.integration.IRepositoryManager repositoryManager() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for Gson, which only the model factory receives.
     */
    private static class GsonProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return gson();
        }

        public com.google.gson.Gson gson() {
            return Preconditions.checkNotNull(this.appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the error handler, which is passed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return rxErrorHandler();
        }

        public RxErrorHandler rxErrorHandler() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the image loader, which only the presenter factory uses.
     */
    private static class ImageLoaderProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return imageLoader();
        }

        public com.jess.arms.http.imageloader.ImageLoader imageLoader() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the app manager, another input used only by the presenter.
     */
    private static class AppManagerProvider implements Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return appManager();
        }

        public com.jess.arms.integration.AppManager appManager() {
            return Preconditions.checkNotNull(this.appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
