/*
 * Editing screen for sales tools, split into a grid of activated tools and a grid of tools that
 * can be added. initData wires the title bar and text views and asks the presenter to load the
 * tools; the presenter's showSaleManageList callback then filters both lists, builds both adapters
 * and wires their clicks. Tapping a tool in either grid asks the presenter to save an add or
 * remove and moves the item between the two lists in place, updating which sections are visible.
 * refreshSaleManage marks a change, and onStop then posts an update event on the EventBus.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.SaleToolEditingComponentImpl;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.renvanix.salestls.mvp.bean.SaleManageListBean;
import com.renvanix.salestls.mvp.contract.SaleManageContract;
import com.renvanix.salestls.mvp.event.SaleToolUpdateEvent;
import com.renvanix.salestls.mvp.presenter.SaleToolEditingPresenter;
import com.renvanix.salestls.mvp.ui.activity.toolediti.TouTiaoTwoAdapter;
import com.renvanix.salestls.mvp.ui.activity.toolediti.TouTiaoTwoMyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 销售工具编辑页
 * </pre>
 */

@Route(path = "/sales/tool/editing")
public class SaleToolEditingActivity extends BaseActivity<SaleToolEditingPresenter> implements SaleManageContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;

    private RecyclerView rvMy;
    private RecyclerView rvAdd;
    private TextView tvEdit;
    private TextView tvMyHint;

    private TouTiaoTwoMyAdapter myAdapter;
    private TouTiaoTwoAdapter addAdapter;
    /**
     * Backing lists for the two adapters; the click handlers change them directly and then notify
     * the adapter by position, so each list must stay the same instance its adapter was built
     * with.
     */
    private ArrayList<MenusBean> activatedMenus;
    private ArrayList<MenusBean> unactivatedMenus;

    /**
     * Whether the activated grid is in sort mode; only the tvEdit click changes it.
     */
    boolean editing = false;
    boolean needsUpdate = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SaleToolEditingComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /*
     * 刷新销售工具
     * */
    @Override
    protected void onStop() {
        super.onStop();
        // The flag is only ever set, never reset, so once a change is saved every later stop posts
        // the event again.
        if (needsUpdate)
            EventBus.getDefault().post(new SaleToolUpdateEvent());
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


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tool_editing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.tool_editing));
        titlebar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });

        rvAdd = (RecyclerView) findViewById(R.id.rv_toutioa_one_add);
        rvMy = (RecyclerView) findViewById(R.id.rv_toutioa_one_my);
        tvEdit = (TextView) findViewById(R.id.tv_toutiao_one_edit);
        tvMyHint = (TextView) findViewById(R.id.tv_toutiao_one_my);

        // The lists and both adapters are created only when showSaleManageList runs. tvEdit's
        // click uses myAdapter, so it does nothing until that call has happened.
        mPresenter.loadSaleTools();

        // Entering edit mode relabels the button and hint and enables editing in the adapter;
        // leaving it restores both labels. editing flips after the adapter call, so the flag and
        // the adapter stay in step.
        tvEdit.setOnClickListener(v -> {
            if (myAdapter == null) return;
            if (editing) {
                tvEdit.setText("编辑");
                tvMyHint.setText("点击进入频道");
                myAdapter.setEditMode(false);
            } else {
                tvEdit.setText("完成");
                tvMyHint.setText("拖拽可以排序");
                myAdapter.setEditMode(true);
            }
            editing = !editing;
        });
    }

    private void initUnactivatedList(SaleManageListBean bean) {
        // Both grids use five columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        unactivatedMenus = new ArrayList<>();
        for (int i = 0; i < bean.getUnactivated().size(); i++) {
            // The filters differ: this list keeps any nonzero isShow, while the activated list
            // keeps only 1. A tool with isShow 2 would be kept here but dropped from the activated
            // grid.
            if (bean.getUnactivated().get(i).getIsShow() != 0) {
                unactivatedMenus.add(bean.getUnactivated().get(i));
            }
        }

        // Runs before the adapter exists, so an empty list hides rlTwo immediately.
        updateUnactivatedVisibility();

        rvAdd.setLayoutManager(layoutManager);
        addAdapter = new TouTiaoTwoAdapter(R.layout.item_toutiao_two, unactivatedMenus);
        rvAdd.setAdapter(addAdapter);
        addAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                assert mPresenter != null;
                // The presenter is asked to save the addition by the tool's id, and the item is
                // moved locally in the same click.
                mPresenter.saveSaleTool("add", unactivatedMenus.get(position).getiToolId());
                Log.e("MMM", "onItemClick: " + position + "||" + unactivatedMenus.get(position).getName());
                // Appending and then notifying size minus one places the tool at the end of the
                // activated grid; with 3 activated tools it lands at index 3.
                activatedMenus.add(unactivatedMenus.get(position));
                myAdapter.notifyItemInserted(activatedMenus.size() - 1);
                // Removal comes after the copy into activatedMenus, since get(position) must still
                // find the item.
                unactivatedMenus.remove(position);
                addAdapter.notifyItemRemoved(position);

                updateUnactivatedVisibility();
                updateActivatedVisibility();
            }
        });
    }

    private void initActivatedList(SaleManageListBean bean) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        activatedMenus = new ArrayList<>();
        for (int i = 0; i < bean.getActivated().size(); i++) {
            if (bean.getActivated().get(i).getIsShow() == 1) {
                activatedMenus.add(bean.getActivated().get(i));
            }
        }

        updateActivatedVisibility();

        rvMy.setLayoutManager(layoutManager);
        myAdapter = new TouTiaoTwoMyAdapter(this, activatedMenus, new TouTiaoTwoMyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(TouTiaoTwoMyAdapter.ViewHolder view, int position) {
                // Positions below zero are skipped.
                if (position >= 0) {
                    assert mPresenter != null;
                    mPresenter.saveSaleTool("remove", activatedMenus.get(position).getiToolId());
                    // Mirror of the add path: save with "remove", append to the end of the addable
                    // list, then drop the item from this list. addAdapter exists by now because
                    // showSaleManageList builds both lists before any click can arrive.
                    unactivatedMenus.add(activatedMenus.get(position));
                    addAdapter.notifyItemInserted(unactivatedMenus.size() - 1);
                    activatedMenus.remove(position);
                    myAdapter.notifyItemRemoved(position);
                    myAdapter.notifyItemChanged(position, activatedMenus.size() - position);

                    updateActivatedVisibility();
                    updateUnactivatedVisibility();
                }
            }
        });
        rvMy.setAdapter(myAdapter);
    }

    @Override
    public void showSaleManageList(SaleManageListBean saleManageListBean) {
        // Activated first, because the addable grid's click handler uses myAdapter and
        // activatedMenus. Each call replaces both lists and both adapters.
        initActivatedList(saleManageListBean);
        initUnactivatedList(saleManageListBean);
    }

    @Override
    public void refreshSaleManage() {
        // Only sets the flag; the event itself is sent from onStop.
        needsUpdate = true;
    }

    /**
     * Needs activatedMenus to be set, so it must not run before initActivatedList.
     */
    private void updateActivatedVisibility() {
        if (activatedMenus.isEmpty()) {
            rlOne.setVisibility(View.GONE);
        } else {
            rlOne.setVisibility(View.VISIBLE);
        }
    }

    private void updateUnactivatedVisibility() {
        if (unactivatedMenus.isEmpty()) {
            rlTwo.setVisibility(View.GONE);
        } else {
            rlTwo.setVisibility(View.VISIBLE);
        }
    }
}
