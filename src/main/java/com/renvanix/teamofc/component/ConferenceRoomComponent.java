/*
 * Builds and caches the presenter of the meeting-room apply screen. The model comes from
 * TeamOfcModelFactory, is passed through the module's provideModel, and is cached. The presenter
 * joins that model with the module's view and AppComponent services. Nothing is built until the
 * first inject. The Builder rejects null arguments and refuses to build without both the module
 * and the AppComponent.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomApplyModule;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomListContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModelFactory;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomApplyPresenter;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomApplyPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomApplyActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of ConferenceRoomApplyActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class ConferenceRoomComponent implements ConferenceRoomApplyComponent {
    private final Provider<ConferenceRoomApplyPresenter> presenterProvider;

    private ConferenceRoomComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // builder.module is read only when this provider first runs. DoubleCheck ensures the
        // factory call and provideModel happen once per component.
        Provider<ConferenceRoomListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(TeamOfcModelFactory.createConferenceRoomApplyModel(app)));
        // A new presenter factory is created inside the lambda and read at once; DoubleCheck runs
        // this lambda only on the first get, so only one factory and one presenter are made.
        presenterProvider = DoubleCheck.provider(() -> ConferenceRoomApplyPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ConferenceRoomApplyActivity target) {
        // Repeated injects, for example after the activity is recreated with the same component,
        // receive the cached presenter, not a new one.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ConferenceRoomApplyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder conferenceRoomApplyModule(ConferenceRoomApplyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The check order decides the message: a missing module is reported even if appComponent
         * is also unset.
         */
        public ConferenceRoomApplyComponent build() {
            if (module == null) {
                throw new IllegalStateException(ConferenceRoomApplyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ConferenceRoomComponent(this);
        }
    }
}
