/*
 * Serves the matter list screen by delegating the list, delete and share calls to the Retrofit
 * CareMattersApi, which it asks the repository manager for on each call. None of its methods reads
 * the injected gson or application; onDestroy clears both after the base cleanup.
 */
package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.renvanix.carematters.mvp.CareMattersApi;
import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.contract.CareMattersMainContract;
import com.renvanix.common.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 事项-列表
 */
public class CareMattersMainModel extends BaseModel implements CareMattersMainContract.CareMattersMainIModel {

    /**
     * Package-private so CareMattersMainModelMembersInjector can assign it.
     */
    Gson gson;
    Application application;

    public CareMattersMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CareMattersMainBean>>> listMatters(String iType, String iMatterId) {
        // Arguments go out unchanged as the iType and iMatterId form fields; no request is sent
        // until the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CareMattersApi.class).listMatters(iType, iMatterId);
    }


    @Override
    public Observable<BaseResponse> deleteMatter(String iMatterId) {
        return mRepositoryManager.obtainRetrofitService(CareMattersApi.class).deleteMatter(iMatterId);
    }

    @Override
    public Observable<BaseResponse<CheckexistsBean>> shareLink(String iMatterId) {
        return mRepositoryManager.obtainRetrofitService(CareMattersApi.class).shareLink(iMatterId);
    }
}
