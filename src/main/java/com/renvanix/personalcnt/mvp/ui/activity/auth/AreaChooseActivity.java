/*
 * Lets the user pick one of three regions and returns that choice to the calling screen as an
 * activity result. Each row's click handler calls returnResult with a numeric type and the
 * region's Chinese name, which sets RESULT_OK and closes the screen. On open, highlightSelected
 * reads the current region name from the "sCnNationName" extra and puts a tick icon on the
 * matching row.
 */
package com.renvanix.personalcnt.mvp.ui.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.personalcnt.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/personal/areachoose")
public class AreaChooseActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.stv_continent)
    SuperTextView stvContinent;
    @BindView(R.id.stv_hk)
    SuperTextView stvHk;
    @BindView(R.id.stv_mc)
    SuperTextView stvMc;
    /**
     * Region name passed in by the caller; it is used only to choose which row gets the tick.
     */
    private String nationName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_area_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.real_name_authentication);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        // The type codes are 1 for mainland China, 2 for Hong Kong and 3 for Macau, and each is
        // paired with that region's Chinese name.
        stvContinent.setOnClickListener(v -> {
            returnResult(1, "中国大陆");
        });
        stvHk.setOnClickListener(v -> {
            returnResult(2, "中国香港");
        });
        stvMc.setOnClickListener(v -> {
            returnResult(3, "中国澳门");
        });
        highlightSelected();
    }

    private void highlightSelected() {
        nationName = getIntent().getStringExtra("sCnNationName");

        // A null or empty extra leaves every row unticked. A name that differs in any character
        // from the three labels also matches no case, so the caller should pass back the same
        // "content" string this screen returned.
        if (!TextUtils.isEmpty(nationName)) {
            switch (nationName) {
                case "中国大陆":
                    stvContinent.setRightIcon(R.drawable.ioc_tick_line_b);
                    break;
                case "中国香港":
                    stvHk.setRightIcon(R.drawable.ioc_tick_line_b);
                    break;
                case "中国澳门":
                    stvMc.setRightIcon(R.drawable.ioc_tick_line_b);
                    break;
            }
        }
    }

    /**
     * The caller reads the result from the "type" and "content" extras in its onActivityResult.
     * finish() right after setResult delivers the result and closes the picker in one tap.
     */
    private void returnResult(int type, String content) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
