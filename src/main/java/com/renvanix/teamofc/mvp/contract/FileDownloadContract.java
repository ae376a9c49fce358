/*
 * Resolves a file id to a FileDownloadUrlBean, then gives the View an okdownload DownloadTask
 * along with progress, finish and dialog-hiding callbacks. Progress passes long offset and total
 * values, so files larger than int range still report correctly.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.bean.cloud.FileDownloadUrlBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.Observable;

public interface FileDownloadContract {

    interface View extends IView {

        void showDownloadTask(DownloadTask downloadTask);

        void showDownloadProgress(long currentOffset, long totalLength);

        void onDownloadFinished();

        void hideDownloadDialog();
    }

    interface Model extends IModel {

        Observable<BaseResponse<FileDownloadUrlBean>> getFileDownloadUrl(String fileId);

    }
}
