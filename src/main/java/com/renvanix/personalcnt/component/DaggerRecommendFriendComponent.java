/*
 * Connects a RecommendFriendActivity to its presenter. Callers start with newBuilder, not builder,
 * supply the app component through initialize and the module through recommendFriendModule, and
 * get a RecommendFriendComponent from build. The first inject creates a RecommendFriendModel over
 * the repository manager. It then passes model and view suppliers, built from the module's
 * factories, plus app-wide services to the presenter factory. The presenter it produces is kept
 * and reused.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.RecommendFriendModelFactory;
import com.renvanix.personalcnt.module.RecommendFriendModule;
import com.renvanix.personalcnt.module.RecommendFriendViewFactory;
import com.renvanix.personalcnt.mvp.model.RecommendFriendModel;
import com.renvanix.personalcnt.mvp.presenter.RecommendFriendPresenter;
import com.renvanix.personalcnt.mvp.presenter.RecommendFriendPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.system.RecommendFriendActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for RecommendFriendActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerRecommendFriendComponent implements RecommendFriendComponent {
    private final RecommendFriendModule module;
    private final AppComponent appComponent;
    /**
     * Empty until the first inject; after that, each inject on this component gets this instance.
     */
    private RecommendFriendPresenter presenter;

    private DaggerRecommendFriendComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    /**
     * This component's entry point is newBuilder, unlike its sibling components.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private RecommendFriendPresenter presenter() {
        // If the factory throws, the field stays null, and a later inject builds everything again.
        if (presenter == null) {
            // The model is built before the factory call, and the provider inside the lambda below
            // always returns this same instance.
            final RecommendFriendModel model = new RecommendFriendModel(appComponent.repositoryManager());
            // The cast makes a mismatched runtime type fail with ClassCastException at first
            // injection.
            presenter = (RecommendFriendPresenter) RecommendFriendPresenterFactory.create(
                    () -> RecommendFriendModelFactory.create(module, () -> model).get(),
                    () -> RecommendFriendViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(RecommendFriendActivity target) {
        // Injection goes through the base activity's members injector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private RecommendFriendModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder recommendFriendModule(RecommendFriendModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Module before app component, so a builder with neither reports
         * "com.renvanix.personalcnt.module.RecommendFriendModule must be set".
         */
        public RecommendFriendComponent build() {
            if (module == null) {
                throw new IllegalStateException(RecommendFriendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecommendFriendComponent(this);
        }
    }
}
