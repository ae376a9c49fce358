/*
 * Serves the step list, name check and create requests by delegating to the Retrofit
 * CareMattersApi obtained from the repository manager. Only createMatter needs the injected Gson:
 * it turns the MattersCreateModel into JSON, passes that through FormatUtils.escapePercent and
 * wraps the result as a JSON request body. It must therefore be called before onDestroy clears
 * gson.
 */
package com.renvanix.carematters.mvp.model;

import android.app.Application;

import com.renvanix.carematters.mvp.CareMattersApi;
import com.renvanix.carematters.mvp.bean.CheckexistsBean;
import com.renvanix.carematters.mvp.bean.MatterSteplistBean;
import com.renvanix.carematters.mvp.bean.MattersCreateModel;
import com.renvanix.carematters.mvp.contract.CareMattersItemListContract;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.utils.FormatUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CareMattersItemListModel extends BaseModel implements CareMattersItemListContract.CareMattersItemListIModel {

    Gson gson;
    Application application;

    public CareMattersItemListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<MatterSteplistBean>>> listSteps(String iMatterId) {
        return mRepositoryManager.obtainRetrofitService(CareMattersApi.class).listSteps(iMatterId);
    }

    @Override
    public Observable<BaseResponse<CheckexistsBean>> createMatter(MattersCreateModel mattersCreateModel) {
        //创建body请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FormatUtils.escapePercent(gson.toJson(mattersCreateModel)));
        return mRepositoryManager.obtainRetrofitService(CareMattersApi.class).createMatter(body);
    }

    @Override
    public Observable<BaseResponse<CheckexistsBean>> checkExists(String iMatterId, String sName) {
        return mRepositoryManager.obtainRetrofitService(CareMattersApi.class).checkExists(iMatterId,sName);
    }
}
