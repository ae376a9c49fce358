/*
 * Supplies the presenter of the month-matter add screen, with a caller-given object serving as the
 * view. The Builder takes a CalendarCategoryContract.View and an AppComponent, checks both in
 * build and returns the result typed as the AddMonthMatterComponent interface. The constructor
 * wraps the model and the presenter in memoizing providers. Both are made on the first inject and
 * reused by later injects on the same component.
 */
package com.renvanix.teamofc.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.renvanix.teamofc.component.AddMonthMatterComponent;
import com.renvanix.teamofc.mvp.contract.CalendarCategoryContract;
import com.renvanix.teamofc.mvp.model.TeamOfcModelFactory;
import com.renvanix.teamofc.mvp.presenter.AddMonthMatterPresenter;
import com.renvanix.teamofc.mvp.presenter.AddMonthMatterPresenterFactory;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.AddMonthMatterActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-written Dagger component of AddMonthMatterActivity: the screen itself is the view, the
 * presenter is made once per component from the AppComponent and handed to the screen on inject.
 */
public final class DaggerAddMonthMatterComponent implements AddMonthMatterComponent {
    private final Provider<AddMonthMatterPresenter> presenterProvider;

    private DaggerAddMonthMatterComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // The view provider below returns this same object on every call.
        CalendarCategoryContract.View view = builder.view;
        presenterProvider = DoubleCheck.provider(AddMonthMatterPresenterFactory.create(
                DoubleCheck.provider(() -> TeamOfcModelFactory.createAddMonthMatterModel(app)), () -> view,
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddMonthMatterActivity target) {
        // The first call creates model and presenter; any later call returns the presenter created
        // then.
        BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    }

    public static final class Builder {
        private CalendarCategoryContract.View view;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(CalendarCategoryContract.View view) {
            // checkNotNull throws NullPointerException at once on a null view, so build's check
            // only catches a view that was never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public AddMonthMatterComponent build() {
            // The view is checked before the AppComponent, so with neither set the message names
            // CalendarCategoryContract.View.
            if (view == null) {
                throw new IllegalStateException(CalendarCategoryContract.View.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddMonthMatterComponent(this);
        }
    }
}
