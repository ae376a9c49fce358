/*
 * Connects a MyAppointmentHistoricalOrderActivity to a MyAppointmentActivityPresenter. The
 * Builder's initialize takes the app component and myAppointmentActivityModule takes the module.
 * build returns the MyAppointmentHistoricalOrderComponent interface, so callers only see inject.
 * The first inject builds a MyAppointmentActivityModel over the repository manager and passes it,
 * with the module's view and the app component's services, to the presenter factory. Later injects
 * reuse that presenter.
 */
package com.renvanix.personalcnt.component;

import com.jess.arms.di.component.AppComponent;
import com.renvanix.personalcnt.module.MyAppointmentActivityModule;
import com.renvanix.personalcnt.mvp.model.MyAppointmentActivityModel;
import com.renvanix.personalcnt.mvp.presenter.MyAppointmentActivityPresenter;
import com.renvanix.personalcnt.mvp.presenter.MyAppointmentActivityPresenterFactory;
import com.renvanix.personalcnt.mvp.ui.activity.appointments.MyAppointmentHistoricalOrderActivity;
import dagger.internal.Preconditions;

/**
 * Hand-written Dagger component for MyAppointmentHistoricalOrderActivity: one model and one presenter per component, built on
 * first injection from the app component and the screen's module.
 */
public final class DaggerMyAppointmentActivityComponent implements MyAppointmentHistoricalOrderComponent {
    private final MyAppointmentActivityModule module;
    private final AppComponent appComponent;
    /**
     * Filled in by presenter() on first use and never cleared.
     */
    private MyAppointmentActivityPresenter presenter;

    private DaggerMyAppointmentActivityComponent(Builder builder) {
        this.module = builder.module;
        this.appComponent = builder.appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private MyAppointmentActivityPresenter presenter() {
        // If construction throws, nothing is assigned, and the next inject rebuilds both model and
        // presenter.
        if (presenter == null) {
            // Captured by the model supplier below, so provideModel always sees this one instance.
            final MyAppointmentActivityModel model = new MyAppointmentActivityModel(appComponent.repositoryManager());
            // The cast means the factory must yield a MyAppointmentActivityPresenter at runtime;
            // any other type throws ClassCastException at the first inject.
            presenter = (MyAppointmentActivityPresenter) MyAppointmentActivityPresenterFactory.create(
                    () -> module.provideModel(model),
                    () -> module.provideView(),
                    appComponent::rxErrorHandler,
                    appComponent::application,
                    appComponent::imageLoader,
                    appComponent::appManager).get();
        }
        return presenter;
    }

    @Override
    public void inject(MyAppointmentHistoricalOrderActivity target) {
        // Uses the base activity's members injector to place the presenter on the target.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(target, presenter());
    }

    public static final class Builder {
        private MyAppointmentActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Last call wins if this is called more than once. A null module throws
         * NullPointerException at once.
         */
        public Builder myAppointmentActivityModule(MyAppointmentActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The declared return type is the interface, so the concrete class and its presenter()
         * stay hidden from callers. The module is checked before the app component.
         */
        public MyAppointmentHistoricalOrderComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyAppointmentActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyAppointmentActivityComponent(this);
        }
    }
}
