/*
 * Supplies NotAgentFragment with a NotAgentPresenter assembled from a CardInfoView and an
 * AppComponent. The builder requires both inputs. initialize adapts each AppComponent accessor
 * into a provider and creates a DoubleCheck-memoized NotAgentModel from the repository manager,
 * Gson and Application. The model, the view and four app-level providers then go into a memoized
 * presenter provider. Within one component instance every inject call sets the same presenter,
 * which is created on first use. This fragment receives only the presenter.
 */
package com.renvanix.teamkit.di;

import android.app.Application;

import com.renvanix.teamkit.mvp.contract.CardInfoContract;
import com.renvanix.teamkit.mvp.model.NotAgentModel;
import com.renvanix.teamkit.mvp.model.NotAgentModelFactory;
import com.renvanix.teamkit.mvp.presenter.NotAgentPresenter;
import com.renvanix.teamkit.mvp.presenter.NotAgentPresenterFactory;
import com.renvanix.teamkit.mvp.ui.fragment.NotAgentFragment;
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

public final class DaggerNotAgentComponent implements NotAgentComponent{
    /**
     * Returns the CardInfoView passed to the builder, the same instance on every get().
     */
    private Provider<CardInfoContract.CardInfoView> notAgentModuleProvider;
    private NotAgentRepositoryManagerFactory repositoryManagerFactory;
    private NotAgentGsonFactory gsonFactory;
    private NotAgentApplicationFactory applicationFactory;
    /**
     * Memoized: construction happens on the first get(), and the object is kept for the
     * component's lifetime.
     */
    private Provider<NotAgentModel> notAgentModelProvider;
    private NotAgentRxErrorHandlerFactory rxErrorHandlerFactory;
    private NotAgentImageLoaderFactory imageLoaderFactory;
    private NotAgentIntegrationManagerFactory integrationManagerFactory;
    private Provider<NotAgentPresenter> notAgentPresenterProvider;

    private DaggerNotAgentComponent(NotAgentComponentBuilder builder) {
        initialize(builder);
    }

    public static NotAgentComponent.Builder builder() {
        return new NotAgentComponentBuilder();
    }

    /**
     * Private, so it is obtained only through builder() as a NotAgentComponent.Builder; setModule
     * and setAppComponent delegate to the with methods.
     */
    private static final class NotAgentComponentBuilder implements NotAgentComponent.Builder{
        private CardInfoContract.CardInfoView notAgentModule;
        private AppComponent appComponent;

        @Override
        public NotAgentComponent build() {
            // AppComponent is checked before the view, so it is the one named when both are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (notAgentModule == null) {
                throw new IllegalStateException(CardInfoContract.CardInfoView.class.getCanonicalName() + " must be set");
            }

            return new DaggerNotAgentComponent(this);
        }

        @Override
        public NotAgentComponent.Builder setModule(CardInfoContract.CardInfoView module) {
            return withNotAgentModule(module);
        }

        @Override
        public NotAgentComponent.Builder setAppComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }


        public NotAgentComponentBuilder withNotAgentModule(CardInfoContract.CardInfoView notAgentModule) {
            // Rejects a null view immediately with NullPointerException.
            this.notAgentModule = Preconditions.checkNotNull(notAgentModule);
            return this;
        }

        public NotAgentComponentBuilder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private void initialize(final NotAgentComponentBuilder builder) {
        // Order matters: each factory field must be set before it is passed to the model or
        // presenter factory below, or those would receive null.
        this.repositoryManagerFactory = new NotAgentRepositoryManagerFactory(builder.appComponent);
        this.gsonFactory = new NotAgentGsonFactory(builder.appComponent);
        this.applicationFactory = new NotAgentApplicationFactory(builder.appComponent);
        // The model is built lazily from these three providers and reused afterwards; until the
        // first get() no model exists.
        this.notAgentModelProvider = DoubleCheck.provider(NotAgentModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
        this.notAgentModuleProvider = InstanceFactory.create(builder.notAgentModule);
        // Only the presenter uses these three; applicationFactory is shared by both the model and
        // the presenter.
        this.rxErrorHandlerFactory = new NotAgentRxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderFactory = new NotAgentImageLoaderFactory(builder.appComponent);
        this.integrationManagerFactory = new NotAgentIntegrationManagerFactory(builder.appComponent);
        // the model provider is passed raw where the contract's model type is expected
        this.notAgentPresenterProvider = DoubleCheck.provider(NotAgentPresenterFactory.create((Provider) notAgentModelProvider, notAgentModuleProvider, rxErrorHandlerFactory, applicationFactory, imageLoaderFactory, integrationManagerFactory));
    }

    @Override
    public void inject(NotAgentFragment fragment) {
        injectNotAgentFragment(fragment);
    }

    private NotAgentFragment injectNotAgentFragment(NotAgentFragment instance) {
        // Two fragments injected through one component receive the same presenter because the
        // provider is memoized.
        BaseFragment_MembersInjector.injectMPresenter(instance, notAgentPresenterProvider.get());
        return instance;
    }

    /**
     * Calls the AppComponent on every get() and stores nothing; the single-instance behaviour
     * comes from the DoubleCheck wrappers.
     */
    private static class NotAgentRepositoryManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        NotAgentRepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null result throws NullPointerException with this message when the value is
            // requested, not when the component is built.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotAgentGsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        NotAgentGsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotAgentApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        NotAgentApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotAgentRxErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        NotAgentRxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NotAgentImageLoaderFactory implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        NotAgentImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes the AppManager as a Provider; the presenter factory receives it as its final
     * argument.
     */
    private static class NotAgentIntegrationManagerFactory implements Provider<AppManager> {
        private final AppComponent appComponent;

        NotAgentIntegrationManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
