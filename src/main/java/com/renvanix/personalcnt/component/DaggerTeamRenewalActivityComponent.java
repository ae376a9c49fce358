/*
 * Connects a TeamRenewalActivityActivity to its presenter. The Builder takes the app component
 * through appComponent and the module through teamRenewalActivityModule, and build returns the
 * TeamRenewalComponent interface. On the first inject a TeamRenewalActivityModel is built over the
 * repository manager. It is passed through TeamRenewalActivityModelFactory, and the view through
 * TeamRenewalActivityViewFactory, together with the app component's error handler, application,
 * image loader and app manager. The presenter is then cached.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.TeamRenewalActivityModelFactory;
import com.renvanix.personalcnt.module.TeamRenewalActivityModule;
import com.renvanix.personalcnt.module.TeamRenewalActivityViewFactory;
import com.renvanix.personalcnt.mvp.model.TeamRenewalActivityModel;
import com.renvanix.personalcnt.mvp.presenter.TeamRenewalActivityPresenter;
import com.renvanix.personalcnt.mvp.presenter.TeamRenewalActivityPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.TeamRenewalActivityActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for TeamRenewalActivityActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerTeamRenewalActivityComponent implements TeamRenewalComponent {
    private final TeamRenewalActivityModule module;
    private final AppComponent appComponent;
    /**
     * Null before the first inject; afterwards each inject reuses it.
     */
    private TeamRenewalActivityPresenter presenter;

    private DaggerTeamRenewalActivityComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private TeamRenewalActivityPresenter presenter() {
        // An exception while building leaves this unset, so the following inject rebuilds both
        // model and presenter.
        if (presenter == null) {
            // The model factory provider below always returns this one captured instance.
            final TeamRenewalActivityModel model = new TeamRenewalActivityModel(appComponent.repositoryManager());
            // The factory result is assigned without a cast.
            presenter = TeamRenewalActivityPresenterFactory.create(
                    () -> TeamRenewalActivityModelFactory.create(module, () -> model).get(),
                    () -> TeamRenewalActivityViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(TeamRenewalActivityActivity target) {
        // The base activity's members injector puts the presenter on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private TeamRenewalActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Dagger's checkNotNull throws NullPointerException for null, so the error surfaces at
         * this setter.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamRenewalActivityModule(TeamRenewalActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component. If neither was set, the message is
         * "com.renvanix.personalcnt.module.TeamRenewalActivityModule must be set".
         */
        public TeamRenewalComponent build() {
            if (module == null) {
                throw new IllegalStateException(TeamRenewalActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamRenewalActivityComponent(this);
        }
    }
}
