/*
 * Declares a model call that fetches a list of RecommendedProductsBean by type, item id and page,
 * with a View that extends ErrorView.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.salestls.mvp.bean.RecommendedProductsBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface RecommendedProductsContract {
    interface View extends ErrorView {
        void showRecommendedProducts(List<RecommendedProductsBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<RecommendedProductsBean>>> fetchRecommendedProducts(String type, @Field("itemId") String itemId, @Field("page") String page);
    }
}
