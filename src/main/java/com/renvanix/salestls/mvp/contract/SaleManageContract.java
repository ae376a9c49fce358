/*
 * Declares a fetch of a SaleManageListBean and an action submission that returns an untyped
 * BaseResponse. The View can show the list or be told to refresh.
 */
package com.renvanix.salestls.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.salestls.mvp.bean.SaleManageListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface SaleManageContract {
    interface View extends IView {
        void showSaleManageList(SaleManageListBean bean);
        void refreshSaleManage();
    }

    interface Model extends IModel {
        Observable<BaseResponse<SaleManageListBean>> fetchSaleManageList();
        Observable<BaseResponse> submitSaleManageAction(@Field("action") String action, @Field("iToolId") String itemId);
    }
}
