/*
 * Wires the friend-detail screen. The builder collects the module and the AppComponent, and build
 * checks that both are set. The constructor prepares a presenter that is only made when first
 * asked for. Its model is built from the AppComponent's repository manager, gson and application,
 * its view comes from the module, and it also takes the AppComponent's RxErrorHandler. inject
 * hands the activity's members injector the presenter provider and a TestBean supplier.
 */
package com.netease.nim.demo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.di.module.FriendDetailModule;
import com.netease.nim.demo.di.module.FriendDetailModule_ProvideFriendDetailModelFactory;
import com.netease.nim.demo.di.module.FriendDetailModule_ProvideFriendDetailViewFactory;
import com.netease.nim.demo.mvp.model.FriendDetailModel_Factory;
import com.netease.nim.demo.mvp.presenter.FriendDetailPresenter;
import com.netease.nim.demo.mvp.ui.activity.FriendDetailActivity_MembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import com.netease.nim.demo.mvp.ui.activity.FriendDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written Dagger component: one presenter per component, made from the module's view and the
 * model built on the AppComponent's repository manager.
 */
public final class DaggerFriendDetailComponent implements FriendDetailComponent {
    /**
     * Wrapped in DoubleCheck, so every get on one component returns the same presenter; a second
     * component makes its own.
     */
    private final Provider<FriendDetailPresenter> presenterProvider;

    private DaggerFriendDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        FriendDetailModule module = builder.friendDetailModule;
        // The lambda only runs on the first get, so the module's view and the AppComponent's
        // services are read then, not here.
        presenterProvider = DoubleCheck.provider(() -> new FriendDetailPresenter(
                FriendDetailModule_ProvideFriendDetailModelFactory.create(module,
                        FriendDetailModel_Factory.create(app::repositoryManager, app::gson, app::application)).get(),
                FriendDetailModule_ProvideFriendDetailViewFactory.create(module).get(), app.rxErrorHandler()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FriendDetailActivity target) {
        FriendDetailActivity_MembersInjector.create(presenterProvider, TestBean::new).injectMembers(target);
    }

    public static final class Builder {
        private FriendDetailModule friendDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so a null argument fails here rather than at
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder friendDetailModule(FriendDetailModule module) {
            this.friendDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public FriendDetailComponent build() {
            // The module is checked first, so when neither was set the error names the module.
            if (friendDetailModule == null) {
                throw new IllegalStateException(FriendDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFriendDetailComponent(this);
        }
    }
}
