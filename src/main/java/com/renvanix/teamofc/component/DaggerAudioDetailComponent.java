/*
 * Builds the dependency graph for the audio detail screen. The Builder collects an
 * AudioDetailModule and the shared AppComponent, and build() rejects a builder missing either one.
 * The private constructor then wires lazy providers for the model and the presenter, each cached
 * by DoubleCheck. Nothing is created until inject asks for the presenter, which in turn pulls the
 * model. Callers go builder(), then both setters in either order, then build(), then inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AudioDetailModule;
import com.renvanix.teamofc.mvp.contract.CourseVideoContract;
import com.renvanix.teamofc.mvp.model.AudioDetailModelFactory;
import com.renvanix.teamofc.mvp.presenter.AudioDetailPresenter;
import com.renvanix.teamofc.mvp.presenter.AudioDetailPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.training.AudioDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AudioDetailActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAudioDetailComponent implements AudioDetailComponent {
    /**
     * DoubleCheck caches the first result, so repeated inject calls on one component receive the
     * same presenter instance.
     */
    private final Provider<AudioDetailPresenter> presenterProvider;

    private DaggerAudioDetailComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Runs at most once per component. The lambda reads builder.module only on the first
        // get(), not here in the constructor. The factory's model is passed through the module's
        // provideModel. The AppComponent getters are bound method references, so they run only if
        // the factory calls them.
        Provider<CourseVideoContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(
                AudioDetailModelFactory.create(app::repositoryManager, app::gson, app::application).provideModel()));
        presenterProvider = DoubleCheck.provider(AudioDetailPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AudioDetailActivity target) {
        // The first call triggers creation of the model and presenter, and any later call reuses
        // both.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AudioDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder audioDetailModule(AudioDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AudioDetailComponent build() {
            // The module is checked before the AppComponent, so when neither is set the message
            // names the module.
            if (module == null) {
                throw new IllegalStateException(AudioDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAudioDetailComponent(this);
        }
    }
}
