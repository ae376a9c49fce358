/*
 * Screen opened through the router path /sales/test/data that shows a layout holding one image
 * view bound by id. setupActivityComponent builds a component from the app component and a module
 * created with this activity, then injects into this instance. initView supplies the layout id,
 * and initData looks up a root view by hand. The loading hooks are empty, showMessage only checks
 * its argument, and killMyself finishes the activity.
 */
package com.renvanix.salestls.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.di.component.EditDownPoterComponent;
import com.renvanix.salestls.di.factory.EditDownPoterActivityModule;
import com.renvanix.salestls.mvp.contract.EmptyContract;
import com.renvanix.salestls.mvp.presenter.EditDownPoterActivityActivityPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     desc   : 编辑页面
 * </pre>
 */
@Route(path = "/sales/test/data")
public class EditDownPoterActivityActivityActivity extends BaseSupportActivity<EditDownPoterActivityActivityPresenter>
        implements EmptyContract.View {

    @BindView(R.id.iv_show_code)
    ImageView iv_show_code;

    private View rootView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, which links this screen into the injection graph
        // built here before inject fills the activity's members.
        EditDownPoterComponent.builder()
                .appComponent(appComponent)
                .editDownPoterActivityModule(new EditDownPoterActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_down_poter_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Looked up by plain id rather than through a binding; findViewById yields null if the
        // layout has no view with this id.
        rootView = findViewById(R.id.view);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only validates that message is not null; nothing else happens with it here.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
