/*
 * Shows one team announcement whose id arrives in the launching intent under "key_announce_id",
 * reached through the router path on the class. initData stores the id and wires the title bar's
 * back button, and every onStart asks the presenter for the detail. The presenter answers through
 * showTeamAnnounceDetail, which fills the bound views, or through hideAnnounceDetail, which only
 * sets the title. initTitleBar reads the bound title bar, so view binding has to be done before it
 * runs.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAnnounceDetatilComponent;
import com.renvanix.teamofc.di.module.AnnounceDetailModule;
import com.renvanix.teamofc.mvp.contract.TeamAnnounceDetailContract;
import com.renvanix.teamofc.mvp.bean.TeamAnnounceV5Bean;
import com.renvanix.teamofc.mvp.presenter.AnnounceDetatilPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/team/announce/detail")
public class AnnounceDetatilActivity extends BaseSupportActivity<AnnounceDetatilPresenter>
        implements TeamAnnounceDetailContract.View {

    /**
     * Holds one formatter per thread, because SimpleDateFormat keeps mutable state and is not safe
     * to share across threads.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormats = new ThreadLocal<>();

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @BindView(R2.id.tv_name)
    TextView tv_name;
    //头像
    @BindView(R2.id.iv_header)
    RoundedImageView iv_header;

    /**
     * Starts empty and is overwritten in initData; if the intent carried no extra, getStringExtra
     * yields null and that null is passed to the presenter unchanged.
     */
    private String announceId = "";
    private TextView centerTitleView;


    /**
     * Builds the dependency graph from the app component and a module that receives this view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAnnounceDetatilComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .announceDetailModule(new AnnounceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_announce_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        announceId = getIntent().getStringExtra("key_announce_id");
        initTitleBar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initData repeats the request each time the activity becomes
        // visible again, for example after returning from another screen.
        loadAnnounceDetail();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadAnnounceDetail() {
        assert mPresenter != null;
        mPresenter.loadAnnounceDetail(announceId);
    }

    /**
     * Keeps the centre text view so later presenter callbacks can set the title; the left button
     * closes the screen through killMyself.
     */
    private void initTitleBar() {
        centerTitleView = titlebar.getCenterTextView();
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Sends the announcement id to the presenter first, then fills each view from the bean.
     */
    @Override
    public void showTeamAnnounceDetail(TeamAnnounceV5Bean data) {
        mPresenter.submitAnnounce(announceId);
        centerTitleView.setText(R.string.team_bulletin);
        tvTitle.setText(data.getSTitle());
        tvTeamName.setText(data.getSTeamName());
        tv_name.setText(data.getSRealName());
        // The release time is multiplied by 1000 to turn seconds into milliseconds, so 1,700
        // becomes 1,700,000 ms before it is formatted.
        String time = TimeUtils.millis2String(data.getDtReleaseTime() * 1000L,
                getDateFormat(getString(R.string.yyyymmddhhmm)));
        tvTime.setText(time);
        tvContent.setText(data.getSContent());

    // A non-empty avatar URL is loaded with the default head as the error image; a null or empty
    // one loads nothing and shows the default only as placeholder. Both paths crop to a circle.
    if (data.getSAvatar() != null && data.getSAvatar().length() != 0) {
        ImageLoader2.with(mContext)
                .error(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                .circleCrop()
                .load(data.getSAvatar())
                .into(iv_header);
    } else {
        ImageLoader2.with(mContext)
                .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                .circleCrop()
                .into(iv_header);
    }
    }

    /**
     * Only the title is set here; the other views keep whatever text they already had.
     */
    @Override
    public void hideAnnounceDetail() {
        centerTitleView.setText(R.string.team_bulletin);
    }

    /**
     * Returns the formatter cached for the calling thread, creating it from the pattern and the
     * default locale on the first call in that thread.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat sdf = dateFormats.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            dateFormats.set(sdf);
        }
        return sdf;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
