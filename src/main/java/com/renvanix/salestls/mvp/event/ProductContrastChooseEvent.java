package com.renvanix.salestls.mvp.event;

import com.renvanix.salestls.mvp.bean.ProductListBean;

/**
 * <pre>
 *     desc   : a product was put in the compare screen's right slot
 * </pre>
 */
public class ProductContrastChooseEvent {
    private ProductListBean productListBean;
    private boolean click;

    public ProductContrastChooseEvent(ProductListBean productListBean, boolean click) {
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
