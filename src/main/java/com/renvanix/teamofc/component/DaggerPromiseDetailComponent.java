/*
 * Produces the promise detail screen's presenter from a PromiseDetailModule and the AppComponent.
 * Two DoubleCheck providers are chained, model then presenter, and nothing is built until inject
 * first requests the presenter. build() refuses builders missing either input, so the constructor
 * may dereference both.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.PromiseDetailModule;
import com.renvanix.teamofc.mvp.contract.PromiseDetailContract;
import com.renvanix.teamofc.mvp.model.PromiseDetailModel;
import com.renvanix.teamofc.mvp.presenter.PromiseDetailPresenter;
import com.renvanix.teamofc.mvp.presenter.PromiseDetailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.promise.PromiseDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of PromiseDetailActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerPromiseDetailComponent implements PromiseDetailComponent {
    private final Provider<PromiseDetailPresenter> presenterProvider;

    private DaggerPromiseDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Built once: a PromiseDetailModel around app.repositoryManager(), passed through the
        // module's provideModel. The lambda fetches builder.module on that first get().
        Provider<PromiseDetailContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new PromiseDetailModel(app.repositoryManager())));
        // builder.module::provideView binds the module at construction. The four AppComponent
        // getters are deferred until the presenter factory calls them.
        presenterProvider = DoubleCheck.provider(PromiseDetailPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PromiseDetailActivity target) {
        // The first call creates the model and presenter, and every later call sets the same
        // cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PromiseDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // A null AppComponent raises NullPointerException here, so build() only sees fields
            // that were never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder promiseDetailModule(PromiseDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public PromiseDetailComponent build() {
            // The module is checked first, which decides the message when neither input was given.
            if (module == null) {
                throw new IllegalStateException(PromiseDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPromiseDetailComponent(this);
        }
    }
}
