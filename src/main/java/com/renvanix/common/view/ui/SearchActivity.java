/*
 * Collects a search term and opens the customer list with it. initData wires the title bar's
 * search field, right text and back button, sets a hint by type, and forces the keyboard open.
 * Both submit paths end in search, which navigates to /customer/list and finishes this screen.
 */
package com.renvanix.common.view.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.R;
import com.renvanix.common.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/common/search")
public class SearchActivity extends BaseSupportActivity{

    CommonTitleBar titleBar;
    EditText searchEditText;


    private int type;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only type 0 sets a hint; any other value leaves the hint as laid out.
        type=getIntent().getIntExtra("type",0);

        titleBar=(CommonTitleBar)findViewById(R.id.titlebar_search);

        searchEditText=titleBar.getCenterSearchEditText();

        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right button ignores blank text.
                if(!TextUtils.isEmpty(searchEditText.getText().toString())){
                    search();
                }

            }
        });
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hides the image at the right end of the search field.
        titleBar.getCenterSearchRightImageView().setVisibility(View.GONE);


        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's search action has no emptiness check, so it can submit an empty
                // term. Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    handled = true;
                }
                return handled;
            }
        });


        switch (type){
            case 0:
                searchEditText.setHint(R.string.search_custom);
                break;

        }


        // Requesting focus together with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard on
        // arrival.
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }


    private void search(){
        // iImportant is always 2 from here. Finishing afterwards takes this screen off the back
        // stack, so back returns past it.
        ARouter.getInstance().build("/customer/list").withInt("iImportant", 2)
                .withString("searchInfo", searchEditText.getText().toString()).navigation();
        finish();
    }


    @Override
    public void post(Runnable runnable) {

    }
}
