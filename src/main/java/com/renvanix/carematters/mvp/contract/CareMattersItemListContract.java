/*
 * Pairs the view and model of the screen that shows a matter's steps. The model's three calls each
 * return an Observable of BaseResponse and are implemented by CareMattersItemListModel.
 * createMatter takes a MattersCreateModel and leaves JSON encoding to the model, while the view
 * receives steps, name-check results and matter details.
 */
package com.renvanix.carematters.mvp.contract;

import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.carematters.mvp.bean.MattersCreateModel;
import com.renvanix.common.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CareMattersItemListContract {
    interface CareMattersItemListIView extends com.jess.arms.mvp.IView {

        void showSteps(List<MatterSteplistBean> list);

        void showCheckResult(CheckexistsBean checkexistsBean, String status);

        void showMatterDetail(String iMatterId, String sName, boolean isOpen,int isShare);
    }

    interface CareMattersItemListIModel extends com.jess.arms.mvp.IModel {

        Observable<BaseResponse<List<MatterSteplistBean>>> listSteps(String iMatterId);

        Observable<BaseResponse<CheckexistsBean>> createMatter(MattersCreateModel mattersCreateModel);

        Observable<BaseResponse<CheckexistsBean>> checkExists(String iMatterId, String sName);
    }
}
