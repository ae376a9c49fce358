/*
 * Builds the presenter for TeamCultureDetailActivity through a TeamRecruitDetailModule, as the
 * TeamCultureDetailComponent this class implements. Builder needs that module and the
 * AppComponent. The constructor wires cached providers. The model is a TeamRecruitDetailModel over
 * the repository manager, passed through the module's provideModel. The presenter receives that
 * model, the module's provideView and the AppComponent's services on the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamRecruitDetailModule;
import com.renvanix.teamofc.mvp.contract.RecruitDetailContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitDetailModel;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitDetailPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitDetailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.culture.TeamCultureDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamCultureDetailActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamRecruitDetailComponent implements TeamCultureDetailComponent {
    /**
     * Holds the first presenter made. Every later get, and so every later inject on this
     * component, returns it.
     */
    private final Provider<TeamRecruitDetailPresenter> presenterProvider;

    private DaggerTeamRecruitDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda keeps the builder, so builder.module is read on the first request, and the
        // model made then is kept for this component.
        Provider<RecruitDetailContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new TeamRecruitDetailModel(app.repositoryManager())));
        // DoubleCheck wraps the factory itself, so it runs once. The view and the AppComponent
        // services are read through method references during that run.
        presenterProvider = DoubleCheck.provider(TeamRecruitDetailPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamCultureDetailActivity target) {
        // Creates the presenter and model on the first call. Later calls pass the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private TeamRecruitDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null throws NullPointerException immediately. Calling again replaces the AppComponent
         * set before.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamRecruitDetailModule(TeamRecruitDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamCultureDetailComponent build() {
            // The module is checked before the AppComponent. The first missing one is named in the
            // IllegalStateException.
            if (module == null) {
                throw new IllegalStateException(TeamRecruitDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamRecruitDetailComponent(this);
        }
    }
}
