/*
 * Supplies the presenter of the conference room management screen. The Builder needs a
 * ConferenceRoomManageModule and an AppComponent before build succeeds. The model is obtained from
 * TeamOfcModelFactory given the whole AppComponent, then passed through the module. The presenter
 * provider creates a presenter factory lazily on its first get and reads one presenter from it.
 * Both providers are memoized, so every inject on the same component receives the same presenter.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.ConferenceRoomManageModule;
import com.renvanix.teamofc.mvp.contract.ConferenceRoomApplyListContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModelFactory;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomMangePresenter;
import com.renvanix.teamofc.mvp.presenter.ConferenceRoomMangePresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.ConferenceRoomMangeActivity;
import com.renvanix.teamofc.component.ConferenceRoomManageComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of ConferenceRoomMangeActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerConferenceRoomManageComponent implements ConferenceRoomManageComponent {
    private final Provider<ConferenceRoomMangePresenter> presenterProvider;

    private DaggerConferenceRoomManageComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // TeamOfcModelFactory builds the model from the AppComponent, the module's provideModel
        // wraps it, and DoubleCheck keeps the result as the single contract model.
        Provider<ConferenceRoomApplyListContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(TeamOfcModelFactory.createConferenceRoomMangeModel(app)));
        // The presenter factory is created inside the lambda, so it exists only once the presenter
        // is first requested; calling get on it once per component is enough, because DoubleCheck
        // keeps the presenter.
        presenterProvider = DoubleCheck.provider(() -> ConferenceRoomMangePresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ConferenceRoomMangeActivity target) {
        // The first call runs both lambdas above; later calls return the stored presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private ConferenceRoomManageModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder conferenceRoomManageModule(ConferenceRoomManageModule module) {
            // A null module throws NullPointerException at this call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ConferenceRoomManageComponent build() {
            // Checked before the AppComponent, so with nothing set the message names
            // ConferenceRoomManageModule.
            if (module == null) {
                throw new IllegalStateException(ConferenceRoomManageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConferenceRoomManageComponent(this);
        }
    }
}
