/*
 * Supplies SignUpActivity with a SignUpPresenter. The Builder's setters store the SignUpModule and
 * the AppComponent, and build verifies both. The constructor chains a cached model provider into a
 * cached presenter provider, so only those providers exist until inject first asks for the
 * presenter. The model is a SignUpModel over the repository manager, passed through the module's
 * providePresenter and typed as ApplyCheckContract.Model.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.SignUpModule;
import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.renvanix.teamofc.mvp.model.SignUpModel;
import com.renvanix.teamofc.mvp.presenter.SignUpPresenter;
import com.renvanix.teamofc.mvp.presenter.SignUpPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.common.SignUpActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of SignUpActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class SignUpComponentImpl implements SignUpComponent {
    private final Provider<SignUpPresenter> presenterProvider;

    private SignUpComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // Runs on the first get. The module receives the new SignUpModel, and its return value is
        // the model the presenter gets.
        Provider<ApplyCheckContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new SignUpModel(app.repositoryManager())));
        // The view and the four AppComponent services are supplied as method references, so they
        // are evaluated only when invoked, not during construction.
        presenterProvider = DoubleCheck.provider(SignUpPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SignUpActivity target) {
        // Every activity injected through one component instance receives the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private SignUpModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder signUpModule(SignUpModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is validated first, then the AppComponent, and each missing one raises
         * IllegalStateException naming its class.
         */
        public SignUpComponent build() {
            if (module == null) {
                throw new IllegalStateException(SignUpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SignUpComponentImpl(this);
        }
    }
}
