/*
 * Wires the presenter for AddConferenceRoomActivity in the same way as the other screen
 * components, with two differences. The model comes from
 * TeamOfcModelFactory.createConferenceRoomSettingModel, which is given the whole AppComponent. The
 * class also implements no component interface, so build returns the class itself and callers must
 * hold it by that type. The module and AppComponent go in through the Builder, and the model and
 * presenter are made lazily on the first inject.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomSettingModule;
import com.renvanix.teamofc.mvp.contract.ActionContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModelFactory;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomSettingPresenter;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomSettingPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.AddConferenceRoomActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddConferenceRoomActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class RoomComponentBuilder {
    private final Provider<ConferenceRoomSettingPresenter> presenterProvider;

    private RoomComponentBuilder(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model passes through the module's provideModel and is cached, so later gets return
        // the first model without calling TeamOfcModelFactory again.
        Provider<ActionContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(TeamOfcModelFactory.createConferenceRoomSettingModel(app)));
        // The lambda makes a new factory and takes one presenter from it. DoubleCheck runs the
        // lambda only once, so that factory is used for that single presenter.
        presenterProvider = DoubleCheck.provider(() -> ConferenceRoomSettingPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddConferenceRoomActivity target) {
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ConferenceRoomSettingModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder conferenceRoomSettingModule(ConferenceRoomSettingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException for the first dependency left unset, checking the module
         * before the AppComponent.
         */
        public RoomComponentBuilder build() {
            if (module == null) {
                throw new IllegalStateException(ConferenceRoomSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RoomComponentBuilder(this);
        }
    }
}
