/*
 * Declares one injection entry point, for HotNewsFragment.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.fragment.HotNewsFragment;

/**
 * <p><b>* 功能简述：触手新闻注入器 </>
 */
public interface HotNewsComponent {

    void inject(HotNewsFragment hotNewsFragment);

}
