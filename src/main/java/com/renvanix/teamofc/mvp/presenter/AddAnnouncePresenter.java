/*
 * Sends a new announcement to the model and reports the result to the view. addAnnounce passes the
 * five announcement fields to the model and runs the stream through applyLoadingDialogWithText,
 * using text from a string resource. It subscribes with an ErrorHandleSubscriber, so stream errors
 * go to rxErrorHandler. A successful BaseResponse calls onDataReady, and an unsuccessful one shows
 * the server message. onDestroy clears the four collaborator fields after the base cleanup.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.AddAnnounceContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *  添加公告presenter
 */

public class AddAnnouncePresenter extends BasePresenter<AddAnnounceContract.Model, AddAnnounceContract.View>{
    /**
     * No field is assigned in this class. application must be set before addAnnounce runs, because
     * its getString supplies the dialog text.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public AddAnnouncePresenter(AddAnnounceContract.Model model, AddAnnounceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 新增公告
     */
    public void addAnnounce( String name, String content, String teamId, int iType, long dtReleaseTime) {
        mModel.fetchData(name, content, teamId, iType, dtReleaseTime)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager, application.getString(R.string.release_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(Object object) {
                        // The model's stream must emit BaseResponse objects, since anything else
                        // fails this cast before the handler runs.
                        handleResponse((BaseResponse) object);
                    }

                    public void handleResponse(BaseResponse data) {
                        if(data.isSuccess()) {
                                mRootView.onDataReady();
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
