/*
 * Declares five model calls around one product: fetching its detail, fetching a share link, and
 * three action submissions returning untyped BaseResponse. The View has separate methods for
 * detail, link, a completed action and an int status.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.salestls.mvp.bean.ProductDetatilBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface ProductDetailContract {
    interface View extends IView {
        void showProductDetail(ProductDetatilBean bean);
        /**
         * Takes a String although fetchProductShareLink returns a ShareLinkBean, so the caller
         * extracts the link.
         */
        void showProductShareLink(String link);
        void showProductActionDone();
        void showProductActionStatus(int status);
    }

    interface Model extends IModel {
        /**
         * action is an int here, while submitProductDetailActionExtended takes its action as a
         * String.
         */
        Observable<BaseResponse> submitProductAction(@Field("action") int action, @Field("iProductionId") String itemId);
        Observable<BaseResponse<ProductDetatilBean>> fetchProductDetail(String itemId);
        Observable<BaseResponse> submitProductDetailAction(String itemId, String extra);
        Observable<BaseResponse> submitProductDetailActionExtended(String itemId, String action, String extra);
        Observable<BaseResponse<ShareLinkBean>> fetchProductShareLink(String itemId);
    }
}
