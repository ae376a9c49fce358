/*
 * Builds a MenberWelfarePresenter for MenberWelfareFragment and injects it through the
 * fragment-side members injector. The Builder must receive an AppComponent and a
 * MenberWelfareModule before build() succeeds. The first inject creates one MenberWelfareModel
 * from the app's repository manager. The model and view providers then call the module's own
 * methods directly, with no separate factory classes. The presenter is cached, so every later
 * inject reuses it.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.MenberWelfareModule;
import com.renvanix.personalcnt.mvp.model.MenberWelfareModel;
import com.renvanix.personalcnt.mvp.presenter.MenberWelfarePresenter;
import com.renvanix.personalcnt.mvp.presenter.MenberWelfarePresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.fragment.MenberWelfareFragment;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MenberWelfareFragment: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class MenberWelfareComponent {
    private final MenberWelfareModule module;
    private final AppComponent appComponent;
    /**
     * Null until the first inject; filled once by presenter().
     */
    private MenberWelfarePresenter presenter;

    private MenberWelfareComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MenberWelfarePresenter presenter() {
        if (presenter == null) {
            final MenberWelfareModel model = new MenberWelfareModel(appComponent.repositoryManager());
            // provideModel returns the model it is given, typed as VipPricingContract.Model, and
            // provideView returns the view passed to the module's constructor. The presenter
            // therefore gets exactly that model and the screen's own view.
            presenter = MenberWelfarePresenter_Factory.create(
                    () -> module.provideModel(model),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    public void inject(MenberWelfareFragment target) {
        // Uses BaseFragment_MembersInjector, not the activity injector, because the target is a
        // fragment.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MenberWelfareModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder menberWelfareModule(MenberWelfareModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MenberWelfareComponent build() {
            // The setters throw on null, so this only fires when a setter was skipped. The module
            // is checked before the app component.
            if (module == null) {
                throw new IllegalStateException(MenberWelfareModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MenberWelfareComponent(this);
        }
    }
}
