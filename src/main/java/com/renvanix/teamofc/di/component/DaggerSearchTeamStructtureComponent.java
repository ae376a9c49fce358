/*
 * Supplies the presenter of the team structure search screen. The Builder collects a
 * SearchTeamStructtureModule and an AppComponent, and build returns the result typed as
 * SearchTeamStructureComponent. The model is a SearchTeamStructtureModel on the repository
 * manager, passed through the module's provideModel as a StubContract.Model. The presenter
 * combines that model with the module's view and AppComponent services. Both are created on the
 * first inject and reused by later injects on the same component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.SearchTeamStructureComponent;
import com.renvanix.teamofc.di.module.SearchTeamStructtureModule;
import com.renvanix.teamofc.mvp.contract.StubContract;
import com.renvanix.teamofc.mvp.model.SearchTeamStructtureModel;
import com.renvanix.teamofc.mvp.presenter.SearchTeamStructturePresenter;
import com.renvanix.teamofc.mvp.presenter.SearchTeamStructturePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.SearchTeamStructtureActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of SearchTeamStructtureActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerSearchTeamStructtureComponent implements SearchTeamStructureComponent {
    /**
     * DoubleCheck returns the same presenter on every get after the first.
     */
    private final Provider<SearchTeamStructturePresenter> presenterProvider;

    private DaggerSearchTeamStructtureComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck runs this lambda once, so the repository-manager model and the module's
        // wrapping of it happen a single time per component.
        Provider<StubContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new SearchTeamStructtureModel(app.repositoryManager())));
        // Only the view comes from the module; the remaining inputs are fetched from the
        // AppComponent on demand.
        presenterProvider = DoubleCheck.provider(SearchTeamStructturePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SearchTeamStructtureActivity target) {
        // The first inject creates model and presenter; later injects receive the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private SearchTeamStructtureModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchTeamStructtureModule(SearchTeamStructtureModule module) {
            // A null module throws NullPointerException here, so build's check catches only a
            // module never set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SearchTeamStructureComponent build() {
            if (module == null) {
                throw new IllegalStateException(SearchTeamStructtureModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                // Reached only when the module is set; a missing AppComponent then fails with this
                // message.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchTeamStructtureComponent(this);
        }
    }
}
