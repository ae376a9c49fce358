/*
 * Lists travel itineraries and routes from them to the detail, creation and customer-picking
 * screens. initData wires the title bar, asks the presenter for data and sets up the list. The
 * presenter answers through showReservedCustomerList, showReservedStatus and showError, all of
 * which work on the itineraries list that the adapter also reads. Taps on the right button or the
 * empty placeholder open the customer list for a result, and the chosen customer leads to the add
 * screen. A posted TravellChangeEvent triggers a full reload.
 */
package com.renvanix.salestls.mvp.ui.activity.travelI;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.TravelItineraryComponentImpl;
import com.renvanix.salestls.di.factory.TravelItineraryModule;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.renvanix.salestls.mvp.contract.ReservedCustomerContract;
import com.renvanix.salestls.mvp.event.TravellChangeEvent;
import com.renvanix.salestls.mvp.presenter.TravelItineraryPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ReservedCustomerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/sales/travelit/inerary")
public class TravelItineraryActivity extends BaseSupportActivity<TravelItineraryPresenter> implements ReservedCustomerContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rec_reserved_customer)
    RecyclerView recReservedCustomer;

    /**
     * Reads the itineraries list directly, so every change to that list needs a notify call before
     * it shows.
     */
    protected BaseRecyAdapter adapter;

    /**
     * The same instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<ReservedCustomerListBean> itineraries;
    private String customerId;
    private String name;
    /**
     * Holds the most recent placeholder. A new one is built on each showPlaceholder call.
     */
    View emptyView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TravelItineraryComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TravelItineraryModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_travel_itinerary;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.hk_travel_schedule);
        titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                openCustomerList();
            }
        });

        itineraries = new ArrayList<>();

        loadData();

        setupRecyclerView();
    }

    private void openCustomerList() {
        // Opens the customer list with iImportant 3 and isCall true. Request code 666 ties the
        // picked result to the matching case in onActivityResult.
        ARouter.getInstance()
                .build("/customer/list")
                .withInt("iImportant", 3)
                .withBoolean("isCall", true)
                .navigation(this, 666);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 客户列表选择结果
            case 666:
                // data is null when the picker finishes without a result intent, and then nothing
                // happens.
                if (data != null) {
                    customerId = data.getStringExtra("iCustomerId");
                    name = data.getStringExtra("name");
                    // With no customer id, only the name goes on, as type 1. Otherwise the id is
                    // passed as well, with type 0.
                    if (TextUtils.isEmpty(customerId)) {
                        LogUtils.debugInfo("==callname===" + name);
                        ARouter.getInstance().build("/sales/add").withInt("type", 1).withString("title", name).navigation();

                    } else {
                        //跳转添加行程表
                        ARouter.getInstance().build("/sales/add").withString("title", name).withInt("type", 0).withString("iCustomerId", customerId).navigation();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showReservedCustomerList(List<ReservedCustomerListBean> data) {
        // The list is refilled in place so the adapter keeps reading the same instance.
        itineraries.clear();
        itineraries.addAll(data);
        // An empty result shows the no-itinerary placeholder, and tapping it opens the customer
        // list.
        if (itineraries.isEmpty()) {
            showPlaceholder(0);
        }
        adapter.notifyDataSetChanged();
    }

    void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recReservedCustomer.setLayoutManager(manager);

        // Adapter and activity share itineraries, which is why the presenter callbacks only
        // notify.
        adapter = new ReservedCustomerAdapter(R.layout.item_travel_list, itineraries);
        recReservedCustomer.setAdapter(adapter);

        recReservedCustomer.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // iGender 0 maps to the "sir" string and any other value to the other string. The
                // title falls back to sTitle when the customer name is empty.
                String gender = itineraries.get(position).getiGender() == 0 ? getString(R.string.sir) : getString(R.string.maam_e);
                String title = TextUtils.isEmpty(itineraries.get(position).getsCustomerName()) ? itineraries.get(position).getsTitle() : itineraries.get(position).getsCustomerName();
                ARouter.getInstance().build("/sales/detatil")
                        .withString("iTravelId", itineraries.get(position).getiTravelId())
                        .withString("title", title)
                        .withString("sGender", gender)
                        .navigation();
            }
        });

        // Any child click in a row asks the presenter to delete that row's itinerary. The position
        // is sent along so showReservedStatus can remove the same row once the presenter reports
        // back.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            assert mPresenter != null;
            mPresenter.deleteItinerary(position, itineraries.get(position).getiTravelId());
        });
    }

    @Override
    public void showReservedStatus(int position) {
        // Removes by the position given with the delete request. For example, removing position 2
        // from five rows leaves positions 0 to 3, and the full refresh rebinds them.
        itineraries.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Subscriber
    private void changeInfo(TravellChangeEvent event) {
        assert mPresenter != null;
        mPresenter.loadReservedCustomers();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showError(Throwable e) {
        // Only network failures with nothing already listed switch to the retry placeholder. Other
        // errors, and failures while data is shown, leave the screen as it is.
        if ((e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException) && itineraries.size() == 0) {
            showPlaceholder(1);
        }
    }

    // type 0：无数据，其他：加载失败
    private void showPlaceholder(int type) {
        // Both branches build a new view from the same utility and differ in image, texts and tap
        // action. The no-data view opens the customer list, and the failure view retries loadData.
        if (type == 0) {
            emptyView = EmptyViewUtils.createErrorView(this, recReservedCustomer, R.drawable.default_trip,
                    getString(R.string.no_itinerary),
                    getString( R.string.add_itinerary));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCustomerList();
                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(this, recReservedCustomer, R.drawable.ioc_default_huojian,
                    getString(R.string.data_loading_failed),
                    getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
        // Replaces whatever empty view the adapter held before.
        adapter.setEmptyView(emptyView);
    }

    /**
     * Used by initData and by the retry placeholder.
     */
    private void loadData() {
        assert mPresenter != null;
        mPresenter.loadReservedCustomers();
    }
}
