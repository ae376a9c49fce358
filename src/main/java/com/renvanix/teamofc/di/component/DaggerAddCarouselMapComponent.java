/*
 * Builds the presenter of the carousel-map add screen and hands it to that screen. The Builder
 * collects an AddCarouselMapModule and an AppComponent, and build refuses to go on without either.
 * The constructor wires two memoizing providers: one for the model and one for the presenter that
 * depends on it. Nothing is created until inject first calls presenterProvider.get(), which also
 * triggers the model, and later injects on the same component reuse both objects. The model takes
 * its repository manager, Gson and Application from the AppComponent.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AddCarouselMapModule;
import com.renvanix.teamofc.mvp.contract.BannerActionContract;
import com.renvanix.teamofc.mvp.model.AddCarouselMapModel;
import com.renvanix.teamofc.mvp.model.AddCarouselMapModelMembersInjector;
import com.renvanix.teamofc.mvp.presenter.AddCarouselMapPresenter;
import com.renvanix.teamofc.mvp.presenter.AddCarouselMapPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.carousemap.AddCarouselMapActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddCarouselMapActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAddCarouselMapComponent {
    /**
     * Wrapped in DoubleCheck, so the presenter is built on the first get and the same instance is
     * returned after that.
     */
    private final Provider<AddCarouselMapPresenter> presenterProvider;

    private DaggerAddCarouselMapComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model made by model(app) is passed through the module's providePresenter, and its
        // result serves as the contract model; DoubleCheck keeps that result, so a single model
        // backs the presenter.
        Provider<BannerActionContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(model(app)));
        // The module's getView supplies the view, while the error handler, Application, image
        // loader and app manager are read from the AppComponent each time the factory asks for
        // them.
        presenterProvider = DoubleCheck.provider(AddCarouselMapPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    private static AddCarouselMapModel model(AppComponent app) {
        // The constructor takes only the repository manager; Gson and Application are set by the
        // members injector afterwards, so the model is complete only once this method returns.
        AddCarouselMapModel model = new AddCarouselMapModel(app.repositoryManager());
        AddCarouselMapModelMembersInjector.injectGson(model, app.gson());
        AddCarouselMapModelMembersInjector.injectApplication(model, app.application());
        return model;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddCarouselMapActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AddCarouselMapModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder addCarouselMapModule(AddCarouselMapModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAddCarouselMapComponent build() {
            // With neither part set, this check fires first and the message names the module.
            if (module == null) {
                throw new IllegalStateException(AddCarouselMapModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddCarouselMapComponent(this);
        }
    }
}
