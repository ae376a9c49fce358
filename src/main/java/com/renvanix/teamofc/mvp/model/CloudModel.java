/*
 * Groups the cloud-storage requests a storage screen needs: capacity info, a paged file listing,
 * an upload token for a named file of a given size, and file deletion. Each call gets the
 * cloud-storage Retrofit service from the repository manager and returns its Observable without
 * transformation. The presenter therefore decides when to subscribe and handles errors, and the
 * model keeps no paging cursor or cache between calls.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.cloud.CloudStorageBean;
import com.renvanix.teamofc.mvp.bean.cloud.CloudUpTokenBean;
import com.renvanix.teamofc.mvp.contract.CloudStorageContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CloudModel extends BaseModel implements CloudStorageContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CloudModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CloudStorageBean>> getCloudStorage() {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CloudStorageService.class).cloudCapacityInfo();
    }

    @Override
    public Observable<BaseResponse<List<CloudFileInfoBean>>> getCloudFileList(String upd_at, String folder, int page) {
        // Paging state lives with the caller, which passes upd_at, the folder and the page number
        // on every request.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CloudStorageService.class).getFileList(upd_at, folder, page);
    }

    @Override
    public Observable<BaseResponse<CloudUpTokenBean>> getCloudUpToken(String fileName, long fileSize) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CloudStorageService.class).cloudUpToken(fileName, fileSize);
    }

    @Override
    public Observable<BaseResponse> deleteCloudFile(String fileId) {
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CloudStorageService.class).deleteFile(fileId);
    }
}
