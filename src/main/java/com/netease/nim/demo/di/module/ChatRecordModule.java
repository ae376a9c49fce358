/*
 * Keeps the ChatRecordContract.View given at construction and returns it on request, and returns
 * any ChatRecordModel it is given unchanged as the contract's Model.
 */
package com.netease.nim.demo.di.module;

import com.netease.nim.demo.mvp.contract.ChatRecordContract;
import com.netease.nim.demo.mvp.model.ChatRecordModel;

public class ChatRecordModule {
    private ChatRecordContract.View view;

    public ChatRecordModule(ChatRecordContract.View view) {
        this.view = view;
    }

    ChatRecordContract.View provideChatRecordView() {
        return view;
    }

    ChatRecordContract.Model provideChatRecordModel(ChatRecordModel model) {
        return model;
    }
}
