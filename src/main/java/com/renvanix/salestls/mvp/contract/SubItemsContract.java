/*
 * Declares fetches of sub-items for an item and of a sorted product list, plus a submit call
 * returning an untyped BaseResponse.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.ProductListBean;
import com.renvanix.salestls.mvp.bean.SubItemsOfScopeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SubItemsContract {
    interface View extends IView {
        void showSubItemsOfScope(List<SubItemsOfScopeBean> data);
        /**
         * Gives the view a separate callback for the empty case, apart from showSubItemsOfScope.
         */
        void showSubItemsEmpty();
        void showProductList(List<ProductListBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<SubItemsOfScopeBean>>> fetchSubItemsOfScope(String itemId);
        Observable<BaseResponse<List<ProductListBean>>> fetchProductList(String itemId, String sort);
        /**
         * Takes item ids, product ids and ids to delete as three strings, so any list inside each
         * is encoded by the caller.
         */
        Observable<BaseResponse> submitProductRequest(String itemIds, String productIds, String deleteIds);
    }
}
