/*
 * Builds the graph behind TeamOfManagerActivity using a NewTeamManagerModule, a
 * NewTeamManagerModel and a NewTeamManagerPresenter, with the AppComponent supplying shared
 * services. The component type returned by build() is TeamOfManagerComponent. Model and presenter
 * are each produced once per component, lazily, starting from the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.NewTeamManagerModule;
import com.renvanix.teamofc.mvp.contract.UserInfoContract;
import com.renvanix.teamofc.mvp.model.NewTeamManagerModel;
import com.renvanix.teamofc.mvp.presenter.NewTeamManagerPresenter;
import com.renvanix.teamofc.mvp.presenter.NewTeamManagerPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.TeamOfManagerActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamOfManagerActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerNewTeamManagerComponent implements TeamOfManagerComponent {
    private final Provider<NewTeamManagerPresenter> presenterProvider;

    private DaggerNewTeamManagerComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // On the first get() the lambda reads builder.module and builds a NewTeamManagerModel from
        // the repository manager. It passes that model to provideModel, and DoubleCheck keeps the
        // result.
        Provider<UserInfoContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new NewTeamManagerModel(app.repositoryManager())));
        // builder.module::provideView captures the module object now. The AppComponent getters are
        // bound references invoked only inside the presenter factory.
        presenterProvider = DoubleCheck.provider(NewTeamManagerPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamOfManagerActivity target) {
        // The cached presenter is set on the activity, and the first call is where the model and
        // presenter are actually built.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private NewTeamManagerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // checkNotNull rejects null with NullPointerException, so build() only has to detect a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder newTeamManagerModule(NewTeamManagerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamOfManagerComponent build() {
            // The module is validated before the AppComponent, so a fully empty builder reports
            // the module.
            if (module == null) {
                throw new IllegalStateException(NewTeamManagerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewTeamManagerComponent(this);
        }
    }
}
