/*
 * Declares the one method through which a CharteredCarFragment receives its dependencies.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.fragment.CharteredCarFragment;

public interface CharteredCarComponent {

    void inject(CharteredCarFragment charteredCarFragment);

}
