/*
 * Drives a work-platform screen that shows this week's view, chat and share totals with their
 * change from last week, a five-column grid of tool menus, and an embedded product chooser.
 * initData wires the grid and the click routes, and onLazyInitView asks the presenter for the
 * trend chart and, when the user belongs to a team, for the menus. The presenter's results come
 * back through showTrendChart and showMenus, which fill the counters and replace the grid
 * contents. Event-bus subscribers toggle the tool-editing link on team events and reload the menus
 * when tools change.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.FragmentUtils;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.event.SaleToolUpdateEvent;
import com.renvanix.salestls.mvp.ui.fragment.MeChooserProductFragment;
import com.renvanix.salestls.mvp.ui.utils.MenuUtils;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.di.WorkPlatformComponentImpl;
import com.renvanix.teamkit.mvp.bean.TrendChartBean;
import com.renvanix.teamkit.mvp.contract.MenusContract;
import com.renvanix.teamkit.mvp.presenter.WorkPlatformPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 工作平台的fragment
 */
public class WorkPlatformFragment extends BaseSupportFragment<WorkPlatformPresenter> implements MenusContract.MenusView {
    /**
     * The view fields below are assigned by WorkPlatformFragment_ViewBinding from the inflated
     * layout and set to null again on unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.stv_pay)
    SuperTextView stvPay;
    @BindView(R.id.tv_change_num)
    TextView tvChangeNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_center_add_num)
    TextView tvCenterAddNum;
    @BindView(R.id.tv_center_num)
    TextView tvCenterNum;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_right_change_num)
    TextView tvRightChangeNum;
    @BindView(R.id.tv_right_num)
    TextView tvRightNum;
    @BindView(R.id.rcy_investment_tool)
    RecyclerView rcyInvestmentTool;
    @BindView(R.id.rl_product)
    FrameLayout rlProduct;
    @BindView(R.id.tv_change_tool)
    TextView tvChangeTool;
    @BindView(R.id.ll_winning_dynamics)
    LinearLayout llWinningDynamics;
    @BindView(R.id.ll_tools_list)
    LinearLayout llToolsList;


    /**
     * Backing list for the tool grid: the adapter is given this list and clicks read it by adapter
     * position, so it must hold what the grid shows, in the same order.
     */
    List<MenusBean> menus = new ArrayList<>();
    /**
     * Created in setupRecycler; showMenus appends to it, so it must exist before any menu data is
     * delivered.
     */
    ToolAdapter adapter;


    /**
     * Builds the dependency component with this fragment as its module and injects this fragment's
     * dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WorkPlatformComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_platform, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // setupRecycler creates the adapter that showMenus later appends to, so it has to run
        // before menu data arrives.
        setupRecycler();

        tvChangeTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sales/tool/editing").navigation();
            }
        });

        llWinningDynamics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bcard/winning/dynamics").navigation();
            }
        });

        // The pay row opens the same route as the winning-dynamics row.
        stvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bcard/winning/dynamics").navigation();
            }
        });

        // Bolds the left label of the pay row by faking bold on its text paint.
        stvPay.getLeftTextView().getPaint().setFakeBoldText(true);


    }

    /**
     * Despite its name, this requests the trend chart, not the tool menus; loadMenus is called
     * separately.
     */
    public void loadTools() {
        assert mPresenter != null;
        mPresenter.loadTrendChart();
    }

    private void setupRecycler() {
        // Five columns laid out top to bottom; with eleven tools the grid has three rows, the last
        // holding one item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyInvestmentTool.setLayoutManager(gridLayoutManager);
        adapter = new ToolAdapter(R.layout.item_investment_tool_image_text, menus);
        rcyInvestmentTool.setAdapter(adapter);
        // Shown in place of the grid whenever the adapter holds no items, e.g. before menus load
        // or after every menu was filtered out.
        adapter.setEmptyView(EmptyViewUtils.createEmptyView(getActivity(), rcyInvestmentTool, getString(R.string.no_tools_toadd)));
        rcyInvestmentTool.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // menus shares positions with the adapter, so position maps directly to the
                // clicked bean.
                onToolClicked(menus.get(position), position);

            }
        });
    }

    /**
     * A tool opens only when it is marked open (isOpen 1) and not hidden (isShow not 0); otherwise
     * a toast is shown, chosen by the user's demo status.
     */
    private void onToolClicked(MenusBean menusBean, int position) {
        if (menusBean.getIsOpen() == 1 && menusBean.getIsShow() != 0) {
            MenuUtils.openMenu(menusBean, position);
        } else {
            // A demo status of "2" picks the stop-operation message; any other value picks the
            // in-development one.
            if (UserManager.getInstance().getUserInfo().getiDemoStatus().equals("2")) {
                ToastHelper.showToast(getResources().getString(R.string.simulation_stop_operation));
            } else {
                ToastHelper.showToast(getResources().getString(R.string.look_forward_development));
            }

        }

    }

    /**
     * The trend chart is always requested, but menus only when the user belongs to at least one
     * team; with no teams the tools section is hidden and no menu request is made.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadTools();

        if (UserManager.getInstance().getUserInfo().getTeam().size() == 0) {
            llToolsList.setVisibility(View.GONE);
        } else {
            assert mPresenter != null;
            mPresenter.loadMenus();
        }

        // Adds the product chooser as a child fragment inside the rl_product container.
        FragmentUtils.add(getChildFragmentManager(), MeChooserProductFragment.newInstance("1"), R.id.rl_product);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks that message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMenus(List<MenusBean> menusBeans) {

        // Clearing first makes the later addData a replacement rather than an append, so a reload
        // after SaleToolUpdateEvent does not duplicate tools.
        menus.clear();

        // Walks backwards so removing index i does not shift entries not yet checked; e.g. for
        // isShow flags [1,0,0], index 2 then index 1 are removed, leaving one item. The caller's
        // list is edited in place.
        for (int i = menusBeans.size() - 1; i >= 0; i--) {
            if (menusBeans.get(i).getIsShow() == 0) {
                menusBeans.remove(i);
            }
        }

        // Finds the current team among the user's teams; the section is hidden only when no tool
        // is visible and that team is not a top team, otherwise shown. If the list is null or the
        // team is not found, visibility is left as it was.
        List<TeamBean> list = UserManager.getInstance().getUserInfo().getTeam();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getiTeamId().equals(UserManager.getInstance().getTeamId())) {
                    if (menusBeans.size() == 0 && !list.get(i).getIsTopTeam()) {
                        llToolsList.setVisibility(View.GONE);
                        break;
                    } else {
                        llToolsList.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

        adapter.addData(menusBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each counter shows this week's total and the difference from last week: left for views,
     * center for chats, right for shares. E.g. 120 views this week against 100 last week shows 120
     * with "+20".
     */
    @Override
    public void showTrendChart(TrendChartBean bean) {
        // change = thisWeek - lastWeek
        int center = (bean.getSummary().getThisWeek().getChatTotal() - bean.getSummary().getLastWeek().getChatTotal());
        int left = (bean.getSummary().getThisWeek().getViewTotal() - bean.getSummary().getLastWeek().getViewTotal());
        int right = (bean.getSummary().getThisWeek().getShareTotal() - bean.getSummary().getLastWeek().getShareTotal());

        setChangeText(tvChangeNum, left);
        setChangeText(tvCenterAddNum, center);
        setChangeText(tvRightChangeNum, right);


        setNumText(tvNum, bean.getSummary().getThisWeek().getViewTotal());
        setNumText(tvCenterNum, bean.getSummary().getThisWeek().getChatTotal());
        setNumText(tvRightNum, bean.getSummary().getThisWeek().getShareTotal());


    }

    /**
     * Values up to 9999 print as they are; larger ones print in thousands, truncated to one
     * decimal by the integer division. E.g. 12345 gives 123450 / 1000 = 123, then 123 / 10.0 =
     * 12.3, shown as "12.3K"; 10000 shows "10.0K".
     */
    private void setNumText(TextView tv, int num) {
        if (num > 9999) {
            Double m = Double.valueOf((num * 10) / 1000);
            tv.setText(String.format("%sK", (Double.valueOf(m) / 10.0D)));
        } else {
            tv.setText(String.valueOf(num));
        }
    }

    /**
     * The view is made visible first so one hidden by an earlier zero reappears; then a positive
     * value shows "+n" in c_3296FA, zero hides the view, and a negative value shows "-n" in
     * c_999999, e.g. -7 prints "-7".
     */
    private void setChangeText(TextView tv, int num) {
        tv.setVisibility(View.VISIBLE);
        if (num > 0) {
            tv.setText("+" + num);
            tv.setTextColor(getResources().getColor(R.color.c_3296FA));
        } else if (num == 0) {
            tv.setVisibility(View.GONE);
        } else if (num < 0) {
            tv.setTextColor(getResources().getColor(R.color.c_999999));
            tv.setText("-" + Math.abs(num));
        }
    }

    /**
     * The tool-editing link is shown only for a non-null top team; null or any other team hides
     * it.
     */
    @Subscriber
    private void iRoleChangeEvent(TeamBean teamBean) {
        if (teamBean != null && teamBean.getIsTopTeam()) {
            tvChangeTool.setVisibility(View.VISIBLE);
        } else {
            tvChangeTool.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the grid whenever a SaleToolUpdateEvent is posted; the event's content is not
     * read.
     */
    @Subscriber
    private void saleToolUpdateEvent(SaleToolUpdateEvent saleToolUpdateEvent) {
        assert mPresenter != null;
        mPresenter.loadMenus();
    }


    /**
     * Renders each menu as an icon plus a name. Closed tools (isOpen not 1) load the icon URL with
     * "_g" appended, and items with isShow 0 hide both views, although showMenus has already
     * removed those.
     */
    private class ToolAdapter extends BaseRecyAdapter<MenusBean> {
        public ToolAdapter(int layoutResId, List<MenusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenusBean item) {
            helper.setText(R.id.tv_item_name, item.getName());
            TextView tv = (TextView) helper.getView(R.id.tv_item_name);
            ImageView iv = (ImageView) helper.getView(R.id.iv_item_pic);
            if (item.getIsOpen() == 1) {
                ImageLoader2.with(mContext).load(item.getIconUrl()).into(helper.getView(R.id.iv_item_pic));
            } else {
                ImageLoader2.with(mContext).load(item.getIconUrl() + "_g").into(helper.getView(R.id.iv_item_pic));
            }
            if (item.getIsShow() == 0) {
                tv.setVisibility(View.GONE);
                iv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
            }
        }
    }
}
