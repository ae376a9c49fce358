/*
 * Runs a course search as the user types and lists the matches. Every non-empty change to the
 * search box stores the text and asks the presenter to search. showSearchResult replaces
 * courseList, which the adapter was built on, shows or hides the no-data panel, and hides the
 * keyboard. Clearing the box empties the list locally without a request. Tapping a result opens
 * the video-details route unless its media type is 1, and the finish text closes the screen.
 */
package com.example.training.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.training.R;
import com.example.training.component.DaggerSearchTrainingCourseComponent;
import com.example.training.di.provider.SearchTrainingCourseModule;
import com.example.training.mvp.bean.SearchTrainingCourseBean;
import com.example.training.mvp.contract.SearchCourseContract;
import com.example.training.mvp.presenter.SearchTrainingCoursePresenter;
import com.example.training.mvp.ui.adapter.SearchTrainingCourseAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/training/serach/course")
public class SearchTrainingCourseActivity extends BaseSupportActivity<SearchTrainingCoursePresenter> implements SearchCourseContract.SearchCourseView {

    @BindView(com.netease.nim.demo.R.style.dialog_button_text_style)
    RecyclerView mRecyclerView;
    @BindView(2131493535)
    TextView tvFinish;
    @BindView(R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle)
    LinearLayout ll_no_data;
    private SearchTrainingCourseAdapter searchAdapter;
    /**
     * Shared with searchAdapter, which is constructed with it; both the text watcher and
     * showSearchResult clear and refill it in place, then notify the adapter.
     */
    private ArrayList<SearchTrainingCourseBean> courseList = new ArrayList<>();
    EditText searchEdit;
    private String keyword;
    private String pageIndex = "1";
    private boolean loaded = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchTrainingCourseComponent.builder()
                .initialize(appComponent)
                .searchTrainingCourseModule(new SearchTrainingCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_training_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        // The search box is looked up directly by id after the layout is set, not through the
        // bound fields.
        searchEdit = (EditText) findViewById(R.id.search_course_edit);
        focusAndShowKeyboard(this, searchEdit);

        // This must come before the text watcher is added, because clearing the box calls
        // searchAdapter.notifyDataSetChanged.
        initRecyclerView();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty is true for null or zero length only, so text made of spaces
                // still starts a search.
                if (!TextUtils.isEmpty(editable)) {
                    keyword = editable.toString();
                    searchCourses(editable.toString());
                } else {
                    // Empty text clears the results without contacting the presenter; the no-data
                    // panel keeps whatever visibility it had.
                    courseList.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchTrainingCourseAdapter(R.layout.search_training_course_item, courseList);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rule as the course list screen: media type 1 does nothing, and other types
                // navigate with the course id turned into a string.
                if (searchAdapter.getData().get(position).getMediaType()!=1){
                    ARouter
                            .getInstance()
                            .build("/training/video/details")
                            .withString("courseid", String.valueOf(searchAdapter.getData().get(position).getICourseId()))
                            .navigation();
                }
            }
        });
        mRecyclerView.setAdapter(searchAdapter);
    }

    private void focusAndShowKeyboard(final Activity context, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus, so the user can type without tapping the box first.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    //搜索
    private void searchCourses(String toString) {
        pageIndex = "1";
        // Callers already pass non-empty text; this guard keeps a blank query from reaching the
        // presenter if another caller is added.
        if (!TextUtils.isEmpty(toString)) {
            assert mPresenter != null;
            mPresenter.searchCourses(toString);
        }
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

    @Override
    public void showSearchResult(List<SearchTrainingCourseBean> result) {
        // A null result leaves the previous matches, the panel and the keyboard untouched.
        if (result != null) {
            courseList.clear();
            courseList.addAll(result);
            searchAdapter.notifyDataSetChanged();
            // The panel is visible exactly when the query returned zero courses; one or more
            // matches hide it again.
            if (courseList.isEmpty()) {
                ll_no_data.setVisibility(View.VISIBLE);
            }else {
                ll_no_data.setVisibility(View.GONE);
            }
            // The keyboard is hidden after every delivered result, including results from a
            // keystroke in the middle of typing.
            hideKeyboard(this);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Hiding needs the focused view's window token, so nothing happens when no view in the
        // activity has focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly opened it.
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
