/*
 * Connects a ModifyPhoneActivity to its presenter. Callers use the Builder's initialize for the
 * app component and modifyPhoneModule for the module, then build, then inject. On first injection
 * a ModifyPhoneModel is made over the repository manager, and the presenter factory gets suppliers
 * for the model, the view and four app-wide services. From then on, the presenter is cached and
 * reused for each activity this component injects.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.ModifyPhoneModule;
import com.renvanix.personalcnt.mvp.model.ModifyPhoneModel;
import com.renvanix.personalcnt.mvp.presenter.ModifyPhonePresenter;
import com.renvanix.personalcnt.mvp.presenter.ModifyPhonePresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.system.ModifyPhoneActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for ModifyPhoneActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerModifyPhoneComponent {
    private final ModifyPhoneModule module;
    private final AppComponent appComponent;
    /**
     * Set once, on first injection; reused afterwards.
     */
    private ModifyPhonePresenter presenter;

    private DaggerModifyPhoneComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ModifyPhonePresenter presenter() {
        // A factory failure leaves this field null, so the next inject repeats the whole
        // construction.
        if (presenter == null) {
            // The lambda below captures this instance, so the module always receives the same
            // model object.
            final ModifyPhoneModel model = new ModifyPhoneModel(appComponent.repositoryManager());
            // The factory's result is cast to the concrete presenter type, so an object of another
            // type would fail with ClassCastException at first injection.
            presenter = (ModifyPhonePresenter) ModifyPhonePresenterFactory.create(
                    () -> module.provideModel(model),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    public void inject(ModifyPhoneActivity target) {
        // Activities go through the base activity's members injector, unlike the fragment
        // components.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private ModifyPhoneModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * This builder names the app component setter initialize. A null argument throws
         * NullPointerException here.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder modifyPhoneModule(ModifyPhoneModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component. If both are missing, only the module
         * appears in the message: "com.renvanix.personalcnt.module.ModifyPhoneModule must be set".
         */
        public DaggerModifyPhoneComponent build() {
            if (module == null) {
                throw new IllegalStateException(ModifyPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerModifyPhoneComponent(this);
        }
    }
}
