/*
 * Hosts the personal card screen: on lazy init it either embeds a not-agent panel or fills three
 * containers with child fragments (user info, statistics, dynamics) and ties the collapsing app
 * bar to a fading title. A ChangeToAentEvent delivered through the simple EventBus runs the same
 * child setup later, so the screen can move from the not-agent panel to the full content. The open
 * button only posts an OpenDrawerLayoutEvent for another component to handle. The loading, message
 * and itinerary methods required by ItineraryContract do nothing here beyond a null check on
 * messages.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.ItineraryListBean;
import com.renvanix.common.entity.event.OpenDrawerLayoutEvent;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.di.DaggerMineBCardComponent;
import com.renvanix.teamkit.mvp.contract.ItineraryContract;
import com.renvanix.teamkit.mvp.event.ChangeToAentEvent;
import com.renvanix.teamkit.mvp.presenter.MineBCardPresenter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MineBCardFragment extends BaseSupportFragment<MineBCardPresenter> implements ItineraryContract.ItineraryView {

    @BindView(R2.id.iv_open_mine)
    ImageView ivOpenMine;
    @BindView(R2.id.rl_no_agent)
    FrameLayout rlNoAgent;
    @BindView(R2.id.cl_content)
    CoordinatorLayout clContent;
    @BindView(R2.id.appbar)
    AppBarLayout appbar;
    @BindView(R2.id.tv_line)
    TextView tvLine;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;

    /**
     * Current title opacity from 0 to 255, recomputed on each app bar offset change and cast to
     * int when applied to the title background and text colours.
     */
    double titleAlpha;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineBCardComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_bcard, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Must run after the views are bound, since it switches the content and no-agent containers
     * and attaches to appbar; it reads the "iUserId" argument, so the fragment needs its arguments
     * set.
     */
    private void initChildFragments(){
        clContent.setVisibility(View.VISIBLE);
        rlNoAgent.setVisibility(View.GONE);
        //我的个人信息---->userInfo
        BcardUserInfoFragment userInfoFragment = (BcardUserInfoFragment) ARouter.getInstance().build("/bcard/fragment/userinfo")
                .withString("iUserId",getArguments().getString("iUserId"))
                .withInt("type",0).navigation();
        // userInfoFragment is also captured by the offset listener below, which reads the card
        // name from it while the title fades in.
        FragmentUtils.add(getChildFragmentManager(), userInfoFragment, R.id.fl_user_info);
        FragmentUtils.add(getChildFragmentManager(),MpStatisticsFragment.newInstance(), R.id.rl_mp_statistics);
        //我的动态
        FragmentUtils.add(getChildFragmentManager(),DynamicFragment.newInstance(), R.id.rl_dynamic);
        //设置AppBarLayout的滑动监听OnOffsetChangedListener（检测AppBarLayout的收缩与展开）
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset为AppBarLayout竖直方向的偏移量
                if (ConvertUtils.px2dp(verticalOffset) <-150) {
                    titleAlpha = 255f;
                    tvName.setVisibility(View.VISIBLE);
                    llTitle.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.VISIBLE);
                } else if (ConvertUtils.px2dp(verticalOffset) < -1){
                    // Partial fade: where one dp equals one pixel, an offset of -80 gives
                    // px2dp(-30) = -30, so -30 / 150 * 255 = -51, and abs turns that into an alpha
                    // of 51.
                    titleAlpha = (ConvertUtils.px2dp(verticalOffset+50)/150.0)*255f;
                    titleAlpha = Math.abs(titleAlpha);
                    tvName.setVisibility(View.VISIBLE);
                    llTitle.setVisibility(View.VISIBLE);
                    tvLine.setVisibility(View.GONE);
                    // The name is copied only while fading and only when the user info child has a
                    // non-empty one, so otherwise the previous text stays.
                    if (!TextUtils.isEmpty(userInfoFragment.getCardName())){
                        tvName.setText(userInfoFragment.getCardName());
                    }
                } else{
                    // An offset of -1 dp or more counts as expanded, so the title is hidden and
                    // fully transparent.
                    titleAlpha = 0f;
                    tvName.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                    tvLine.setVisibility(View.GONE);
                }
                // The white background and the dark grey text share one alpha so both fade in
                // together.
                llTitle.setBackgroundColor(Color.argb((int)titleAlpha,255,255,255));
                tvName.setTextColor(Color.argb((int)titleAlpha,51,51,51));
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // A cardAgent value of 1 shows only the not-agent panel; any other value builds the full
        // content.
        if (UserManager.getInstance().getUserInfo().getCardAgent()==1){
            FragmentUtils.add(getChildFragmentManager(), NotAgentFragment.newInstance(), R.id.rl_no_agent);
        }else {
            initChildFragments();
        }

        ivOpenMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OpenDrawerLayoutEvent());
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

    }

    @Override
    public void showItineraryList(ItineraryListBean listBean, int type) {

    }

    @Override
    public void showItineraryDetail(CardDetailBean detailBean) {

    }

    /**
     * Delivered by the simple EventBus; builds the full content in place of the not-agent panel
     * using the same setup as the lazy init path.
     */
    @Subscriber
    private void changeToAentEvent(ChangeToAentEvent event) {
        initChildFragments();
    }

}
