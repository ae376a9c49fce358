/*
 * Builds the presenter for PasswordChangeActivity by hand and sets it on the activity. The Builder
 * requires the app component and a PasswordChangeModule, and build rejects either if it was never
 * set. Each inject goes through presenter(), which chains a model factory over the app component's
 * repository manager, Gson and application into the module's model provider. It adds the module's
 * view and the app-wide error handler, image loader and app manager, then draws one presenter from
 * that chain.
 */
package com.renvanix.accountsys.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.accountsys.di.module.PasswordChangeModule;
import com.renvanix.accountsys.di.module.PasswordChangeModule_ProvideModelFactory;
import com.renvanix.accountsys.di.module.PasswordChangeModule_ProvideViewFactory;
import com.renvanix.accountsys.mvp.model.PasswordChangeModelFactory;
import com.renvanix.accountsys.mvp.presenter.PasswordChangePresenter;
import com.renvanix.accountsys.mvp.presenter.PasswordChangePresenterFactory;
import com.renvanix.accountsys.mvp.ui.activity.PasswordChangeActivity;

import dagger.internal.Preconditions;

/**
 * Injects the PasswordChange screens: a new model and presenter for every inject call.
 */
public final class DaggerPasswordChangeComponent {
    private final AppComponent appComponent;
    private final PasswordChangeModule module;

    private DaggerPasswordChangeComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PasswordChangePresenter presenter() {
        // Nothing is read from appComponent here; the method references are only called when the
        // factory needs the values.
        PasswordChangeModelFactory model = PasswordChangeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // get() on the presenter factory is what actually builds the presenter, pulling every
        // supplier at that point.
        return PasswordChangePresenterFactory.create(PasswordChangeModule_ProvideModelFactory.create(module, model)::provideModel, PasswordChangeModule_ProvideViewFactory.create(module)::provideView,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    public void inject(PasswordChangeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PasswordChangeModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull rejects null on the spot, so a null can never reach the
            // field.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder passwordChangeModule(PasswordChangeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPasswordChangeComponent build() {
            // The module is validated before the app component, so a builder missing both reports
            // the module.
            if (module == null) {
                throw new IllegalStateException(PasswordChangeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPasswordChangeComponent(this);
        }
    }
}
