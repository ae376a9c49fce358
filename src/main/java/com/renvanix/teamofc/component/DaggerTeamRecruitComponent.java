/*
 * Builds a per-component provider graph that hands a TeamRecruitFragmentPresenter to each
 * TeamRecruitFragment passed to inject. Builder collects a TeamRecruitModule and an AppComponent,
 * and the private constructor runs initialize to chain the providers. The nested adapters pull
 * shared services out of AppComponent and feed the model factory. The module turns that model into
 * the contract Model and View bindings, and those plus the app services feed the presenter
 * factory. The Model, View and presenter bindings are cached per component, while the adapters
 * call back into AppComponent on every get().
 */
package com.renvanix.teamofc.component;

import android.app.Application;

import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.renvanix.teamofc.di.module.TeamRecruitModule;
import com.renvanix.teamofc.di.module.TeamRecruitProvideViewFactory;
import com.renvanix.teamofc.di.module.TeamRecruitProvideModelFactory;
import com.renvanix.teamofc.mvp.contract.TeamRecruitContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitFragmentModelFactory;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitFragmentPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitFragmentPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.recruit.TeamRecruitFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for a TeamRecruitFragment from a TeamRecruitModule and the app-wide
 * AppComponent. Instances come only from Builder.
 */
public final class DaggerTeamRecruitComponent implements TeamRecruitFragmentComponent {
    /**
     * Adapter that reads the repository manager from AppComponent on each get(); it is one of the
     * three inputs to the model factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Holds the model factory object itself, which is passed as the Provider for the Model
     * binding.
     */
    private TeamRecruitFragmentModelFactory teamRecruitModel;

    /**
     * Cached Model binding, read only by the presenter factory.
     */
    private Provider<TeamRecruitContract.Model> modelProvider;

    private Provider<TeamRecruitContract.View> viewProvider;

    /**
     * Used only as a presenter input; like the other adapters, it keeps no value of its own
     * between calls.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Cached presenter: the first get() builds it, pulling the Model and View bindings, and every
     * later get() on this component returns that same instance.
     */
    private Provider<TeamRecruitFragmentPresenter> presenterProvider;

    /**
     * Private so that a component can only come from Builder.build(), after its null checks, which
     * means both builder fields are non-null here.
     */
    private DaggerTeamRecruitComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create() call receives the field values
     * at that moment. Moving a factory above an assignment it uses would pass it null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // Not wrapped in DoubleCheck, so each get() builds a new model. Its only consumer,
        // modelProvider, is cached, so in practice it is asked once per component.
        this.teamRecruitModel =
                TeamRecruitFragmentModelFactory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider);
        // Holds the Model binding. DoubleCheck keeps one instance per component.
        this.modelProvider =
                DoubleCheck.provider(
                        TeamRecruitProvideModelFactory.create(
                                builder.teamRecruitModule, teamRecruitModel));
        // Holds the View binding, built from the module alone and cached like modelProvider.
        this.viewProvider =
                DoubleCheck.provider(
                        TeamRecruitProvideViewFactory.create(builder.teamRecruitModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider =
                new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Takes six providers: the cached Model and View bindings, plus four AppComponent adapters
        // that resolve a value each time they are asked.
        this.presenterProvider =
                DoubleCheck.provider(
                        TeamRecruitFragmentPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(TeamRecruitFragment fragment) {
        injectFragment(fragment);
    }

    private TeamRecruitFragment injectFragment(TeamRecruitFragment instance) {
        // The first injection triggers presenter construction; later injections through this same
        // component receive the same presenter instance.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Each call hands over a newly created TestBean, so unlike the presenter this value is
        // never shared between injections.
        BaseSupportFragmentMembersInjector.injectMembers(instance, new TestBean());
        return instance;
    }

    public static final class Builder {
        private TeamRecruitModule teamRecruitModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither value was set the exception names
         * TeamRecruitModule; no component is built unless both checks pass.
         */
        public TeamRecruitFragmentComponent build() {
            if (teamRecruitModule == null) {
                throw new IllegalStateException(
                        TeamRecruitModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamRecruitComponent(this);
        }

        /**
         * Rejects null at once, because checkNotNull throws NullPointerException. A second call
         * replaces the earlier module, and the method returns this for chaining.
         */
        public Builder setTeamRecruitModule(TeamRecruitModule teamRecruitModule) {
            this.teamRecruitModule = Preconditions.checkNotNull(teamRecruitModule);
            return this;
        }

        /**
         * Same null rejection and last-call-wins behaviour as setTeamRecruitModule.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter over AppComponent.appManager(). It stores no result, so each get() asks AppComponent
     * again.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // reaching the presenter.
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.imageLoader() on each call, with the same null check.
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
     * Forwards to AppComponent.rxErrorHandler(); the presenter factory is its only consumer here.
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
     * Forwards to AppComponent.application(); it is shared by the model factory and the presenter
     * factory.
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
     * Forwards to AppComponent.gson(); it feeds only the model factory.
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
     * Forwards to AppComponent.repositoryManager(); it feeds only the model factory.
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
