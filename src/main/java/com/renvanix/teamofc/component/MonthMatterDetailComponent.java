package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.contract.MonthMatterDetailContract;
import com.renvanix.teamofc.mvp.ui.activity.schedule.calendar.MonthMatterDetatilActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 事项详情
 */
public interface MonthMatterDetailComponent {


    /**
     * Fills the injected members of the given matter detail activity.
     */
    void inject(MonthMatterDetatilActivity monthMatterDatatilActivity);

    /**
     * Set the View module and the AppComponent, then call build. Setters return the builder for
     * chaining.
     */
    interface Builder {

        MonthMatterDetailComponent.Builder view(MonthMatterDetailContract.View module);

        MonthMatterDetailComponent.Builder appComponent(AppComponent appComponent);

        MonthMatterDetailComponent build();

    }
}
