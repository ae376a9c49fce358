/*
 * Defines the contract for injecting dependencies into a ProductCollectionFragment instance.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.product.ProductCollectionFragment;

public interface ProductCollectionComponent {

    void inject(ProductCollectionFragment productCollectionFragment);

}
