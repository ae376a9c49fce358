/*
 * Supplies RecruitSettomgEmailActivity with its presenter, built from a RecruitSettingEmailModule
 * and the shared AppComponent. build() returns it as a RecruitSetEmailComponent. The constructor
 * only links two DoubleCheck providers, so the RecruitSettomgEmailModel and presenter are created
 * on the first inject. They are then reused for the component's lifetime.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.RecruitSettingEmailModule;
import com.renvanix.teamofc.mvp.contract.SettingEmailListContract;
import com.renvanix.teamofc.mvp.model.RecruitSettomgEmailModel;
import com.renvanix.teamofc.mvp.presenter.RecruitSettomgEmailPresenter;
import com.renvanix.teamofc.mvp.presenter.RecruitSettomgEmailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.recruit.RecruitSettomgEmailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of RecruitSettomgEmailActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerRecruitSettomgEmailComponent implements RecruitSetEmailComponent {
    /**
     * This holds the single presenter instance for this component, created on demand.
     */
    private final Provider<RecruitSettomgEmailPresenter> presenterProvider;

    private DaggerRecruitSettomgEmailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The first get() reads builder.module and wraps app.repositoryManager() in a
        // RecruitSettomgEmailModel. It then hands the model to provideModel, and the outcome is
        // cached.
        Provider<SettingEmailListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new RecruitSettomgEmailModel(app.repositoryManager())));
        // The view comes from a method reference bound to the module now. Error handler,
        // application, image loader and app manager are fetched only inside the factory.
        presenterProvider = DoubleCheck.provider(RecruitSettomgEmailPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RecruitSettomgEmailActivity target) {
        // Nothing is built before this call, and the first inject builds the model and presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private RecruitSettingEmailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // NullPointerException is raised here for null, leaving build() to catch only a
            // missing call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder recruitSettingEmailModule(RecruitSettingEmailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RecruitSetEmailComponent build() {
            // The module is checked first, so when neither is set the message names
            // RecruitSettingEmailModule.
            if (module == null) {
                throw new IllegalStateException(RecruitSettingEmailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecruitSettomgEmailComponent(this);
        }
    }
}
