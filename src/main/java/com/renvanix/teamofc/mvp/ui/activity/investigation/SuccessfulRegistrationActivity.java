/*
 * Shows a fixed layout with no data loading. It only injects its presenter through the component,
 * and killMyself closes it.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerSuccessfulRegistrationComponent;
import com.renvanix.teamofc.mvp.contract.SuccessfulRegistrationContract;
import com.renvanix.teamofc.mvp.presenter.SuccessfulRegistrationPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class SuccessfulRegistrationActivity extends BaseActivity<SuccessfulRegistrationPresenter> implements SuccessfulRegistrationContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // The builder takes the app component and this activity as the view, then injects
        // mPresenter.
        DaggerSuccessfulRegistrationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_successful_registration;
    }

    /**
     * Nothing is read from the intent and no request is made; the layout is all the screen shows.
     */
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

}
