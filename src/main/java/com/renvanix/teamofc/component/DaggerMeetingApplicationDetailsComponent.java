/*
 * Assembles the meeting application details screen's presenter from a
 * MeetingApplicationDetailsModule and the AppComponent. Both the model and the presenter come from
 * lambdas that build their factory and call get() on it. Each lambda is wrapped in DoubleCheck, so
 * each body runs once, on first demand from inject. The builder's AppComponent setter is called
 * appComponent, not initialize.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.MeetingApplicationDetailsModule;
import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModelFactory;
import com.renvanix.teamofc.mvp.presenter.MeetingApplicationDetailsPresenter;
import com.renvanix.teamofc.mvp.presenter.MeetingApplicationDetailsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.conferenceroom.MeetingApplicationDetailsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of MeetingApplicationDetailsActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerMeetingApplicationDetailsComponent implements MeetingApplicationDetailsComponent {
    private final Provider<MeetingApplicationDetailsPresenter> presenterProvider;

    private DaggerMeetingApplicationDetailsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Each run of this lambda would create a new model factory around
        // TeamOfcModelFactory.createMeetingApplicationDetailsModel(app) and call its get().
        // DoubleCheck allows one run, giving one model per component.
        Provider<ApplyListDetailsContract.Model> modelProvider = DoubleCheck.provider(() -> com.renvanix.teamofc.di.module.MeetingApplicationDetailsModelFactory.create(builder.module, () -> TeamOfcModelFactory.createMeetingApplicationDetailsModel(app)).get());
        // This follows the same pattern: on first get() a new presenter factory is created from
        // the cached model provider, a module-backed view provider and AppComponent getters. Its
        // single result is cached.
        presenterProvider = DoubleCheck.provider(() -> MeetingApplicationDetailsPresenterFactory.create(modelProvider, com.renvanix.teamofc.di.module.MeetingApplicationDetailsViewFactory.create(builder.module), app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MeetingApplicationDetailsActivity target) {
        // The first call here triggers both lambdas above, and later calls return the stored
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private MeetingApplicationDetailsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Most builders in this package use initialize for this setter. A null argument throws
         * NullPointerException immediately.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder meetingApplicationDetailsModule(MeetingApplicationDetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public MeetingApplicationDetailsComponent build() {
            // build() fails fast with IllegalStateException, checking the module before the
            // AppComponent, so the constructor never sees a null field.
            if (module == null) {
                throw new IllegalStateException(MeetingApplicationDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMeetingApplicationDetailsComponent(this);
        }
    }
}
