/*
 * Loads one team structure by its structureId and shows it on the structure view with the teamId
 * and structureId that were asked for. The view's showLoading is called directly before the
 * request, the stream also passes through applyLoadingDialog with the AppManager, and hideLoading
 * is called from onComplete. On success the structure data is turned into JSON with Gson only for
 * logging and then shown. Otherwise the response message is shown.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.mvp.bean.AllTeamStructBean;
import com.renvanix.teamofc.mvp.contract.TeamStructContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamStructtureManagePresenter extends BasePresenter<TeamStructContract.Model, TeamStructContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TeamStructtureManagePresenter(TeamStructContract.Model model, TeamStructContract.View rootView) {
        super(model, rootView);
    }

    public void loadTeamStructure(String teamId, String structureId){
        // Only structureId is logged and sent to the model. teamId is used solely when the result
        // is handed to the view.
        com.blankj.utilcode.util.LogUtils.d(TAG, "requestTeamData():" + structureId);
        // Shown explicitly here. Its counterpart is the hideLoading in onComplete below.
        mRootView.showLoading();

        mModel.requestTeamStruct(structureId)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object t) {
                        handleStructureResponse((BaseResponse<AllTeamStructBean>)t);
                    }

                    public void handleStructureResponse(BaseResponse<AllTeamStructBean> rsp) {
                        if(rsp.isSuccess()){
                            AllTeamStructBean data = rsp.getData();
                            // The JSON string feeds only the two log outputs below. The view
                            // receives the original bean, not the string.
                            String jsonStr = new Gson().toJson(data);
                            com.jess.arms.utils.LogUtils.debugInfo(jsonStr);
                            System.out.println(jsonStr);

                            mRootView.showTeamStruct(teamId, structureId, data);
                        }
                        else{
                            // A rejected response shows its server message and the stream still
                            // completes, so onComplete hides the loading state in this case too.
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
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
