/*
 * Builds the presenter for InvestigationSettingListActivity. The Builder takes an
 * InvestigationSettingListModule and an AppComponent, and build() throws IllegalStateException
 * unless both are set. The constructor chains a memoizing model provider, made on the app's
 * repository manager, into a memoizing presenter provider. Call the builder setters first, then
 * build(), then inject().
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.InvestigationSettingListComponent;
import com.renvanix.teamofc.di.module.InvestigationSettingListModule;
import com.renvanix.teamofc.mvp.contract.InitTrainingQuestionnaireContract;
import com.renvanix.teamofc.mvp.model.InvestigationSettingListModel;
import com.renvanix.teamofc.mvp.presenter.InvestigationSettingListPresenter;
import com.renvanix.teamofc.mvp.presenter.InvestigationSettingListPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.investigation.InvestigationSettingListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of InvestigationSettingListActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class InvestigationComponent implements InvestigationSettingListComponent {
    private final Provider<InvestigationSettingListPresenter> presenterProvider;

    private InvestigationComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda runs on the first get() only and reads builder.module then, so the model
        // comes from whichever module the builder holds at that time.
        Provider<InitTrainingQuestionnaireContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new InvestigationSettingListModel(app.repositoryManager())));
        // Nothing is built yet. provideView and the AppComponent accessors run when the presenter
        // is first requested, and DoubleCheck keeps that single presenter for later calls.
        presenterProvider = DoubleCheck.provider(InvestigationSettingListPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InvestigationSettingListActivity target) {
        // Each inject() gives the same presenter through the base activity's member injector, so
        // activities injected from one component share it.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private InvestigationSettingListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at the setter on a null argument, so
            // build() only catches a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder investigationSettingListModule(InvestigationSettingListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public InvestigationSettingListComponent build() {
            // The module is checked first, so when both are missing the message names the module.
            if (module == null) {
                throw new IllegalStateException(InvestigationSettingListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InvestigationComponent(this);
        }
    }
}
