/*
 * Deprecated screen that inflates the sales tools layout and injects its presenter but shows
 * nothing. Component setup passes the app component and a module built with this activity. Every
 * view callback has an empty body except showMessage, which checks its argument for null, and
 * killMyself, which finishes the activity.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.SalesTlsComponentImpl;
import com.renvanix.salestls.di.factory.SalesTlsModule;
import com.renvanix.salestls.mvp.bean.SalesTlsBean;
import com.renvanix.salestls.mvp.contract.SalesTlsContract;
import com.renvanix.salestls.mvp.presenter.SalesTlsPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Deprecated
public class SalesTlsActivity extends BaseSupportActivity<SalesTlsPresenter> implements SalesTlsContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component through its setAppComponent and setModule methods, handing this
        // activity to the module.
        SalesTlsComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new SalesTlsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales_tls;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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

    /**
     * The list passed in is neither stored nor displayed.
     */
    @Override
    public void showSalesTlsList(List<SalesTlsBean> list) {

    }

    @Override
    public void post(Runnable runnable) {

    }

}
