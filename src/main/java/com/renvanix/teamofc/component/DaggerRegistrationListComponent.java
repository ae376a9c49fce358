/*
 * Wires the registration list screen's presenter from a RegistrationListModule and the
 * AppComponent. A cached model provider feeds a cached presenter provider, and inject triggers
 * both on its first call. build() must succeed first, so callers set both inputs, build, then
 * inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.RegistrationListModule;
import com.renvanix.teamofc.mvp.contract.RegistrationShareContract;
import com.renvanix.teamofc.mvp.model.RegistrationListModel;
import com.renvanix.teamofc.mvp.presenter.RegistrationListPresenter;
import com.renvanix.teamofc.mvp.presenter.RegistrationListPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.common.RegistrationListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of RegistrationListActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerRegistrationListComponent implements RegistrationListComponent {
    /**
     * DoubleCheck makes this yield one presenter per component, however many times inject runs.
     */
    private final Provider<RegistrationListPresenter> presenterProvider;

    private DaggerRegistrationListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Evaluated once: builder.module is read on the first get(), and a RegistrationListModel
        // over the repository manager is passed through its provideModel.
        Provider<RegistrationShareContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new RegistrationListModel(app.repositoryManager())));
        // The module is bound for the view at construction. The four AppComponent services are
        // pulled lazily when the factory needs them.
        presenterProvider = DoubleCheck.provider(RegistrationListPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RegistrationListActivity target) {
        // The first call builds the model and presenter, and later calls set the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private RegistrationListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // A null argument fails fast with NullPointerException from checkNotNull.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder registrationListModule(RegistrationListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RegistrationListComponent build() {
            // This check runs before the AppComponent check, so with both missing the module is
            // named in the exception.
            if (module == null) {
                throw new IllegalStateException(RegistrationListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegistrationListComponent(this);
        }
    }
}
