/*
 * Sends conference room settings to the model and loads the room list, each as one request whose
 * single response decides what the view shows. Every method subscribes to a model call wrapped in
 * a loading transformer. In onNext it casts the emitted object to BaseResponse and then either
 * notifies the view or passes the server message to showMessage. The errorHandler, appManager and
 * application fields are read when a request starts, so they have to be set before any method here
 * runs; onDestroy clears them.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.ActionContract;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConferenceRoomSettingPresenter extends BasePresenter<ActionContract.Model, ActionContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber below; the subscribers' overridden onError calls the
     * base onError before logging.
     */
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    Application application;

    public ConferenceRoomSettingPresenter(ActionContract.Model model, ActionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Posts the form with the given token, space id and meeting id. The loading dialog text is
     * read from application's string resources, so application must be non-null when this is
     * called. A successful response calls onSubmitted, and any other response shows the server's
     * message.
     */
    public void saveSettings(String token, String spaceId,String meetingId) {
        mModel.postForm(token, spaceId,meetingId)
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView, appManager,
                        application.getString(R.string.send_out_in_progress_loding)))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess())
                            mRootView.onSubmitted();
                        else
                            mRootView.showMessage(response.getMsg());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The loading indicator is hidden only when the stream completes; an error
                        // takes the onError path instead.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }
    /**
     * Follows the same flow as saveSettings, with the extra items string passed unchanged to
     * postFormExtended, but it uses the plain loading dialog with no custom text.
     */
    public void updateRoomSettings(String token, String spaceId,String meetingId,String items) {
        mModel.postFormExtended(token, spaceId,meetingId,items)
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess())
                            mRootView.onSubmitted();
                        else
                            mRootView.showMessage(response.getMsg());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }
    /**
     * Requests the room list through submit. On success the response data is cast to a raw List
     * and handed to showItems without any check on element types.
     */
    public void loadRoomList() {
        mModel.submit()
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            List data = (List) response.getData();
                            mRootView.showItems(data);
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("ttt", e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the four shared references.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
