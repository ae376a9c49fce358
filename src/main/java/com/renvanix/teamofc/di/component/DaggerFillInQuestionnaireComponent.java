/*
 * Supplies the presenter of the questionnaire fill-in screen. The Builder collects a
 * FillInQuestionnaireModule and an AppComponent, and build throws if either is absent. The model
 * is a FillInQuestionnaireModel on the repository manager, passed through the module as a
 * QuestionnaireContract.Model. The presenter adds the module's view and the AppComponent's error
 * handler, Application, image loader and app manager. Both objects are memoized, so every inject
 * on one component receives the same presenter.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.FillInQuestionnaireComponent;
import com.renvanix.teamofc.di.module.FillInQuestionnaireModule;
import com.renvanix.teamofc.mvp.contract.QuestionnaireContract;
import com.renvanix.teamofc.mvp.model.FillInQuestionnaireModel;
import com.renvanix.teamofc.mvp.presenter.FillInQuestionnairePresenter;
import com.renvanix.teamofc.mvp.presenter.FillInQuestionnairePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.investigation.FillInQuestionnaireActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of FillInQuestionnaireActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerFillInQuestionnaireComponent implements FillInQuestionnaireComponent {
    /**
     * DoubleCheck keeps the first presenter built, and every later get returns it.
     */
    private final Provider<FillInQuestionnairePresenter> presenterProvider;

    private DaggerFillInQuestionnaireComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda runs at most once per component, on the first presenter request, so one
        // FillInQuestionnaireModel backs the presenter.
        Provider<QuestionnaireContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new FillInQuestionnaireModel(app.repositoryManager())));
        // The view comes from the module; the other four inputs are read from the AppComponent
        // whenever the factory asks.
        presenterProvider = DoubleCheck.provider(FillInQuestionnairePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FillInQuestionnaireActivity target) {
        // The first inject builds model and presenter; later injects reuse that presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private FillInQuestionnaireModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException here rather than in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fillInQuestionnaireModule(FillInQuestionnaireModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public FillInQuestionnaireComponent build() {
            // The module is checked before the AppComponent, so with both missing the message
            // names FillInQuestionnaireModule.
            if (module == null) {
                throw new IllegalStateException(FillInQuestionnaireModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFillInQuestionnaireComponent(this);
        }
    }
}
