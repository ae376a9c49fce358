/*
 * Pairs the view and model of the matter list screen. The view extends ErrorView rather than the
 * base IView used elsewhere. The model's list, delete and share calls are implemented by
 * CareMattersMainModel, and deleteMatter returns a BaseResponse without a data type.
 */
package com.renvanix.carematters.mvp.contract;

import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;

import io.reactivex.Observable;

import java.util.List;

public interface CareMattersMainContract {

    interface CareMattersMainIView extends ErrorView {

        void showMatters(List<CareMattersMainBean> list);

        void showPosition(String iMatterId, int status);

        void showTotal(int total);
    }

    interface CareMattersMainIModel extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<List<CareMattersMainBean>>> listMatters(String iType, String iMatterId);

        Observable<BaseResponse> deleteMatter(String iMatterId);

        Observable<BaseResponse<CheckexistsBean>> shareLink(String iMatterId);
    }
}
