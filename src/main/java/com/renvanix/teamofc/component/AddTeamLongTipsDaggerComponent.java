/*
 * Wires AddTeamLongTipsFragment's presenter by hand for a fragment target. The Builder needs an
 * AddTeamLongTipsModule and the AppComponent. The constructor builds a cached model from the
 * repository manager through the module's provideModel. It then joins that model with the module's
 * getView and the app services in AddTeamLongTipsPresenterFactory, behind a second DoubleCheck.
 * inject sets mPresenter through the MVPArms fragment injector.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AddTeamLongTipsModule;
import com.renvanix.teamofc.mvp.contract.TeamCodeCheckContract;
import com.renvanix.teamofc.mvp.model.AddTeamLongTipsModel;
import com.renvanix.teamofc.mvp.presenter.AddTeamLongTipsPresenter;
import com.renvanix.teamofc.mvp.presenter.AddTeamLongTipsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.fragment.AddTeamLongTipsFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddTeamLongTipsFragment: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class AddTeamLongTipsDaggerComponent implements AddTeamLongTipsComponent {
    /**
     * Once its first get() has run, this returns the same presenter on every later call.
     */
    private final Provider<AddTeamLongTipsPresenter> presenterProvider;

    private AddTeamLongTipsDaggerComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model is built on first use from the repository manager alone, so gson and
        // application are not read here. The lambda reads builder.module at that moment rather
        // than at construction.
        Provider<TeamCodeCheckContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new AddTeamLongTipsModel(app.repositoryManager())));
        // builder.module::getView binds the current module now, but the view itself is fetched
        // only when the presenter is first created.
        presenterProvider = DoubleCheck.provider(AddTeamLongTipsPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddTeamLongTipsFragment target) {
        // The fragment injector is used because the target is a fragment, not an activity.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddTeamLongTipsModule module;
        private AppComponent appComponent;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addTeamLongTipsModule(AddTeamLongTipsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A part never set fails here with an IllegalStateException naming its class, the module
         * being checked first.
         */
        public AddTeamLongTipsComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddTeamLongTipsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddTeamLongTipsDaggerComponent(this);
        }
    }
}
