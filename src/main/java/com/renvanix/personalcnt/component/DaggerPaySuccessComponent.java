/*
 * Connects a PaySuccessActivity to its presenter, using an AccountModule rather than a module
 * named after the screen. The Builder needs both the app component and that AccountModule before
 * build succeeds, and the result is exposed as PaySuccessComponent. On first inject a
 * PaySuccessModel is built over the repository manager. The model goes through
 * module.provideModel, while the view comes from AccountViewFactory over the same module. The
 * presenter is then cached for the component's lifetime.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.AccountModule;
import com.renvanix.personalcnt.module.AccountViewFactory;
import com.renvanix.personalcnt.mvp.model.PaySuccessModel;
import com.renvanix.personalcnt.mvp.presenter.PaySuccessPresenter;
import com.renvanix.personalcnt.mvp.presenter.PaySuccessPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.PaySuccessActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for PaySuccessActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerPaySuccessComponent implements PaySuccessComponent {
    private final AccountModule module;
    private final AppComponent appComponent;
    /**
     * Null until first injection, then reused by each inject call.
     */
    private PaySuccessPresenter presenter;

    private DaggerPaySuccessComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PaySuccessPresenter presenter() {
        // An exception while building leaves this null, so the next call retries.
        if (presenter == null) {
            final PaySuccessModel model = new PaySuccessModel(appComponent.repositoryManager());
            // The cast to PaySuccessPresenter throws ClassCastException if the factory returns
            // some other type.
            presenter = (PaySuccessPresenter) PaySuccessPresenterFactory.create(
                    () -> module.provideModel(model),
                    () -> AccountViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(PaySuccessActivity target) {
        // The base activity's members injector sets the presenter on the target.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private AccountModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setter is named after AccountModule, the module type this component uses. Null
         * throws NullPointerException here.
         */
        public Builder accountModule(AccountModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Module first, then app component. With neither set, the message is
         * "com.renvanix.personalcnt.module.AccountModule must be set".
         */
        public PaySuccessComponent build() {
            if (module == null) {
                throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaySuccessComponent(this);
        }
    }
}
