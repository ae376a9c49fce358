/*
 * Builds a MenberWelfareTeamPresenter for MenberWelfareTeamFragment and injects it through the
 * fragment members injector. The Builder needs a MenberWelfareTeamModule and an AppComponent
 * before build() will succeed. The first inject creates one MenberWelfareTeamModel from the app's
 * repository manager. The model and view providers call the module's methods directly. The
 * presenter is cached, so later injects reuse it.
 */
package com.renvanix.personalcnt.di.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.MenberWelfareTeamModule;
import com.renvanix.personalcnt.mvp.model.MenberWelfareTeamModel;
import com.renvanix.personalcnt.mvp.presenter.MenberWelfareTeamPresenter;
import com.renvanix.personalcnt.mvp.presenter.MenberWelfareTeamPresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.fragment.MenberWelfareTeamFragment;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MenberWelfareTeamFragment: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerMenberWelfareTeamComponent {
    private final MenberWelfareTeamModule module;
    private final AppComponent appComponent;
    /**
     * Stays null until presenter() first runs; never cleared afterwards.
     */
    private MenberWelfareTeamPresenter presenter;

    private DaggerMenberWelfareTeamComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MenberWelfareTeamPresenter presenter() {
        if (presenter == null) {
            // Built once so the model lambda hands the factory the same object each time it is
            // asked.
            final MenberWelfareTeamModel model = new MenberWelfareTeamModel(appComponent.repositoryManager());
            // provideModel returns its argument as TeamVipInfoContract.Model, and provideView
            // returns the view stored in the module, so no copies are made here.
            presenter = MenberWelfareTeamPresenter_Factory.create(
                    () -> module.provideModel(model),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    public void inject(MenberWelfareTeamFragment target) {
        // The fragment injector is used because the target is a fragment.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MenberWelfareTeamModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder menberWelfareTeamModule(MenberWelfareTeamModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMenberWelfareTeamComponent build() {
            // The setters reject null, so these checks catch only an unset field. The module check
            // runs first.
            if (module == null) {
                throw new IllegalStateException(MenberWelfareTeamModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMenberWelfareTeamComponent(this);
        }
    }
}
