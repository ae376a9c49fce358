/*
 * Connects a SecuritySettingActivity to its presenter. The Builder's initialize takes the app
 * component and securitySettingModule takes the module. build insists on both and returns the
 * SecuritySettingComponent interface. The first inject builds a SecuritySettingModel over the
 * repository manager, then creates the presenter from suppliers. The model supplier goes through
 * SecuritySettingModelFactory and the view supplier through SecuritySettingViewFactory, both bound
 * to the module, alongside the app component's services. That presenter is cached.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.SecuritySettingModelFactory;
import com.renvanix.personalcnt.module.SecuritySettingModule;
import com.renvanix.personalcnt.module.SecuritySettingViewFactory;
import com.renvanix.personalcnt.mvp.model.SecuritySettingModel;
import com.renvanix.personalcnt.mvp.presenter.SecuritySettingPresenter;
import com.renvanix.personalcnt.mvp.presenter.SecuritySettingPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.system.SecuritySettingActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for SecuritySettingActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerSecuritySettingComponent implements SecuritySettingComponent {
    private final SecuritySettingModule module;
    private final AppComponent appComponent;
    /**
     * Null until the first inject, then never reassigned.
     */
    private SecuritySettingPresenter presenter;

    private DaggerSecuritySettingComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SecuritySettingPresenter presenter() {
        // If the factory fails, this check still sees null on the next inject, which then repeats
        // the construction.
        if (presenter == null) {
            // Created once here and captured, so the model provider handed to the factory always
            // returns this object.
            final SecuritySettingModel model = new SecuritySettingModel(appComponent.repositoryManager());
            // The cast throws ClassCastException if the factory yields something other than a
            // SecuritySettingPresenter.
            presenter = (SecuritySettingPresenter) SecuritySettingPresenterFactory.create(
                    () -> SecuritySettingModelFactory.create(module, () -> model).get(),
                    () -> SecuritySettingViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(SecuritySettingActivity target) {
        // The base activity's members injector installs the presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private SecuritySettingModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder securitySettingModule(SecuritySettingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so a builder lacking both reports
         * "com.renvanix.personalcnt.module.SecuritySettingModule must be set".
         */
        public SecuritySettingComponent build() {
            if (module == null) {
                throw new IllegalStateException(SecuritySettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSecuritySettingComponent(this);
        }
    }
}
