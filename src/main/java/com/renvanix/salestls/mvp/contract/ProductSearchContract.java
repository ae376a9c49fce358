/*
 * Declares a plain search and a filtered search, each paged by an int lastId and returning a
 * ProductSearchBean. Both feed the single view method showProductSearchResult.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.ProductSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProductSearchContract {
    interface View extends IView {
        void showProductSearchResult(ProductSearchBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProductSearchBean>> searchProducts(String search, int lastId);
        /**
         * Adds product id, item ids and an inCollection flag to the query, all passed as strings.
         */
        Observable<BaseResponse<ProductSearchBean>> searchProductsFiltered(String productId, String itemIds, String inCollection, int lastId);
    }
}
