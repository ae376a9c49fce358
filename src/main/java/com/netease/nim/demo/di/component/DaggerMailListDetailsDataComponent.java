/*
 * Wires the mail-list details screen. The builder takes the module and the AppComponent, and build
 * checks both. The constructor prepares a presenter made from the module's view and a model built
 * on the AppComponent's repository manager, gson and application. inject sets the activity's
 * presenter and its TestBean member with two direct calls instead of a members-injector object.
 */
package main.java.com.netease.nim.demo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.di.module.MailListDetailsDataModule;
import com.netease.nim.demo.di.module.MailListDetailsDataModule_ProvideMailListDetailsDataModelFactory;
import com.netease.nim.demo.di.module.MailListDetailsDataModule_ProvideMailListDetailsDataViewFactory;
import com.netease.nim.demo.mvp.model.MailListDetailsDataModel_Factory;
import com.netease.nim.demo.mvp.presenter.MailListDetailsDataPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvanix.common.base.BaseSupportActivityMembersInjector;
import com.renvanix.common.entity.bean.TestBean;
import main.java.com.netease.nim.demo.mvp.ui.activity.MailListDetailsDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written Dagger component: one presenter per component, made from the module's view and the
 * model built on the AppComponent's repository manager.
 */
public final class DaggerMailListDetailsDataComponent implements MailListDetailsDataComponent {
    /**
     * DoubleCheck makes the presenter once per component and returns that one on every later get.
     */
    private final Provider<MailListDetailsDataPresenter> presenterProvider;

    private DaggerMailListDetailsDataComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        MailListDetailsDataModule module = builder.mailListDetailsDataModule;
        // Nothing is created here; the model and view factories run inside the lambda on the first
        // get. This presenter takes only model and view, with no error handler.
        presenterProvider = DoubleCheck.provider(() -> new MailListDetailsDataPresenter(
                MailListDetailsDataModule_ProvideMailListDetailsDataModelFactory.create(module,
                        MailListDetailsDataModel_Factory.create(app::repositoryManager, app::gson, app::application)).get(),
                MailListDetailsDataModule_ProvideMailListDetailsDataViewFactory.create(module).get()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MailListDetailsDataActivity target) {
        // The first inject creates the presenter; injecting again through the same component
        // reuses it.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
        // Each inject call gets a new TestBean, unlike the shared presenter.
        BaseSupportActivityMembersInjector.injectMembers(target, new TestBean());
    }

    public static final class Builder {
        private MailListDetailsDataModule mailListDetailsDataModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws here, at the setter, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mailListDetailsDataModule(MailListDetailsDataModule module) {
            this.mailListDetailsDataModule = Preconditions.checkNotNull(module);
            return this;
        }

        public MailListDetailsDataComponent build() {
            // The module is checked before the AppComponent, so with both missing the message
            // names the module.
            if (mailListDetailsDataModule == null) {
                throw new IllegalStateException(MailListDetailsDataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMailListDetailsDataComponent(this);
        }
    }
}
