/*
 * Builds a graph of providers once for each component instance, then hands a cached presenter to
 * an add-itinerary activity or fragment on injection. A Builder must receive both the module and
 * the AppComponent before build(), and build() then runs initialize exactly once. The
 * AppComponent-backed delegate providers query the AppComponent on every get(). The model,
 * contract model, view and presenter providers are DoubleCheck wrappers that create their value on
 * the first request and return that same object afterward. As a result, injecting the activity and
 * the fragment from one component gives both the same presenter.
 */
package com.renvanix.salestls.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.salestls.di.factory.AddTravelItineraryModule;
import com.renvanix.salestls.di.factory.AddTravelItineraryPresenterFactory;
import com.renvanix.salestls.di.factory.AddTravelItineraryViewFactory;
import com.renvanix.salestls.mvp.contract.HoldCustomerContract;
import com.renvanix.salestls.mvp.model.AddTravelItineraryModel;
import com.renvanix.salestls.mvp.model.AddTravelItineraryModelFactory;
import com.renvanix.salestls.mvp.presenter.AddTravelItineraryPresenter;
import com.renvanix.salestls.mvp.presenter.AddTravelItineraryPresenterCreator;
import com.renvanix.salestls.mvp.ui.activity.travelI.AddTravelItineraryActivity;
import com.renvanix.salestls.mvp.ui.fragment.AddTravelItineraryFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the add-itinerary screens' model, view and presenter
 * from their module and the app component.
 */
public final class DaggerAddTravelItineraryComponent implements AddTravelItineraryComponent {

    /**
     * Built by the module from modelProvider, so it can only be assigned after modelProvider
     * exists.
     */
    private Provider<HoldCustomerContract.Model> contractModelProvider;
    /**
     * Comes from the module alone and needs nothing from the AppComponent.
     */
    private Provider<HoldCustomerContract.View> contractViewProvider;
    /**
     * Delegate providers like this one hold no value of their own; each get() asks the
     * AppComponent again.
     */
    private ErrorHandlerProvider errorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The only provider the injectors read; every other field exists to feed it.
     */
    private Provider<AddTravelItineraryPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached wrapper, so every request for the model within this component returns one object.
     */
    private Provider<AddTravelItineraryModel> modelProvider;
    private GsonProvider gsonProvider;

    /**
     * Private, so instances come only from Builder.build(), after both required inputs have passed
     * their null checks.
     */
    private DaggerAddTravelItineraryComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty builder on each call, so nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow the dependency order: each factory call reads fields set on earlier
     * lines, so moving a line above a field it reads would pass null into that factory.
     */
    private void initialize(final Builder builder) {
        // These three AppComponent delegates are inputs to the model factory and must exist before
        // modelProvider is built.
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider only wraps the factory; the factory is first asked for a model when
        // get() is first called, not here.
        this.modelProvider = DoubleCheck.provider(
                AddTravelItineraryModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reads builder.module, which build() has already checked for null.
        this.contractModelProvider = DoubleCheck.provider(
                AddTravelItineraryPresenterFactory.create(builder.module, modelProvider));
        this.contractViewProvider =
                DoubleCheck.provider(AddTravelItineraryViewFactory.create(builder.module));
        // The error handler, image loader and app manager are used only by the presenter creator
        // below.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The same applicationProvider object is passed here and to the model factory, and each of
        // its get() calls goes back to the AppComponent.
        this.presenterProvider =
                DoubleCheck.provider(
                        AddTravelItineraryPresenterCreator.create(
                                contractModelProvider,
                                contractViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(AddTravelItineraryActivity addTravelItineraryActivity) {
        // Delegates to injectActivity and ignores the instance it returns.
        injectActivity(addTravelItineraryActivity);
    }

    @Override
    public void inject(AddTravelItineraryFragment addTravelItineraryFragment) {
        // Fragment path; unlike the activity path, it sets only the presenter.
        injectFragment(addTravelItineraryFragment);
    }

    private AddTravelItineraryActivity injectActivity(
            AddTravelItineraryActivity instance) {
        // The first presenterProvider.get() creates the chain of model, contract model, view and
        // presenter, and later calls return that presenter. Example: injecting an activity and
        // then a fragment from one component gives one presenter construction and two references
        // to the same object.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        // A new TestBean is constructed on every activity injection, so two activities injected
        // from one component receive two distinct objects.
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    private AddTravelItineraryFragment injectFragment(
            AddTravelItineraryFragment instance) {
        // Within one component instance, this is the same presenter object the activity path
        // receives.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Setters may be called in any order, and a later call
     * replaces the earlier value.
     */
    public static final class Builder {
        private AddTravelItineraryModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * The module is checked first, so if neither input is set, the exception names
         * AddTravelItineraryModule.
         */
        public AddTravelItineraryComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        AddTravelItineraryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                                                + " must be set");
            }
            return new DaggerAddTravelItineraryComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, before build() is reached.
         */
        public Builder setModule(AddTravelItineraryModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects null immediately, the same way setModule does.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Fetches the AppManager from the AppComponent on every get() without caching.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached delegate pattern, used for the image loader.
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
     * Uncached delegate for the RxErrorHandler; a null result is rejected the same way.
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
     * Shared by the model factory and the presenter creator; each get() repeats the AppComponent
     * lookup.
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
     * Uncached delegate for Gson, which is used only by the model factory.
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
     * Uncached delegate for the repository manager, which is used only by the model factory.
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
