/*
 * Builds a MemberBenefitsPresenter for MemberBenefitsActivity and puts it into the activity's
 * presenter field. The Builder requires both a MemberBenefitsModule and an AppComponent before
 * build() returns a component. On the first inject, presenter() makes one MemberBenefitsModel from
 * the repository manager. The model goes through MemberBenefitsModelFactory, while the view comes
 * straight from module.provideView(). The presenter is then cached for every later inject.
 */
package com.renvanix.personalcnt.di.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.mvp.contract.VipPriceListContract;
import com.renvanix.personalcnt.module.MemberBenefitsModelFactory;
import com.renvanix.personalcnt.module.MemberBenefitsModule;
import com.renvanix.personalcnt.mvp.model.MemberBenefitsModel;
import com.renvanix.personalcnt.mvp.presenter.MemberBenefitsPresenter;
import com.renvanix.personalcnt.mvp.presenter.MemberBenefitsPresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.activity.MemberBenefits.MemberBenefitsActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MemberBenefitsActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerMemberBenefitsComponent {
    private final MemberBenefitsModule module;
    private final AppComponent appComponent;
    /**
     * Created lazily and kept, so two injects from the same component share one presenter.
     */
    private MemberBenefitsPresenter presenter;

    private DaggerMemberBenefitsComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MemberBenefitsPresenter presenter() {
        if (presenter == null) {
            // One model per component, captured by the lambda below so the factory always receives
            // this instance.
            final MemberBenefitsModel model = new MemberBenefitsModel(appComponent.repositoryManager());
            // The model provider casts to VipPriceListContract.Model, so a factory result of any
            // other type throws ClassCastException here. The view provider skips the factory
            // classes and calls the module directly.
            presenter = MemberBenefitsPresenter_Factory.create(
                    () -> (VipPriceListContract.Model) MemberBenefitsModelFactory.create(module, () -> model).get(),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    public void inject(MemberBenefitsActivity target) {
        // presenter() runs before injection, so the model and presenter are built no earlier than
        // the first inject.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MemberBenefitsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder memberBenefitsModule(MemberBenefitsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerMemberBenefitsComponent build() {
            // Both setters reject null, so these checks only catch a setter that was never called.
            // A missing module is reported before a missing app component.
            if (module == null) {
                throw new IllegalStateException(MemberBenefitsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemberBenefitsComponent(this);
        }
    }
}
