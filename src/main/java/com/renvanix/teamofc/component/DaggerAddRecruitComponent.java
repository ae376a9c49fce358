/*
 * One component serves two screens, AddCultureActivity and AddRecruitActivity, and both are given
 * a presenter from the same cached provider. The model is made by AddRecruitModelFactory from the
 * repository manager, Gson and Application, then passed through the module's provideModel. The
 * presenter joins that model with the module's view and AppComponent services. The Builder must
 * hold the module and the AppComponent before build.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AddRecruitModule;
import com.renvanix.teamofc.mvp.contract.CreateRecruitContract;
import com.renvanix.teamofc.mvp.model.AddRecruitModelFactory;
import com.renvanix.teamofc.mvp.presenter.AddRecruitPresenter;
import com.renvanix.teamofc.mvp.presenter.AddRecruitPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.culture.AddCultureActivity;
import com.renvanix.teamofc.mvp.ui.activity.recruit.AddRecruitActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddCultureActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddRecruitComponent implements AddCultureRecruitComponent {
    private final Provider<AddRecruitPresenter> presenterProvider;

    private DaggerAddRecruitComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model factory is created and read inside the lambda, so no model exists until the
        // presenter is first requested; DoubleCheck then caches the module's result.
        Provider<CreateRecruitContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(AddRecruitModelFactory.create(app::repositoryManager, app::gson, app::application).get()));
        // builder.module::getView binds the module instance given to the Builder before build.
        presenterProvider = DoubleCheck.provider(AddRecruitPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddCultureActivity target) {
        // The same presenter goes to either activity: if one component instance injects both
        // screens, they share one presenter and one model.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    @Override
    public void inject(AddRecruitActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddRecruitModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addRecruitModule(AddRecruitModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * build returns the component typed as AddCultureRecruitComponent, which declares both
         * inject methods.
         */
        public AddCultureRecruitComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddRecruitModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddRecruitComponent(this);
        }
    }
}
