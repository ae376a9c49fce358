/*
 * Screen that only shows the medical service layout. Dagger injects a MedicalServicePresenter that
 * works with the no-op contract, and initData loads nothing, so no data reaches this view. The
 * loading callbacks are empty, and killMyself closes the activity.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.DaggerMedicalServiceComponent;
import com.renvanix.salestls.mvp.contract.NoOpContract;
import com.renvanix.salestls.mvp.presenter.MedicalServicePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class MedicalServiceActivity extends BaseSupportActivity<MedicalServicePresenter> implements NoOpContract.View{

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component takes the app component and this activity as its view before injecting the
        // presenter.
        DaggerMedicalServiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_service;
    }

    /**
     * Nothing is loaded here, so the screen shows only what the layout itself defines.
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
        // The message is passed straight to Preconditions.checkNotNull.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the view contract.
        finish();
    }
}
