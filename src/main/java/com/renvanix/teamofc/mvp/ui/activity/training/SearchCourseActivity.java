/*
 * Course search screen. Each non-empty edit to the search field starts a first-page query through
 * the presenter. Results arrive in showCourseSearch, which replaces, prepends or appends to
 * mCourseList according to the load type. Pull-to-refresh repeats the search for the stored
 * keyword, while load-more asks for the page after mPage. mPage is shared state written by the
 * search, result, count and page callbacks and read by load-more. Tapping a result strips font
 * markup from its title and opens the audio or video detail route according to its media type.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.SearchCourseComponentImpl;
import com.renvanix.teamofc.di.module.SearchCourseModule;
import com.renvanix.teamofc.mvp.bean.wosheng.SearchCourseBean;
import com.renvanix.teamofc.mvp.contract.CourseSearchContract;
import com.renvanix.teamofc.mvp.presenter.SearchCoursePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SearchCourseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path under which other screens open this search page.
 */
@Route(path = "/team/training/search/course")
public class SearchCourseActivity extends BaseSupportActivity<SearchCoursePresenter> implements CourseSearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.search_course_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_finish)
    TextView tvFinish;
    @BindView(R2.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * The adapter is built over mCourseList itself, so showCourseSearch mutates that list and then
     * only needs notifyDataSetChanged.
     */
    private SearchCourseAdapter mAdapter;
    private ArrayList<SearchCourseBean> mCourseList = new ArrayList<>();
    EditText mSearchEdit;

    /**
     * Held as a string page number; load-more parses it with Integer.valueOf, so it must stay
     * numeric.
     */
    private String mPage = "1";
    /**
     * Last non-empty text typed, reused by refresh and load-more; it stays null until the user
     * types.
     */
    private String mKeyword;
    /**
     * Once set by a result tap it stays true, so every later onResume clears the search field's
     * focus.
     */
    private boolean mItemClicked = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph and a module wrapping this view, then injects
        // the presenter.
        SearchCourseComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SearchCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();

        mSearchEdit = findViewById(R.id.search_course_edit);

        // Focus is requested and the window is told to keep the soft keyboard visible, so the user
        // can type as soon as the screen opens.
        focusEditText(this,mSearchEdit);
        setupRefresh();
        setupRecyclerView();

        //课程搜索
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field triggers no search, so the previous results stay on screen
                // when the text becomes empty.
                if (!TextUtils.isEmpty(editable)) {
                    mKeyword = editable.toString();
                    searchCourses(editable.toString());
                }
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 设置刷新
     */
    private void setupRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing focus on return after a tap keeps the field from taking the cursor back, as the
        // note in the click listener requires.
        if (mItemClicked) {
            mSearchEdit.clearFocus();
        }
    }

    private void focusEditText(Activity mActivity, EditText mEditText) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains
        // focus.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 设置课程搜索RecyclerView
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchCourseAdapter(R.layout.search_course_item, mCourseList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //每句必加这个判断写法，否则搜索页面的Edittext无法失去光标，无法收起键盘
                mItemClicked = true;

                // When the title contains an opening tag, it is exactly 22 characters. For example,
                // "<font color='#ff0000'>" is 12 + 10 = 22.
                String title = mAdapter.getData().get(i).getTitle();
                // Example: for "<font color='#ff0000'>Java</font> basics", fontIndex is 0, title1
                // is the opening tag and title2 becomes "Java basics". With no opening tag,
                // fontIndex is -1 and title1 is empty.
                int fontIndex = title.indexOf("<font color=");

                String title1 = fontIndex < 0 ? "" : title.substring(fontIndex, fontIndex + 22);

                String title2 = title.replace(title1, "").replace("</font>", "");

                // Logs the extracted tag next to the unmodified title, not the cleaned title2.
                Log.d("test", "22=" + title1 + "          替换后=" + title);

                // Media type 1 opens the audio route with id and title. Any other value opens the
                // video details route, which also receives the thumbnail as coverImg.
                if (mAdapter.getData().get(i).getMediaType() == 1) {
                    ARouter.getInstance()
                            .build("/team/training/audio/main/home")
                            .withString("id", String.valueOf(mAdapter.getData().get(i).getId()))
                            .withString("title",title2)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/team/training/course/video/details")
                            .withString("id", String.valueOf(mAdapter.getData().get(i).getId()))
                            .withString("coverImg", mAdapter.getData().get(i).getThumbnail())
                            .withString("title", title2)
                            .navigation();
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 课程搜索
     *
     * @param keyword
     */
    private void searchCourses(String keyword) {
        // Every new search resets to page 1. The first argument "0" matches the case in
        // showCourseSearch that replaces the list, just as "2" in onLoadMore matches appending.
        mPage = "1";
        if (!TextUtils.isEmpty(keyword)) {
            assert mPresenter != null;
            mPresenter.searchCourses("0", "1", keyword, mPage, 10);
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
    public void showCourseSearch(String loadType, int page, List<SearchCourseBean> searchCourseList) {
        // A null list leaves mCourseList, mPage, the empty view and the keyboard untouched.
        if (searchCourseList != null) {
            // mPage takes the page the caller reports, so the next load-more requests that page
            // plus one.
            mPage = String.valueOf(page);
            // Load type "0" replaces the list, "1" inserts the new items at the top and "2"
            // appends them. Any other value changes no items but still sets mPage and refreshes
            // the adapter.
            switch (loadType) {
                case "0":
                    mCourseList.clear();
                    mCourseList.addAll(searchCourseList);
                    break;
                case "1":
                    mCourseList.addAll(0, searchCourseList);
                    break;
                case "2":
                    mCourseList.addAll(searchCourseList);
                    break;
            }
            mAdapter.notifyDataSetChanged();

            //如果搜索结果为空则显示无数据布局
            if (mCourseList.isEmpty()){
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }

            // Hides the keyboard once results arrive, using whichever view currently holds focus.
            SearchCourseActivity.hideKeyboard(this);
        }
    }

    @Override
    public void showCourseCount(Integer integer) {
        // Overwrites mPage with the given count, which the next load-more then increments.
        mPage = String.valueOf(integer);
    }


    @Override
    public void showCoursePage(Integer integer) {
        // Stores one less than the given page, so the following load-more requests that same page.
        // For example, 3 gives mPage "2", and load-more then asks for "3".
        mPage = String.valueOf(integer - 1);
    }

    /*收起软键盘*/
    public static void hideKeyboard(@NonNull Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass to the input manager, so nothing
        // is hidden.
        if (view != null) {
            (((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        assert mPresenter != null;
        // For example, mPage "2" gives page "3". mPage itself changes only when results arrive.
        String page = String.valueOf(Integer.valueOf(mPage) + 1);
        mPresenter.searchCourses("2", "1", mKeyword, page, 10);
        // The loading indicator closes after 500 ms, whether or not the request has returned.
        mRefreshLayout.finishLoadMore(500);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes through searchCourses, so refresh resets mPage to "1" and sends nothing while
        // mKeyword is empty.
        searchCourses(mKeyword);
        mRefreshLayout.finishRefresh(500);
    }
}
