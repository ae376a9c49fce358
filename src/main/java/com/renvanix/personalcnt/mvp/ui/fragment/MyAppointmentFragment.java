/*
 * Shows a paged list of appointments of one report type and opens a tapped entry in the common web
 * page. The type arrives as a string argument and is parsed in initData. Type 1 loads at once
 * behind a loading dialog, and other types wait for onLazyInitView. Every load goes through
 * loadAppointments: the cursor "0" empties the shared appointments list before asking the
 * presenter, and any other cursor keeps it so that showAppointments appends. Pull-to-refresh, a
 * payment status event and the retry view restart from "0", while load-more passes the last item's
 * reserve id.
 */
package com.renvanix.personalcnt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.event.PlayInfoChangeEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.DaggerMyAppointmentComponent;
import com.renvanix.personalcnt.module.AppointmentModule;
import com.renvanix.personalcnt.mvp.contract.MyAppointmentContract;
import com.renvanix.personalcnt.mvp.bean.MyAppointmentBean;
import com.renvanix.personalcnt.mvp.event.PaymentStatusEvent;
import com.renvanix.personalcnt.mvp.presenter.MyAppointmentPresenter;
import com.renvanix.personalcnt.mvp.ui.adapter.MyAppointmentListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.Subscriber;

public class MyAppointmentFragment extends BaseSupportFragment<MyAppointmentPresenter> implements MyAppointmentContract.View, OnRefreshLoadMoreListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.loadingView)
    LinearLayout loadingView;
    /**
     * Raw argument stored under "sReportType"; reportType is its integer form, which is passed to
     * the adapter and to every presenter request.
     */
    String reportTypeString;
    private int reportType;
    /**
     * Created in setupRecyclerView and handed to the adapter; it stays null until then, and
     * loadAppointments needs it.
     */
    List<MyAppointmentBean> appointments;
    private MyAppointmentListAdapter adapter;
    ArrayList<MyAppointmentBean> tempList = new ArrayList<>();
    // 空数据或加载失败时显示的界面
    View emptyView;

    /**
     * The type is stored as a string and later parsed with Integer.valueOf, so it must be a
     * decimal integer such as "1"; anything else makes initData throw NumberFormatException.
     */
    public static MyAppointmentFragment newInstance(String reportType) {
        MyAppointmentFragment fragment = new MyAppointmentFragment();
        Bundle args = new Bundle();
        args.putString("sReportType", reportType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and an AppointmentModule wrapping
        // this fragment as the view, then injects the fragment's dependencies.
        DaggerMyAppointmentComponent
                .builder()
                .setAppComponent(appComponent)
                .setMyAppointmentModule(new AppointmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_appointment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        reportTypeString = getArguments().getString("sReportType");
        reportType = Integer.valueOf(reportTypeString);
        // Registered with the greenrobot bus here and unregistered in onDestroy; this is what lets
        // onEventMainThread receive PaymentStatusEvent.
        EventBus.getDefault().register(this);
        // Type 1 loads immediately with a loading dialog that hideLoading later dismisses; other
        // types leave setup and the first load to onLazyInitView.
        if (reportType == 1) {
            LoadingDialogHelper2.showLoading(getActivity());
            setupRecyclerView();
            loadAppointments("0");
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Relies on initData having already parsed reportType; type 1 is skipped because initData
        // already set it up and loaded it.
        if (reportType != 1) {
            setupRecyclerView();
            loadAppointments("0");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentStatusEvent paymentStatusEvent) {
        // The adapter check skips events that arrive before setupRecyclerView, because
        // loadAppointments clears the list and notifies the adapter, and both are created there.
        if (paymentStatusEvent != null && adapter != null) {
            loadAppointments("0");
        }

    }

    /**
     * 更新数据
     *
     * @param playInfoChangeEvent
     */
    @Subscriber
    private void PlayInfoChangeEvent(PlayInfoChangeEvent playInfoChangeEvent) {
        // Reloads from the start, so the current rows are cleared first.
        loadAppointments("0");
    }

    private void setupRecyclerView() {
        appointments = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyAppointmentListAdapter(R.layout.item_appointment_list, appointments, reportType);
        EmptyViewUtils.createErrorView(getActivity(),recyclerView, R.drawable.default_data, getResources().getString(R.string.no_data), "");
        // A tap opens the tapped appointment in the page routed at "/common/web", passing its
        // order id and order number as JSON data.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebPayVipParam mParam = new WebPayVipParam();
                Gson mGson = new Gson();
                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("iOrderId", appointments.get(position).getIReserveId());
                mJsonObject.addProperty("sOrderNum", appointments.get(position).getsOrderNum());
                mParam.setData(mJsonObject);
                // Service types "1" and "2" choose between the two order endpoints; any other
                // value leaves the url unset.
                if (appointments.get(position).getIServiceType().equals("1")) {
                    mParam.setUrl("v1/medicalOrder");
                } else if (appointments.get(position).getIServiceType().equals("2")) {
                    mParam.setUrl("v1/carOrder");
                }
                // The parameter also carries the app version, the current user's token and the
                // default locale's country code, and is then serialized to JSON and passed through
                // FormatUtils.escapePercent.
                mParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
                mParam.setToken(UserManager.getInstance().getToken());
                mParam.setLang(Locale.getDefault().getCountry());
                final String pageRedirectString = FormatUtils.escapePercent(mGson.toJson(mParam));
                ARouter.getInstance().build("/common/web")
                        .withString("url", AppConfig.getUrlTravelItinerary())
                        .withString("pageRedirectString", pageRedirectString)
                        .navigation();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Uses the last loaded item's reserve id as the cursor. For example, a list ending with id
        // "42" calls loadAppointments("42"), which keeps the existing rows so new ones are
        // appended. An empty list sends no request.
        if (appointments != null && appointments.size() > 0) {
            loadAppointments(appointments.get(appointments.size() - 1).getIReserveId());
        }
        // Ends the load-more indicator after 1800 ms, whether or not a request was sent.
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore(1800);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is ended after 500 ms, not when the response arrives.
        loadAppointments("0");
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(500);
        }
    }

    @Override
    public void showAppointments(BaseResponse<List<MyAppointmentBean>> listBaseResponse) {
        mRefreshLayout.finishLoadMore();
        if (listBaseResponse != null) {
            List<MyAppointmentBean> lists = listBaseResponse.getData();
            // Results are appended to whatever the list holds; a "0" load emptied it beforehand,
            // so the empty view appears only when the list is still empty after the append.
            appointments.addAll(lists);
            if (appointments.isEmpty()) {
                showStatusView(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void loadAppointments(String refreshStatus) {
        // The cursor "0" means start over. Clearing and notifying right away removes the old rows
        // before the response arrives, so the append in showAppointments does not duplicate them.
        if (refreshStatus.equals("0")) {
            appointments.clear();
            adapter.notifyDataSetChanged();
        }
        assert mPresenter != null;
        // Every request passes the parsed report type, the cursor and the fixed string "15".
        mPresenter.loadAppointments(reportType, refreshStatus, "15");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void post(Runnable runnable) {

    }


    @Override
    public void showError(Throwable throwable) {

        // Only connection failures while nothing is shown switch to the retry view; other errors,
        // or failures while rows are visible, leave the screen as it is.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
            if (appointments.size() == 0) {
                showStatusView(1);
            }
        }
    }

    private void showStatusView(int statuc) {
        // 0 selects the no-data view; any other value selects the load-failure view, whose click
        // runs onRefresh and so reloads from "0".
        if (statuc == 0) {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.default_data, getString(R.string.no_data), "");

        } else {
            emptyView = EmptyViewUtils.createErrorView(getActivity(), recyclerView, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh(mRefreshLayout);
                }
            });
        }
        adapter.setEmptyView(emptyView);
    }


}
