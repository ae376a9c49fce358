/*
 * Read-only screen that lists what a team assistant may do, as heading and description pairs in a
 * vertical RecyclerView. initDetailsData builds the entries in code; nothing on this screen calls
 * the injected presenter. The title bar gets a fixed caption and a back button that closes the
 * screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.assistant;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerAssistantPermissionsDetailsComponent;
import com.renvanix.teamofc.di.module.AssistantPermissionsDetailsModule;
import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.bean.PermissionsDetailsBean;
import com.renvanix.teamofc.mvp.presenter.AssistantPermissionsDetailsPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.PermissionsDetailsAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/permissions/details")
public class AssistantPermissionsDetailsActivity extends BaseActivity<AssistantPermissionsDetailsPresenter> implements EmptyContract.View {

    @BindView(R.id.header)
    CommonTitleBar titleBar;

    @BindView(R.id.activity_details_rv)
    RecyclerView mRecyclerView;

    /**
     * Backing list given to PermissionsDetailsAdapter; it holds three entries once initDetailsData
     * has run.
     */
    private List<PermissionsDetailsBean> details = new ArrayList<>();

    private PermissionsDetailsAdapter detailsAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter.
        DaggerAssistantPermissionsDetailsComponent
                .builder()
                .initialize(appComponent)
                .assistantPermissionsDetailsModule(new AssistantPermissionsDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_assistant_permissions_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initDetailsData();
    }

    private void initDetailsData() {

        // Each bean pairs a heading with its description; a "\n" inside a description breaks it
        // across lines, and the order of the add calls is the display order.
        details.add(new PermissionsDetailsBean("团队组织结构",
                "助理可以查看所属团队和下级团队的组织结构。"));

        details.add(new PermissionsDetailsBean("加入团队",
                "邀请成员：\n" +
                        "审批所属团队的入团申请。"));

        details.add(new PermissionsDetailsBean("公告",
                "发布公告；\n" +
                        "删除、置顶/取消置顶（所属团队管理者和助理发布的公告。）。"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // All entries are in place before the adapter is created, so no notify call is needed for
        // them to appear.
        detailsAdapter = new PermissionsDetailsAdapter(R.layout.permission_details_item, details);
        mRecyclerView.setAdapter(detailsAdapter);
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.team_assistant_permissions));

        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only finishes this activity; there is no result to return.
                finish();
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
        // Only null-checks the message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
