/*
 * Defines the contract for injecting dependencies into a ProductSearchActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.product.ProductSearchActivity;

public interface ProductSearchComponent {

    void inject(ProductSearchActivity productSearchActivity);

}
