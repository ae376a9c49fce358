/*
 * Supplies the presenter of the questionnaire results screen. The Builder takes a
 * QuestionnaireResultsModule and an AppComponent, the latter through initialize, and build demands
 * both. The model is a QuestionnaireResultsModel on the repository manager, returned through the
 * module as an EmailSettingContract.Model. The presenter is built from that model, the module's
 * view and AppComponent services. Both are memoized, so the first inject creates them and later
 * injects on the same component share them.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.QuestionnaireResultsComponent;
import com.renvanix.teamofc.di.module.QuestionnaireResultsModule;
import com.renvanix.teamofc.mvp.contract.EmailSettingContract;
import com.renvanix.teamofc.mvp.model.QuestionnaireResultsModel;
import com.renvanix.teamofc.mvp.presenter.QuestionnaireResultsPresenter;
import com.renvanix.teamofc.mvp.presenter.QuestionnaireResultsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.investigation.QuestionnaireResultsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of QuestionnaireResultsActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerQuestionnaireResultsComponent implements QuestionnaireResultsComponent {
    /**
     * Memoized, so a single presenter exists per component.
     */
    private final Provider<QuestionnaireResultsPresenter> presenterProvider;

    private DaggerQuestionnaireResultsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Only the repository manager goes into the model; the module's provideModel result is
        // kept by DoubleCheck and given to the presenter.
        Provider<EmailSettingContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new QuestionnaireResultsModel(app.repositoryManager())));
        // The view is taken from the module's provideView; the error handler, Application, image
        // loader and app manager are read from the AppComponent whenever the factory asks for
        // them.
        presenterProvider = DoubleCheck.provider(QuestionnaireResultsPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(QuestionnaireResultsActivity target) {
        // Calling get here first creates model and presenter; a second inject returns the same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private QuestionnaireResultsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException at this call.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder questionnaireResultsModule(QuestionnaireResultsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public QuestionnaireResultsComponent build() {
            // Checked before the AppComponent, so a builder with nothing set reports the module.
            if (module == null) {
                throw new IllegalStateException(QuestionnaireResultsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerQuestionnaireResultsComponent(this);
        }
    }
}
