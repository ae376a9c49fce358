/*
 * Wires two fragments to one presenter source. The builder takes the module and the AppComponent,
 * and build checks both. The constructor prepares a presenter from the module's view and a model
 * built on the AppComponent's repository manager, gson and application. NewTeamFriendFragment is
 * injected by two direct calls and TeamFriendFragment through its members injector. Both draw on
 * the same provider, so fragments injected by one component share a presenter.
 */
package com.netease.nim.demo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.di.module.TeamFriendModule;
import com.netease.nim.demo.di.module.TeamFriendModule_ProvideTeamFriendModelFactory;
import com.netease.nim.demo.di.module.TeamFriendModule_ProvideTeamFriendViewFactory;
import com.netease.nim.demo.mvp.model.TeamFriendModel_Factory;
import com.netease.nim.demo.mvp.presenter.TeamFriendPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.netease.nim.demo.mvp.ui.fragment.TeamFriendFragment_MembersInjector;
import com.renvanix.common.base.BaseSupportFragmentMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import main.java.com.netease.nim.demo.mvp.ui.NewTeamFriendFragment;
import com.netease.nim.demo.mvp.ui.fragment.TeamFriendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written Dagger component: one presenter per component, made from the module's view and the
 * model built on the AppComponent's repository manager.
 */
public final class DaggerTeamFriendComponent implements TeamFriendComponent {
    /**
     * DoubleCheck makes the presenter on the first get and returns that same one to every later
     * caller of this component.
     */
    private final Provider<TeamFriendPresenter> presenterProvider;

    private DaggerTeamFriendComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        TeamFriendModule module = builder.teamFriendModule;
        // Deferred: nothing here touches the module or AppComponent until the first get.
        presenterProvider = DoubleCheck.provider(() -> new TeamFriendPresenter(
                TeamFriendModule_ProvideTeamFriendModelFactory.create(module,
                        TeamFriendModel_Factory.create(app::repositoryManager, app::gson, app::application)).get(),
                TeamFriendModule_ProvideTeamFriendViewFactory.create(module).get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewTeamFriendFragment target) {
        // Sets the presenter field declared by the base fragment, then the TestBean member below;
        // a new TestBean is made per call.
        BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
        BaseSupportFragmentMembersInjector.injectMembers(target, new TestBean());
    }

    @Override
    public void inject(TeamFriendFragment target) {
        // The injector gets the provider and TestBean::new rather than ready objects.
        TeamFriendFragment_MembersInjector.create(presenterProvider, TestBean::new).injectMembers(target);
    }

    public static final class Builder {
        private TeamFriendModule teamFriendModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder teamFriendModule(TeamFriendModule module) {
            this.teamFriendModule = Preconditions.checkNotNull(module);
            return this;
        }

        public TeamFriendComponent build() {
            // Module first, then AppComponent: with both missing, the module is named.
            if (teamFriendModule == null) {
                throw new IllegalStateException(TeamFriendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTeamFriendComponent(this);
        }
    }
}
