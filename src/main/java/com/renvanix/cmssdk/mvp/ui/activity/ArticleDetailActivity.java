/*
 * Shows a single historical article. The activity reads a HistoryDetailBean from the launching
 * intent, fills in the title bar, and places an ArticleTextFragment built from that bean into
 * fl_container_middle. The fragment is added only on a fresh start, as the comment in initData
 * explains. setupActivityComponent wires the presenter through DaggerArticleDetailComponent, with
 * this activity as the ReadingContract view. killMyself closes the screen like the back button,
 * while the loading callbacks do nothing.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.R2;
import com.renvanix.cmssdk.component.DaggerArticleDetailComponent;
import com.renvanix.cmssdk.di.ArticleDetailModule;
import com.renvanix.cmssdk.mvp.bean.HistoryDetailBean;
import com.renvanix.cmssdk.mvp.contract.ReadingContract;
import com.renvanix.cmssdk.mvp.presenter.ArticleDetailPresenter;
import com.renvanix.cmssdk.mvp.ui.fragment.ArticleTextFragment;
import com.renvanix.common.base.BaseSupportActivity;
import com.blankj.utilcode.util.FragmentUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * ARouter resolves this exact path string to the activity; navigation code must use the same
 * string as written.
 */
@Route(path = "/cmsssdk/historical/article/detail")
public class ArticleDetailActivity extends BaseSupportActivity<ArticleDetailPresenter> implements ReadingContract.View {
    /**
     * Assigned by ArticleDetailActivity_ViewBinding from the header view and cleared on unbind;
     * setupTitleBar dereferences it, so binding must have happened before initData.
     */
    @BindView(R2.id.header)
    CommonTitleBar titleBar;

    /**
     * Set only when this activity adds the fragment; after a restore it remains null because the
     * restored fragment is not looked up.
     */
    private ArticleTextFragment textFragment;

    /**
     * Read from the intent extra keyed "HistoryDetailBean"; a missing extra leaves it null, and
     * that null is passed on to the fragment.
     */
    private HistoryDetailBean historyDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives the component the app-wide AppComponent plus a module holding this activity as the
        // view, then injects this activity's fields.
        DaggerArticleDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .articleDetailModule(new ArticleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout; it must contain the header and fl_container_middle
        // views used later.
        return R.layout.activity_article_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires the extra to be a HistoryDetailBean; anything else Serializable under
        // this key throws ClassCastException.
        historyDetail = (HistoryDetailBean) getIntent().getSerializableExtra("HistoryDetailBean");
        // Runs on every creation, restores included, because the title bar views are new each time
        // even when the fragment is not.
        setupTitleBar();
        if (savedInstanceState == null) {
            textFragment = ArticleTextFragment.newInstance(historyDetail);
            // Adds a fragment rather than replacing one. On a restore the fragment manager brings
            // back the one added before, so none is added then.
            FragmentUtils.add(getSupportFragmentManager(), textFragment, R.id.fl_container_middle);
        }
    }

    private void setupTitleBar(){
        // Title text comes from a string resource, so it follows the device locale.
        titleBar.getCenterTextView().setText(getString(R.string.article_details));
        // Back button ends the activity directly without going through the presenter.
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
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
        // Lets the presenter close the screen the same way the back button does.
        finish();
    }
}
