/*
 * Declares the one method that injects a TravelItineraryDetatilActivity;
 * TravelItineraryDetatilComponent implements it.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.travelI.TravelItineraryDetatilActivity;

public interface TravelItineraryDetailComponent {
    void inject(TravelItineraryDetatilActivity travelItineraryDetatilActivity);
}
