/*
 * Wires the operation home screen: an OperationHomeModule and the AppComponent feed a cached model
 * provider and a cached presenter provider. build() checks that both inputs exist. inject pulls
 * the presenter, creating the OperationHomeModel and then the presenter on the first call only.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.OperationHomeModule;
import com.renvanix.teamofc.mvp.contract.OperationHomeContract;
import com.renvanix.teamofc.mvp.model.OperationHomeModel;
import com.renvanix.teamofc.mvp.presenter.OperationHomePresenter;
import com.renvanix.teamofc.mvp.presenter.OperationHomePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.OperationHomeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of OperationHomeActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerOperationHomeComponent implements OperationHomeComponent {
    /**
     * This is shared across inject calls, and DoubleCheck makes the presenter a single instance
     * per component.
     */
    private final Provider<OperationHomePresenter> presenterProvider;

    private DaggerOperationHomeComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The first get() builds an OperationHomeModel over the repository manager and routes it
        // through the module's provideModel. builder.module is read at that time, not in the
        // constructor.
        Provider<OperationHomeContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new OperationHomeModel(app.repositoryManager())));
        // The view method reference is bound to the current module. The error handler,
        // application, image loader and app manager remain lazy until the factory calls them.
        presenterProvider = DoubleCheck.provider(OperationHomePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OperationHomeActivity target) {
        // Repeated injection with the same component hands over the identical presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private OperationHomeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // Passing null throws NullPointerException here instead of leaving an unset field for
            // build() to report.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder operationHomeModule(OperationHomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public OperationHomeComponent build() {
            // This is checked ahead of the AppComponent, so when both are missing the module is
            // named.
            if (module == null) {
                throw new IllegalStateException(OperationHomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOperationHomeComponent(this);
        }
    }
}
