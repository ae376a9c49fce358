/*
 * Declares a component contract that injects AddMonthMatterActivity, with a Builder that takes a
 * CalendarCategoryContract.View and an AppComponent before build() returns the component.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.CalendarCategoryContract;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.AddMonthMatterActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddMonthMatterComponent {
    void inject(AddMonthMatterActivity activity);

    interface Builder {
        Builder setModule(CalendarCategoryContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        AddMonthMatterComponent build();
    }
}
