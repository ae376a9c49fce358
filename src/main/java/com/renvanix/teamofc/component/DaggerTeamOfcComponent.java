/*
 * Builds the team main fragment's presenter. Besides the model, view and AppComponent services, it
 * receives a menu list, an id list and two adapters built from them. Builder needs a TeamOfcModule
 * and the AppComponent. The constructor caches the model and the presenter. The lists and adapters
 * are passed as uncached providers that call the module on each get, and the presenter is created
 * on the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.TeamOfcModule;
import com.renvanix.teamofc.mvp.contract.HomeContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModel;
import com.renvanix.teamofc.mvp.presenter.TeamOfcPresenter;
import com.renvanix.teamofc.mvp.presenter.TeamOfcPresenterFactory;
import com.renvanix.teamofc.mvp.ui.fragment.TeamMainFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of TeamMainFragment: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerTeamOfcComponent implements TeamMainFragmentComponent {
    private final Provider<TeamOfcPresenter> presenterProvider;

    private DaggerTeamOfcComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model is a TeamOfcModel over the repository manager, passed through the module's
        // providePresenter, and made once per component.
        Provider<HomeContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new TeamOfcModel(app.repositoryManager())));
        // The last four providers are not cached: each get calls the module again. The adapter
        // lambdas call provideMenuList and provideIdList themselves, so an adapter wraps the same
        // list object the presenter gets only if the module returns the same one each time.
        presenterProvider = DoubleCheck.provider(TeamOfcPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager,
                builder.module::provideMenuList, builder.module::provideIdList,
                () -> builder.module.provideQAItemAdapter(builder.module.provideMenuList()),
                () -> builder.module.provideBannerAdapter(builder.module.provideIdList())));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeamMainFragment target) {
        // The first inject builds the presenter, which in turn asks for the lists and adapters.
        // Later injects reuse that presenter.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private TeamOfcModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamOfcModule(TeamOfcModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamMainFragmentComponent build() {
            // The module is checked first, then the AppComponent. The setters refuse null, so null
            // here means a setter was never called.
            if (module == null) {
                throw new IllegalStateException(TeamOfcModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamOfcComponent(this);
        }
    }
}
