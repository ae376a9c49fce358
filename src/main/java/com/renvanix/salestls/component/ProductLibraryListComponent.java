/*
 * Defines the contract for injecting dependencies into a ProductLibraryListActivity instance.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.product.ProductLibraryListActivity;

public interface ProductLibraryListComponent {

    void inject(ProductLibraryListActivity productLibraryListActivity);

}
