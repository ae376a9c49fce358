/*
 * Home screen of the customer module, reached by the route "/customer/control". initData wires the
 * shortcut buttons to routed screens behind permission checks, loads the banner and calls
 * loadData, which asks the presenter for the index data; showIndexCustomer applies the result. On
 * its first call that method builds the list, then switches the empty and VIP-dependent blocks,
 * refills customerList, which the adapter shares, and shows this month's counts. Tapping a row
 * opens the detail screen for that row's customer id.
 */
package com.renvanix.customermgt.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.allen.library.SuperTextView;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.TextFormatUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.CustomerMgtComponentImpl;
import com.renvanix.customermgt.di.CustomerMgtModule;
import com.renvanix.customermgt.mvp.bean.IndexCustomerBean;
import com.renvanix.customermgt.mvp.bean.IndexCustomerlistBean;
import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.renvanix.customermgt.mvp.event.FinishEvent;
import com.renvanix.customermgt.mvp.event.InfoChangeEvent;
import com.renvanix.customermgt.mvp.presenter.CustomerMgtPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.RemarksCustomerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 客户管理首页
 * </pre>
 */

@Route(path = "/customer/control")
public class CustomerMgtFragment extends BaseSupportFragment<CustomerMgtPresenter> implements IndexCustomerContract.View {

    @BindView(R2.id.ctv_customer_mine)
    CommonTextView ctvCustomerMine;
    @BindView(R2.id.ctv_customer_crm)
    CommonTextView ctvCustomerCrm;
    @BindView(R2.id.ctv_customer_record)
    CommonTextView ctvCustomerRecord;
    @BindView(R2.id.rec_customer)
    RecyclerView recCustomer;
    @BindView(R2.id.ctv_customer_data)
    CommonTextView ctvCustomerData;
    @BindView(R2.id.combined_shape)
    ImageView ctvCombinedShape;
    @BindView(R2.id.iv_finish)
    ImageView iv_finish;
    @BindView(R2.id.ctv_customer_add)
    CommonTextView ctvCustomerAdd;
    @BindView(R2.id.ctv_customer_opportunity)
    CommonTextView ctvCustomerOpportunity;
    @BindView(R2.id.ctv_customer_policy)
    CommonTextView ctvCustomerPolicy;
    @BindView(R2.id.stv_customer_more)
    SuperTextView stvCustomerMore;
    @BindView(R2.id.ll_content)
    LinearLayout ll;
    @BindView(R2.id.tv_no_customer)
    TextView tvNoCustomer;
    @BindView(R2.id.tv_customer_policy)
    TextView tvCustomerPolicy;
    @BindView(R2.id.rl_customer_month)
    RelativeLayout rlCustomerMonth;
    @BindView(R2.id.ll_layout_no)
    LinearLayout llLayoutNo;
    @BindView(R2.id.ll_default_briefing)
    LinearLayout llDefaultBriefing;
    @BindView(R2.id.stv_customer_month)
    SuperTextView stvCustomerMonth;
    @BindView(R2.id.iv_headeranner)
    ImageView ivHeaderanner;
    /**
     * Shared with the adapter built in initRecycler; it is cleared and refilled in place, so
     * replacing this object would leave the adapter showing the old list.
     */
    List<IndexCustomerlistBean> customerList = new ArrayList<>();
    /**
     * Null until the first showIndexCustomer call, which relies on that to build the list only
     * once.
     */
    protected BaseRecyAdapter adapter;
    /**
     * Latest index response, from which row taps read customer ids; initData sets it to an empty
     * bean so it is not null before the first response.
     */
    private IndexCustomerBean indexBean;

    /**
     * Takes no arguments. All content comes from the indexCustomer request.
     */
    public static CustomerMgtFragment newInstance() {
        return new CustomerMgtFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CustomerMgtComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .customerMgtModule(new CustomerMgtModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_mgt, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        indexBean = new IndexCustomerBean();

        ctvCustomerMine.setOnClickListener(v -> {
            // Each of these three buttons navigates only when checkPermission(1) passes; otherwise
            // the tap does nothing here.
            if (PermissionChecker.getInstance().checkPermission(1)) {
                ARouter.getInstance().build("/customer/list").navigation();
            }
        });

        ctvCustomerCrm.setOnClickListener(v -> {
            if (PermissionChecker.getInstance().checkPermission(1)) {
                ARouter.getInstance().build("/customer/crm").navigation();
            }
        });
        ctvCustomerRecord.setOnClickListener(v -> {
            if (PermissionChecker.getInstance().checkPermission(1)) {
                ARouter.getInstance().build("/customer/followuprecord").navigation();
            }
        });
        stvCustomerMore.setOnClickListener(v -> {
            // Needs both basic access and VIP authority; it opens the customer list with
            // iImportant set to 1.
            if (PermissionChecker.getInstance().hasBasicAccess()&& UserManager.getInstance().checkVipAuthority()) {
                ARouter.getInstance().build("/customer/list").withInt("iImportant",1).navigation();
            }
        });
        ctvCustomerData.setOnClickListener(v -> ToastHelper.showToast(R.string.coming_soon));

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts to the default EventBus; the tap has no other effect in this fragment.
                EventBus.getDefault().post(new FinishEvent());
            }
        });

        // Shows the banner placeholder with corner radius 5; no other image source is set here.
        ImageLoader2.with(getContext())
                .placeholder(R.drawable.ioc_banner_custome)
                .cornerRadius(5)
                .into(ivHeaderanner);
        // Requests the index data once all click handlers are in place.
        loadData();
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

    /**
     * Called only from showIndexCustomer while adapter is null, so the list is set up once, after
     * the first response.
     */
    void initRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recCustomer.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.custom_divider));
        recCustomer.addItemDecoration(decoration);
        recCustomer.setNestedScrollingEnabled(false);
        recCustomer.requestFocus();
        // The adapter keeps customerList itself, so later refills need only notifyDataSetChanged.
        adapter = new RemarksCustomerAdapter(R.layout.item_key_customers,customerList);
        recCustomer.setAdapter(adapter);
        recCustomer.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes indexBean's list; customerList was copied from that same list in the
        // same order, so the tapped row and the opened id match.
        ARouter.getInstance().build("/customer/detatil")
                .withString("iCustomerId",indexBean.getList().get(position).getiCustomerId())
                .navigation();
            }
        });
    }

    @Override
    public void showIndexCustomer(IndexCustomerBean indexCustomerBean) {
        // Stored first so that row taps use this response's list.
        indexBean = indexCustomerBean;
        if (adapter==null){
            initRecycler();
        }
        // A null or empty list shows the empty-state text instead of the list; for non-VIP users
        // that text is replaced by the VIP tip.
        if (indexCustomerBean.getList()!=null&&indexCustomerBean.getList().size()>0){
            tvNoCustomer.setVisibility(View.GONE);
            recCustomer.setVisibility(View.VISIBLE);
        }else{
            tvNoCustomer.setVisibility(View.VISIBLE);
            recCustomer.setVisibility(View.GONE);
            if(!UserManager.getInstance().isVip()){
                tvNoCustomer.setText(UserManager.getInstance().getVipTipText());
            }
        }
        // A VIP level above 0 shows the monthly bulletin block; 0 or less shows the default
        // briefing instead.
        if (UserManager.getInstance().getUserInfo().getiVipLevel()>0){
            rlCustomerMonth.setVisibility(View.VISIBLE);
            llDefaultBriefing.setVisibility(View.GONE);
        }else{
            rlCustomerMonth.setVisibility(View.GONE);
            llDefaultBriefing.setVisibility(View.VISIBLE);
        }
        // Clearing first means a null list leaves the adapter empty rather than still showing old
        // rows.
        customerList.clear();
        if (indexCustomerBean.getList()!=null){
            customerList.addAll(indexCustomerBean.getList());
        }

        ctvCustomerAdd.setCenterTextString(indexCustomerBean.getMonthNewCustomerCnt());
        ctvCustomerOpportunity.setCenterTextString(indexCustomerBean.getMonthNewTraceCnt());
        ctvCustomerPolicy.setCenterTextString(indexCustomerBean.getMonthNewPolicyCnt());
        // The title is the month as written by toChineseNumber, followed by the
        // monthly_sales_bulletin string.
        stvCustomerMonth.setLeftString(TextFormatUtils.toChineseNumber(indexCustomerBean.getMonth())+getString(R.string.monthly_sales_bulletin));
        // Redraws the rows from the refilled customerList.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscriber
    private void changeInfo(InfoChangeEvent event) {
    }



    public void loadData() {
        // The result arrives later through showIndexCustomer; calling again rebuilds the screen
        // from the new data without creating another adapter.
        assert mPresenter != null;
        mPresenter.indexCustomer();
    }

}
