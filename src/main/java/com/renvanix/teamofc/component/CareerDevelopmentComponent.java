/*
 * Declares a single inject method that receives the CareerDevelopmentActivity screen; no builder,
 * view binding or other members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.team.career.CareerDevelopmentActivity;

/**
 * ================================================
 * Component: 员工职业生涯规划
 *
 * <p>
 * ================================================
 */
public interface CareerDevelopmentComponent {
    void inject(CareerDevelopmentActivity activity);
}
