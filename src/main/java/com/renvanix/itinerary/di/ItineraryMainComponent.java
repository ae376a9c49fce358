/*
 * Declares the injector for ItineraryMainFragment and its Builder. DaggerItineraryMainComponent
 * makes build throw unless both setView and setAppComponent were called.
 */
package com.renvanix.itinerary.di;

import com.renvanix.itinerary.mvp.contract.ItineraryMainContract;
import com.renvanix.itinerary.mvp.ui.fragment.ItineraryMainFragment;
import com.jess.arms.di.component.AppComponent;

public interface ItineraryMainComponent {
    void inject(ItineraryMainFragment fragment);

    interface Builder {

        Builder setView(ItineraryMainContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        ItineraryMainComponent build();
    }
}
