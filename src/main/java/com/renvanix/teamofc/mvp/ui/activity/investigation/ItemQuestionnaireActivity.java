/*
 * Shows a questionnaire detail screen that only sets the title bar text and closes on the back
 * button; the class is marked deprecated. No injection or data loading happens, so the layout from
 * initView is shown as inflated.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.teamofc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 描述：单个问卷的详情
 *
 */
@Deprecated
@Route(path = "/team/investigation/item")
public class ItemQuestionnaireActivity extends BaseSupportActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_item_questionnaire;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses the same fill-in questionnaire title string as InvestigationStartActivity.
        titlebar.getCenterTextView().setText(R.string.title_fill_in_questionnaires);

        titlebar.setListener((v, action, extra) -> {
            // left (back) button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

    }
}
