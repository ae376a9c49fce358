/*
 * Builds the object graph for the check-in code screen and hands its presenter to
 * CheckInCodeActivity. Services from an AppComponent are wrapped in providers, then combined into
 * a cached CheckInCodeModel and a cached CheckInCodePresenter. A caller gets a builder, supplies
 * both the AppComponent and the ShellContract.View, calls build, then calls inject on the
 * activity. initialize wires every provider once, in dependency order, from the builder's fields.
 * The model and presenter providers keep their first result, so every inject on one component
 * instance receives the same presenter.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.teamofc.mvp.contract.ShellContract;
import com.renvanix.teamofc.mvp.model.CheckInCodeModel;
import com.renvanix.teamofc.mvp.model.CheckInCodeModelFactory;
import com.renvanix.teamofc.mvp.presenter.CheckInCodePresenter;
import com.renvanix.teamofc.mvp.presenter.CheckInCodePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.investigation.CheckInCodeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned only in initialize, which the constructor calls once, and is not
 * reassigned afterwards.
 */
public final class DaggerCheckInCodeComponent implements CheckInCodeComponent {
    /**
     * The six AppComponent-backed wrappers hold no cache; each get asks AppComponent again.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck: the first get builds the model from the repository manager, Gson and
     * Application providers, and every later get returns that same object.
     */
    private Provider<CheckInCodeModel> checkInCodeModelProvider;
    /**
     * Always returns the exact view instance handed to the builder.
     */
    private Provider<ShellContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Also cached, so all injects through this component share one presenter and therefore one
     * model.
     */
    private Provider<CheckInCodePresenter> checkInCodePresenterProvider;

    /**
     * Private, so an instance exists only after Builder.build has confirmed both inputs are
     * present.
     */
    private DaggerCheckInCodeComponent(DaggerCheckInCodeComponent.Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh builder typed as the interface; callers reach withView and withAppComponent
     * only through the setModule overloads.
     */
    public static CheckInCodeComponent.Builder builder() {
        return new DaggerCheckInCodeComponent.Builder();
    }

    /**
     * Order matters: factories receive provider objects rather than values, so each provider must
     * be assigned before the line that passes it on, or the factory would keep a null.
     */
    private void initialize(DaggerCheckInCodeComponent.Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Nothing is built here; DoubleCheck delays CheckInCodeModelFactory until the first get.
        checkInCodeModelProvider = DoubleCheck.provider(CheckInCodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // No AppComponent method runs here; the wrappers are first queried when the presenter is
        // first requested.
        checkInCodePresenterProvider = DoubleCheck.provider(CheckInCodePresenterFactory.create((Provider) checkInCodeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CheckInCodeActivity activity) {
        injectCheckInCodeActivity(activity);
    }

    /**
     * The first call builds the model and presenter; if any AppComponent method returns null, the
     * NullPointerException surfaces here rather than at build time.
     */
    private CheckInCodeActivity injectCheckInCodeActivity(CheckInCodeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, checkInCodePresenterProvider.get());
        return activity;
    }

    /**
     * Adapts AppComponent.appManager to the raw Provider interface, with get forwarding to the
     * typed method.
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
            // Queries AppComponent on every call; a null result throws NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern as AppManagerProvider, for the image loader.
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
     * Same adapter pattern, for the RxErrorHandler passed to the presenter.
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
     * Used by both the model and presenter factories; same adapter pattern as the others.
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
     * Feeds only the model factory, as does RepositoryManagerProvider below.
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
     * Collects the two required inputs; each setter rejects null at once, and build rejects any
     * input never set.
     */
    private static final class Builder implements CheckInCodeComponent.Builder {
        private AppComponent appComponent;
        private ShellContract.View view;

        @Override
        public CheckInCodeComponent.Builder setModule(ShellContract.View view) {
            return withView(view);
        }

        @Override
        public CheckInCodeComponent.Builder setModule(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }

        @Override
        public CheckInCodeComponent build() {
            // AppComponent is checked first, so when both inputs are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ShellContract.View.class.getCanonicalName()
                        + " must be set");
            }
            // Passes itself so initialize can read both fields directly.
            return new DaggerCheckInCodeComponent(this);
        }

        public DaggerCheckInCodeComponent.Builder withView(ShellContract.View view) {
            // A null view throws NullPointerException here instead of reaching build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerCheckInCodeComponent.Builder withAppComponent(AppComponent appComponent) {
            // Calling a setter twice keeps the last value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
