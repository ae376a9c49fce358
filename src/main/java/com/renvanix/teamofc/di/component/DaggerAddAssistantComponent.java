/*
 * Sits in the di.component package but implements
 * com.renvanix.teamofc.component.AddAssistantComponent. The Builder's initialize and
 * addAssistantModule store the AppComponent and the AddAssistantModule, and build refuses to go on
 * if either is missing. From these, the constructor sets up a cached StatusContract.Model: an
 * AddAssistantModel over the repository manager, passed through the module's provideModel. It also
 * sets up a cached AddAssistantPresenter built by AddAssistantPresenterFactory from that model,
 * the module's view and the AppComponent services.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.AddAssistantComponent;
import com.renvanix.teamofc.di.module.AddAssistantModule;
import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.renvanix.teamofc.mvp.model.AddAssistantModel;
import com.renvanix.teamofc.mvp.presenter.AddAssistantPresenter;
import com.renvanix.teamofc.mvp.presenter.AddAssistantPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.assistant.AddAssistantActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddAssistantActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddAssistantComponent implements AddAssistantComponent {
    private final Provider<AddAssistantPresenter> presenterProvider;

    private DaggerAddAssistantComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Lazy: the lambda reads builder.module and calls repositoryManager only when the model is
        // first requested.
        Provider<StatusContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new AddAssistantModel(app.repositoryManager())));
        // builder.module::provideView is bound to the module at construction, while the app::
        // references query the AppComponent each time they are called.
        presenterProvider = DoubleCheck.provider(AddAssistantPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddAssistantActivity target) {
        // The first inject builds the model and the presenter, and any later inject reuses both.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddAssistantModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Sets the AppComponent. Null throws NullPointerException immediately, and a repeat call
         * replaces the stored one.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addAssistantModule(AddAssistantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Returns the interface type. The IllegalStateException checks name AddAssistantModule
         * before AppComponent.
         */
        public AddAssistantComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddAssistantModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddAssistantComponent(this);
        }
    }
}
