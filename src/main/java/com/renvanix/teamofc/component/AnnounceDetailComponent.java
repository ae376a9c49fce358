/*
 * Declares a single inject method that receives the AnnounceDetatilActivity screen; no builder or
 * other members are declared here.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.announce.AnnounceDetatilActivity;

/**
 * ================================================
 * Component: 公告详情
 *
 * <p>
 * ================================================
 */
public interface AnnounceDetailComponent {
    void inject(AnnounceDetatilActivity activity);
}
