/*
 * Deprecated screen that only shows its own layout. Its component setup injects a presenter built
 * from a module wrapping this activity, and every view callback is empty except finishing in
 * killMyself and a null check in showMessage.
 */
package com.renvanix.salestls.mvp.ui.activity.car;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.SpecialCarMainComponentImpl;
import com.renvanix.salestls.di.factory.SpecialCarMainModule;
import com.renvanix.salestls.mvp.contract.EmptyInterfaceContract;
import com.renvanix.salestls.mvp.presenter.SpecialCarMainPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

@Deprecated
public class SpecialCarMainActivity extends BaseSupportActivity<SpecialCarMainPresenter> implements EmptyInterfaceContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects this activity.
        SpecialCarMainComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SpecialCarMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special_car_main;
    }

    /**
     * Nothing is loaded, so the screen shows only what the layout itself contains.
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
        // Messages are checked for null and then dropped, never shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
