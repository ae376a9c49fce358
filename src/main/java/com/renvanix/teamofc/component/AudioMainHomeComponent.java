/*
 * Declares a single inject method that receives the AutioMainHomeActivity screen; no builder or
 * other members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.training.AutioMainHomeActivity;

/**
 * ================================================
 * Component: 音频首页
 *
 * <p>
 * ================================================
 */
public interface AudioMainHomeComponent {
    void inject(AutioMainHomeActivity activity);
}
