/*
 * Supplies the add-promise screen's presenter. A new AddPromiseModel on the repository manager
 * passes through the module's provideModel, and the result is cached. The presenter factory joins
 * that model with the module's view and AppComponent services. Both providers are lazy and
 * memoized. The Builder must receive the PromiseModule and the AppComponent before build.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.PromiseModule;
import com.renvanix.teamofc.mvp.contract.CreatePromiseContract;
import com.renvanix.teamofc.mvp.model.AddPromiseModel;
import com.renvanix.teamofc.mvp.presenter.AddPromisePresenter;
import com.renvanix.teamofc.mvp.presenter.AddPromisePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.promise.AddPromiseActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddPromiseActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddPromiseComponent implements AddPromiseComponent {
    private final Provider<AddPromisePresenter> presenterProvider;

    private DaggerAddPromiseComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The module may wrap or replace the raw model it receives. Whatever provideModel returns
        // is what DoubleCheck caches.
        Provider<CreatePromiseContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new AddPromiseModel(app.repositoryManager())));
        // provideView stays unresolved until the factory needs a view, and each app:: service is
        // looked up only when the factory asks for it.
        presenterProvider = DoubleCheck.provider(AddPromisePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddPromiseActivity target) {
        // The first inject builds the model and presenter; later injects hand out the same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private PromiseModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder promiseModule(PromiseModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so the first missing dependency in that
         * order is the one reported.
         */
        public AddPromiseComponent build() {
            if (module == null) {
                throw new IllegalStateException(PromiseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddPromiseComponent(this);
        }
    }
}
