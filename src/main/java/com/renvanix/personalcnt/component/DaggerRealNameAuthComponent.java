/*
 * Connects a RealNameAuthActivity to its presenter. The Builder's initialize takes the app
 * component and module takes a RealNameAuthModule, and build returns the RealNameAuthComponent
 * interface. On the first inject a RealNameAuthModel is built over the repository manager. It is
 * routed through RealNameAuthModelFactory, and the view through RealNameAuthViewFactory, along
 * with four app component services. The presenter that results is cached for later injections.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.RealNameAuthModelFactory;
import com.renvanix.personalcnt.module.RealNameAuthModule;
import com.renvanix.personalcnt.module.RealNameAuthViewFactory;
import com.renvanix.personalcnt.mvp.model.RealNameAuthModel;
import com.renvanix.personalcnt.mvp.presenter.RealNameAuthPresenter;
import com.renvanix.personalcnt.mvp.presenter.RealNameAuthPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.auth.RealNameAuthActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for RealNameAuthActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerRealNameAuthComponent implements RealNameAuthComponent {
    private final RealNameAuthModule module;
    private final AppComponent appComponent;
    /**
     * Null before the first inject; reused afterwards.
     */
    private RealNameAuthPresenter presenter;

    private DaggerRealNameAuthComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private RealNameAuthPresenter presenter() {
        // A failure while building leaves this null, so the next inject call starts over.
        if (presenter == null) {
            // Captured by the inner provider below, so the model factory always receives this one
            // object.
            final RealNameAuthModel model = new RealNameAuthModel(appComponent.repositoryManager());
            // Casts the factory output; a presenter of another runtime type throws
            // ClassCastException at this point.
            presenter = (RealNameAuthPresenter) RealNameAuthPresenterFactory.create(
                    () -> RealNameAuthModelFactory.create(module, () -> model).get(),
                    () -> RealNameAuthViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(RealNameAuthActivity target) {
        // The base activity's members injector sets the presenter on the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private RealNameAuthModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * This builder's setters are named initialize and module. Either one throws
         * NullPointerException for null.
         */
        public Builder module(RealNameAuthModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first. With nothing set, the message is
         * "com.renvanix.personalcnt.module.RealNameAuthModule must be set".
         */
        public RealNameAuthComponent build() {
            if (module == null) {
                throw new IllegalStateException(RealNameAuthModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRealNameAuthComponent(this);
        }
    }
}
