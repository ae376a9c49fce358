/*
 * Uses the same two PersonalApi endpoints as SystemNoticeModel, getMessageList and
 * markMessageRead, under TipsContract.TipsModel method names. Gson and Application are set after
 * construction and cleared in onDestroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.TipsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TipsModel extends BaseModel implements TipsContract.TipsModel {

    Gson gson;

    Application application;

    public TipsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<NoticeTotalBean>> fetchTipsTotal(int type, int indatetime, int pageSize) {
        // The arguments pass through unchanged, so paging follows whatever indatetime and pageSize
        // the caller gives.
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .getMessageList(type, indatetime, pageSize);
    }

    @Override
    public Observable<BaseResponse> updateTipsStatus(int idstr, int actiontype) {
        // actiontype fills the same second argument of markMessageRead that SystemNoticeModel
        // passes as noticestatus.
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .markMessageRead(idstr, actiontype);
    }
}
