/*
 * Connects a PersonalCenterActivity to its presenter. The Builder takes the app component and a
 * PersonalCenterModule, and build checks both and returns the PersonalCenterComponent interface.
 * On the first inject, a PersonalCenterModel is built over the repository manager. The model
 * reaches the presenter factory through PersonalCenterModelFactory and the view through
 * PersonalCenterViewFactory, each bound to the module. Later injects reuse the cached presenter.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.PersonalCenterModelFactory;
import com.renvanix.personalcnt.module.PersonalCenterModule;
import com.renvanix.personalcnt.module.PersonalCenterViewFactory;
import com.renvanix.personalcnt.mvp.model.PersonalCenterModel;
import com.renvanix.personalcnt.mvp.presenter.PersonalCenterPresenter;
import com.renvanix.personalcnt.mvp.presenter.PersonalCenterPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.PersonalCenterActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for PersonalCenterActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerPersonalCenterComponent implements PersonalCenterComponent {
    private final PersonalCenterModule module;
    private final AppComponent appComponent;
    /**
     * Assigned on the first inject only. Afterwards it is shared by each target this component
     * injects.
     */
    private PersonalCenterPresenter presenter;

    private DaggerPersonalCenterComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PersonalCenterPresenter presenter() {
        // If building throws, the field keeps its null, and another inject attempts the
        // construction again.
        if (presenter == null) {
            final PersonalCenterModel model = new PersonalCenterModel(appComponent.repositoryManager());
            // The result is cast to the concrete presenter type; a different runtime type would
            // throw ClassCastException here.
            presenter = (PersonalCenterPresenter) PersonalCenterPresenterFactory.create(
                    () -> PersonalCenterModelFactory.create(module, () -> model).get(),
                    () -> PersonalCenterViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(PersonalCenterActivity target) {
        // Placement of the presenter is left to the base activity's members injector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private PersonalCenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder personalCenterModule(PersonalCenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so a builder missing both reports
         * "com.renvanix.personalcnt.module.PersonalCenterModule must be set".
         */
        public PersonalCenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(PersonalCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalCenterComponent(this);
        }
    }
}
