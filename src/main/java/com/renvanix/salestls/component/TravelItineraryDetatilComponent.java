/*
 * Assembles providers for the travel itinerary detail activity and injects it with a cached
 * presenter and a newly constructed TestBean. Callers obtain a Builder, set the
 * TravelItineraryDetailModule and the AppComponent, and call build(), which rejects a missing
 * input; the private constructor then runs initialize once. AppComponent-backed delegates look up
 * their object on every get(). The model, contract model, view and presenter providers are
 * DoubleCheck wrappers that create their value once and return it afterward, so repeated inject
 * calls on one component reuse a single presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.TravelItineraryDetailModule;
import com.renvanix.salestls.di.factory.TravelItineraryDetailPresenterFactory;
import com.renvanix.salestls.di.factory.TravelItineraryDetailViewFactory;
import com.renvanix.salestls.mvp.contract.PreviewContract;
import com.renvanix.salestls.mvp.model.TravelItineraryDetailModelFactory;
import com.renvanix.salestls.mvp.model.TravelItineraryDetatilModel;
import com.renvanix.salestls.mvp.presenter.TravelItineraryDetatilPresenter;
import com.renvanix.salestls.mvp.presenter.TravelItineraryDetatilPresenterFactory;
import com.renvanix.salestls.mvp.ui.activity.travelI.TravelItineraryDetatilActivity;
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
 * Wires the travel itinerary detail screen's model, view and presenter
 * from its module and the app component.
 */
public final class TravelItineraryDetatilComponent implements TravelItineraryDetailComponent {

    /**
     * Derived from modelProvider by the module, so it has to be assigned after modelProvider.
     */
    private Provider<PreviewContract.Model> contractModelProvider;
    /**
     * Supplied by the module alone, without any AppComponent input.
     */
    private Provider<PreviewContract.View> contractViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The only provider the activity injector reads; the other fields exist to feed it.
     */
    private Provider<TravelItineraryDetatilPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached, so the contract model and every later request within this component see one model
     * object.
     */
    private Provider<TravelItineraryDetatilModel> modelProvider;
    private GsonProvider gsonProvider;

    /**
     * Reached only through Builder.build(), after both inputs have passed their null checks.
     */
    private TravelItineraryDetatilComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a separate, empty builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory call reads fields assigned on earlier lines, so reordering a line above a field
     * it reads would pass null to that factory.
     */
    private void initialize(final Builder builder) {
        // Repository manager, Gson and application delegates come first because the model factory
        // takes all three.
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapping does not ask the factory for a model; that happens on the first get().
        this.modelProvider = DoubleCheck.provider(
                TravelItineraryDetailModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // Uses builder.module, which build() has already verified to be non-null.
        this.contractModelProvider = DoubleCheck.provider(
                TravelItineraryDetailPresenterFactory.create(builder.module, modelProvider));
        // The view also comes from the module, and the DoubleCheck wrapper keeps one instance.
        this.contractViewProvider =
                DoubleCheck.provider(TravelItineraryDetailViewFactory.create(builder.module));
        // These three delegates are consumed only by the presenter factory below.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // applicationProvider feeds both the model factory and this presenter factory; it holds no
        // value, so each get() queries the AppComponent again.
        this.presenterProvider =
                DoubleCheck.provider(
                        TravelItineraryDetatilPresenterFactory.create(
                                contractModelProvider,
                                contractViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(TravelItineraryDetatilActivity travelItineraryDetatilActivity) {
        // Forwards to injectActivity and discards the instance it returns.
        injectActivity(travelItineraryDetatilActivity);
    }

    private TravelItineraryDetatilActivity injectActivity(
            TravelItineraryDetatilActivity instance) {
        // The first get() triggers creation of the model, contract model, view and presenter;
        // later injections get the same presenter. Example: three inject calls on one component
        // give one presenter construction and three identical references.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        // A TestBean is newly constructed for each injection, so it is never shared between
        // activities.
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    /**
     * Holds the two required inputs; setters can run in any order, and a repeated call overwrites
     * the earlier value.
     */
    public static final class Builder {
        private TravelItineraryDetailModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked before the AppComponent, so with both missing, the exception names
         * TravelItineraryDetailModule.
         */
        public TravelItineraryDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        TravelItineraryDetailModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                                                + " must be set");
            }
            return new TravelItineraryDetatilComponent(this);
        }

        /**
         * A null module throws NullPointerException immediately, rather than at build().
         */
        public Builder setModule(TravelItineraryDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null AppComponent is rejected here in the same way.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Looks up the AppManager on every get() and caches nothing.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent throws NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached delegate for the image loader, with the same null rejection.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached delegate for the RxErrorHandler, which only the presenter factory receives.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the model factory and the presenter factory, each get() repeating the
     * AppComponent call.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached delegate for Gson, consumed only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uncached delegate for the repository manager, which only the model factory takes.
     */
    private static class RepositoryManagerProvider
            implements Provider<IRepositoryManager> {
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
}
