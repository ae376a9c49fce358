/*
 * Shows a check-in results screen that only sets the title text. No component is built, and the
 * post button's click handler has an empty body.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckInResultsActivity extends BaseSupportActivity {


    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rtv_post)
    RoundTextView rtvPost;
    /**
     * Left empty, so no dependencies are injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_results;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText("簽到結果");

        // The listener is attached but does nothing when tapped.
        rtvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
