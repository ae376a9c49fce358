/*
 * Drives the cloud-drive screen: it loads the storage summary and a folder's files, uploads a
 * picked local file and deletes a file, passing each result to the view through the contract's
 * callbacks. Every operation sends a request through the injected model and subscribes with an
 * ErrorHandleSubscriber bound to the shared errorHandler, so errors reach that handler before any
 * view-specific handling. Uploads take two steps: the server first issues an upload token for the
 * file name and size, then the shared uploadManager sends the file with that token. setActivity
 * has to run before uploadLocalFile, and onDestroy clears the injected helpers, so no request
 * should start after it.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.cloud.CloudStorageBean;
import com.renvanix.teamofc.mvp.bean.cloud.CloudUpTokenBean;
import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CloudPresenter extends BasePresenter<CloudStorageContract.Model, CloudStorageContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    /**
     * Created once with the presenter and reused by every call to uploadLocalFile.
     */
    com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager(com.renvanix.common.base.http.GlobalConfiguration.uploadConfiguration());
    /**
     * Stays null until setActivity is called; uploadLocalFile reads it only to anchor its loading
     * dialog.
     */
    private Activity activity;

    @Inject
    public CloudPresenter(CloudStorageContract.Model model, CloudStorageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Must be called before uploadLocalFile, which passes this activity to the loading text
     * dialog.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取用户云盘资源和文件列表
     */
    public void loadFileList(String folderId, String orderby) {
        // Merges the storage-summary request with the first page of the folder listing, fixed at
        // 20 entries, so both run at once and their results arrive in whichever order they finish;
        // onNext tells them apart by type. Under merge, an error from either request ends the
        // whole stream, so a failing summary also stops the listing.
        Observable.merge(
                mModel.getCloudStorage(),
                mModel.getCloudFileList(folderId,orderby,20)
                )
                .map(new Function<BaseResponse<?>, Object>() {
                    @Override
                    public Object apply(@io.reactivex.annotations.NonNull BaseResponse<?> response) throws Exception {
                        return response.getData();
                    }
                })
                .compose(RxTransformers.applyLoadingDialog(mRootView, appManager))
                .subscribe(
                        new ErrorHandleSubscriber<Object>(errorHandler) {
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull Object o) {
                                // The summary arrives as a CloudStorageBean and the listing as a
                                // List, so the type check picks the view callback; data of any
                                // other type is dropped without notice.
                                if (o instanceof CloudStorageBean) {
                                    mRootView.showCloudStorage((CloudStorageBean) o);
                                } else if (o instanceof List) {
                                    // The dialog is dismissed when the listing arrives, whether or
                                    // not the summary has come yet, and folderId is handed back so
                                    // the list is tied to the folder it was requested for.
                                    LoadingDialogHelper2.dismissLoading();
                                    mRootView.showCloudFileList(folderId,(List<CloudFileInfoBean>) o);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }

                            @Override
                            public void onError(Throwable t) {
                                // super.onError hands the throwable to the errorHandler first;
                                // showError then lets the view react to it as well.
                                super.onError(t);
                                mRootView.showError(t);
                            }
                        }
                );
    }

     /**
     * 用七牛云上传文件
     * @param localMedia 要上传的文件
     */
    public void uploadLocalFile(LocalMedia localMedia){
         com.jess.arms.utils.LogUtils.debugInfo(TAG,"uploadLocalFile()");

         // Size and name both come from the local path; a name longer than 150 characters keeps
         // only its first 149, so a 151-character name becomes 149 characters long.
         String path = localMedia.getPath();
        long fileSize = com.blankj.utilcode.util.FileUtils.getFileLength(path);
        String fileName = com.blankj.utilcode.util.FileUtils.getFileName(path);
        if(fileName.length() > 150){
            fileName = fileName.substring(0,149);
        }
        com.jess.arms.utils.LogUtils.debugInfo(TAG,String.format("path=[%s]; name = [%s] size=[%s] ",path,fileName,""+fileSize));
         // The text dialog is anchored to the activity from setActivity, and the view is told the
         // pending file's name, its size as text and its MIME type before any network call is
         // made.
         LoadingDialogHelper2.showLoadingText(activity,application.getString(R.string.put_club_regist_progress_loding));
         mRootView.onCloudFileAction(fileName,""+fileSize,localMedia.getMimeType());
         // The token request carries the shortened name and the byte size, so the server sees the
         // same name the view was given.
         mModel
                 .getCloudUpToken(fileName,fileSize)
                 .compose(RxTransformers.applyLoading(mRootView))
                 .subscribe(
                         new ErrorHandleSubscriber<BaseResponse<CloudUpTokenBean>>(errorHandler){
                             @Override
                             public void onNext(@io.reactivex.annotations.NonNull BaseResponse<CloudUpTokenBean> baseResponse) {
                                 // Only a successful token response starts the transfer; any other
                                 // response just shows the server message.
                                 if(baseResponse.isSuccess()){
                                     CloudUpTokenBean bean = baseResponse.getData();

                                     // The file is read from its original path rather than from
                                     // the shortened name, and no key of its own is given to the
                                     // upload.
                                     uploadManager.put(path,
                                             null,
                                             bean.getUploadToken(),
                                             new com.qiniu.android.storage.UpCompletionHandler() {
                                                 @Override
                                                 public void complete(String key, com.qiniu.android.http.ResponseInfo info, org.json.JSONObject response) {
                                                     // The completion handler runs for success and
                                                     // failure alike, so the dialog is dismissed here in
                                                     // both cases before the view is told the outcome.
                                                     LoadingDialogHelper2.dismissLoading();
                                                     // A finished upload shows its row done and reloads the list; a failed one only ends the row.
                                                     if(info.isOK()){
                                                         mRootView.hideCloudLoading();
                                                     }else {
                                                         mRootView.onCloudUploadFinished();
                                                         com.jess.arms.utils.LogUtils.debugInfo(TAG,info.error);
                                                     }

                                                 }
                                             },
                                             new com.qiniu.android.storage.UploadOptions(null,
                                                     null,
                                                     false,
                                                     new com.qiniu.android.storage.UpProgressHandler() {
                                                         @Override
                                                         public void progress(String s, double v) {
                                                             // Each progress report forwards the key and the
                                                             // progress value straight to the view.
                                                             mRootView.showUploadProgress(s,v);
                                                         }
                                                     },
                                                     new com.qiniu.android.storage.UpCancellationSignal() {
                                                         @Override
                                                         public boolean isCancelled() {
                                                             // The upload library polls this signal during the
                                                             // transfer; the upload stops as soon as the view's
                                                             // isCloudStorageEnabled returns true.
                                                             return mRootView.isCloudStorageEnabled();
                                                         }
                                                     })
                                     );



                                 }else {
                                     mRootView.showMessage(baseResponse.getMsg());
                                 }
                             }

                             @Override
                             public void onError(Throwable t) {
                                 // A failed token request ends the pending state on both the view
                                 // and the text dialog, after the errorHandler has seen the
                                 // throwable.
                                 super.onError(t);
                                 mRootView.hideCloudLoading();
                                 LoadingDialogHelper2.dismissLoading();
                             }
                         }
                 );


    }

    public void deleteFile(int position,CloudFileInfoBean bean){
        // Logs the file's server id, which is the only value sent in the delete request; position
        // and bean are kept only to tell the view which entry changed.
        com.jess.arms.utils.LogUtils.debugInfo(TAG,String.format("delete fid=[%s]",bean.getiFileId()));
        mModel
                .deleteCloudFile(bean.getiFileId())
                .compose(RxTransformers.applyLoadingDialogWithText(mRootView,appManager,application.getString(R.string.delete_in_progress_loding)))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse>(errorHandler){
                            @Override
                            public void onNext(@io.reactivex.annotations.NonNull BaseResponse baseResponse) {
                                handleDeleteResult(baseResponse);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }

                            private void handleDeleteResult(BaseResponse baseResponse){
                                if(baseResponse.isSuccess()){
                                    ToastHelper.showSuccessToast(R.string.delete_successful);

                                    // On success the view gets back the same position and bean it
                                    // passed in; a non-success response shows the server message
                                    // instead. With no onError override, request failures are left
                                    // to the ErrorHandleSubscriber base.
                                    mRootView.showCloudFileItem(position,bean);
                                }else {
                                    mRootView.showMessage(baseResponse.getMsg());
                                }
                            }
                        }
                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the injected helpers are dropped; loadFileList, uploadLocalFile
        // and deleteFile read these fields, so none of them may be called once this has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
