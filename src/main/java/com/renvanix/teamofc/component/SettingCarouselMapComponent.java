/*
 * Declares a single inject method that receives the SeetingCarouselMapActivity screen.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.carousemap.SeetingCarouselMapActivity;

public interface SettingCarouselMapComponent {
    void inject(SeetingCarouselMapActivity activity);
}
