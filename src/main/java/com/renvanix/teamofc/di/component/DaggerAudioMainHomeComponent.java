/*
 * Supplies the presenter of the audio main home screen and injects it into that screen. The
 * Builder needs an AudioMainHomeModule and an AppComponent before build succeeds. The model is
 * produced by a model factory fed from the AppComponent and then passed through the module, and
 * the presenter is built on top of it. Both sit behind DoubleCheck, so the first inject creates
 * them and later injects on the same component get the same presenter.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.AudioMainHomeComponent;
import com.renvanix.teamofc.di.module.AudioMainHomeModule;
import com.renvanix.teamofc.mvp.contract.CourseSectionContract;
import com.renvanix.teamofc.mvp.model.AutioMainHomeModelFactory;
import com.renvanix.teamofc.mvp.presenter.AutioMainHomePresenter;
import com.renvanix.teamofc.mvp.presenter.AutioMainHomePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.AutioMainHomeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AutioMainHomeActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAudioMainHomeComponent implements AudioMainHomeComponent {
    private final Provider<AutioMainHomePresenter> presenterProvider;

    private DaggerAudioMainHomeComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // AutioMainHomeModelFactory.create receives providers for the repository manager, Gson and
        // Application; its provideModel result goes to the module's provideModel, and DoubleCheck
        // keeps what comes back, so this chain runs once.
        Provider<CourseSectionContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(
                AutioMainHomeModelFactory.create(app::repositoryManager, app::gson, app::application).provideModel()));
        // The view comes from the module's provideView, and the other four inputs are read from
        // the AppComponent whenever the factory requests them.
        presenterProvider = DoubleCheck.provider(AutioMainHomePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AutioMainHomeActivity target) {
        // The first call triggers model and presenter creation; a second inject on this component
        // receives the same presenter object.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AudioMainHomeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder audioMainHomeModule(AudioMainHomeModule module) {
            // A null module throws NullPointerException at once, so the null check in build only
            // catches a module that was never set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AudioMainHomeComponent build() {
            // Module first, then AppComponent: with both missing, the message names
            // AudioMainHomeModule.
            if (module == null) {
                throw new IllegalStateException(AudioMainHomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAudioMainHomeComponent(this);
        }
    }
}
