/*
 * Builds an MdrtAuthPresenter for MdrtAuthActivity and puts it into the activity's presenter
 * field. The nested Builder needs both an AppComponent and an MdrtAuthModule before build()
 * returns an instance. The first inject runs presenter(), which makes one MdrtAuthModel from the
 * app's repository manager. presenter() then hands MdrtAuthPresenter_Factory providers for that
 * model, the module's view and the app-level services. The result is cached, so each later inject
 * reuses it.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.MdrtAuthModelFactory;
import com.renvanix.personalcnt.module.MdrtAuthModule;
import com.renvanix.personalcnt.module.MdrtAuthViewFactory;
import com.renvanix.personalcnt.mvp.contract.RealNameAuthContract;
import com.renvanix.personalcnt.mvp.model.MdrtAuthModel;
import com.renvanix.personalcnt.mvp.presenter.MdrtAuthPresenter;
import com.renvanix.personalcnt.mvp.presenter.MdrtAuthPresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.activity.auth.MdrtAuthActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MdrtAuthActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class MdrtAuthComponentBuilder {
    private final MdrtAuthModule module;
    private final AppComponent appComponent;
    /**
     * Set lazily by presenter() and never reset, so it lives as long as this object.
     */
    private MdrtAuthPresenter presenter;

    private MdrtAuthComponentBuilder(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MdrtAuthPresenter presenter() {
        if (presenter == null) {
            // Made before the providers are built, so the model lambda always returns this single
            // model.
            final MdrtAuthModel model = new MdrtAuthModel(appComponent.repositoryManager());
            // The casts fix the types the presenter factory receives as RealNameAuthContract
            // types. If a module factory returned some other type, the cast would throw
            // ClassCastException when that provider's get() first runs, which happens inside this
            // call.
            presenter = MdrtAuthPresenter_Factory.create(
                    () -> (RealNameAuthContract.Model) MdrtAuthModelFactory.create(module, () -> model).get(),
                    () -> (RealNameAuthContract.View) MdrtAuthViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    /**
     * This class implements no injector interface, so callers keep the concrete type that build()
     * returns.
     */
    public void inject(MdrtAuthActivity target) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MdrtAuthModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mdrtAuthModule(MdrtAuthModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MdrtAuthComponentBuilder build() {
            // Null arguments are already refused by the setters, so these checks catch only a
            // missing setter call. The module check runs first.
            if (module == null) {
                throw new IllegalStateException(MdrtAuthModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MdrtAuthComponentBuilder(this);
        }
    }
}
