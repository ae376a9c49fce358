/*
 * Component contract for ItineraryMultipleDetatilActivity, shaped like ItineraryMainComponent:
 * callers must set both values before build.
 */
package com.renvanix.itinerary.di;

import com.renvanix.itinerary.mvp.contract.ItineraryDetailContract;
import com.renvanix.itinerary.mvp.ui.activity.ItineraryMultipleDetatilActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects ItineraryMultipleDetatilActivity; its Builder takes a detail View and an AppComponent.
 */
public interface ItineraryMultipleDetailComponent {
    void inject(ItineraryMultipleDetatilActivity activity);

    interface Builder {

        /**
         * Takes ItineraryDetailContract's View, not the main contract's.
         */
        Builder setView(ItineraryDetailContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        ItineraryMultipleDetailComponent build();
    }
}
