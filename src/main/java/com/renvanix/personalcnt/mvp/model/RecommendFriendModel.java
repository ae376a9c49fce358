/*
 * Fetches invite information through VipApi and extends BaseModel directly rather than
 * FetchUploadModel. Gson and Application are set from outside and cleared on destroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.VipApi;
import com.renvanix.personalcnt.mvp.bean.InviteInfoBean;
import com.renvanix.personalcnt.mvp.contract.InviteInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RecommendFriendModel extends BaseModel implements InviteInfoContract.Model {

    Gson gson;

    Application application;

    public RecommendFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<InviteInfoBean>> fetchInviteInfo() {
        // No arguments are sent; the service is looked up from the repository manager on each call
        // and its Observable is returned as is.
        return mRepositoryManager.obtainRetrofitService(VipApi.class)
                .getInviteInfo();
    }
}
