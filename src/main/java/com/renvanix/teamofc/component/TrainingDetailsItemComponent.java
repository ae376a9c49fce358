/*
 * Builds the object graph for TrainingDetailsItemFragment and exposes it as a
 * TrainingDetailsItemFragmentComponent. The Builder takes a TrainingDetailsItemModule and an
 * AppComponent; the constructor wires wrapper providers for six AppComponent dependencies into a
 * concrete model, CourseDetailsContract model and view, and a presenter, each cached with
 * DoubleCheck so one component instance creates it at most once. inject fetches that presenter and
 * sets it on the fragment through the base fragment injector, then hands a new TestBean to the
 * support-fragment injector.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TrainingDetailsItemModule;
import com.renvanix.teamofc.di.module.TrainingDetailsItemPresenterModule;
import com.renvanix.teamofc.di.module.TrainingDetailsItemViewModule;
import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;
import com.renvanix.teamofc.mvp.model.TrainingDetailsItemModel;
import com.renvanix.teamofc.mvp.model.TrainingDetailsItemModelFactory;
import com.renvanix.teamofc.mvp.presenter.TrainingDetailsItemPresenter;
import com.renvanix.teamofc.mvp.presenter.TrainingDetailsItemPresenterProvider;
import com.renvanix.teamofc.mvp.ui.fragment.TrainingDetailsItemFragment;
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
 * <p><b> * 功能简述：课程详情 </>
 */
public final class TrainingDetailsItemComponent implements TrainingDetailsItemFragmentComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Concrete item model; the contract-level modelProvider wraps it through the module and is
     * what the presenter receives.
     */
    private Provider<TrainingDetailsItemModel> trainingDetailsItemModelProvider;
    private Provider<CourseDetailsContract.Model> modelProvider;
    private Provider<CourseDetailsContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<TrainingDetailsItemPresenter> presenterProvider;

    /**
     * Reachable only from Builder.build, after both the module and the AppComponent have been
     * checked for null.
     */
    private TrainingDetailsItemComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call is handed the provider fields as they are at that moment, so the lines must
     * keep this order; moving the presenter line above the model or view line would pass it a null
     * provider. applicationProvider is shared by the model factory and the presenter, and the
     * module feeds both model and view.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck holds the first model it builds for the life of this component, so a second
        // inject on the same component reuses it.
        trainingDetailsItemModelProvider = DoubleCheck.provider(TrainingDetailsItemModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        modelProvider = DoubleCheck.provider(TrainingDetailsItemPresenterModule.create(builder.trainingDetailsItemModule, trainingDetailsItemModelProvider));
        viewProvider = DoubleCheck.provider(TrainingDetailsItemViewModule.create(builder.trainingDetailsItemModule));
        // These wrappers cache nothing; each get calls the AppComponent again and repeats the null
        // check.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Because the presenter is cached, fragments injected through one component instance share
        // the same presenter object.
        presenterProvider = DoubleCheck.provider(TrainingDetailsItemPresenterProvider.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TrainingDetailsItemFragment fragment) {
        injectTrainingDetailsItemFragment(fragment);
    }

    /**
     * The presenter is created on the first call and reused afterwards, whereas a fresh TestBean
     * is built on every call; the fragment is returned only for chaining and inject ignores it.
     */
    private TrainingDetailsItemFragment injectTrainingDetailsItemFragment(TrainingDetailsItemFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        BaseSupportFragmentMembersInjector.injectMembers(fragment, new TestBean());
        return fragment;
    }

    // Each of the following exposes one dependency of the AppComponent as a provider.
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        /**
         * Raw Provider, so get returns Object; the typed AppManager comes from provide.
         */
        @Override
        public Object get() {
            return provide();
        }

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provide() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // AppComponent returns null, so the problem shows on first get rather than at build.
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
     * Holds the two required inputs until build. Null is refused by the setters and an unset field
     * by build, so the constructor never receives null.
     */
    public static final class Builder {
        private TrainingDetailsItemModule trainingDetailsItemModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Returns the interface type; each call builds a separate component with its own cached
         * model, view and presenter, though the module and AppComponent objects are shared.
         */
        public TrainingDetailsItemFragmentComponent build() {
            // The module is checked first, so with nothing set the exception names
            // TrainingDetailsItemModule.
            if (trainingDetailsItemModule == null) {
                throw new IllegalStateException(TrainingDetailsItemModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TrainingDetailsItemComponent(this);
        }

        public Builder trainingDetailsItemModule(TrainingDetailsItemModule module) {
            // checkNotNull throws NullPointerException for null; calling again replaces the module
            // stored before.
            trainingDetailsItemModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
