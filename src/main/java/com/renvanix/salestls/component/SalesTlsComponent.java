/*
 * Declares separately named methods for injecting a SalesTlsActivity (inject) and a
 * SalesTlsFragment (injectFragment).
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.SalesTlsActivity;
import com.renvanix.salestls.mvp.ui.fragment.SalesTlsFragment;

public interface SalesTlsComponent {

    void inject(SalesTlsActivity salesTlsActivity);

    void injectFragment(SalesTlsFragment salesTlsFragment);

}
