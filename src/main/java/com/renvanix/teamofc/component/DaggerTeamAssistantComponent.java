/*
 * Builds the team assistant activity's presenter. Builder needs a TeamAssistantModule and the
 * AppComponent, checked in build. The constructor wires a cached model provider, which makes a
 * TeamAssistantModel over the repository manager and passes it through the module. It also wires a
 * cached presenter provider fed by that model, the module's view and the AppComponent's services.
 * Both are created on the first inject, not at build time.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamAssistantModule;
import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.renvanix.teamofc.mvp.model.TeamAssistantModel;
import com.renvanix.teamofc.mvp.presenter.TeamAssistantPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamAssistantPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.assistant.TeamAssistantActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamAssistantActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamAssistantComponent implements TeamAssistantComponent {
    /**
     * One presenter per component: DoubleCheck keeps the first result for every later get.
     */
    private final Provider<TeamAssistantPresenter> presenterProvider;

    private DaggerTeamAssistantComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda holds the builder, so builder.module is read when the model is first needed,
        // not in this constructor.
        Provider<AssistantListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new TeamAssistantModel(app.repositoryManager())));
        // The module's getView and the AppComponent methods are passed as uncached references and
        // are called only when the factory reads them. Caching the presenter means that happens
        // once.
        presenterProvider = DoubleCheck.provider(TeamAssistantPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamAssistantActivity target) {
        // Each inject on the same component passes the same presenter. A new component is needed
        // for a fresh presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private TeamAssistantModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamAssistantModule(TeamAssistantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamAssistantComponent build() {
            // The module is checked first, then the AppComponent. Either missing throws
            // IllegalStateException with that type's name.
            if (module == null) {
                throw new IllegalStateException(TeamAssistantModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamAssistantComponent(this);
        }
    }
}
