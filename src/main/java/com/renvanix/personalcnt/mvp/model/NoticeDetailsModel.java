/*
 * Model with two PersonalApi calls: fetchNoticeList loads NoticeTotalBean for a message type, date
 * string, start and page number, and fetchNoticeUnread calls markMessageRead with start and page
 * number. Both return the Observable without subscribing.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 通知中心列表
 * @Note: mRepositoryManager是由父类提供
 */
public class NoticeDetailsModel extends BaseModel implements NoticeTotalDetailContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public NoticeDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Arguments go to getMessageListByType in the same order; msgCenterDate is a string passed
     * without parsing or validation.
     */
    @Override
    public Observable<BaseResponse<NoticeTotalBean>> fetchNoticeList(int msgType,
                                                                     String msgCenterDate, int start, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getMessageListByType(msgType, msgCenterDate, start, pageNo);
    }

    /**
     * Sends start and pageNo to markMessageRead and returns an untyped BaseResponse, as no payload
     * type is declared.
     */
    @Override
    public Observable<BaseResponse> fetchNoticeUnread(int start, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).markMessageRead(start, pageNo);
    }
}
