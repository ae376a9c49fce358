/*
 * Builds a TipsPresenter for TipsActivity and puts it into the activity's presenter field. The
 * Builder collects a TipsModule and an AppComponent, and build() creates the component only after
 * both are set. On the first inject, presenter() makes one TipsModel from the app's repository
 * manager. It wraps that model, the module's view and the app-level services in providers, then
 * asks TipsPresenterFactory for the presenter. Later injects reuse the cached presenter.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.TipsModelFactory;
import com.renvanix.personalcnt.module.TipsModule;
import com.renvanix.personalcnt.module.TipsViewFactory;
import com.renvanix.personalcnt.mvp.model.TipsModel;
import com.renvanix.personalcnt.mvp.presenter.TipsPresenter;
import com.renvanix.personalcnt.mvp.presenter.TipsPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.TipsActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for TipsActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerTipsComponent implements TipsComponent {
    private final TipsModule module;
    private final AppComponent appComponent;
    /**
     * Null until the first presenter() call; from then on every inject hands out this same
     * instance.
     */
    private TipsPresenter presenter;

    private DaggerTipsComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private TipsPresenter presenter() {
        if (presenter == null) {
            // Created once, outside the lambda, so the model provider gives back this one instance
            // however often it is called.
            final TipsModel model = new TipsModel(appComponent.repositoryManager());
            presenter = TipsPresenterFactory.create(
                    () -> TipsModelFactory.create(module, () -> model).get(),
                    () -> TipsViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(TipsActivity target) {
        // Injecting two activities from one component gives both the same presenter, because
        // presenter() caches it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private TipsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder tipsModule(TipsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TipsComponent build() {
            // The setters already reject null, so these checks only catch a setter that was never
            // called. The module is checked first, so with both missing the message names
            // TipsModule.
            if (module == null) {
                throw new IllegalStateException(TipsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTipsComponent(this);
        }
    }
}
