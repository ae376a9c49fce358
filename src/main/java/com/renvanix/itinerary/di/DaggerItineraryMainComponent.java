/*
 * Builds the dependency graph that fills an ItineraryMainFragment. Builder collects the fragment's
 * View and the app-wide AppComponent. build refuses to run until both are set, then the private
 * constructor calls initialize to wire one provider per dependency. Each small nested provider
 * forwards to one AppComponent accessor. The model and presenter are wrapped in DoubleCheck, so
 * each component creates them once and shares them. inject then hands that presenter, plus a fresh
 * TestBean, to the two members injectors.
 */
package com.renvanix.itinerary.di;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.itinerary.mvp.contract.ItineraryMainContract;
import com.renvanix.itinerary.mvp.model.ItineraryMainModel;
import com.renvanix.itinerary.mvp.model.ItineraryMainModelFactory;
import com.renvanix.itinerary.mvp.presenter.ItineraryMainPresenter;
import com.renvanix.itinerary.mvp.presenter.ItineraryMainPresenterFactory;
import com.renvanix.itinerary.mvp.ui.fragment.ItineraryMainFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerItineraryMainComponent implements ItineraryMainComponent {
    /**
     * The AppComponent-backed providers cache nothing: every get call asks AppComponent again.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Scoped through DoubleCheck, so the presenter receives this single model for the life of the
     * component.
     */
    private Provider<ItineraryMainContract.Model> mainModelProvider;

    /**
     * Always yields the exact View instance passed to Builder.setView.
     */
    private Provider<ItineraryMainContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Scoped, so repeated inject calls on one component share a single presenter and, through it,
     * a single model.
     */
    private Provider<ItineraryMainPresenter> mainPresenterProvider;

    /**
     * Only Builder.build calls this, after its null checks, so initialize can read builder.view
     * and builder.appComponent without checking them.
     */
    private DaggerItineraryMainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Every call returns a new, empty Builder, and its setters must run before build.
     */
    public static ItineraryMainComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.mainModelProvider =
                DoubleCheck.provider(
                        ItineraryMainModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The arguments follow the parameter order of ItineraryMainPresenterFactory.create.
        // applicationProvider is the same one the model received.
        this.mainPresenterProvider =
                DoubleCheck.provider(
                        ItineraryMainPresenterFactory.create(
                                mainModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(ItineraryMainFragment fragment) {
        // The instance that injectFragment returns is discarded.
        injectFragment(fragment);
    }

    private ItineraryMainFragment injectFragment(ItineraryMainFragment instance) {
        // The first get builds the presenter, and the model with it. Later calls return the cached
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        // Not scoped: every injection creates a new TestBean.
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    private static final class Builder implements ItineraryMainComponent.Builder {
        private ItineraryMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder setView(ItineraryMainContract.View view) {
            // checkNotNull throws NullPointerException on a null view, so the failure shows here
            // rather than in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ItineraryMainComponent build() {
            // appComponent is checked first, so when neither value is set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ItineraryMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerItineraryMainComponent(this);
        }
    }

    /**
     * This provider and the five below share one pattern: hold the AppComponent and, on get, call
     * its accessor, throwing NullPointerException with the given message if the accessor returns
     * null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
}
