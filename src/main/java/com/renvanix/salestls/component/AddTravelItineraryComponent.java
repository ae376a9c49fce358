package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.travelI.AddTravelItineraryActivity;
import com.renvanix.salestls.mvp.ui.fragment.AddTravelItineraryFragment;

/**
 * Injects the itinerary editor screen and its day fragment.
 */
public interface AddTravelItineraryComponent {
    void inject(AddTravelItineraryActivity addTravelItineraryActivity);

    void inject(AddTravelItineraryFragment addTravelItineraryFragment);
}
