/*
 * Screen that either adds a team assistant or shows an existing one, each time with a fixed list
 * of assistant permissions. The "id" extra chooses the mode: "add" shows the picker row and a
 * confirm action, and any other value becomes the title. Tapping the picker row opens the
 * selection screen for a result, and the returned SelectAssistantBean is kept in
 * selectedAssistant. Confirm sends that bean's user id to the presenter. When the presenter
 * reports success through refreshStatus, the screen posts an AddAssistantSuccEvent on the EventBus
 * and closes.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.assistant;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.di.component.DaggerAddAssistantComponent;
import com.renvanix.teamofc.di.module.AddAssistantModule;
import com.renvanix.teamofc.mvp.contract.StatusContract;
import com.renvanix.teamofc.mvp.bean.SelectAssistantBean;
import com.renvanix.teamofc.mvp.event.AddAssistantSuccEvent;
import com.renvanix.teamofc.mvp.presenter.AddAssistantPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.AssistantPermissionAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ARouter path that other screens use to open this activity.
 */
@Route(path = "/team/add/assistant")
public class AddAssistantActivity extends BaseSupportActivity<AddAssistantPresenter> implements StatusContract.View {

    @BindView(R.id.header)
    CommonTitleBar titleBar;

    @BindView(R.id.activity_add_assistant_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_details)
    TextView tv_details;

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;

    @BindView(R.id.ll_details)
    LinearLayout ll_details;

    @BindView(R.id.tv_assistant_name)
    TextView tv_assistant_name;

    /**
     * Labels for the permission list, filled once in initPermissions; the adapter is given this
     * same list object.
     */
    private List<String> permissionNames = new ArrayList<>();

    private AssistantPermissionAdapter permissionAdapter;

    /**
     * Value of the "id" extra, either "add" or the text to show as the title.
     */
    private String mode;

    /**
     * Assistant returned by the selection screen; null until a result arrives, and confirm sends
     * nothing while it is null.
     */
    private SelectAssistantBean selectedAssistant;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter.
        DaggerAddAssistantComponent
                .builder()
                .initialize(appComponent)
                .addAssistantModule(new AddAssistantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_assistant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTitleBar calls equals on mode, so the "id" extra must be present when the screen
        // starts.
        mode = getIntent().getStringExtra("id");
        initTitleBar();
        initPermissions();
        setClickListeners();
    }

    private void setClickListeners() {
        rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 must match the check in onActivityResult, and
                // SelectionAssistantActivity replies with result code 1000 as well.
                ARouter.getInstance()
                        .build("/team/select/assistant")
                        .navigation(AddAssistantActivity.this, 1000);
            }
        });

        ll_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared web screen on the assistant help page URL that AppConfig
                // resolves.
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", AppConfig.getUrl(AppConfig.TEAMASSISTANT))
                        .navigation();
            }
        });
    }

    private void initPermissions() {

        // The list gets ten entries in total, and the order of these add calls is the order shown
        // on screen.
        permissionNames.add(getResources().getString(R.string.team_organization));
        permissionNames.add(getResources().getString(R.string.add_team));
        permissionNames.add("公告");
        permissionNames.add(getResources().getString(R.string.pildash));
        permissionNames.add(getResources().getString(R.string.presentation));
        permissionNames.add(getResources().getString(R.string.training));
        permissionNames.add(getResources().getString(R.string.recruitment_activities));
        permissionNames.add(getResources().getString(R.string.reservation_name));
        permissionNames.add("助理管理");
        permissionNames.add(getResources().getString(R.string.team_culture));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Every entry is added before the adapter is created, so the first layout already shows
        // the full list with no notify call.
        permissionAdapter = new AssistantPermissionAdapter(R.layout.assistant_permission_item, permissionNames);
        mRecyclerView.setAdapter(permissionAdapter);
    }

    private void initTitleBar() {
        // Example: mode "add" shows the add_assistant title, a confirm label and the picker row;
        // any other mode string becomes the title itself, and both the confirm label and the
        // picker row are hidden.
        if (mode.equals("add")) {
            titleBar.getCenterTextView().setText(getResources().getString(R.string.add_assistant));
            titleBar.getRightTextView().setText(getResources().getString(R.string.confirm));
            rl_one.setVisibility(View.VISIBLE);
        } else {
            titleBar.getCenterTextView().setText(mode);
            titleBar.getRightTextView().setVisibility(View.GONE);
            rl_one.setVisibility(View.GONE);
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
        // Underlines the details link text and smooths its drawing.
        tv_details.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_details.getPaint().setAntiAlias(true);

        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The confirm listener is attached in both modes, but the right text is only visible in
        // add mode.
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assert mPresenter != null;
                if (selectedAssistant != null)
                    mPresenter.addAssistant(String.valueOf(selectedAssistant.getIUserId()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection screen answers only with code 1000, so any other result code leaves the
        // current choice as it is.
        if (requestCode == 1000 && resultCode == 1000) {
            selectedAssistant = (SelectAssistantBean) data.getSerializableExtra("selectAssistantBean");

            selectedAssistant.getIUserId();
            selectedAssistant.getIUserId();

            if (selectedAssistant != null) {
                // Darkens the confirm text to show that a choice is ready to send, and displays
                // the chosen assistant's name.
                titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.c_333333));
                tv_assistant_name.setText(selectedAssistant.getSName());
            }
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
        // Only null-checks the message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void refreshStatus() {
        // Posted before finish so that screens listening for AddAssistantSuccEvent can refresh
        // their data.
        EventBus.getDefault().post(new AddAssistantSuccEvent());
        finish();
    }
}
