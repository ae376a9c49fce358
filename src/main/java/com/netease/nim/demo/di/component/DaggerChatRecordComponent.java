/*
 * Implements ChatRecordComponent. The builder collects an AppComponent and a ChatRecordModule, and
 * the constructor prepares a presenter provider wrapped in DoubleCheck. The presenter and its
 * model are created on the first inject only, and later injects on the same component receive that
 * same instance. Each inject then also gives the activity a new TestBean through
 * BaseSupportActivityMembersInjector.
 */
package com.netease.nim.demo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.di.module.ChatRecordModule;
import com.netease.nim.demo.di.module.ChatRecordModule_ProvideChatRecordModelFactory;
import com.netease.nim.demo.di.module.ChatRecordModule_ProvideChatRecordViewFactory;
import com.netease.nim.demo.mvp.model.ChatRecordModel_Factory;
import com.netease.nim.demo.mvp.presenter.ChatRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.netease.nim.demo.mvp.ui.activity.ChatRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written Dagger component: one presenter per component, made from the module's view and the
 * model built on the AppComponent's repository manager.
 */
public final class DaggerChatRecordComponent implements ChatRecordComponent {
    private final Provider<ChatRecordPresenter> presenterProvider;

    private DaggerChatRecordComponent(Builder builder) {
        // The lambda captures these locals, not the builder, so later setter calls on the builder
        // do not change this component.
        AppComponent app = builder.appComponent;
        ChatRecordModule module = builder.chatRecordModule;
        // DoubleCheck runs the lambda once, on the first get, under a lock, and returns that
        // result afterwards. Two activities injected from one component share a presenter.
        presenterProvider = DoubleCheck.provider(() -> new ChatRecordPresenter(
                ChatRecordModule_ProvideChatRecordModelFactory.create(module,
                        ChatRecordModel_Factory.create(app::repositoryManager, app::gson, app::application)).get(),
                ChatRecordModule_ProvideChatRecordViewFactory.create(module).get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChatRecordActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
        // Runs after the presenter is set; unlike the presenter, the TestBean is new on every
        // inject.
        BaseSupportActivityMembersInjector.injectMembers(target, new TestBean());
    }

    public static final class Builder {
        private ChatRecordModule chatRecordModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException; a second call replaces the first
         * AppComponent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder chatRecordModule(ChatRecordModule module) {
            this.chatRecordModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns the interface type, and checks the module before the AppComponent, so a builder
         * with neither set reports the module.
         */
        public ChatRecordComponent build() {
            if (chatRecordModule == null) {
                throw new IllegalStateException(ChatRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatRecordComponent(this);
        }
    }
}
