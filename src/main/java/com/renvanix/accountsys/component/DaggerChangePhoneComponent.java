/*
 * Builds the presenter for ChangePhoneActivity by hand and sets it on the activity. The Builder
 * must receive both the app component and a ChangePhoneModule before build succeeds. presenter()
 * joins a model factory fed by the app component's repository manager, Gson and application with
 * the module's model and view providers and the shared error handler, image loader and app
 * manager. It then asks the resulting factory for one presenter.
 */
package com.renvanix.accountsys.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.accountsys.di.module.ChangePhoneModule;
import com.renvanix.accountsys.di.module.ChangePhoneModule_ProvideModelFactory;
import com.renvanix.accountsys.di.module.ChangePhoneModule_ProvideViewFactory;
import com.renvanix.accountsys.mvp.model.ChangePhoneModelFactory;
import com.renvanix.accountsys.mvp.presenter.ChangePhonePresenter;
import com.renvanix.accountsys.mvp.presenter.ChangePhonePresenterFactory;
import com.renvanix.accountsys.mvp.ui.activity.ChangePhoneActivity;

import dagger.internal.Preconditions;

/**
 * Injects the ChangePhone screens: a new model and presenter for every inject call.
 */
public final class DaggerChangePhoneComponent {
    private final AppComponent appComponent;
    private final ChangePhoneModule module;

    private DaggerChangePhoneComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ChangePhonePresenter presenter() {
        // The suppliers are method references on appComponent, evaluated lazily when the model
        // factory reads them.
        ChangePhoneModelFactory model = ChangePhoneModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
        // The module's model factory wraps the model factory from the line above, so the module
        // decides what the presenter receives as its model.
        return ChangePhonePresenterFactory.create(ChangePhoneModule_ProvideModelFactory.create(module, model)::provideModel, ChangePhoneModule_ProvideViewFactory.create(module)::provideView,
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get();
    }

    /**
     * The presenter is created during this call, so injecting twice gives the activity the result
     * of a second get().
     */
    public void inject(ChangePhoneActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ChangePhoneModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here immediately rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder changePhoneModule(ChangePhoneModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerChangePhoneComponent build() {
            // With both parts missing, this check runs first and names the module.
            if (module == null) {
                throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangePhoneComponent(this);
        }
    }
}
