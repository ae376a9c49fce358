/*
 * Hosts the team culture feed: initData sets up the title bar, adds one TeamCultureFragment to the
 * top container, and builds a sort popup whose two tabs send "hots" or "time" to that fragment and
 * restyle themselves. A release button opens a menu that routes to one of two posting screens. The
 * fragment, the popup and the tab views are fields shared by the title bar handlers, the popup
 * callbacks and the event subscriber. A RefreshCultureEvent whose value is 0 resets the highlight
 * to the time tab.
 */
package com.renvanix.teamofc.mvp.ui.activity.culture;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.entity.event.RefreshCultureEvent;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.mvp.ui.popup.CultureMenuPopup;
import com.renvanix.teamofc.mvp.widget.popup.CustomPopupWindow;
import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.Subscriber;

@Route(path = "/team/culture")
public class CultureActivity extends BaseSupportActivity {
    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ivRelease)
    ImageView ivRelease;
    /**
     * Created once in initData; both sort tabs call changeSortType on this same instance, so it
     * must exist before any tab is tapped.
     */
    private TeamCultureFragment cultureFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id, and only after that are the bound views
        // available to initData.
        return R.layout.activity_culture;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        cultureFragment = TeamCultureFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), cultureFragment, R.id.fl_container_top);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText("发现");
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The right button is the sort trigger, and the popup drops below the whole title bar
        // rather than below the button.
        titleBar.getRightImageButton().setImageResource(R.drawable.ioc_culture_sort);
        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.showAsDropDown(titleBar);
            }
        });
        ivRelease.setVisibility(View.VISIBLE);
        ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReleaseMenu();
            }
        });
        // Runs last, so sortPopup is null until here; the title bar listener only touches it on a
        // later tap.
        initSortPopup();
    }

    CustomPopupWindow sortPopup;
    /**
     * Both tabs are assigned only in the popup's onContentInflated callback and stay null until
     * then.
     */
    RoundTextView hotTab;
    RoundTextView timeTab;

    void initSortPopup() {
        sortPopup = new CustomPopupWindow.Builder(this)
                .setLayoutRes(R.layout.pop_culture_sort)
                .setOutsideTouchable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnContentInflatedListener(new CustomPopupWindow.OnContentInflatedListener() {
                    @Override
                    public void onContentInflated(View contentView, int layoutResId) {
                        hotTab = contentView.findViewById(R.id.rtv_hot);
                        timeTab = contentView.findViewById(R.id.rtv_time);
                        contentView.findViewById(R.id.tv_diss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sortPopup.dismiss();
                            }
                        });

                        hotTab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sort type is sent first; switchTab then restyles the tabs
                                // and also dismisses the popup.
                                cultureFragment.changeSortType("hots");
                                switchTab(hotTab, timeTab);
                            }
                        });
                        timeTab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cultureFragment.changeSortType("time");
                                switchTab(timeTab, hotTab);
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .build();
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * Marks v1 as selected (blue fill and text) and v2 as unselected (grey fill, dark text), then
     * dismisses the popup, so every tab tap also closes it.
     */
    private void switchTab(RoundTextView v1, RoundTextView v2) {
        v1.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_EAF4FE));
        v1.setTextColor(getResources().getColor(R.color.c_3296FA));
        v2.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_F7F8F9));
        v2.setTextColor(getResources().getColor(R.color.c_333333));

        sortPopup.dismiss();
    }

    /**
     * 刷新事件：选中按时间排序
     */
    @Subscriber
    public void changeTeamBuildEvent(RefreshCultureEvent event) {
        // Only the value 0 switches to the time tab. The detail screen's praise toggle posts 1, so
        // it leaves the tabs unchanged.
        if (event.getIsRefresh() == 0) {
            switchTab(timeTab, hotTab);
        }
    }

    /**
     * Created on the first tap and reused on later taps.
     */
    CultureMenuPopup releaseMenu;

    private void showReleaseMenu() {
        if (releaseMenu == null) {
            releaseMenu = new CultureMenuPopup(this, new IntCallback() {
                @Override
                public void onValue(int value) {
                    // The menu closes before routing, whichever value is chosen.
                    releaseMenu.dismissAnimated();
                    switch (value) {
                        case 0:
                            // Value 0 opens the add screen with recruit_page 1 and request code
                            // 1002, so its result comes back to this activity. Value 1 opens
                            // addouter with no result expected, and any other value only closes
                            // the menu.
                            ARouter.getInstance().build("/team/culture/add").withInt("recruit_page", 1).navigation(CultureActivity.this, 1002);
                            break;
                        case 1:
                            ARouter.getInstance().build("/team/culture/addouter").navigation();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        releaseMenu.show();
    }
}
