/*
 * Lists customers in titled groups, and in one mode lets the user pick a customer or type an
 * itinerary name and hand it back to the caller. initData reads the intent extras, sets up the
 * title bar, shows a loading dialog and calls loadCustomers, which asks the presenter either to
 * search or to load a list. The presenter answers through View callbacks such as
 * showCustomerGroups or showError, and both can end by building a fresh adapter over the shared
 * customerGroups and groupTitles. EventBus subscribers, active from onCreate to onDestroy, forward
 * star toggles and deletions to the presenter and trigger reloads, while InfoChangeEvent only
 * marks needRefresh so that reload waits for onResume.
 */
package com.renvanix.customermgt.mvp.ui.activity;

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
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.event.CbKeynoteEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.InputDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.CustomerListComponent;
import com.renvanix.customermgt.di.CustomerListModule;
import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.bean.CustomerItemListBean;
import com.renvanix.customermgt.mvp.event.AddInfoSuccessEvent;
import com.renvanix.customermgt.mvp.event.InfoChangeEvent;
import com.renvanix.customermgt.mvp.event.MineCustomerEvent;
import com.renvanix.customermgt.mvp.presenter.MIneCustomerListPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.MineCustomerListAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path; callers pass iImportant, searchInfo and isCall as
 * extras, which initData reads.
 */
@Route(path = "/customer/list")
public class MIneCustomerListActivity extends BaseSupportActivity<MIneCustomerListPresenter> implements CustomerListContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rec)
    RecyclerView rec;
    /**
     * Replaced by a new instance on every setupAdapter call, so it stays null until the first
     * result or error view arrives.
     */
    MineCustomerListAdapter adapter;
    /**
     * Created on the first tap of rtvTravell and reused for later taps.
     */
    private InputDialog travelDialog;
    /**
     * Mode from the iImportant extra: 2 makes loadCustomers search for searchInfo, and any other
     * value goes to loadCustomerList. initData rewrites 3 to 0, so the picker loads the same list
     * as mode 0.
     */
    private int listType;
    private String searchInfo;
    /**
     * From the isCall extra; here it is only passed through to each new adapter.
     */
    private boolean fromCall;
    /**
     * Reset to false in setupAdapter before being passed on, so every adapter built here starts
     * out of selection mode.
     */
    private boolean selectMode;
    /**
     * Set by infoChangeEvent and cleared by onResume, so several change events while the screen is
     * hidden cause a single reload.
     */
    private boolean needRefresh;
    @BindView(R2.id.rtv_travell)
    RoundTextView rtvTravell;

    /**
     * Maps each group title to its customers; together with groupTitles it is the data every
     * adapter is built from. showCustomerGroups clears and refills both instead of replacing them.
     */
    private Map<String, List<CustomerItemListBean>> customerGroups = new HashMap<>();
    /**
     * Group order as given by the presenter; showError also checks its size to tell whether any
     * groups have been loaded.
     */
    private List<String> groupTitles = new ArrayList<>();
    View emptyView ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this activity as the contract view,
        // then injects mPresenter, which loadCustomers and the event handlers use.
        CustomerListComponent.builder().appComponent(appComponent).customerListModule(new CustomerListModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_mine_customer_list;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Missing extras fall back to 0, null and false, so a missing iImportant gives mode 0.
        listType = getIntent().getIntExtra("iImportant", 0);
        searchInfo = getIntent().getStringExtra("searchInfo");
        fromCall = getIntent().getBooleanExtra("isCall", false);


        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        View rightView = titlebar.getRightCustomView();
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rightView.findViewById(R.id.iv_search_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/customer/search")
                        .navigation();
            }
        });

        rightView.findViewById(R.id.iv_plus).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/customer/add")
                    .navigation();
        });

        // Only visible in mode 3. Submitting the dialog returns result code 666 with an empty
        // iCustomerId and the typed text as name, then closes the screen.
        rtvTravell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (travelDialog == null) {
                    travelDialog = new InputDialog(MIneCustomerListActivity.this, getString(R.string.please_input_travel_itinerary_name), new StringCallback() {
                        @Override
                        public void onString(String content) {
                            travelDialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("iCustomerId", "");
                            intent.putExtra("name", content);
                            setResult(666, intent);
                            finish();
                        }
                    });
                }
                travelDialog.show();
            }
        });

        // Values outside 0 to 3 leave the title and buttons as the layout defines them.
        switch (listType) {
            case 0:

                titlebar.getCenterTextView().setText(getString(R.string.custom_me));
                break;

            case 1:

                titlebar.getCenterTextView().setText(getString(R.string.key_customers));
                // Mode 1 hides the whole right-hand view, so neither search nor add is offered.
                rightView.setVisibility(View.GONE);
                break;

            case 2:
                // Mode 2 shows the search text itself as the title.
                titlebar.getCenterTextView().setText(searchInfo);
                break;

            case 3:

                // Rewritten before loadCustomers runs; for example, an extra of 3 ends in
                // loadCustomerList(0).
                listType = 0;
                titlebar.getCenterTextView().setText(R.string.select_itinerary);
                rtvTravell.setVisibility(View.VISIBLE);
                // Only the search icon is hidden; the add icon stays reachable while picking.
                rightView.findViewById(R.id.iv_search_line).setVisibility(View.GONE);
                break;
        }
        // The loading dialog is closed by showCustomerGroups, showEmptyView, showMessage or
        // onImportantSwitched.
        LoadingDialogHelper2.showLoading(this);
        loadCustomers();
    }

    /**
     * Called from initData, the retry view, AddInfoSuccessEvent and onResume; the presenter's
     * answer arrives through the View callbacks such as showCustomerGroups or showError.
     */
    private void loadCustomers() {
        assert mPresenter != null;

        if (listType == 2) {
            mPresenter.searchCustomer(searchInfo);
        } else {
            mPresenter.loadCustomerList(listType);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the dialog is dismissed; the text itself is not
        // displayed here.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Copies the presenter's result into the shared fields, then builds a new adapter, or the
     * no-customer view when there are no titles.
     */
    @Override
    public void showCustomerGroups(Map<String, List<CustomerItemListBean>> groups, List<String> titles) {
        groupTitles.clear();
        customerGroups.clear();
        groupTitles.addAll(titles);
        customerGroups.putAll(groups);
        if (titles.isEmpty()) {
            // showEmptyView dismisses the dialog as well, so on this path it is dismissed twice.
            showEmptyView(0);
        } else {
            setupAdapter();
        }
        LoadingDialogHelper2.dismissLoading();
    }

    /**
     * Runs on every result, so each load replaces the previous adapter and layout manager instead
     * of notifying them.
     */
    private void setupAdapter() {
        selectMode = false;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rec.setLayoutManager(manager);
        adapter = new MineCustomerListAdapter(R.layout.item_customer_small_title, groupTitles, customerGroups, fromCall, selectMode);
        rec.setAdapter(adapter);
    }


    @Override
    public void onCustomerDeleted() {

    }


    @Override
    public void onImportantSwitched() {
        LoadingDialogHelper2.dismissLoading();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered before super.onDestroy, so the
        // @Subscriber methods only receive events between these two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @SuppressWarnings("unused")
    @Subscriber
    private void cbKeynoteEvent(CbKeynoteEvent event) {
        assert mPresenter != null;
        // Sends the opposite of the current flag: cbKeynote true sends 0, false sends 1.
        mPresenter.switchImportant(event.iCustomerId, event.cbKeynote ? "0" : "1");
    }


    @SuppressWarnings("unused")
    @Subscriber
    public void deletelCustomer(MineCustomerEvent event) {
        if (!event.isSearch) {
            if (event.type == 1) {
                Intent intent = new Intent();
                intent.putExtra("iCustomerId", event.iCustomerId);
                intent.putExtra("name", event.name);
                setResult(666, intent);
                finish();
            } else {
                assert mPresenter != null;
                mPresenter.deleteCustomer(event.iCustomerId);
            }
        }
    }


    @SuppressWarnings("unused")
    @Subscriber
    private void changeInfo(AddInfoSuccessEvent event) {
        // Reloads on every such event, whether or not the screen is visible, since the
        // subscription lasts until onDestroy.
        loadCustomers();
    }

    @Subscriber
    void infoChangeEvent(InfoChangeEvent event) {
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag before reloading so the next resume does not repeat the load.
        if (needRefresh) {
            needRefresh = false;
            loadCustomers();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showError(Throwable e) {
        // Network failures (unknown host, refused connection, timeout) switch to the retry view
        // only when no groups are loaded, so a list already on screen stays; a JSON parse error
        // shows the no-customer view; any other throwable changes nothing here.
        if (e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException
                ) {

            //网络异常
            if (groupTitles.size() == 0) {
                showEmptyView(1);
            }
        } else if (e instanceof JsonSyntaxException) {
            showEmptyView(0);
        }

    }

    /**
     * errorType 0 builds the no-customer view and any other value builds the load-failed view;
     * either one is set on a freshly built adapter before the loading dialog is dismissed.
     */
    private void showEmptyView(int errorType) {
        if (errorType == 0) {
            // Outside a search the view carries the add_customer action text; with searchInfo set
            // it has none, yet tapping it opens the add screen in both cases.
            if (TextUtils.isEmpty(searchInfo)) {
                emptyView = EmptyViewUtils.createErrorView(MIneCustomerListActivity.this, rec, R.drawable.default_customer, getString(R.string.no_customer), getString(R.string.add_customer));
            } else {
                emptyView = EmptyViewUtils.createErrorView(MIneCustomerListActivity.this, rec, R.drawable.default_customer, getString(R.string.no_customer), "");

            }
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/customer/add")
                            .navigation();
                }
            });
        } else {
            emptyView = EmptyViewUtils.createErrorView(MIneCustomerListActivity.this, rec, R.drawable.ioc_default_huojian, getString(R.string.data_loading_failed), getString(R.string.retry));
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry runs the same load again without showing the loading dialog.
                    loadCustomers();
                }
            });

        }
        setupAdapter();
        adapter.setEmptyView(emptyView);
        LoadingDialogHelper2.dismissLoading();
    }
}
