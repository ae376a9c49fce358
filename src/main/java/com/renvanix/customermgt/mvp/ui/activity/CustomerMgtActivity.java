/*
 * Hosts the customer management screen reached through the "/customer/main" route.
 * setupActivityComponent injects the presenter through a component built from the app component
 * and a module given this activity. initView supplies the layout, and initData then places a new
 * CustomerMgtFragment into the fl_content container. The contract's view callbacks do no work here
 * except killMyself, and a FinishEvent closes the activity.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.component.CustomerMgtComponentImpl;
import com.renvanix.customermgt.di.CustomerMgtModule;
import com.renvanix.customermgt.mvp.contract.IndexCustomerContract;
import com.renvanix.customermgt.mvp.bean.IndexCustomerBean;
import com.renvanix.customermgt.mvp.event.FinishEvent;
import com.renvanix.customermgt.mvp.presenter.CustomerMgtPresenter;
import com.renvanix.customermgt.mvp.ui.fragment.CustomerMgtFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/customer/main")
public class CustomerMgtActivity extends BaseSupportActivity<CustomerMgtPresenter> implements IndexCustomerContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph with this activity as the module's view, then injects into
        // this activity.
        CustomerMgtComponentImpl
                .builder()
                .appComponent(appComponent)
                .customerMgtModule(new CustomerMgtModule(CustomerMgtActivity.this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_mgt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Adds a fresh fragment each time initData runs; the fl_content id must exist in
        // activity_customer_mgt.
        FragmentUtils.add(this.getSupportFragmentManager(), CustomerMgtFragment.newInstance(), R.id.fl_content);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showIndexCustomer(IndexCustomerBean bean) {

    }

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Any non-null FinishEvent closes the activity; the event's contents are not read.
     */
    @Subscriber
    private void changeTeamBuildEvent(FinishEvent event) {
        if (event != null) {
            finish();
        }
    }
}
