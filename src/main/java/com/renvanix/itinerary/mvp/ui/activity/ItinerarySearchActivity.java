/*
 * Lets the user search itineraries from a search field in the title bar. A search starts from the
 * right text button or the keyboard's search action. The first non-empty search adds an
 * ItineraryMainFragment in mode "3" into fl_content, and later searches pass the new text to that
 * same fragment through setSearch. Empty input only shows a toast.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.ui.fragment.ItineraryMainFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/itinerary/search")
public class ItinerarySearchActivity extends BaseSupportActivity {

    @BindView(R.id.titlebar_search)
    CommonTitleBar titlebar;

    EditText searchEdit;

    /**
     * Null until the first non-empty search; after that it is reused, so the fragment is added
     * only once.
     */
    ItineraryMainFragment resultFragment;

    /**
     * Injects nothing; this screen builds no component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_itinerary_search;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListeners();
    }

    private void showResultFragment() {

        // Reads the field again at this point, which matches the text doSearch just checked, since
        // doSearch calls this method directly.
        resultFragment = ItineraryMainFragment.newInstance("3",searchEdit.getText().toString());
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, R.id.fl_content);

    }

    private void initListeners() {

        titlebar.getRightTextView().setOnClickListener(view -> doSearch());

        titlebar.getLeftImageButton().setOnClickListener(view -> finish());

        // Must be assigned before any search can run, because doSearch reads searchEdit.
        searchEdit = titlebar.getCenterSearchEditText();
        titlebar.getCenterSearchRightImageView().setVisibility(View.GONE);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Consumes only IME_ACTION_SEARCH; any other editor action returns false and gets
                // the default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    doSearch();
                    handled = true;
                }
                return handled;
            }
        });

        titlebar.getCenterSearchEditText().setHint(getString(R.string.Itinerary_title_hit));

        // Opens the keyboard as soon as the screen is set up, so the user can type right away.
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(searchEdit);
    }

    private void doSearch() {

        String search = searchEdit.getText().toString();
        // The keyboard is hidden even when the input is empty and only the toast follows.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(searchEdit);

        if (!TextUtils.isEmpty(search)) {
            assert mPresenter != null;

            // The first search creates and adds the fragment with the text; later searches reuse
            // it.
            if (resultFragment == null)
                showResultFragment();
            else
                resultFragment.setSearch(search);

        } else {
            ToastUtils.showShort(R.string.input_content_can_not_be_empty);
        }
    }

}
