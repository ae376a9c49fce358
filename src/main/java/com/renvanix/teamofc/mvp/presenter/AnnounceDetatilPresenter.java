/*
 * Loads one team announcement for a detail screen and sends a delete request for an announcement
 * id. loadAnnounceDetail fetches by id behind a loading dialog and shows the data only on a
 * successful response. If the stream itself fails, the RxErrorHandler gets the error and the view
 * is then told to hide the detail. submitAnnounce calls the model's delete request behind the
 * plain loading transformer.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.TeamAnnounceV5Bean;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AnnounceDetatilPresenter extends BasePresenter<TeamAnnounceDetailContract.Model, TeamAnnounceDetailContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AnnounceDetatilPresenter(TeamAnnounceDetailContract.Model model, TeamAnnounceDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadAnnounceDetail(String announceId){
        mModel.getTeamAnnounceDetail(announceId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDetailResponse((BaseResponse) o);
                    }

                    // An unsuccessful response is not a stream error. It calls neither
                    // showTeamAnnounceDetail nor hideAnnounceDetail, so the view keeps whatever it
                    // showed before.
                    public void handleDetailResponse(BaseResponse<TeamAnnounceV5Bean> response) {
                        if(response.isSuccess()){
                            mRootView.showTeamAnnounceDetail(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the error handler deals with the failure
                        // before the view hides the detail.
                        super.onError(t);
                        mRootView.hideAnnounceDetail();
                    }
                });
    }

    /**
     * This method calls deleteTeamAnnounceDetail. Its response handler does nothing, so the view
     * is not told whether the request succeeded or failed.
     */
    public void submitAnnounce(String announceId) {
        mModel.deleteTeamAnnounceDetail(announceId)
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitResponse((BaseResponse) o);
                    }

                    public void handleSubmitResponse(BaseResponse response) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
