/*
 * Builds the successful registration screen's presenter with no module. Builder takes the view
 * itself plus the AppComponent, and build requires both. The model is a
 * SuccessfulRegistrationModel over the AppComponent's repository manager. The presenter factory
 * receives that model, the view and the AppComponent's services, all behind cached providers.
 * Nothing is built until inject first reads the presenter.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.mvp.contract.SuccessfulRegistrationContract;
import com.renvanix.teamofc.mvp.model.SuccessfulRegistrationModel;
import com.renvanix.teamofc.mvp.presenter.SuccessfulRegistrationPresenter;
import com.renvanix.teamofc.mvp.presenter.SuccessfulRegistrationPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.investigation.SuccessfulRegistrationActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of SuccessfulRegistrationActivity: the builder takes the view and the
 * AppComponent; the presenter is made once per component and handed to the screen on inject.
 */
public final class DaggerSuccessfulRegistrationComponent implements SuccessfulRegistrationComponent {
    private final Provider<SuccessfulRegistrationPresenter> presenterProvider;

    private DaggerSuccessfulRegistrationComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The view is copied to a local while the constructor runs, so the view provider below
        // always returns this object. A later call to the builder's view setter does not reach the
        // presenter.
        SuccessfulRegistrationContract.View view = builder.view;
        // Cached, so at most one model exists per component. It is built the first time anything
        // asks this provider.
        Provider<SuccessfulRegistrationContract.Model> modelProvider = DoubleCheck.provider(() -> new SuccessfulRegistrationModel(app.repositoryManager()));
        // DoubleCheck wraps the factory directly: the first get runs the factory and every later
        // get reuses that presenter.
        presenterProvider = DoubleCheck.provider(SuccessfulRegistrationPresenterFactory.create(modelProvider, () -> view, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SuccessfulRegistrationActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    /**
     * Implements the component's declared Builder interface, so callers can hold it by that type.
     * Each setter returns this for chaining, rejects null with NullPointerException and replaces
     * any earlier value.
     */
    public static final class Builder implements SuccessfulRegistrationComponent.Builder {
        private SuccessfulRegistrationContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(SuccessfulRegistrationContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SuccessfulRegistrationComponent build() {
            // The view is checked first, then the AppComponent. The setters already refuse null,
            // so null here only means that setter was never called.
            if (view == null) {
                throw new IllegalStateException(SuccessfulRegistrationContract.View.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSuccessfulRegistrationComponent(this);
        }
    }
}
