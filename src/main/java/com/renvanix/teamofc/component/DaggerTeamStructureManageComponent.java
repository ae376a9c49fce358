/*
 * Builds the provider graph that gives a TeamStructtureManagePresenter to each
 * TeamStructtureManageActivity passed to inject. Builder collects a TeamStructureManageModule and
 * an AppComponent, and the private constructor wires the providers in initialize. The AppComponent
 * adapters feed a cached TeamStructtureManageModel. The module adapts that model into the
 * TeamStructContract Model binding and also supplies the View binding. Those bindings and the app
 * services go into the presenter factory, whose result is cached for the life of the component.
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TeamStructureManageModule;
import com.renvanix.teamofc.di.module.TeamStructureManageProvideViewFactory;
import com.renvanix.teamofc.di.module.TeamStructureManageProvideModelFactory;
import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.renvanix.teamofc.mvp.model.TeamStructtureManageModel;
import com.renvanix.teamofc.mvp.model.TeamStructtureManageModelFactory;
import com.renvanix.teamofc.mvp.presenter.TeamStructureManagePresenter_Factory;
import com.renvanix.teamofc.mvp.presenter.TeamStructtureManagePresenter;
import com.renvanix.teamofc.mvp.ui.activity.team.structure.improve.TeamStructtureManageActivity;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for TeamStructtureManageActivity from a TeamStructureManageModule and the
 * app-wide AppComponent. Instances come only from Builder.
 */
public final class DaggerTeamStructureManageComponent implements TeamStructureManageComponent {
    /**
     * Looks up the repository manager in AppComponent on each get(); it is read only by the model
     * factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Gson adapter, also used only by the model factory.
     */
    private GsonProvider gsonProvider;

    /**
     * Application adapter, passed to both the model factory and the presenter factory.
     */
    private ApplicationProvider applicationProvider;

    /**
     * Cached concrete model; the module's Model factory is its only reader.
     */
    private Provider<TeamStructtureManageModel> teamStructureManageModel;

    /**
     * TeamStructContract Model binding, consumed only by the presenter factory.
     */
    private Provider<TeamStructContract.Model> modelProvider;

    /**
     * TeamStructContract View binding, also consumed only by the presenter factory.
     */
    private Provider<TeamStructContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Single presenter per component: it is built on the first get() and returned unchanged
     * afterwards.
     */
    private Provider<TeamStructtureManagePresenter> presenterProvider;

    /**
     * Reached only through Builder.build(), so the module and AppComponent are both non-null by
     * the time initialize reads them.
     */
    private DaggerTeamStructureManageComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create() captures the current field values. A factory created
     * before the field it takes is assigned would hold null. DoubleCheck wrappers build nothing
     * until their first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // Cached with DoubleCheck, so one model serves this component however often the model
        // factory asks.
        this.teamStructureManageModel =
                DoubleCheck.provider(
                        TeamStructtureManageModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Holds the Model binding. It is built from the module and the cached model, and kept as
        // a single instance.
        this.modelProvider =
                DoubleCheck.provider(
                        TeamStructureManageProvideModelFactory.create(
                                builder.teamStructureManageModule, teamStructureManageModel));
        // Holds the View binding from the module alone, also created once per component.
        this.viewProvider =
                DoubleCheck.provider(
                        TeamStructureManageProvideViewFactory.create(
                                builder.teamStructureManageModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Combines the cached Model and View bindings with three adapters that query AppComponent
        // per call and with applicationProvider.
        this.presenterProvider =
                DoubleCheck.provider(
                        TeamStructureManagePresenter_Factory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(TeamStructtureManageActivity activity) {
        injectActivity(activity);
    }

    private TeamStructtureManageActivity injectActivity(TeamStructtureManageActivity instance) {
        // The first call builds the presenter along with its model and view; another activity
        // injected through this same component receives the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // A new TestBean is created for every injection, so none is shared.
        BaseSupportActivityMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    public static final class Builder {
        private TeamStructureManageModule teamStructureManageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before AppComponent, so a builder missing both reports the module.
         * Either failure throws IllegalStateException and builds nothing.
         */
        public TeamStructureManageComponent build() {
            if (teamStructureManageModule == null) {
                throw new IllegalStateException(
                        TeamStructureManageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamStructureManageComponent(this);
        }

        /**
         * Null is refused immediately via checkNotNull (NullPointerException). Repeated calls keep
         * the last module, and the method returns this for chaining.
         */
        public Builder setTeamStructureManageModule(
                TeamStructureManageModule teamStructureManageModule) {
            this.teamStructureManageModule =
                    Preconditions.checkNotNull(teamStructureManageModule);
            return this;
        }

        /**
         * Same immediate null check and last-value-wins rule as the module setter.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks AppComponent.appManager() on every get() and keeps nothing between calls.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Turns a null from AppComponent into a NullPointerException with this message; the
            // other adapters below follow the same pattern.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Per-call lookup of AppComponent.imageLoader().
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Per-call lookup of AppComponent.rxErrorHandler(), used by the presenter factory only.
     */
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

    /**
     * Per-call lookup of AppComponent.application().
     */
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

    /**
     * Per-call lookup of AppComponent.gson().
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Per-call lookup of AppComponent.repositoryManager().
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
