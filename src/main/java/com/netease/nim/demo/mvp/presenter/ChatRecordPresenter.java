/*
 * Passes a contact's messages from the model to the view, or the error's message if the query
 * fails.
 */
package com.netease.nim.demo.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.netease.nim.demo.mvp.contract.ChatRecordContract;

import javax.inject.Inject;

public class ChatRecordPresenter extends BasePresenter<ChatRecordContract.Model, ChatRecordContract.View> {

    @Inject
    public ChatRecordPresenter(ChatRecordContract.Model model, ChatRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows the messages with one contact; a failed IM query shows its message.
     */
    public void getChatRecord(String accid) {
        // No scheduler is applied here, so callbacks run on whatever thread the model's Observable
        // emits on; addDispose keeps the subscription for the base presenter to dispose.
        addDispose(mModel.getChatRecord(accid)
                .subscribe(messages -> mRootView.onChatRecord(messages),
                        throwable -> mRootView.showMessage(throwable.getMessage())));
    }
}
