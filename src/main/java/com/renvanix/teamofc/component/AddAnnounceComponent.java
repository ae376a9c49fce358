/*
 * Wires AddAnnounceActivity's presenter by hand, in the same shape as generated Dagger code. The
 * Builder collects an AddAnnounceModule and the AppComponent. The constructor chains a cached
 * model provider and the module's view method into AddAnnouncePresenterFactory, together with app
 * services passed as method references. inject only sets mPresenter, through the MVPArms activity
 * injector.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AddAnnounceModule;
import com.renvanix.teamofc.mvp.contract.AddAnnounceContract;
import com.renvanix.teamofc.mvp.model.AddAnnounceModelFactory;
import com.renvanix.teamofc.mvp.presenter.AddAnnouncePresenter;
import com.renvanix.teamofc.mvp.presenter.AddAnnouncePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.announce.AddAnnounceActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddAnnounceActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class AddAnnounceComponent {
    /**
     * The first get() creates the presenter and later calls return it, so repeated inject calls
     * share one presenter.
     */
    private final Provider<AddAnnouncePresenter> presenterProvider;

    private AddAnnounceComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.module when it first runs, not now, whereas
        // builder.module::provideView on the next line binds the module at construction.
        // DoubleCheck limits the lambda to one run, so there is one model factory and one model
        // per component.
        Provider<AddAnnounceContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(AddAnnounceModelFactory.create(app::repositoryManager, app::gson, app::application).provideModel()));
        presenterProvider = DoubleCheck.provider(AddAnnouncePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddAnnounceActivity target) {
        // The first inject call is what triggers creation of the model and the presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddAnnounceModule module;
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addAnnounceModule(AddAnnounceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent. A part never set fails here, while a null
         * passed to a setter fails at once with a NullPointerException.
         */
        public AddAnnounceComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddAnnounceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AddAnnounceComponent(this);
        }
    }
}
