/*
 * Model that fetches the message center index through PersonalApi.getMessageCenterIndex and
 * returns the MessageCenterMainBean response Observable as is.
 */
package com.renvanix.personalcnt.mvp.model;

import android.app.Application;

import com.renvanix.common.BaseResponse;
import com.renvanix.personalcnt.mvp.api.PersonalApi;
import com.renvanix.personalcnt.mvp.bean.MessageCenterMainBean;
import com.renvanix.personalcnt.mvp.contract.MessageCenterContract;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description: 消息中心
 * @Note: mRepositoryManager是由父类提供
 */
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {

    com.google.gson.Gson gson;
    Application application;

    public MessageCenterModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the parent teardown before clearing gson and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * No arguments are sent; the per-type, paged message list is requested separately through
     * getMessageListByType.
     */
    @Override
    public Observable<BaseResponse<MessageCenterMainBean>> fetchMessageCenter() {
        return mRepositoryManager.obtainRetrofitService(PersonalApi.class).getMessageCenterIndex();
    }
}
