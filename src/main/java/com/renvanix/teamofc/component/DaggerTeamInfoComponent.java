/*
 * Builds the team info activity's presenter. Builder needs a TeamInfoModule and the AppComponent.
 * The constructor only wires cached providers. The model is a TeamInfoModel over the repository
 * manager, passed through the module's providePresenter. The presenter takes that model, the
 * module's view and the AppComponent's services, and is created on the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamInfoModule;
import com.renvanix.teamofc.mvp.contract.TeamInfoContract;
import com.renvanix.teamofc.mvp.model.TeamInfoModel;
import com.renvanix.teamofc.mvp.presenter.TeamInfoPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamInfoPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.TeamInfoActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamInfoActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamInfoComponent implements TeamInfoComponent {
    /**
     * Cached by DoubleCheck: one presenter per component instance.
     */
    private final Provider<TeamInfoPresenter> presenterProvider;

    private DaggerTeamInfoComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.module when it first runs, so the module in the builder at that
        // time is used, and the result is kept.
        Provider<TeamInfoContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new TeamInfoModel(app.repositoryManager())));
        // The module and AppComponent method references are passed uncached. The presenter is made
        // once, so each is read when the factory reads them during that one creation.
        presenterProvider = DoubleCheck.provider(TeamInfoPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamInfoActivity target) {
        // Repeated calls give the same presenter. Building a new component is the only way to get
        // a new one.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private TeamInfoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null throws NullPointerException here instead of at build. A later call overwrites the
         * value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamInfoModule(TeamInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamInfoComponent build() {
            // Checked in order, module then AppComponent. The first one missing is named in the
            // IllegalStateException.
            if (module == null) {
                throw new IllegalStateException(TeamInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamInfoComponent(this);
        }
    }
}
