/*
 * Builds a presenter for five account screens: LoginActivity, RegisterActivity,
 * PasswordConfirmActivity, VerificationCodeCheckActivity and SettingNameActivity. It sets that
 * presenter on whichever screen is passed, through the ActivityComponent overloads. The Builder
 * needs the app component and a RegisterModule. presenter() wires a model factory over the app
 * component's repository manager, Gson and application into the module's model provider, adds the
 * module's view and the app-wide error handler, image loader and app manager, and takes one
 * presenter from the result. Every screen therefore gets a presenter of the same RegisterPresenter
 * type.
 */
package com.renvanix.accountsys.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.accountsys.di.module.RegisterModule;
import com.renvanix.accountsys.di.module.RegisterModule_ProvideModelFactory;
import com.renvanix.accountsys.di.module.RegisterModule_ProvideViewFactory;
import com.renvanix.accountsys.mvp.model.RegisterModelFactory;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenter;
import com.renvanix.accountsys.mvp.presenter.RegisterPresenterFactory;
import com.renvanix.accountsys.mvp.ui.activity.LoginActivity;
import com.renvanix.accountsys.mvp.ui.activity.RegisterActivity;
import com.renvanix.accountsys.mvp.ui.activity.PasswordConfirmActivity;
import com.renvanix.accountsys.mvp.ui.activity.VerificationCodeCheckActivity;
import com.renvanix.accountsys.mvp.ui.activity.SettingNameActivity;

import dagger.internal.Preconditions;

/**
 * Injects the Register screens: a new model and presenter for every inject call.
 */
public final class DaggerRegisterComponent implements ActivityComponent {
    private final AppComponent appComponent;
    private final RegisterModule module;

    private DaggerRegisterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RegisterPresenter presenter() {
        // The method references bind appComponent now but call it only when the model factory
        // asks.
        RegisterModelFactory model = RegisterModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The factory chain is rebuilt on every call, and each inject overload calls this method
        // separately, so screens do not share one presenter object through this class.
        return RegisterPresenterFactory.create(RegisterModule_ProvideModelFactory.create(module, model)::provideModel, RegisterModule_ProvideViewFactory.create(module)::provideView,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    @Override
    public void inject(LoginActivity activity) {
        // The same body repeats in all five overloads; only the parameter type selects which one
        // Java calls.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    @Override
    public void inject(RegisterActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    @Override
    public void inject(PasswordConfirmActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    @Override
    public void inject(VerificationCodeCheckActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    @Override
    public void inject(SettingNameActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisterModule module;

        private Builder() {
        }

        /**
         * Sets the same field as appComponent(...), so whichever of the two is called last wins.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder registerModule(RegisterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerRegisterComponent build() {
            // The module is checked before the app component, so with both unset the error names
            // the module.
            if (module == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterComponent(this);
        }
    }
}
