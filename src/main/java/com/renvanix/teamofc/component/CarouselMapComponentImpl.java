/*
 * Wires the carousel-map settings screen. The constructor only builds two memoizing providers, so
 * no model or presenter exists until inject first asks for the presenter. That request builds the
 * model through the module, then the presenter from that model, the module's view and four
 * AppComponent services. The Builder must hold both the module and the AppComponent before build.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.SettingCarouselMapModule;
import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.renvanix.teamofc.mvp.model.SeetingCarouselMapModel;
import com.renvanix.teamofc.mvp.model.SeetingCarouselMapModelMembersInjector;
import com.renvanix.teamofc.mvp.presenter.SeetingCarouselMapPresenter;
import com.renvanix.teamofc.mvp.presenter.SeetingCarouselMapPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.carousemap.SeetingCarouselMapActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of SeetingCarouselMapActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class CarouselMapComponentImpl implements SettingCarouselMapComponent {
    /**
     * DoubleCheck memoizes, so every inject on one component instance hands out the same
     * presenter.
     */
    private final Provider<SeetingCarouselMapPresenter> presenterProvider;

    private CarouselMapComponentImpl(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda reads builder.module only on its first run, and DoubleCheck caches the
        // result; the module's providePresenter receives a model already filled by the model
        // helper below.
        Provider<BannerContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.providePresenter(model(app)));
        // builder.module::getView binds the module object now but calls getView only when the
        // factory asks; each app:: reference likewise defers its service lookup.
        presenterProvider = DoubleCheck.provider(SeetingCarouselMapPresenterFactory.create(modelProvider, builder.module::getView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * Sets Gson and Application on the new model before returning it, so the module never receives
     * a half-filled model.
     */
    private static SeetingCarouselMapModel model(AppComponent app) {
        SeetingCarouselMapModel model = new SeetingCarouselMapModel(app.repositoryManager());
        SeetingCarouselMapModelMembersInjector.injectGson(model, app.gson());
        SeetingCarouselMapModelMembersInjector.injectApplication(model, app.application());
        return model;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SeetingCarouselMapActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private SettingCarouselMapModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder settingCarouselMapModule(SettingCarouselMapModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * module is checked before appComponent, so with both unset the exception names the module
         * type; null arguments were already rejected by the setters' checkNotNull.
         */
        public SettingCarouselMapComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingCarouselMapModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CarouselMapComponentImpl(this);
        }
    }
}
