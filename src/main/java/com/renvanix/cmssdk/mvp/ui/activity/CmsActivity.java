/*
 * A tab-based screen built on BaseSlidingTabActivity. Its presenter comes from DaggerCmsComponent,
 * with a CmsModule holding this activity as the ArchiveContract view. Besides choosing the
 * activity_cms layout it adds no behaviour. initData only defers to the base class, the loading
 * callbacks are empty, and killMyself finishes the activity.
 */
package com.renvanix.cmssdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvanix.cmssdk.R;
import com.renvanix.cmssdk.component.DaggerCmsComponent;
import com.renvanix.cmssdk.di.CmsModule;
import com.renvanix.cmssdk.mvp.contract.ArchiveContract;
import com.renvanix.cmssdk.mvp.presenter.CmsPresenter;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

/**
 * @Deprecated 废弃
 */
@Deprecated
public class CmsActivity extends BaseSlidingTabActivity<CmsPresenter> implements ArchiveContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this into CmsModule makes the activity itself the view the presenter reports to.
        DaggerCmsComponent
                .builder()
                .setAppComponent(appComponent)
                .cmsModule(new CmsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cms;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeping the super call preserves the base class's own setup; the override adds nothing
        // beyond it.
        super.initData(savedInstanceState);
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
}
