/*
 * Declares a single inject method that receives the CareerDetailsExplainActivity screen, nothing
 * else.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.career.CareerDetailsExplainActivity;

public interface CareerDetailsExplainComponent {
    void inject(CareerDetailsExplainActivity activity);
}
