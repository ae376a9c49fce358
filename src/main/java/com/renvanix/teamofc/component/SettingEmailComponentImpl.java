/*
 * A component for SettingEmailActivity with the same shape as the selection-assistant one. A
 * Builder takes a SettingEmailModule and the AppComponent, and build fails with
 * IllegalStateException if either is unset. The constructor creates two DoubleCheck providers. On
 * first demand, a SettingEmailModel over the AppComponent's repository manager is made and routed
 * through the module's providePresenter. The result is handed to SettingEmailPresenterFactory
 * along with the module's getView and the AppComponent's error handler, application, image loader
 * and app manager.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.SettingEmailModule;
import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;
import com.renvanix.teamofc.mvp.model.SettingEmailModel;
import com.renvanix.teamofc.mvp.presenter.SettingEmailPresenter;
import com.renvanix.teamofc.mvp.presenter.SettingEmailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.investigation.SettingEmailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of SettingEmailActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class SettingEmailComponentImpl implements SettingEmailComponent {
    private final Provider<SettingEmailPresenter> presenterProvider;

    private SettingEmailComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda captures the builder, so builder.module and repositoryManager are read at the
        // first get rather than now.
        Provider<EmailSettingDetailContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new SettingEmailModel(app.repositoryManager())));
        // Cached, so each component instance has one presenter, shared by every inject that goes
        // through it.
        presenterProvider = DoubleCheck.provider(SettingEmailPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingEmailActivity target) {
        // Model creation is triggered by presenterProvider.get() only on the first call.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private SettingEmailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Sets the AppComponent and returns the builder for chaining. Null is rejected with
         * NullPointerException.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder settingEmailModule(SettingEmailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SettingEmailComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingEmailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SettingEmailComponentImpl(this);
        }
    }
}
