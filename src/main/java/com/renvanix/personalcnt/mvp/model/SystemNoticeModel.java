/*
 * Reads the paged message list and updates a message's status through PersonalApi, returning each
 * call's Observable untouched. Gson and Application are assigned after construction and nulled in
 * onDestroy.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 功能：系统通知
 */
public class SystemNoticeModel extends BaseModel implements NoticeTotalContract.Model {

    Gson gson;

    Application application;

    public SystemNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<NoticeTotalBean>> fetchNoticeTotal(int type, int indatetime, int pageSize) {
        // type, indatetime and pageSize are passed straight to getMessageList in that order, with
        // no range checks here.
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .getMessageList(type, indatetime, pageSize);
    }

    @Override
    public Observable<BaseResponse> fetchNoticeUnread(int idstr, int noticestatus) {
        // noticestatus is sent to markMessageRead as its second argument; TipsModel calls the same
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class)
                .markMessageRead(idstr, noticestatus);
    }
}
