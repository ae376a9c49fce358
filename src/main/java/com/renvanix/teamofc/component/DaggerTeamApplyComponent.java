/*
 * Builds the team application screen, where the presenter and the activity's adapter come from one
 * component and share state. Builder needs a TeamApplyModule and the AppComponent. The constructor
 * sets up cached providers for the model, a request list from the module, an adapter built over
 * that list, and the presenter. The presenter receives the model, the module's view, the
 * AppComponent's services, the adapter and the list. inject then gives the activity the presenter
 * first and the same cached adapter second.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamApplyModule;
import com.renvanix.teamofc.mvp.contract.TeamApplyContract;
import com.renvanix.teamofc.mvp.model.TeamApplyModel;
import com.renvanix.teamofc.mvp.presenter.TeamApplyPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamApplyPresenterFactory;
import com.renvanix.teamofc.mvp.bean.TeamApplyBean;
import com.renvanix.teamofc.mvp.ui.activity.team.TeamApplyAdapterInjector;
import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;
import com.renvanix.teamofc.mvp.ui.activity.team.TeamApplyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamApplyActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamApplyComponent implements TeamApplyComponent {
    private final Provider<TeamApplyPresenter> presenterProvider;
    /** One request list and one adapter per screen, shared by the presenter and the screen. */
    private final Provider<TeamApplyAdapter> adapterProvider;

    private DaggerTeamApplyComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model is a TeamApplyModel over the repository manager, passed through the module's
        // providePresenter. The module is read from the builder when this lambda first runs.
        Provider<TeamApplyContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new TeamApplyModel(app.repositoryManager())));
        // Cached, so the list given to the presenter and the list the adapter is built over are
        // one object. Without DoubleCheck each get would call provideList again.
        Provider<List<TeamApplyBean>> listProvider = DoubleCheck.provider(builder.module::provideList);
        // Built from listProvider.get(), so the adapter wraps the cached list rather than one of
        // its own, and it is itself made only once.
        adapterProvider = DoubleCheck.provider(() -> builder.module.provideAdapter(listProvider.get()));
        presenterProvider = DoubleCheck.provider(TeamApplyPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager,
                adapterProvider, listProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamApplyActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
        // adapterProvider is cached, so this is the same adapter the presenter received. A
        // repeated inject on this component hands over the same one again.
        TeamApplyAdapterInjector.injectAdapter(target, adapterProvider.get());
    }

    public static final class Builder {
        private TeamApplyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(TeamApplyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamApplyComponent build() {
            if (module == null) {
                throw new IllegalStateException(TeamApplyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamApplyComponent(this);
        }
    }
}
