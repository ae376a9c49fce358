/*
 * Supplies the presenter of the training add screen. The Builder collects an AddTrainingModule
 * through addTrainingModule and an AppComponent through initialize, and build requires both. The
 * constructor chains three memoized providers: a model built from the repository manager, Gson and
 * Application, the module's model provider around it, and the presenter on top. All of them are
 * created on the first inject and shared by later injects on the same component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.AddTrainingComponent;
import com.renvanix.teamofc.di.module.AddTrainingModule;
import com.renvanix.teamofc.di.module.AddTrainingModule_ProvideModelFactory;
import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.renvanix.teamofc.mvp.model.AddTrainingModelFactory;
import com.renvanix.teamofc.mvp.presenter.AddTrainingPresenter;
import com.renvanix.teamofc.mvp.presenter.AddTrainingPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.AddTrainingActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddTrainingActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddTrainingDaggerComponent implements AddTrainingComponent {
    private final Provider<AddTrainingPresenter> presenterProvider;

    private DaggerAddTrainingDaggerComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The inner DoubleCheck keeps one AddTrainingModel built from three AppComponent
        // providers; AddTrainingModule_ProvideModelFactory combines the module with it, and the
        // outer DoubleCheck keeps the resulting CreateTrainingContract.Model.
        Provider<CreateTrainingContract.Model> modelProvider = DoubleCheck.provider(AddTrainingModule_ProvideModelFactory.create(builder.module,
                DoubleCheck.provider(AddTrainingModelFactory.create(app::repositoryManager, app::gson, app::application))));
        // builder.module::getView binds to the module object right here, which build has already
        // checked is not null.
        presenterProvider = DoubleCheck.provider(AddTrainingPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddTrainingActivity target) {
        // Calling get here is what first builds the whole chain; repeat injects reuse it.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddTrainingModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null AppComponent throws NullPointerException at this call rather than at build.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addTrainingModule(AddTrainingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AddTrainingComponent build() {
            // Checked before the AppComponent, so a builder with nothing set reports the module.
            if (module == null) {
                throw new IllegalStateException(AddTrainingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddTrainingDaggerComponent(this);
        }
    }
}
