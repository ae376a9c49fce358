/*
 * Lets the user pick one of three dialing codes and returns it to the caller. Tapping a row
 * finishes the activity with result code 666 and the chosen code in the extra "code". The title
 * bar's left button finishes without setting a result here. No Dagger component or presenter is
 * set up.
 */
package com.renvanix.accountsys.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.accountsys.R;
import com.renvanix.accountsys.R2;
import com.renvanix.common.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 选择区号
 */
@Route(path = "/account/aearcode")
public class AearCodeActivity extends BaseSupportActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_china)
    SuperTextView stvChina;
    @BindView(R2.id.stv_hk)
    SuperTextView stvHk;
    @BindView(R2.id.stv_mc)
    SuperTextView stvMc;

    /**
     * Nothing to inject here: the class extends the raw BaseSupportActivity with no presenter
     * type.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_aear_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.choose_aear_code_title);

        titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R2.id.stv_china, R2.id.stv_hk, R2.id.stv_mc})
    public void onViewClicked(View view) {

        // Ids are compared with R.id while the annotation uses R2.id; in ButterKnife both name the
        // same view ids.
        int id = view.getId();
        Intent intent = new Intent();

        // For example, tapping stv_hk puts "852" under the key "code"; an id matching none of the
        // three leaves the intent without that extra.
        if (id == R.id.stv_china) {
            intent.putExtra("code", "86");
        } else if (id == R.id.stv_hk) {
            intent.putExtra("code", "852");
        } else if (id == R.id.stv_mc) {
            intent.putExtra("code", "853");
        }

        // The caller's onActivityResult receives 666, not RESULT_OK, so it must test for that
        // value before reading "code".
        setResult(666, intent);
        finish();
    }
}
