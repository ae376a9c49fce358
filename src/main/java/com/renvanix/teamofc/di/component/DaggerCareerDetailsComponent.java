/*
 * Supplies the presenter of the career details explain screen. The Builder takes a
 * CareerDetailsExplainModule and an AppComponent, via initialize, and build refuses to continue
 * without either of them. The model is a CareerDetailsExplainModel on the AppComponent's
 * repository manager, passed through the module's provideModel. Model and presenter are both
 * memoized, so they are created on the first inject and shared by every later inject on the same
 * component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.CareerDetailsExplainComponent;
import com.renvanix.teamofc.di.module.CareerDetailsExplainModule;
import com.renvanix.teamofc.mvp.contract.CareerDetailsContract;
import com.renvanix.teamofc.mvp.model.CareerDetailsExplainModel;
import com.renvanix.teamofc.mvp.presenter.CareerDetailsExplainPresenter;
import com.renvanix.teamofc.mvp.presenter.CareerDetailsExplainPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.team.career.CareerDetailsExplainActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of CareerDetailsExplainActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerCareerDetailsComponent implements CareerDetailsExplainComponent {
    /**
     * Memoized by DoubleCheck, so get yields the same presenter object for the whole life of this
     * component.
     */
    private final Provider<CareerDetailsExplainPresenter> presenterProvider;

    private DaggerCareerDetailsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Only the repository manager goes into the model; the module's provideModel result is
        // what the presenter receives as its CareerDetailsContract.Model.
        Provider<CareerDetailsContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new CareerDetailsExplainModel(app.repositoryManager())));
        // The view is taken from the module's provideView; the error handler, Application, image
        // loader and app manager are fetched from the AppComponent on demand.
        presenterProvider = DoubleCheck.provider(CareerDetailsExplainPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CareerDetailsExplainActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private CareerDetailsExplainModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here instead of reaching build.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder careerDetailsExplainModule(CareerDetailsExplainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CareerDetailsExplainComponent build() {
            // The module is checked before the AppComponent, so a builder with neither set reports
            // the module.
            if (module == null) {
                throw new IllegalStateException(CareerDetailsExplainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCareerDetailsComponent(this);
        }
    }
}
