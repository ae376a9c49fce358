/*
 * Shows HTML passed in the intent's "html" extra in a WebView, under a title bar whose back button
 * closes the screen. Nothing is injected and no presenter is used.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 音频富文本页面
 */
@Route(path = "/team/training/audio/contribution")
public class AudioContributionActivity extends BaseSupportActivity {
    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.web_html)
    WebView webView;

    private String htmlContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_contribution;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置titlebar
        titleBar.getCenterTextView().setText(getString(R.string.contributions));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        htmlContent = getIntent().getStringExtra("html");
        // With a null base URL, the WebView uses about:blank as the base, so relative links in the
        // HTML have no site to resolve against. The markup is read as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }
}
