/*
 * Shrinks ViewPager pages toward 90% scale as they move off center, while the centered page stays
 * at full size.
 */
package com.renvanix.salestls.mvp.ui.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 描述：自定义条目动画
 */

public class ProductUltraScaleTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        float pageWidth = page.getWidth();
        // Example: position -0.5 gives 0.9 + 0.5 * 0.1 = 0.95. Pages with position above 1 match
        // no branch and keep their last scale.
        float scale = 0.9f + (1 - Math.abs(position)) * (1 - 0.9f);

        if (position < 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
        else if (position == 0) {
            page.setScaleX(1);
            page.setScaleY(1);
        }
        else if (position <= 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
