/*
 * Downloads a cloud file in two stages. It first asks the Model for a download URL for the file's
 * id, then hands that URL to an OkDownload DownloadTask that writes the file under a fixed
 * directory. The current task is kept in downloadTask, and its tag shows whether the task is still
 * running. startDownloadTask sets the tag, taskEnd clears it, and a new download cancels any task
 * whose tag is still set. The download listener forwards progress and end-of-task callbacks to the
 * View. onDestroy drops the task reference along with the injected collaborators.
 */
package com.renvanix.teamofc.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.cloud.FileDownloadUrlBean;
import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CloudFileDetailPresenter extends BasePresenter<FileDownloadContract.Model,
        FileDownloadContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;

    /**
     * Most recent task: null before the first download and after onDestroy. A non-null tag means
     * it has started and not yet ended.
     */
    private DownloadTask downloadTask;

    @Inject
    public CloudFileDetailPresenter(FileDownloadContract.Model model, FileDownloadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Checks connectivity first and returns early with a message, so no URL request is made while
     * offline.
     */
    public void downloadCloudFile(CloudFileInfoBean fileInfo) {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            mRootView.showMessage(Utils.getApp().getString(R.string.network_anomaly));
            return;
        }

        // Cancels a still-running previous download before requesting a new URL, so only one
        // tagged task is active per presenter. A task whose tag taskEnd has already cleared is
        // left alone.
        if (downloadTask != null && downloadTask.getTag() != null) {
            downloadTask.cancel();
        }

        com.jess.arms.utils.LogUtils.debugInfo(TAG, String.format("startDownloadFile(): fid= [%s]", fileInfo.getiFileId()));
        // Loading is shown here and again through applyLoading; handleResponse and onError each
        // hide it themselves.
        mRootView.showLoading();
        mModel.getFileDownloadUrl(fileInfo.getiFileId())
                .compose(RxTransformers.applyLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    public void handleResponse(BaseResponse<FileDownloadUrlBean> fileDownloadUrlBeanBaseResponse) {
                        // Hidden before the success check, so the indicator is cleared on both
                        // branches.
                        mRootView.hideLoading();

                        if (fileDownloadUrlBeanBaseResponse.isSuccess()) {
                            // On success the URL from the response data starts the actual
                            // download; fileInfo supplies the file name.
                            startDownloadTask(fileInfo, fileDownloadUrlBeanBaseResponse.getData().getDownloadUrl());
                        } else {
                            mRootView.showMessage(fileDownloadUrlBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Logs the message and hides loading here, because this subscriber has no
                        // onComplete override to do it.
                        com.jess.arms.utils.LogUtils.debugInfo(TAG, t.getMessage());

                        mRootView.hideLoading();
                    }
                });
    }

    public void startDownloadTask(CloudFileInfoBean fileInfo, String downloadUrl) {

        com.jess.arms.utils.LogUtils.debugInfo(TAG, String.format("the downloadUrl = [%s] ", downloadUrl));

        String fileName = fileInfo.getsFileName();
        // The file is saved under a fixed external-storage directory with the file's own name.
        // Progress callbacks arrive at most every 16 ms. setPassIfAlreadyCompleted(false) makes an
        // already downloaded file be fetched again rather than skipped.
        downloadTask = new DownloadTask.Builder(downloadUrl,
                new File("/storage/emulated/0/Download/EPTool_CLOUD_CACHE")).
                setMinIntervalMillisCallbackProcess(16)
                .setFilename(fileName)
                .setPassIfAlreadyCompleted(false)
                .build();

        // The tag marks the task as running: downloadCloudFile reads it to decide whether to
        // cancel, and taskEnd sets it back to null.
        downloadTask.setTag("mark-task-started");

        // enqueue starts the download asynchronously; all View updates below come from this
        // listener's callbacks.
        downloadTask.enqueue(new DownloadListener4WithSpeed() {
            // Set in infoReady and read by progress. Before infoReady runs, totalLength is 0 and
            // totalSizeText is null.
            private long totalLength;
            private String totalSizeText;

            @Override
            public void taskStart(@NonNull DownloadTask task) {
                mRootView.showDownloadTask(task);
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // getTotalOffset is nonzero when resuming from a breakpoint. For example, with 4
                // MB already on disk of 10 MB, the View immediately gets 4 MB of 10 MB.
                totalLength = info.getTotalLength();
                totalSizeText = Util.humanReadableBytes(totalLength, true);

                // Guarded so this first progress report is skipped when the View reference is
                // null.
                if (mRootView != null)
                    mRootView.showDownloadProgress(info.getTotalOffset(), totalLength);

            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                String progress = Util.humanReadableBytes(currentOffset, true) + "/" + totalSizeText;
                String progressStatus = progress + "(" + taskSpeed.speed() + ")";
                // Any exception from the View update is caught and discarded, so it does not
                // propagate into the download listener.
                try {
                    mRootView.showDownloadProgress(currentOffset, totalLength);
                } catch (Exception e) {
                }
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                String status = cause.toString() + " " + taskSpeed.averageSpeed();
                // Clearing the tag marks the task as ended, so the next downloadCloudFile call
                // does not try to cancel it.
                task.setTag(null);
                // A completed download closes the download dialog. Any other cause, such as
                // cancellation or an error, calls onDownloadFinished instead.
                if (cause == EndCause.COMPLETED) {
                    mRootView.hideDownloadDialog();
                } else {
                    mRootView.onDownloadFinished();
                }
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
        // Nulling the field only releases the reference; it does not cancel a running task.
        this.downloadTask = null;
    }
}
