/*
 * Declares the one method that injects dependencies into a ProductContrastDetatilActivity.
 */
package com.renvanix.salestls.component;

import com.renvanix.salestls.mvp.ui.activity.product.ProductContrastDetatilActivity;

public interface ProductContrastDetailComponent {

    void inject(ProductContrastDetatilActivity productContrastDetatilActivity);

}
