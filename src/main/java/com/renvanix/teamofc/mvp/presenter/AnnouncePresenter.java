/*
 * Manages a team's announcement list: loading it, switching an announcement's release state, and
 * deleting one. loadAnnounces sends stream errors both to the RxErrorHandler and to the view's
 * showError. updateAnnounceStatus and deleteAnnounce each show a loading dialog whose text comes
 * from the application resources. Each reports success to the view and otherwise shows the server
 * message. On success the view gets back the release flag or list position it passed in, not data
 * from the server.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.TeamV5AnnounceBean;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AnnouncePresenter extends BasePresenter<TeamAnnounceListContract.Model, TeamAnnounceListContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AnnouncePresenter(TeamAnnounceListContract.Model model, TeamAnnounceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * teamId is not compared with the user's teams; the guard only checks that the team list is
     * non-null and non-empty. When the guard fails, nothing is requested and the view gets no
     * callback, not even an empty list. getUserInfo must not return null, because its result is
     * dereferenced before the check.
     */
    public void loadAnnounces(String teamId){
        // Only load when the user belongs to at least one team
        if(UserManager.getInstance().getUserInfo().getTeam() != null && UserManager.getInstance().getUserInfo().getTeam().size() != 0){
            mModel.getTeamAnnounceList(teamId)
                    .compose(RxTransformers.applyLoading(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                        @Override
                        public void onNext(Object o) {
                            handleListResponse((BaseResponse) o);
                        }

                        public void handleListResponse(BaseResponse<List<TeamV5AnnounceBean>> response) {
                            if(response.isSuccess()){
                                mRootView.showTeamAnnounceList(response.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The error goes to the base subscriber first and then to showError.
                            // This way the view also learns of failures that would otherwise reach
                            // only the error handler.
                            super.onError(t);
                            mRootView.showError(t);
                        }
                    });
        }
    }

    /**
     * release picks the dialog text: exactly "1" uses the roof-placement string and any other
     * value the cancel string. For example, "1" gives the placement text and "0" gives the cancel
     * text. release must not be null, because equals is called on it.
     */
    public void updateAnnounceStatus(String announceId,String release) {
        mModel.updateTeamAnnounce(announceId,release)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager,release.equals("1") ? application.getString(R.string.roof_placement_in_progress_loding) : application.getString(R.string.cancel_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleStatusResponse((BaseResponse) o);
                    }

                    public void handleStatusResponse(BaseResponse response) {
                        if(response.isSuccess()){
                            // The view receives the same release value that was sent, not a state
                            // read from the response.
                            mRootView.showAnnounceMessage(release);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.d("8888",t.toString());
                    }
                });

    }

    /**
     * position is not sent to the server. It is kept only so it can be handed to showAnnounceIndex
     * after id is deleted successfully, so the caller decides what the index refers to.
     */
    public void deleteAnnounce(int position, String id) {
        mModel.deleteTeamAnnounce(id)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager,application.getString(R.string.delete_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleDeleteResponse((BaseResponse) o);
                    }

                    public void handleDeleteResponse(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.showAnnounceIndex(position);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
