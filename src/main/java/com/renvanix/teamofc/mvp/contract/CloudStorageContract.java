/*
 * Drives cloud storage: the Model supplies storage info, a folder's file list, file deletion and
 * an upload token for a given file name and size, and the View has a callback for each kind of
 * result. The View extends ErrorView rather than IView, and isCloudStorageEnabled returns a
 * boolean that can be checked before acting.
 */
package com.renvanix.teamofc.mvp.contract;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.http.ErrorView;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.teamofc.mvp.bean.cloud.CloudStorageBean;
import com.renvanix.teamofc.mvp.bean.cloud.CloudUpTokenBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CloudStorageContract {

    interface View extends ErrorView {

        void showCloudStorage(CloudStorageBean cloudStorageBean);

        void showCloudFileList(String folderId, List<CloudFileInfoBean> cloudFileInfoBeanList);

        void showCloudFileItem(int requestCode, CloudFileInfoBean cloudFileInfoBean);

        void showUploadProgress(String filePath, double progress);

        void onCloudFileAction(String fileId, String fileName, int actionIndex);

        boolean isCloudStorageEnabled();

        void hideCloudLoading();

        void onCloudUploadFinished();
    }

    interface Model extends IModel {

        Observable<BaseResponse<CloudStorageBean>> getCloudStorage();

        Observable<BaseResponse> deleteCloudFile(String fileId);

        /**
         * fileSize is a long, so sizes above int's limit of 2147483647 bytes, about 2 GB, can
         * still be requested.
         */
        Observable<BaseResponse<CloudUpTokenBean>> getCloudUpToken(String fileName, long fileSize);

        Observable<BaseResponse<List<CloudFileInfoBean>>> getCloudFileList(String fileId, String orderBy, int requestCode);

    }
}
