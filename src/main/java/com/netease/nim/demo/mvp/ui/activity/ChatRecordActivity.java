/*
 * Shows the messages with one contact. setupActivityComponent builds the component and injects
 * mPresenter. initData sets the title and the list, then asks the presenter for the messages, and
 * onChatRecord swaps them into the list the adapter shows. Errors reach the user as toasts through
 * showMessage.
 */
package com.netease.nim.demo.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.R;
import com.netease.nim.demo.di.component.DaggerChatRecordComponent;
import com.netease.nim.demo.di.module.ChatRecordModule;
import com.netease.nim.demo.mvp.contract.ChatRecordContract;
import com.netease.nim.demo.mvp.presenter.ChatRecordPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.toast.ToastHelper;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import main.java.com.netease.nim.demo.mvp.ui.adapter.ChatRecordAdapter;

/**
 * 聊天记录: the messages with one contact (extras "name" and "accid"), oldest first.
 */
@Route(path = "/im/chat/record")
public class ChatRecordActivity extends BaseSupportActivity<ChatRecordPresenter> implements ChatRecordContract.View {
    /**
     * The adapter is built on this same list, so updates change its contents in place; replacing
     * the reference would leave the adapter showing the old list.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private ChatRecordAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is only set by this injection, and initData relies on it.
        DaggerChatRecordComponent.builder()
                .appComponent(appComponent)
                .chatRecordModule(new ChatRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CommonTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("name"));
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_chat_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatRecordAdapter(R.layout.item_chat_record, messages);
        // The empty view stands in while the list has no items, including before any reply.
        adapter.setEmptyView(View.inflate(this, R.layout.view_chat_record_empty, null));
        recyclerView.setAdapter(adapter);
        // Runs last, after the adapter is set, since onChatRecord notifies that adapter.
        mPresenter.getChatRecord(getIntent().getStringExtra("accid"));
    }

    @Override
    public void onChatRecord(List<IMMessage> list) {
        // Clearing first makes each reply replace the list instead of adding to it.
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
