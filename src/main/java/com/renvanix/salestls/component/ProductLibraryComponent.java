/*
 * Defines the contract for injecting dependencies into a ProductLibraryActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.product.ProductLibraryActivity;

public interface ProductLibraryComponent {

    void inject(ProductLibraryActivity productLibraryActivity);

}
