/*
 * Lets the user search customers by text and shows the matches grouped under titles. initData
 * reads the launch extras and wires the search box in the title bar. Pressing the keyboard's
 * search key with non-empty text asks the presenter, which answers through showCustomerGroups with
 * a title list and a map from title to customers. Each refresh builds a new adapter over the
 * shared customerTitles and customerMap. Event bus posts from the list either switch a customer's
 * keynote flag, delete a customer, or return a customer to the caller as the activity result.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.event.CbKeynoteEvent;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.component.CustomerListComponent;
import com.renvanix.customermgt.di.CustomerListModule;
import com.renvanix.customermgt.mvp.contract.CustomerListContract;
import com.renvanix.customermgt.mvp.bean.CustomerItemListBean;
import com.renvanix.customermgt.mvp.event.AddInfoSuccessEvent;
import com.renvanix.customermgt.mvp.event.MineCustomerEvent;
import com.renvanix.customermgt.mvp.presenter.MIneCustomerListPresenter;
import com.renvanix.customermgt.mvp.ui.adapter.MineCustomerListAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/customer/search")
public class CustomerSearchListActivity extends BaseSupportActivity<MIneCustomerListPresenter>
        implements CustomerListContract.View {

    @BindView(R.id.titlebar_search)
    CommonTitleBar titlebar;
    @BindView(R.id.rec)
    RecyclerView rec;

    /**
     * Keyed by the group titles held in customerTitles; both collections are cleared and refilled
     * together so that titles and groups stay matched.
     */
    private Map<String, List<CustomerItemListBean>> customerMap = new HashMap<>();

    private List<String> customerTitles = new ArrayList<String>();
    private int importantType;
    private String searchInfo; //搜索联系人的
    /**
     * Taken from the "isCall" extra, default false, and handed to every adapter built in
     * refreshAdapter.
     */
    private boolean isCall;
    private EditText searchEditText;
    /**
     * Set to true on the first refresh and passed to the adapter together with the data.
     */
    private boolean isLoaded;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CustomerListComponent
                .builder()
                .appComponent(appComponent)
                .customerListModule(new CustomerListModule(CustomerSearchListActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to 0, null and false.
        importantType = getIntent().getIntExtra("iImportant", 0);
        searchInfo = getIntent().getStringExtra("searchInfo");
        isCall = getIntent().getBooleanExtra("isCall", false);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button closes the screen. Every other action is ignored.
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });
        searchEditText = titlebar.getCenterSearchEditText();
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action even when the text is empty; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                        searchCustomer();
                    }
                    return true;
                }
                return false;
            }
        });
        // Hides the image on the right of the search box and takes the hint text from the common
        // module's strings.
        titlebar.getCenterSearchRightImageView().setVisibility(View.GONE);
        searchEditText.setHint(com.renvanix.common.R.string.search_custom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec.setLayoutManager(linearLayoutManager);
    }

    private void searchCustomer() {
        assert mPresenter != null;
        mPresenter.searchCustomer(searchEditText.getText().toString());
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
    public void showCustomerGroups(Map<String, List<CustomerItemListBean>> map, List<String> strings) {
        // Replaces rather than appends: the previous results are dropped before the new ones are
        // copied in.
        customerTitles.clear();
        customerMap.clear();
        customerTitles.addAll(strings);
        customerMap.putAll(map);
        refreshAdapter();
    }

    /**
     * 刷新客户列表adapter
     */
    private void refreshAdapter() {
        isLoaded = true;
        // A new adapter is created on each call instead of the old one being updated, and the
        // no-customer empty view is attached to each new adapter.
        MineCustomerListAdapter adapter = new MineCustomerListAdapter(R.layout.item_customer_small_title, customerTitles, customerMap, isCall, isLoaded);
        rec.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils.createErrorView(this, rec, R.drawable.ioc_default_customer,getString(R.string.no_customer),""));
    }


    @Override
    public void onCustomerDeleted() {

    }

    @Override
    public void onImportantSwitched() {
        // After a keynote switch, the data is emptied and a new adapter is set over the empty
        // collections; the list is not reloaded here.
        customerTitles.clear();
        customerMap.clear();
        refreshAdapter();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate and unregistration before super.onDestroy, so
        // the subscriber methods receive events only between those two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber
    private void cbKeynoteEvent(CbKeynoteEvent customer) {
        assert mPresenter != null;
        // Sends the opposite of the current flag: a customer with cbKeynote true gets "0", any
        // other customer gets "1".
        mPresenter.switchImportant(customer.iCustomerId, customer.cbKeynote ? "0" : "1");
    }

    @Subscriber
    public void deletelCustomer(MineCustomerEvent event) {
        // Type 1 returns the customer's id and name to the caller under result code 666 and closes
        // the screen without deleting. Any other type asks the presenter to delete the customer by
        // id.
        if (event.type == 1) {
            Intent intent = new Intent();
            intent.putExtra("iCustomerId", event.iCustomerId);
            intent.putExtra("name", event.name);
            setResult(666, intent);
            finish();
            return;
        }
        assert mPresenter != null;
        mPresenter.deleteCustomer(event.iCustomerId);
    }

    @Subscriber
    private void changeInfo(AddInfoSuccessEvent event) {
    }

    @Override
    public void showError(Throwable throwable) {
    }
}
