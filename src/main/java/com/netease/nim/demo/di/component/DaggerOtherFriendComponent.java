/*
 * Wires the other-friend fragment. The builder takes the module and the AppComponent, and build
 * checks that both are set. The constructor prepares a presenter from the module's view and a
 * model built on the AppComponent's repository manager, gson and application. inject passes the
 * fragment's members injector the presenter provider and a TestBean supplier.
 */
package com.netease.nim.demo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.di.module.OtherFriendModule;
import com.netease.nim.demo.di.module.OtherFriendModule_ProvideOtherFriendModelFactory;
import com.netease.nim.demo.di.module.OtherFriendModule_ProvideOtherFriendViewFactory;
import com.netease.nim.demo.mvp.model.OtherFriendModel_Factory;
import com.netease.nim.demo.mvp.presenter.OtherFriendPresenter;
import com.netease.nim.demo.mvp.ui.fragment.OtherFriendFragment_MembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.netease.nim.demo.mvp.ui.fragment.OtherFriendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written Dagger component: one presenter per component, made from the module's view and the
 * model built on the AppComponent's repository manager.
 */
public final class DaggerOtherFriendComponent implements OtherFriendComponent {
    /**
     * DoubleCheck keeps one presenter per component: it is made on the first get and returned on
     * every get after.
     */
    private final Provider<OtherFriendPresenter> presenterProvider;

    private DaggerOtherFriendComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        OtherFriendModule module = builder.otherFriendModule;
        // The lambda defers all building, so the module and AppComponent are first used on the
        // first get.
        presenterProvider = DoubleCheck.provider(() -> new OtherFriendPresenter(
                OtherFriendModule_ProvideOtherFriendModelFactory.create(module,
                        OtherFriendModel_Factory.create(app::repositoryManager, app::gson, app::application)).get(),
                OtherFriendModule_ProvideOtherFriendViewFactory.create(module).get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OtherFriendFragment target) {
        // The injector gets the provider itself and TestBean::new, which makes a new TestBean each
        // time it is called.
        OtherFriendFragment_MembersInjector.create(presenterProvider, TestBean::new).injectMembers(target);
    }

    public static final class Builder {
        private OtherFriendModule otherFriendModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder otherFriendModule(OtherFriendModule module) {
            // checkNotNull throws on a null module at once.
            this.otherFriendModule = Preconditions.checkNotNull(module);
            return this;
        }

        public OtherFriendComponent build() {
            // With both unset, the module's check fires first.
            if (otherFriendModule == null) {
                throw new IllegalStateException(OtherFriendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOtherFriendComponent(this);
        }
    }
}
