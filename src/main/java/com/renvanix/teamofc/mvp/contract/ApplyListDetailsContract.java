/*
 * Declares a conference-room application detail screen: the Model fetches one application by id,
 * cancels it or submits a decision with a remark. The View shows the details, a cancel notice or a
 * message.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ApplyListDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ApplyListDetailsContract {

    interface View extends IView {
        void showApplyDetails(ApplyListDetailsBean entity);

        void onCancelled();

        void showTip(String message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ApplyListDetailsBean>> fetchApplyDetails(String id);

        Observable<BaseResponse> cancelApply(String id);

        /**
         * decision is a plain int; this interface does not restrict its values.
         */
        Observable<BaseResponse> submitApplyDecision(String id, int decision, String remark);
    }
}
