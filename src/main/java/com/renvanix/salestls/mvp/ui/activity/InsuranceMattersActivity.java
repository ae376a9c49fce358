/*
 * Menu screen at router path /sales/insurance listing four insurance categories, each of which
 * opens the shared web route with its own type number. initData sets the title, lets the left
 * title bar button close the screen, reads a MenusBean from the launching intent and gives each
 * row a click listener. openWebPage then builds the page address from that bean's H5 URL and the
 * row's type. No component or presenter is set up for this screen.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MenusBean;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * <pre>
 *     desc   : 保险事项展示列表
 * </pre>
 */

@Route(path = "/sales/insurance")
public class InsuranceMattersActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.stv_own)
    SuperTextView stvOwn;
    @BindView(R.id.stv_spouse)
    SuperTextView stvSpouse;
    @BindView(R.id.stv_children)
    SuperTextView stvChildren;
    @BindView(R.id.stv_sun)
    SuperTextView stvSun;

    /**
     * Filled from the intent extra "MenusBean" in initData and read on every row click; if the
     * extra is absent it stays null and a click throws when openWebPage dereferences it.
     */
    MenusBean menu;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_insurance_matters;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.insurance_matters);
        titlebar.setListener((v, action, extra) -> {
            // Only the left button closes the screen; all other actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON)
                finish();
        });

        menu = (MenusBean) getIntent().getSerializableExtra("MenusBean");

        // Rows map to type codes in order: own 1, spouse 2, children 3, the last row 4.
        stvOwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(1);
            }
        });
        stvSpouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(2);
            }
        });
        stvChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(3);
            }
        });
        stvSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(4);
            }
        });
    }

    /**
     * The type is sent as a string twice: as the "type" extra and as an argument to
     * AppConfig.getUrlTypeAddToken together with the bean's H5 URL, whose result becomes the "url"
     * extra. For example, tapping the spouse row opens /common/web with type "2".
     */
    private void openWebPage(int type) {

        ARouter.getInstance()
                .build("/common/web")
                .withString("type", String.valueOf(type))
                .withString("url", AppConfig.getUrlTypeAddToken(menu.getH5Url(), String.valueOf(type)))
                .navigation();
    }

    /**
     * Overridden with an empty body, so runnables passed here are not run.
     */
    @Override
    public void post(Runnable runnable) {

    }
}
