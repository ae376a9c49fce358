package com.renvanix.salestls.mvp.event;

import com.renvanix.salestls.mvp.bean.ProductListBean;

/**
 * <pre>
 *     desc   : a product was checked (click true) or unchecked on a compare list
 * </pre>
 */
public class ProductContrastEvent {
    private ProductListBean productListBean;
    private boolean click;

    public ProductContrastEvent(ProductListBean productListBean, boolean click) {
        this.productListBean = productListBean;
        this.click = click;
    }

    public ProductListBean getProductListBean() {
        return productListBean;
    }

    public boolean isClick() {
        return click;
    }
}
