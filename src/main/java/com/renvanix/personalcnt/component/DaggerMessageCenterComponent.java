/*
 * Connects a MessageCenterFragment to its presenter. Callers get a Builder, give it both the app
 * component and a MessageCenterModule, call build, then call inject. The presenter is put together
 * from four things: a model over the app's repository manager, the module's model and view
 * providers, and the app component's error handler, application, image loader and app manager.
 * Each call to inject on one component instance hands out that same presenter.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.MessageCenterModule;
import com.renvanix.personalcnt.mvp.model.MessageCenterModel;
import com.renvanix.personalcnt.mvp.presenter.MessageCenterPresenter;
import com.renvanix.personalcnt.mvp.presenter.MessageCenterPresenter_Factory;
import com.renvanix.personalcnt.mvp.ui.fragment.MessageCenterFragment;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MessageCenterFragment: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerMessageCenterComponent {
    private final MessageCenterModule module;
    private final AppComponent appComponent;
    /**
     * Null until the first inject. Because of the check in presenter(), it is only assigned once
     * per component after that.
     */
    private MessageCenterPresenter presenter;

    private DaggerMessageCenterComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MessageCenterPresenter presenter() {
        // If the factory throws, the field stays null, so the next inject starts the build over
        // again.
        if (presenter == null) {
            // The model is created here and captured by the lambda below, so each time the model
            // supplier is read, this one instance goes to the module.
            final MessageCenterModel model = new MessageCenterModel(appComponent.repositoryManager());
            // Each argument is a supplier, not a value. The bound method references read from the
            // app component only when the factory calls them.
            presenter = MessageCenterPresenter_Factory.create(
                    () -> module.provideModel(model),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    public void inject(MessageCenterFragment target) {
        // The base fragment's generated members injector places the cached presenter on the
        // target.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MessageCenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Dagger's checkNotNull throws NullPointerException for a null argument, so a null app
         * component fails here rather than in build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder messageCenterModule(MessageCenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first. When both parts are missing, the message names the module,
         * e.g. "com.renvanix.personalcnt.module.MessageCenterModule must be set".
         */
        public DaggerMessageCenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(MessageCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageCenterComponent(this);
        }
    }
}
