/*
 * Supplies the presenter of the conference room setting list screen. The Builder takes a
 * ConferenceRoomSettingListModule and an AppComponent, via initialize, and build returns this
 * concrete class rather than an interface. The model comes from TeamOfcModelFactory and passes
 * through the module's provideModel. The presenter factory is itself created lazily inside the
 * presenter provider. Both are memoized, so one presenter serves all injects on the same
 * component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomSettingListModule;
import com.renvanix.teamofc.mvp.contract.EditRoomListContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModelFactory;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomSettingListPresenter;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomSettingListPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomSettingListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of ConferenceRoomSettingListActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerConferenceRoomSettingListComponent {
    /**
     * DoubleCheck makes this return one presenter, created on the first get.
     */
    private final Provider<ConferenceRoomSettingListPresenter> presenterProvider;

    private DaggerConferenceRoomSettingListComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The lambda runs once: TeamOfcModelFactory builds the model from the AppComponent and the
        // module's provideModel yields the EditRoomListContract.Model the presenter uses.
        Provider<EditRoomListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(TeamOfcModelFactory.createConferenceRoomSettingListModel(app)));
        // The presenter factory is made only when the presenter is first needed, and its get is
        // called just that once, since DoubleCheck keeps the result.
        presenterProvider = DoubleCheck.provider(() -> ConferenceRoomSettingListPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ConferenceRoomSettingListActivity target) {
        // The first inject creates model and presenter; a repeat inject gets the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ConferenceRoomSettingListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null AppComponent throws NullPointerException here instead of reaching build.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder conferenceRoomSettingListModule(ConferenceRoomSettingListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerConferenceRoomSettingListComponent build() {
            // The module is checked first, so a builder with nothing set reports the module.
            if (module == null) {
                throw new IllegalStateException(ConferenceRoomSettingListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConferenceRoomSettingListComponent(this);
        }
    }
}
