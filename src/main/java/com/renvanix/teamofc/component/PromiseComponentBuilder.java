/*
 * Stores a PromiseListModule and an AppComponent through the Builder, and build checks that both
 * are set. The private constructor then wires two cached providers. The first wraps a new
 * PromiseListModel in the module's provideModel. The second passes that model, the module's view
 * and four AppComponent getters to PromiseListPresenterFactory. The constructor creates neither
 * object; both are built when inject first calls get.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.PromiseListModule;
import com.renvanix.teamofc.mvp.contract.PromiseListContract;
import com.renvanix.teamofc.mvp.model.PromiseListModel;
import com.renvanix.teamofc.mvp.presenter.PromiseListPresenter;
import com.renvanix.teamofc.mvp.presenter.PromiseListPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.promise.PromiseListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of PromiseListActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class PromiseComponentBuilder implements PromiseListComponent {
    private final Provider<PromiseListPresenter> presenterProvider;

    private PromiseComponentBuilder(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda holds on to the builder and reads builder.module and app.repositoryManager()
        // only on the first get. After that, DoubleCheck returns that same model to the presenter
        // factory.
        Provider<PromiseListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new PromiseListModel(app.repositoryManager())));
        // builder.module::provideView binds to the module right here. The app:: references call
        // the AppComponent each time they are invoked, not when this line runs.
        presenterProvider = DoubleCheck.provider(PromiseListPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PromiseListActivity target) {
        // The first call builds and caches the presenter, and any later activity injected through
        // this component gets that same object.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PromiseListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder promiseListModule(PromiseListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so the message names the module when both
         * are missing. The setters throw NullPointerException on null, so a null field here means
         * the setter was never called.
         */
        public PromiseListComponent build() {
            if (module == null) {
                throw new IllegalStateException(PromiseListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PromiseComponentBuilder(this);
        }
    }
}
