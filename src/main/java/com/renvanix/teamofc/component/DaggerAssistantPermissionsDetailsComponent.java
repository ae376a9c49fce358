/*
 * Supplies the assistant-permissions detail screen's presenter. Inside a lazy model provider, a
 * model factory is built from the repository manager, Gson and Application, asked for a model via
 * provideModel, and the result passes through the module's own provideModel. The presenter factory
 * joins the cached model with the module's view and AppComponent services. The Builder must hold
 * the module and the AppComponent before build.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AssistantPermissionsDetailsModule;
import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.model.AssistantPermissionsDetailsModelFactory;
import com.renvanix.teamofc.mvp.presenter.AssistantPermissionsDetailsPresenter;
import com.renvanix.teamofc.mvp.presenter.AssistantPermissionsDetailsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.assistant.AssistantPermissionsDetailsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AssistantPermissionsDetailsActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAssistantPermissionsDetailsComponent implements AssistantPermissionsDetailsComponent {
    private final Provider<AssistantPermissionsDetailsPresenter> presenterProvider;

    private DaggerAssistantPermissionsDetailsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model factory is created only when this lambda first runs, and its provideModel
        // result is handed on to the module's provideModel. DoubleCheck keeps what the module
        // returns.
        Provider<EmptyContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(
                AssistantPermissionsDetailsModelFactory.create(app::repositoryManager, app::gson, app::application).provideModel()));
        // getView is bound to the module given to the Builder, and the four AppComponent services
        // are fetched only when the factory requests them.
        presenterProvider = DoubleCheck.provider(AssistantPermissionsDetailsPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AssistantPermissionsDetailsActivity target) {
        // The first call creates the model and presenter; every later call on this component
        // reuses that presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AssistantPermissionsDetailsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder assistantPermissionsDetailsModule(AssistantPermissionsDetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module check comes first, so an empty builder reports the module type in its
         * exception.
         */
        public AssistantPermissionsDetailsComponent build() {
            if (module == null) {
                throw new IllegalStateException(AssistantPermissionsDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAssistantPermissionsDetailsComponent(this);
        }
    }
}
