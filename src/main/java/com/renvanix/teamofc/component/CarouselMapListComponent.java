/*
 * Declares a single inject method that receives the CarouselMapListActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.carousemap.CarouselMapListActivity;

public interface CarouselMapListComponent {
    void inject(CarouselMapListActivity activity);
}
