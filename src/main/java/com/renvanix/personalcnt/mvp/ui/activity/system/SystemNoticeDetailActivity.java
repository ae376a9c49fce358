/*
 * Shows one system notice whose title, body, time and optional image arrive as intent extras.
 * initData fills the views from the intent and then sets up the title bar. Nothing is fetched, so
 * the screen shows exactly what the caller put in the intent.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/personal/newsystemnoticedetails")
public class SystemNoticeDetailActivity extends BaseSupportActivity {

    @BindView(R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar)
    CommonTitleBar titleBar;
    @BindView(2131493736)
    TextView tvTitle;
    @BindView(2131493735)
    TextView tvTime;
    @BindView(2131493734)
    TextView tvContent;
    @BindView(R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
    ImageView ivDetail;

    private String title;
    private String content;
    /**
     * Read from the "time" extra, defaulting to 0 when absent, then passed to DateFormatUtil for
     * display.
     */
    private int time;
    private String imageUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_notice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadNotice();
        setupTitleBar();
    }

    private void setupTitleBar() {
        titleBar.getCenterTextView().setText(R.string.system_notice);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadNotice() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        time = getIntent().getIntExtra("time", 0);
        imageUrl = getIntent().getStringExtra("image");
        // Missing title or content extras arrive as null, which TextView shows as empty text.
        tvTitle.setText(title);
        tvContent.setText(content);
        // The pattern puts three spaces between the date and the time of day.
        tvTime.setText(DateFormatUtil.formatTimestamp(time,"yyyy/MM/dd   HH:mm"));

        // Both null and an empty string hide the image view entirely, so no blank space is left;
        // any other value is shown and loaded.
        if (imageUrl==null){
            ivDetail.setVisibility(View.GONE);
        }else if(imageUrl.equals("")){
            ivDetail.setVisibility(View.GONE);
        }
        else {
            ivDetail.setVisibility(View.VISIBLE);

            // Loads imageUrl into ivDetail through ImageLoader2 using mContext, with
            // bg_banner_default as its placeholder.
            ImageLoader2.with(mContext)
                    .placeholder(R.drawable.bg_banner_default)
                    .load(imageUrl)
                    .into(ivDetail);
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
