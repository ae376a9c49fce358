/*
 * Declares a paged share fetch, a share-link fetch and a file search, each with a View method.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.ProductSearchFileBean;
import com.renvanix.salestls.mvp.bean.ProductShareBean;
import com.renvanix.salestls.mvp.bean.ProductShareLinkBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ProductShareContract {
    interface View extends IView {
        /**
         * Unlike showProductSearchFiles, this and showProductShareLink receive the whole
         * BaseResponse rather than the unwrapped payload, so the view reads the payload from the
         * wrapper itself.
         */
        void showProductShare(BaseResponse<ProductShareBean> response);
        void showProductShareLink(BaseResponse<ProductShareLinkBean> bean);
        void showProductSearchFiles(List<ProductSearchFileBean> files);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProductShareBean>> fetchProductShare(int page, int type);
        Observable<BaseResponse<ProductShareLinkBean>> fetchProductShareLink(String iProductId);
        /**
         * Filters files by an event string and a product id.
         */
        Observable<BaseResponse<List<ProductSearchFileBean>>> fetchProductSearchFiles(String sEvent, String iProductId);
    }
}
