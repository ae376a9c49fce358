/*
 * Wraps the ProductListBean results of one search page in a single list, which is null until set.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a product search.
 */
public class ProductSearchBean implements Serializable {
    private List<ProductListBean> list;

    public List<ProductListBean> getList() {
        return list;
    }

    public void setList(List<ProductListBean> list) {
        this.list = list;
    }
}
