/*
 * Declares the single injection entry point for MarketNewsFragment.
 */
package com.renvanix.teamofc.component;

import com.renvanix.teamofc.mvp.ui.fragment.MarketNewsFragment;

/**
 * <p><b> * 功能简述：市场新闻注入器 </>
 */
public interface MarketNewsComponent {

    void inject(MarketNewsFragment marketNewsFragment);
}
