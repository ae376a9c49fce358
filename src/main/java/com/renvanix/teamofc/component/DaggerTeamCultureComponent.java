/*
 * Builds the team culture fragment's presenter. Builder needs a TeamCultureModule and the
 * AppComponent, and build rejects a missing one. The constructor wires cached providers for the
 * model and the presenter. The model is a TeamCultureModel over the repository manager, passed
 * through the module's providePresenter. The presenter gets that model, the module's view and the
 * AppComponent's services on the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamCultureModule;
import com.renvanix.teamofc.mvp.contract.TeamCultureContract;
import com.renvanix.teamofc.mvp.model.TeamCultureModel;
import com.renvanix.teamofc.mvp.presenter.TeamCulturePresenter;
import com.renvanix.teamofc.mvp.presenter.TeamCulturePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.culture.TeamCultureFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamCultureFragment: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamCultureComponent implements TeamCultureFragmentComponent {
    /**
     * DoubleCheck keeps the first presenter, so every later inject on this component shares it.
     */
    private final Provider<TeamCulturePresenter> presenterProvider;

    private DaggerTeamCultureComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Runs only when the model is first requested. It then reads builder.module and asks the
        // AppComponent for its repository manager.
        Provider<TeamCultureContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new TeamCultureModel(app.repositoryManager())));
        // The factory is wrapped directly, and DoubleCheck calls it once. The view and the
        // AppComponent values are read through method references at that point.
        presenterProvider = DoubleCheck.provider(TeamCulturePresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamCultureFragment target) {
        // The first call here triggers creation of the presenter and its model. Later calls reuse
        // both.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private TeamCultureModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null with NullPointerException at once. A second call replaces the earlier
         * AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamCultureModule(TeamCultureModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamCultureFragmentComponent build() {
            // The module is checked before the AppComponent, so the message names the first
            // missing value in that order.
            if (module == null) {
                throw new IllegalStateException(TeamCultureModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamCultureComponent(this);
        }
    }
}
