/*
 * Defines the contract for injecting dependencies into a ProductDetatilActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.product.ProductDetatilActivity;

public interface ProductDetailComponent {

    void inject(ProductDetatilActivity productDetatilActivity);

}
