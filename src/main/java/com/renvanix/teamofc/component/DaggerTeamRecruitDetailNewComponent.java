/*
 * Builds the new recruit detail activity's presenter as the TeamRecruitDetailComponent this class
 * implements. Builder needs a TeamRecruitDetailNewModule and the AppComponent. The constructor
 * wires cached providers. The model is a TeamRecruitDetailNewModel over the repository manager,
 * passed through the module's provideModel. The presenter takes that model, the module's
 * provideView and the AppComponent's services, and is created on the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamRecruitDetailNewModule;
import com.renvanix.teamofc.mvp.contract.RecruitDetailNewContract;
import com.renvanix.teamofc.mvp.model.TeamRecruitDetailNewModel;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitDetailNewPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamRecruitDetailNewPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.recruit.TeamRecruitDetailNewActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamRecruitDetailNewActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamRecruitDetailNewComponent implements TeamRecruitDetailComponent {
    /**
     * Cached, so one presenter exists per component and all injects share it.
     */
    private final Provider<TeamRecruitDetailNewPresenter> presenterProvider;

    private DaggerTeamRecruitDetailNewComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Reads builder.module only when the model is first needed. The model made then is reused
        // for the life of this component.
        Provider<RecruitDetailNewContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new TeamRecruitDetailNewModel(app.repositoryManager())));
        // The factory is wrapped directly by DoubleCheck. Its view and AppComponent references are
        // read only during the single creation of the presenter.
        presenterProvider = DoubleCheck.provider(TeamRecruitDetailNewPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamRecruitDetailNewActivity target) {
        // The presenter, and through it the model, is built on the first call here. Repeated calls
        // reuse it.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private TeamRecruitDetailNewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected at once with NullPointerException. A second call overwrites the earlier
         * AppComponent.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamRecruitDetailNewModule(TeamRecruitDetailNewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamRecruitDetailComponent build() {
            // The module is checked first, then the AppComponent, so with both missing the message
            // names the module.
            if (module == null) {
                throw new IllegalStateException(TeamRecruitDetailNewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamRecruitDetailNewComponent(this);
        }
    }
}
