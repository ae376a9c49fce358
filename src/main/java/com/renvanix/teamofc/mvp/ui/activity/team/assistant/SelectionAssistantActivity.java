/*
 * Picker screen that loads candidate assistants through the presenter and lets the user choose
 * one. initData shows a loading dialog, sets up the list and asks the presenter for data. The
 * presenter answers through showAssistants and hideLoading, and hideLoading closes the dialog.
 * Tapping a row returns the chosen SelectAssistantBean under the "selectAssistantBean" extra with
 * result code 1000 and closes the screen, which is the reply AddAssistantActivity waits for.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.SelectionAssistantComponentImpl;
import com.renvanix.teamofc.di.module.SelectionAssistantModule;
import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;
import com.renvanix.teamofc.mvp.bean.SelectAssistantBean;
import com.renvanix.teamofc.mvp.presenter.SelectionAssistantPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SelectAssistantAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/select/assistant")
public class SelectionAssistantActivity extends BaseSupportActivity<SelectionAssistantPresenter> implements AssistantSelectContract.View {

    @BindView(R.id.header)
    CommonTitleBar titleBar;

    @BindView(R.id.activity_select_assistant_rv)
    RecyclerView mRecyclerView;

    /**
     * Backing list shared with the adapter; showAssistants replaces its contents in place, and the
     * new rows appear after notifyDataSetChanged.
     */
    private List<SelectAssistantBean> assistants = new ArrayList<>();

    private SelectAssistantAdapter adapter;

    /**
     * Placeholder for an empty result; it is created once in initRecyclerView and attached only
     * when an empty list arrives.
     */
    private View emptyView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SelectionAssistantComponentImpl
                .builder()
                .initialize(appComponent)
                .selectionAssistantModule(new SelectionAssistantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_selection_assistant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        // The dialog stays open until the presenter calls hideLoading.
        LoadingDialogHelper2.showLoading(this);
        // The adapter must exist before loadAssistants runs, because the presenter's answer
        // reaches showAssistants, which uses it.
        initRecyclerView();
        loadAssistants();
    }

    private void loadAssistants() {
        assert mPresenter != null;
        mPresenter.loadSelectionAssistants();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SelectAssistantAdapter(R.layout.select_assistant_item, assistants);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, so the bean is read
                // through the qualified activity field by position.
                SelectAssistantBean bean = SelectionAssistantActivity.this.adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("selectAssistantBean", bean);
                // Result code 1000 and the extra key must match the check and the lookup in
                // AddAssistantActivity's onActivityResult.
                setResult(1000, intent);
                finish();
            }
        });

        if (emptyView == null)
            emptyView = EmptyViewUtils.createDoubleEmptyView(this, mRecyclerView, R.drawable.ioc_default_customer, getResources().getString(R.string.select_assistant_no_data), "");

        mRecyclerView.setAdapter(adapter);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.select_assistant));

        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in initData.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only null-checks the message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAssistants(List<SelectAssistantBean> beans) {
        // Three cases: null changes nothing; an empty list attaches the empty view and leaves the
        // rows as they were; a non-empty list replaces all rows. Example: an answer with 3 beans
        // shows 3 rows, and a later answer with 2 beans shows only those 2.
        if (beans != null) {
            if (!beans.isEmpty()) {
                assistants.clear();
                assistants.addAll(beans);
                adapter.notifyDataSetChanged();
            } else {
                if (emptyView != null)
                    adapter.setEmptyView(emptyView);
            }
        }
    }
}
