/*
 * Connects a SystemNoticeActivity to its presenter. The Builder takes the app component through
 * initialize and the module through systemNoticeModule, and build returns the
 * SystemNoticeComponent interface once both are present. On the first inject, a SystemNoticeModel
 * is created over the repository manager. The presenter factory then gets the model via
 * SystemNoticeModelFactory, the view via SystemNoticeViewFactory, and four app component services.
 * The presenter is cached so that later injects share it.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.SystemNoticeModelFactory;
import com.renvanix.personalcnt.module.SystemNoticeModule;
import com.renvanix.personalcnt.module.SystemNoticeViewFactory;
import com.renvanix.personalcnt.mvp.model.SystemNoticeModel;
import com.renvanix.personalcnt.mvp.presenter.SystemNoticePresenter;
import com.renvanix.personalcnt.mvp.presenter.SystemNoticePresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.SystemNoticeActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for SystemNoticeActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerSystemNoticeComponent implements SystemNoticeComponent {
    private final SystemNoticeModule module;
    private final AppComponent appComponent;
    /**
     * Set by the first inject and reused by every later one.
     */
    private SystemNoticePresenter presenter;

    private DaggerSystemNoticeComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private SystemNoticePresenter presenter() {
        // A failure during construction leaves this null, so the next inject tries again.
        if (presenter == null) {
            // Captured by the inner provider below, which always returns this instance to the
            // model factory.
            final SystemNoticeModel model = new SystemNoticeModel(appComponent.repositoryManager());
            // Unlike most sibling components, no cast is applied to the factory result here.
            presenter = SystemNoticePresenterFactory.create(
                    () -> SystemNoticeModelFactory.create(module, () -> model).get(),
                    () -> SystemNoticeViewFactory.create(module).get(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(SystemNoticeActivity target) {
        // Placement is done by the base activity's members injector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private SystemNoticeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder systemNoticeModule(SystemNoticeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module check comes first. Missing both parts yields
         * "com.renvanix.personalcnt.module.SystemNoticeModule must be set".
         */
        public SystemNoticeComponent build() {
            if (module == null) {
                throw new IllegalStateException(SystemNoticeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSystemNoticeComponent(this);
        }
    }
}
