/*
 * Shows the page named by the intent's url extra in an AgentWeb view. There is no progress
 * indicator, JavaScript bridge or back-key handling; the presenter comes from a Dagger component,
 * and messages appear as toasts.
 */
package com.renvanix.common.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.renvanix.common.R;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.mvp.contract.ShareCommonWebContract;
import com.renvanix.common.mvp.presenter.ShareCommonWebPresenter;
import com.renvanix.common.web.component.DaggerShareCommonWebComponent;
import com.renvanix.common.web.module.ShareCommonWebModule;
import com.renvanix.common.widget.toast.ToastHelper;

/**
 * A shared H5 page (url extra) shown on its own.
 */
public class ShareCommonWebActivity extends BaseSupportActivity<ShareCommonWebPresenter>
        implements ShareCommonWebContract.ShareCommonWebContractView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, using a module built around this activity as its view.
        DaggerShareCommonWebComponent.builder()
                .appComponent(appComponent)
                .shareWebModule(new ShareCommonWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses NewCommonWebActivity's layout; of it, only container_framelayout is filled here.
        return R.layout.activity_new_common_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FrameLayout container = findViewById(R.id.container_framelayout);
        // The AgentWeb object is not kept, so nothing else in this class can reach the web view
        // later.
        AgentWeb.with(this)
                .setAgentWebParent(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as toasts.
        ToastHelper.showToast(message);
    }
}
