/*
 * The chat-record screen's contract: the model returns a contact's messages as an Observable list,
 * and the view receives the whole list in one call.
 */
package com.netease.nim.demo.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import io.reactivex.Observable;

/**
 * 聊天记录
 */
public interface ChatRecordContract {
    interface View extends IView {
        void onChatRecord(List<IMMessage> messages);
    }

    interface Model extends IModel {
        /** The messages with one contact, oldest first. */
        Observable<List<IMMessage>> getChatRecord(String accid);
    }
}
