/*
 * Builds the presenter for AccountSecurityActivity by hand and sets it on the activity. The
 * Builder collects the app component and the AccountSecurityModule, and both are required. inject
 * calls presenter(), which wires a model factory to the app component's repository manager, Gson
 * and application. It passes that factory through the module's model provider, adds the module's
 * view and the app-wide error handler, image loader and app manager, and takes one presenter from
 * the resulting factory.
 */
package com.renvanix.accountsys.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.accountsys.di.module.AccountSecurityModule;
import com.renvanix.accountsys.di.module.AccountSecurityModule_ProvideModelFactory;
import com.renvanix.accountsys.di.module.AccountSecurityModule_ProvideViewFactory;
import com.renvanix.accountsys.mvp.model.AccountSecurityModelFactory;
import com.renvanix.accountsys.mvp.presenter.AccountSecurityPresenter;
import com.renvanix.accountsys.mvp.presenter.AccountSecurityPresenterFactory;
import com.renvanix.accountsys.mvp.ui.activity.AccountSecurityActivity;

import dagger.internal.Preconditions;

/**
 * Injects the AccountSecurity screens: a new model and presenter for every inject call.
 */
public final class DaggerAccountSecurityComponent {
    private final AppComponent appComponent;
    private final AccountSecurityModule module;

    private DaggerAccountSecurityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private AccountSecurityPresenter presenter() {
        // These method references are bound to appComponent, but each runs only when a factory
        // asks for its value.
        AccountSecurityModelFactory model = AccountSecurityModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The whole factory chain is built anew on each call and read once through get().
        return AccountSecurityPresenterFactory.create(AccountSecurityModule_ProvideModelFactory.create(module, model)::provideModel, AccountSecurityModule_ProvideViewFactory.create(module)::provideView,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    public void inject(AccountSecurityActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountSecurityModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so build can only find this field null if the
            // setter was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder accountSecurityModule(AccountSecurityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAccountSecurityComponent build() {
            // The module is checked before the app component, so when both are missing the message
            // names the module.
            if (module == null) {
                throw new IllegalStateException(AccountSecurityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountSecurityComponent(this);
        }
    }
}
