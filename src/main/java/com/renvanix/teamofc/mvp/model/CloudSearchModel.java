/*
 * Searches cloud files by name through the cloud-storage Retrofit service and returns the
 * resulting list Observable unmodified.
 */
package com.renvanix.teamofc.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.contract.CloudFileListContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class CloudSearchModel extends BaseModel implements CloudFileListContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CloudSearchModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CloudFileInfoBean>>> getCloudFileListPage(String name, String upd_at) {
        // Only the name and upd_at are sent, with no page number, unlike the paged listing in
        // CloudModel, so one request covers whatever the service returns for that search.
        return mRepositoryManager.obtainRetrofitService(TeamApiService.CloudStorageService.class)
                .searchFile(name,upd_at);
    }
}
