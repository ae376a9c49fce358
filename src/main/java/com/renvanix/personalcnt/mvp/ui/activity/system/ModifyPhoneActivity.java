/*
 * Hosts the phone-number change screen in the MVP setup. setupActivityComponent builds a Dagger
 * component from the app component and a module built with this activity, then injects this
 * instance. Only the layout and finishing do anything; initData, the loading hooks and showMessage
 * do nothing beyond a null check on the message.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.component.DaggerModifyPhoneComponent;
import com.renvanix.personalcnt.module.ModifyPhoneModule;
import com.renvanix.personalcnt.mvp.contract.ModifyPhoneContract;
import com.renvanix.personalcnt.mvp.presenter.ModifyPhonePresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

/**
 * 修改手机号码
 */
@Route(path = "/personal/modifyphone")
public class ModifyPhoneActivity extends BaseSupportActivity<ModifyPhonePresenter> implements ModifyPhoneContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is constructed with this activity as its ModifyPhoneContract.View, which ties
        // the injected objects to this instance; injection has to happen before anything uses the
        // presenter.
        DaggerModifyPhoneComponent.builder()
                .initialize(appComponent)
                .modifyPhoneModule(new ModifyPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_phone;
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
        // A null message throws here; a non-null one is accepted and nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Closing through the contract simply finishes this activity.
        finish();
    }

    @Override
    public void post(Runnable runnable) {
    }
}
