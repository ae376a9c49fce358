/*
 * Backs a training detail view: the Model loads detail by team and training id, sends action,
 * delete and cancel requests, and fetches a share link and an applet QR code. The View has paired
 * showLoadingState and hideLoadingState callbacks, receives the share URL as a plain string rather
 * than a ShareLinkBean, and gets action outcomes as a message plus a request code.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.ShareLinkBean;
import com.renvanix.common.entity.bean.TrainingDetailBean;
import com.renvanix.teamofc.mvp.bean.recruit.AppletQRCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TrainingDetailContract {

    interface View extends IView {

        void showLoadingState();

        void showTrainingDetail(TrainingDetailBean trainingDetailBean);

        void showShareLink(String shareUrl);

        void showActionResult(String message, int requestCode);

        void hideLoadingState();
    }

    interface Model extends IModel {

        Observable<BaseResponse<TrainingDetailBean>> getTrainingDetail(String iTeamId, String iTtrainingId);

        Observable<BaseResponse> requestTrainingAction(String iTrainingId, String imId);

        Observable<BaseResponse> deleteTraining(String iTrainingId);

        Observable<BaseResponse> cancelTraining(String iTrainingId);

        Observable<BaseResponse<ShareLinkBean>> getShareLink(String trainingId);

        Observable<BaseResponse<AppletQRCodeBean>> getAppletQRCode(String trainingId);
    }
}
