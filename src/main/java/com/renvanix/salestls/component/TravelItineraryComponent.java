/*
 * Declares separately named methods for injecting a TravelItineraryActivity (inject) and a
 * TravelItineraryFragment (injectFragment).
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.travelI.TravelItineraryActivity;
import com.renvanix.salestls.mvp.ui.fragment.TravelItineraryFragment;

public interface TravelItineraryComponent {

    void inject(TravelItineraryActivity travelItineraryActivity);

    void injectFragment(TravelItineraryFragment travelItineraryFragment);

}
