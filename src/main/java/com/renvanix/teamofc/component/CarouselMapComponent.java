/*
 * Wires CarouselMapListActivity's presenter by hand. The Builder needs a CarouselMapListModule and
 * the AppComponent before build(). The constructor prepares a cached model, a CarouselMapListModel
 * over the repository manager passed through the module's provideModel. A cached presenter then
 * combines that model, the module's provideView and the app services. inject sets mPresenter
 * through the MVPArms activity injector, creating both objects on the first call.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.CarouselMapListModule;
import com.renvanix.teamofc.mvp.contract.CarouselMapContract;
import com.renvanix.teamofc.mvp.model.CarouselMapListModel;
import com.renvanix.teamofc.mvp.presenter.CarouselMapListPresenter;
import com.renvanix.teamofc.mvp.presenter.CarouselMapListPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.carousemap.CarouselMapListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of CarouselMapListActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class CarouselMapComponent implements CarouselMapListComponent {
    /**
     * The presenter is built on the first get() and shared by every later inject on this
     * component.
     */
    private final Provider<CarouselMapListPresenter> presenterProvider;

    private CarouselMapComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Runs once, on first use; it reads builder.module at that point and gives the model only
        // the repository manager.
        Provider<CarouselMapContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new CarouselMapListModel(app.repositoryManager())));
        // provideView is bound to the module held now, and called when the presenter factory first
        // runs.
        presenterProvider = DoubleCheck.provider(CarouselMapListPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CarouselMapListActivity target) {
        // The activity injector is used because the target is an activity.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private CarouselMapListModule module;
        private AppComponent appComponent;

        /**
         * Private, so a Builder comes only from builder().
         */
        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder carouselMapListModule(CarouselMapListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Missing parts fail here in order, module first, each with an IllegalStateException
         * naming its class.
         */
        public CarouselMapListComponent build() {
            if (module == null) {
                throw new IllegalStateException(CarouselMapListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CarouselMapComponent(this);
        }
    }
}
