/*
 * Requests a download link for one cloud file id from the cloud-storage Retrofit service and
 * returns the wrapped Observable, so a subscriber can read the URL bean.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.cloud.FileDownloadUrlBean;
import com.renvanix.teamofc.mvp.contract.FileDownloadContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class CloudFileDetailModel extends BaseModel implements FileDownloadContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CloudFileDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<FileDownloadUrlBean>> getFileDownloadUrl(String fileId) {
        // fileId is not checked here, so whatever it holds goes to the service, and any failure
        // comes back through the stream.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CloudStorageService.class)
                .fileDownloadLink(fileId);
    }
}
