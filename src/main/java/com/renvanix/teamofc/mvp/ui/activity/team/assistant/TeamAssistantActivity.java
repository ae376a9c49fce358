/*
 * Shows the team's assistants in a swipeable list and lets the user add, open or delete them.
 * Dagger injects the presenter in setupActivityComponent. initData wires the title bar and the
 * list, then asks the presenter to load, and the results come back through showAssistantList.
 * Deleting goes through a confirm dialog that calls the presenter's removeTeamAssistant, and
 * showAssistantCount then drops the row by index. An AddAssistantSuccEvent delivered to the
 * subscriber method starts a fresh load.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerTeamAssistantComponent;
import com.renvanix.teamofc.di.module.TeamAssistantModule;
import com.renvanix.teamofc.mvp.bean.AssistantListBean;
import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.renvanix.teamofc.mvp.event.AddAssistantSuccEvent;
import com.renvanix.teamofc.mvp.presenter.TeamAssistantPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.AssistantListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 团队助理
 */
@Route(path = "/team/team/assistant")
public class TeamAssistantActivity extends BaseSupportActivity<TeamAssistantPresenter> implements AssistantListContract.View {

    @BindView(R2.id.header)
    CommonTitleBar            titleBar;
    @BindView(R2.id.activity_team_assistant_rv)
    RecyclerView              mRecyclerView;
    private AssistantListAdapter              adapter;
    /**
     * Backing list passed to the adapter at construction; showAssistantList clears and refills it
     * in place and never replaces the reference.
     */
    private List<AssistantListBean>           assistants = new ArrayList<>();
    /**
     * A new dialog is built on each delete tap, and its buttons dismiss whichever dialog this
     * field holds when they are pressed.
     */
    private DeleteConfirmDialog dialog;
    /**
     * Built once in setupRecyclerView and attached only when a load returns a list that is
     * non-null but empty.
     */
    private View emptyView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, which is how the presenter calls
        // back into showAssistantList and showAssistantCount.
        DaggerTeamAssistantComponent.builder()
                .initialize(appComponent)
                .teamAssistantModule(new TeamAssistantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_assistant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar and adapter are set up before the load is requested, because the result
        // callbacks use the adapter directly.
        setupTitleBar();
        setupRecyclerView();

        loadAssistants();
    }

    /**
     * 加载团队助理列表
     */
    private void loadAssistants() {
        assert mPresenter != null;
        mPresenter.loadTeamAssistants();
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AssistantListAdapter(R.layout.assistant_team_list_item , assistants);
        // A row tap opens the add/edit route with the item's getSName() value as "id". The title
        // bar's add button uses the same route with the literal "add" instead.
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AssistantListBean> data = TeamAssistantActivity.this.adapter.getData();
                ARouter.getInstance().build("/team/add/assistant")
                        .withString("id", data.get(position).getSName()).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Looks up the row's swipe container by item_root so that an open swipe menu can
                // be closed before the dialog appears.
                SwipeMenuLayout viewCache = (SwipeMenuLayout) TeamAssistantActivity.this.adapter.getViewByPosition(mRecyclerView,
                        position , R.id.item_root);
                if (view.getId() == R.id.btnDelete) {
                    viewCache.smoothClose();
                    dialog = new DeleteConfirmDialog(TeamAssistantActivity.this, getResources().getString(R.string.delete_team_assistant), getResources().getString(R.string.revoke_identity_and_permissions), new BottomButtonListener() {
                        @Override
                        public void rightBotton() {
                            assert mPresenter != null;
                            // The user id is read from the adapter data at the tapped position and
                            // sent as a string. The same position also goes to the presenter, and
                            // showAssistantCount later uses it to remove the row.
                            mPresenter.removeTeamAssistant(position,String.valueOf(TeamAssistantActivity.this.adapter.getData().get(position).getIUserId()));
                            dialog.dismiss();
                        }

                        @Override
                        public void leftBottom() {
                            dialog.dismiss();
                        }
                    });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });

        // The null check keeps a repeated setupRecyclerView call from building a second empty
        // view.
        if (emptyView == null) {
            emptyView = EmptyViewUtils.createDoubleEmptyView(this, mRecyclerView, R.drawable.ioc_default_customer, getResources().getString(R.string.add_assistant_tips), "");
        }


        mRecyclerView.setAdapter(adapter);
    }

    private void setupTitleBar() {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.team_assistant));
        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/team/add/assistant")
                        .withString("id", "add").navigation();
            }
        });
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Only rejects a null message; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 展示助理列表
     *
     * @param result
     */
    @Override
    public void showAssistantList(List<AssistantListBean> result) {
        // A null result changes nothing. An empty list attaches the empty view but keeps any rows
        // already in assistants. A non-empty list replaces them all: for example, 3 old rows and 2
        // new ones leave 2 rows.
        if (null != result) {
            if (result.isEmpty()) {
                if (emptyView != null) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                assistants.clear();
                assistants.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除正常以后的回调
     *
     * @param position
     */
    @Override
    public void showAssistantCount(int position) {
        // Removes by index, so the position must still be within the data size or List.remove
        // throws IndexOutOfBoundsException.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加助理成功以后
     * @param succEvent
     */
    @Subscriber
    private void changeTeamBuildEvent(AddAssistantSuccEvent succEvent) {
        // Reloads the whole list from the presenter instead of inserting the new assistant
        // locally.
        loadAssistants();
    }
}
