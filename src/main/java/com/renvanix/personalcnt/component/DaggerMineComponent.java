/*
 * Connects a MineFragment to its presenter. A Builder collects the app component and a MineModule,
 * build checks that both were given, and inject installs the presenter. The presenter is made
 * lazily from a MineModel on the repository manager, plus suppliers from the module and from the
 * app component. Repeated inject calls on one component share the presenter built the first time.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.MineModule;
import com.renvanix.personalcnt.mvp.model.MineModel;
import com.renvanix.personalcnt.mvp.presenter.MinePresenter;
import com.renvanix.personalcnt.mvp.presenter.MinePresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.fragment.MineFragment;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MineFragment: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerMineComponent {
    private final MineModule module;
    private final AppComponent appComponent;
    /**
     * Stays null until presenter() first runs. It is never reset, so one component always injects
     * the same instance.
     */
    private MinePresenter presenter;

    private DaggerMineComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MinePresenter presenter() {
        // An exception thrown while building leaves this null, so a later inject call tries again
        // from scratch.
        if (presenter == null) {
            // Created eagerly, before the factory runs. The lambda that follows hands this exact
            // object to module.provideModel.
            final MineModel model = new MineModel(appComponent.repositoryManager());
            // The app component references are bound now but invoked only when the factory reads
            // them.
            presenter = MinePresenter_Factory.create(
                    () -> module.provideModel(model),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    public void inject(MineFragment target) {
        // Goes through the base fragment's members injector rather than touching the fragment
        // directly.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MineModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException immediately, before build is ever
            // reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mineModule(MineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The MineModule check comes first. With nothing set, the exception reads
         * "com.renvanix.personalcnt.module.MineModule must be set".
         */
        public DaggerMineComponent build() {
            if (module == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }
    }
}
