/*
 * Lists commission orders under a header that shows the currency and total, with links to the
 * extraction request and an explanation page. initData reads the type extra, sets up the title
 * bar, pull-to-refresh and the list, then requests the first page. The presenter answers through
 * showCommissionMain, which replaces the list on a first or refreshed load and appends to it on a
 * load-more. Paging sends the last shown order id as the cursor and asks for 10 items. A
 * RefreshExtractEvent from the event bus reloads the first page.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerMyAppointmentActivityComponent;
import com.renvanix.personalcnt.module.MyAppointmentActivityModule;
import com.renvanix.personalcnt.mvp.bean.CommissionMainListBean;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.renvanix.personalcnt.mvp.contract.CommissionMainContract;
import com.renvanix.personalcnt.mvp.event.RefreshExtractEvent;
import com.renvanix.personalcnt.mvp.presenter.MyAppointmentActivityPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.MyAppointmentOrderListAdapter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/personal/historicalorder")
public class MyAppointmentHistoricalOrderActivity extends BaseSupportActivity<MyAppointmentActivityPresenter> implements CommissionMainContract.View, OnRefreshLoadMoreListener {

    /**
     * Built over orderItems; a first-page load edits that list directly and then notifies, while a
     * load-more goes through addData.
     */
    private MyAppointmentOrderListAdapter adapter;
    //页面布局
    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.activity_appointment_historical_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.loadingView)
    LinearLayout loadingView;
    private RoundTextView moneyTypeView;
    private TextView moneyView;
    private RoundTextView applyView;
    private ImageView detailsView;

    /**
     * Handed to the adapter when it is built, so clearing and refilling it and then notifying is
     * how a full reload reaches the screen.
     */
    private List<CommissionMainListBean.OrderListBean> orderItems = new ArrayList<>();

    List<MyAppointmentBean> orderList;
    private int type;
    /**
     * Holds the latest first-page response; load-more responses do not replace it.
     */
    private CommissionMainListBean commission;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAppointmentActivityComponent
                .builder()
                .initialize(appComponent)
                .myAppointmentActivityModule(new MyAppointmentActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_my_appointment;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // readIntent runs first and loadOrders last, so the header views that the response fills
        // already exist when the request starts.
        readIntent();
        initTitleBar();
        initRefresh();
        initRecyclerView();
        loadOrders();
    }


    /**
     * 获取intent数据
     */
    private void readIntent() {
        // Defaults to 5 when the launcher passes no type.
        type = getIntent().getIntExtra("type", 5);
    }


    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.integral);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.getRightTextView().setText(getResources().getString(R.string.detail));
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra key is spelled positon here, and the receiving screen must read
                // exactly that key.
                ARouter.getInstance()
                        .build("/personal/transaction_details")
                        .withInt("positon",0)
                        .navigation();
            }
        });
    }

    /**
     * 设置刷新组件
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        orderList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MyAppointmentOrderListAdapter(R.layout.item_appointment_list, orderItems, 5);

        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.historical_header, null));
        // Keeps the header visible even when the list is empty, so the total and both buttons show
        // when there are no orders.
        adapter.setHeaderAndEmpty(true);
        // Header views are looked up once here; showCommissionMain writes to moneyTypeView and
        // moneyView on every first-page load.
        moneyTypeView = adapter.getHeaderLayout().findViewById(R.id.tv_money_type);
        moneyView = adapter.getHeaderLayout().findViewById(R.id.tv_money);
        applyView = adapter.getHeaderLayout().findViewById(R.id.rtv_apply);
        detailsView = adapter.getHeaderLayout().findViewById(R.id.iv_details);
        applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/personal/extract_apply")
                        .navigation();
            }
        });
        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", AppConfig.getUrl(AppConfig.COMMISSIONDESCRIPTION))
                        .navigation();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 加载订单
     */
    private void loadOrders() {
        assert mPresenter != null;
        // Cursor "0" with an empty loadType asks for the first 10 orders; any loadType other than
        // "more" makes showCommissionMain replace the list.
        mPresenter.loadCommissionList("0",10,"");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 接受消息，刷新列表
     *
     * @param message
     */
    @Subscriber
    private void changeExtract(RefreshExtractEvent message) {
        // Any non-null event reloads from the first page, which replaces the current list.
        if (message != null){
            loadOrders();
        }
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no items there is no cursor, so no request is sent; the footer is still closed
        // below.
        if (adapter.getData().size()>0){
            assert mPresenter != null;
            // The last item's order id is the cursor. For example, with orders 31, 27 and 22
            // shown, the next request starts from "22".
            int id = adapter.getData().get(adapter.getData().size()-1).getIOrderId();
            mPresenter.loadCommissionList(String.valueOf(id),10,"more");
        }
        // Ends the load-more animation after 500 ms, whether or not the response has arrived.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadOrders();
        // The refresh indicator is closed after 500 ms, regardless of when the reload returns.
        if (mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void showCommissionMain(CommissionMainListBean commissionMainListBean, String loadType) {
        // A null response changes nothing.
        if (commissionMainListBean != null){
            // loadType must be non-null here; this class passes only "" and "more".
            if (!loadType.equals("more")){
                this.commission = commissionMainListBean;
                moneyTypeView.setText(commissionMainListBean.getCurrency());
                moneyView.setText(commissionMainListBean.getSumCommission());
                orderItems.clear();
                // The order list must be non-null; if it is empty, only the header remains, kept
                // by setHeaderAndEmpty.
                orderItems.addAll(commissionMainListBean.getOrderList());
                adapter.notifyDataSetChanged();
            }else {
                // An empty page marks load-more as finished with no more data.
                if (commissionMainListBean.getOrderList().isEmpty()) {
                    adapter.loadMoreEnd();
                } else {
                    // Appends the page to the adapter's data and then marks this load-more as
                    // complete.
                    adapter.addData(commissionMainListBean.getOrderList());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
