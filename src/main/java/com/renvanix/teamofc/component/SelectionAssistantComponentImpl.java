/*
 * Builds the presenter for SelectionAssistantActivity from a SelectionAssistantModule and the
 * AppComponent. Builder.initialize takes the AppComponent and selectionAssistantModule takes the
 * module, and build rejects either one if it was left unset. The constructor only stores two
 * cached providers. On the first inject it creates a SelectionAssistantModel over the repository
 * manager and passes it through the module. It then hands the result, together with the module's
 * view and the AppComponent services, to SelectionAssistantPresenterFactory.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.SelectionAssistantModule;
import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;
import com.renvanix.teamofc.mvp.model.SelectionAssistantModel;
import com.renvanix.teamofc.mvp.presenter.SelectionAssistantPresenter;
import com.renvanix.teamofc.mvp.presenter.SelectionAssistantPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.assistant.SelectionAssistantActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of SelectionAssistantActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class SelectionAssistantComponentImpl implements SelectionAssistantComponent {
    private final Provider<SelectionAssistantPresenter> presenterProvider;

    private SelectionAssistantComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // Although the module method is named providePresenter, it receives the new model, and its
        // result is used as the AssistantSelectContract.Model. It runs once, on the first get.
        Provider<AssistantSelectContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(new SelectionAssistantModel(app.repositoryManager())));
        // getView and the AppComponent getters are passed as method references, so none of them is
        // called while this constructor runs.
        presenterProvider = DoubleCheck.provider(SelectionAssistantPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SelectionAssistantActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private SelectionAssistantModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Despite its name, this only stores the AppComponent. Null throws NullPointerException at
         * once, and a second call overwrites the first.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder selectionAssistantModule(SelectionAssistantModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module check runs first, so a builder with neither dependency set reports the
         * module.
         */
        public SelectionAssistantComponent build() {
            if (module == null) {
                throw new IllegalStateException(SelectionAssistantModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectionAssistantComponentImpl(this);
        }
    }
}
