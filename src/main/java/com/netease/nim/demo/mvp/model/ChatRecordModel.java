/*
 * Supplies the chat-record screen with the history of one person-to-person conversation from the
 * IM SDK, as an RxJava Observable that a presenter can subscribe to. The SDK callback feeds the
 * stream in one of three ways: the message list, an error built from the failure code, or the
 * thrown exception. The Gson and Application fields are set by the matching injector after
 * construction and released in onDestroy.
 */
package com.netease.nim.demo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.netease.nim.demo.mvp.contract.ChatRecordContract;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

import io.reactivex.Observable;

/**
 * 聊天记录Model
 */

public class ChatRecordModel extends BaseModel implements ChatRecordContract.Model {

    Gson mGson;

    Application mApplication;

    /**
     * Upper bound on how many messages one getChatRecord query asks for.
     */
    private static final int RECORD_LIMIT = 100;

    public ChatRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model is torn down, after the base class has done
        // its own cleanup.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks the IM SDK for the latest messages with the contact, oldest first. The answer comes
     * through the SDK's callback; a failure code becomes an error.
     */
    @Override
    public Observable<List<IMMessage>> getChatRecord(String accid) {
        // Nothing is queried until someone subscribes, and each subscriber triggers its own query.
        // The anchor is an empty P2P message for the given account with time 0.
        return Observable.create(emitter -> NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(accid, SessionTypeEnum.P2P, 0),
                        QueryDirectionEnum.QUERY_OLD, RECORD_LIMIT, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        // The whole list arrives as a single item, and completion follows it at
                        // once.
                        emitter.onNext(messages);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int code) {
                        // The numeric code survives only inside the exception's message text.
                        emitter.onError(new IllegalStateException("IM 功能异常状态码" + code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                }));
    }
}
