/*
 * Supplies the presenter of the career development screen. The Builder collects a
 * CareerDevelopmentModule and an AppComponent, the latter through initialize, and build fails if
 * either is absent. The model is a CareerDevelopmentModel on the repository manager, returned
 * through the module as a CareerPathContract.Model. The presenter combines that model with the
 * module's view and AppComponent services. Both sit behind DoubleCheck, so one presenter serves
 * every inject on the same component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.CareerDevelopmentComponent;
import com.renvanix.teamofc.di.module.CareerDevelopmentModule;
import com.renvanix.teamofc.mvp.contract.CareerPathContract;
import com.renvanix.teamofc.mvp.model.CareerDevelopmentModel;
import com.renvanix.teamofc.mvp.presenter.CareerDevelopmentPresenter;
import com.renvanix.teamofc.mvp.presenter.CareerDevelopmentPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.career.CareerDevelopmentActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of CareerDevelopmentActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerCareerDevelopmentComponent implements CareerDevelopmentComponent {
    private final Provider<CareerDevelopmentPresenter> presenterProvider;

    private DaggerCareerDevelopmentComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck runs this lambda at most once, so a single CareerDevelopmentModel is made
        // per component, on the first presenter request.
        Provider<CareerPathContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new CareerDevelopmentModel(app.repositoryManager())));
        // Only the view comes from the module; the remaining four inputs are read from the
        // AppComponent each time the factory requests them.
        presenterProvider = DoubleCheck.provider(CareerDevelopmentPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CareerDevelopmentActivity target) {
        // The first inject creates model and presenter; later injects hand over the same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private CareerDevelopmentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkNotNull throws NullPointerException on a null module, so build's null check applies
         * only when this setter was never called.
         */
        public Builder careerDevelopmentModule(CareerDevelopmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CareerDevelopmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(CareerDevelopmentModule.class.getCanonicalName() + " must be set");
            }
            // Reached only when the module is set; a missing AppComponent then fails with this
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCareerDevelopmentComponent(this);
        }
    }
}
