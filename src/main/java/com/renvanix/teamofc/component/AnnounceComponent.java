/*
 * Declares a single inject method that receives an AnnounceFragment, even though it sits in the
 * announce activity package.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.activity.announce.AnnounceFragment;

/**
 * ================================================
 * Component: 公告
 *
 * <p>
 * ================================================
 */
public interface AnnounceComponent {
    void inject(AnnounceFragment fragment);
}
