/*
 * Supplies the attendance-statistics screen's presenter. An AttendanceStatisticsModel on the
 * repository manager passes through the module's provideModel, and the result is cached. The
 * presenter factory adds the module's view and AppComponent services. Both providers are lazy and
 * memoized, so all work happens on the first inject. build needs both the module and the
 * AppComponent.
 */
package com.renvanix.teamofc.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.di.module.AttendanceStatisticsModule;
import com.renvanix.teamofc.mvp.contract.AttendanceContract;
import com.renvanix.teamofc.mvp.model.AttendanceStatisticsModel;
import com.renvanix.teamofc.mvp.presenter.AttendanceStatisticsPresenter;
import com.renvanix.teamofc.mvp.presenter.AttendanceStatisticsPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.promise.AttendanceStatisticsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AttendanceStatisticsActivity: the presenter is made once per component from the
 * module and the AppComponent, and handed to the screen on inject.
 */
public final class DaggerAttendanceStatisticsComponent implements AttendanceStatisticsComponent {
    private final Provider<AttendanceStatisticsPresenter> presenterProvider;

    private DaggerAttendanceStatisticsComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The model takes only the repository manager here. Whatever the module's provideModel
        // returns is what gets cached.
        Provider<AttendanceContract.Model> modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(new AttendanceStatisticsModel(app.repositoryManager())));
        // provideView and the app:: services run only when the presenter factory asks for them
        // during the first get.
        presenterProvider = DoubleCheck.provider(AttendanceStatisticsPresenterFactory.create(modelProvider, builder.module::provideView, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AttendanceStatisticsActivity target) {
        // Later injects receive the presenter cached on the first call, not a new one.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private AttendanceStatisticsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder attendanceStatisticsModule(AttendanceStatisticsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null setter arguments fail at once with checkNotNull, and build reports an unset module
         * before an unset AppComponent.
         */
        public AttendanceStatisticsComponent build() {
            if (module == null) {
                throw new IllegalStateException(AttendanceStatisticsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAttendanceStatisticsComponent(this);
        }
    }
}
