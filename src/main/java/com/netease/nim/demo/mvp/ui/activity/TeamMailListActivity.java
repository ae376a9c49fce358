/*
 * Shows the mail list as two tabs, team friends and other friends, plus a search box that opens
 * the search screen for the active tab. initData sets up the title bar and the search click, then
 * loadTeamFriends fetches the team friend list through Retrofit. The tabs are built only when that
 * request answers: from the fetched data on success, or from an empty list on error. currentType
 * and teamFriendBean are read by the search click and sent as extras, and teamFriendBean stays
 * null until the request answers.
 */
package main.java.com.netease.nim.demo.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseCommonTabActivity;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.MoreOptionPop;
import com.netease.nim.demo.mvp.ui.fragment.OtherFriendFragment;

import java.util.ArrayList;

import main.java.com.netease.nim.demo.mvp.api.ApiService;
import main.java.com.netease.nim.demo.mvp.bean.TeamFriendBean;
import main.java.com.netease.nim.demo.mvp.ui.NewTeamFriendFragment;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Route(path = "/im/mail/list")
public class TeamMailListActivity extends BaseCommonTabActivity {


    //View
    private RelativeLayout rlSearch;
    //Data
    private TeamFriendBean teamFriendBean;
    private String currentType;

    /**
     * Starts as "team" to match tab 0, which the tab listener also maps to "team".
     */
    public TeamMailListActivity() {
        currentType = "team";
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_mail_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        rlSearch =findViewById(R.id.rl_search);
        // titles must exist before initTabs appends the tab names to it.
        titles = new ArrayList<>();
        titleBar.getCenterTextView().setText(getResources().getString(R.string.mail_list));
        // Clearing the image hides the plus icon while the team tab is active. The click listener
        // below is still attached.
        titleBar.getRightImageButton().setImageResource(0);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreOptionPop();
            }
        });


        loadTeamFriends();

        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with the active tab's type and the last loaded team
                // data. These extra keys must match the ones MailListDetailsDataActivity reads.
                ARouter.getInstance()
                        .build("/im/mail/search/list")
                        .withString("serachType", currentType)
                        .withSerializable("teamfriendbean", teamFriendBean)
                        .navigation();
            }
        });
    }



    private void initTabs(final TeamFriendBean teamFriendBean) {

        // One title and one pair of identical icons is made for each string in mail_list_item.
        // Exactly two fragments are added below, whatever the array's length.
        tabTitles = getResources().getStringArray(R.array.mail_list_item);
        unselectedIcons = new int[tabTitles.length];
        selectedIcons = new int[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            unselectedIcons[i] = R.drawable.ic_ab_app;
            selectedIcons[i] = R.drawable.ic_ab_app;
            titles.add(tabTitles[i]);
        }


        fragments.add(NewTeamFriendFragment.newInstance("team", teamFriendBean));
        fragments.add(OtherFriendFragment.newInstance("other"));

        // Called only after the titles, icons and fragments are filled, since the tab layout is
        // built from them.
        initTabLayout();

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // Tab 0 hides the plus icon and searches team friends. Any other tab shows the
                // icon and searches "other".
                if (position == 0) {
                    titleBar.getRightImageButton().setImageResource(0);
                    currentType = "team";
                } else {
                    titleBar.getRightImageButton().setImageResource(R.drawable.nav_plus_black);
                    currentType = "other";
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    public void loadTeamFriends() {

        // The dialog shown here is dismissed in onError or onComplete.
        LoadingDialogHelper2.showLoading(TeamMailListActivity.this);
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .getTeamFriendList()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TeamFriendBean>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<TeamFriendBean> baseResponse) {

                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {

                            teamFriendBean = baseResponse.getData();
                            initTabs(baseResponse.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // An empty bean lets the tabs, and later the search screen, get a non-null
                        // object with an empty list after a failed request.
                        teamFriendBean = new TeamFriendBean();
                        ArrayList<TeamFriendBean.ListBean> list = new ArrayList<>();
                        teamFriendBean.setList(list);
                        initTabs(teamFriendBean);
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialogHelper2.dismissLoading();

                    }

                });

    }


    void showMoreOptionPop() {

        // Anchors the popup to the right title-bar button with gravity BOTTOM, a white bubble, a
        // 10 by 10 triangle, dimmed background and no animations.
        new MoreOptionPop(this, 2)
                .gravity(Gravity.BOTTOM)
                .bubbleColor(getResources().getColor(R.color.white))
                .anchorView(titleBar.getRightImageButton())
                .triangleWidth(10)
                .triangleHeight(10)
                .dimEnabled(true)
                .showAnim(null)
                .dismissAnim(null)
                .show();

    }
}
