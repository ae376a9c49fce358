/*
 * Supplies the presenter for NewScanActivityActivity, built from a NewScanActivityModule and the
 * AppComponent. The constructor does no real work: it chains a DoubleCheck-cached model provider
 * into a DoubleCheck-cached presenter provider. The first inject creates the NewScanActivityModel
 * and then the presenter, and later injects reuse them.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.NewScanActivityModule;
import com.renvanix.teamofc.mvp.contract.UserProfileContract;
import com.renvanix.teamofc.mvp.model.NewScanActivityModel;
import com.renvanix.teamofc.mvp.presenter.NewScanActivityPresenter;
import com.renvanix.teamofc.mvp.presenter.NewScanActivityPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.common.NewScanActivityActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of NewScanActivityActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerNewScanActivityComponent implements NewScanActivityComponent {
    /**
     * The presenter is created on first access and cached for the component's lifetime.
     */
    private final Provider<NewScanActivityPresenter> presenterProvider;

    private DaggerNewScanActivityComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The NewScanActivityModel wraps app.repositoryManager() and is passed through the
        // module's provideModel. Reading builder.module inside the lambda defers that lookup until
        // the first get().
        Provider<UserProfileContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new NewScanActivityModel(app.repositoryManager())));
        // The view provider binds the module now. The app-level error handler, application, image
        // loader and app manager are fetched only on the factory's request.
        presenterProvider = DoubleCheck.provider(NewScanActivityPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewScanActivityActivity target) {
        // Only this call makes anything: the first time, it builds the model and presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private NewScanActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // A null AppComponent fails here with NullPointerException, and build() later catches
            // only an unset field.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder newScanActivityModule(NewScanActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public NewScanActivityComponent build() {
            // The order of checks decides the message: a builder with neither field set reports
            // the module.
            if (module == null) {
                throw new IllegalStateException(NewScanActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewScanActivityComponent(this);
        }
    }
}
