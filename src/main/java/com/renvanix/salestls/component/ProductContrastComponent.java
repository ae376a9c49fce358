/*
 * Declares two distinctly named injection methods: injectContrast fills a ProductContrastFragment,
 * and inject fills a MeChooserProductFragment.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.fragment.MeChooserProductFragment;
import com.renvanix.salestls.mvp.ui.fragment.ProductContrastFragment;

public interface ProductContrastComponent {

    void injectContrast(ProductContrastFragment productContrastFragment);

    void inject(MeChooserProductFragment meChooserProductFragment);

}
