/*
 * Builds and sends a new promise (公约) from a form made of a title, content, reminder toggles, a
 * reminder date and time, and a delivery range of teams and members. initData reads the caller's
 * member extras and then wires the title bar, the two tag grids and the click handlers. The date
 * and time pickers write epoch seconds into two fields, and the range picker returns selections
 * through onActivityResult into four parallel lists shared with the grid adapters. submitPromise
 * validates the form, folds those fields into a CreatePromiseParam and hands it to the presenter.
 * onPromiseCreated closes the screen and broadcasts a refresh event.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAddPromiseComponent;
import com.renvanix.teamofc.di.module.PromiseModule;
import com.renvanix.teamofc.mvp.api.param.CreatePromiseParam;
import com.renvanix.teamofc.mvp.contract.CreatePromiseContract;
import com.renvanix.teamofc.mvp.event.RefreshMustEvent;
import com.renvanix.teamofc.mvp.presenter.AddPromisePresenter;
import com.renvanix.teamofc.mvp.ui.adapter.AddPromiseAdapter;
import com.renvanix.teamofc.mvp.util.UserHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @描述 添加公约
 */
@Route(path = "/team/promise/add")
public class AddPromiseActivity extends BaseSupportActivity<AddPromisePresenter> implements CreatePromiseContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_notify)
    SuperTextView stvNotify;
    @BindView(R2.id.stv_date)
    SuperTextView stvDate;

    @BindView(R2.id.stv_time)
    SuperTextView stvTime;
    @BindView(R2.id.stv_range)
    SuperTextView stvRange;
    @BindView(R2.id.rec_team)
    RecyclerView recTeam;
    @BindView(R2.id.rec_user)
    RecyclerView recUser;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.ed_title)
    EditText edTitle;
    @BindView(R2.id.stv_content_num)
    TextView stv_content_num;
    @BindView(R2.id.stv_collect_absence)
    SuperTextView stvCollectAbsence;

    private TextView rightTitleText;

    /**
     * Rebuilt from scratch on every submit, so values from an earlier failed attempt never carry
     * over.
     */
    private CreatePromiseParam promiseParam;
    /**
     * Epoch seconds of the picked reminder date. It stays 0 until the date picker returns.
     */
    private long scheduleDateSeconds;
    /**
     * Seconds taken from the time picker, which is opened with 0L. It stays 0 until a time is
     * picked.
     */
    private long scheduleTimeSeconds;

    /**
     * Names and ids are kept in parallel lists. The name lists are the same objects handed to the
     * grid adapters, so they must be mutated in place and never reassigned.
     */
    private ArrayList<String> selectedTeamNames = new ArrayList<>();
    private ArrayList<String> selectedTeamIds = new ArrayList<>();
    private ArrayList<String> selectedUserNames = new ArrayList<>();
    AddPromiseAdapter recUserAdapter;

    AddPromiseAdapter recTeamAdapter;
    private ArrayList<String> selectedUserIds = new ArrayList<>();
    private String userName;
    private String userId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a PromiseModule bound to this
        // view, then injects this activity so mPresenter is available to submitPromise.
        DaggerAddPromiseComponent
                .builder()
                .initialize(appComponent)
                .promiseModule(new PromiseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_promise;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These extras must be read before initTitleBar, because initUserList uses them to
        // preselect one member.
        userName = getIntent().getStringExtra("name");
        userId = getIntent().getStringExtra("userid");
        initTitleBar();
        initClickListeners();
    }
    private void initClickListeners() {
        stvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickerUtils.showDateTimePickerEnd(AddPromiseActivity.this, getResources().getString(R.string.reminder_date), new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvDate.setRightString(DateTimePickerUtils.formatDate(date));
                        // Milliseconds are divided by 1000 so the value is in the same unit as
                        // scheduleTimeSeconds when the two are added in submitPromise.
                        scheduleDateSeconds=TimeUtils.date2Millis(date)/1000;
                    }
                });
            }
        });

        stvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTimePickerUtils.showTimePicker(AddPromiseActivity.this, 0L, getResources().getString(R.string.reminder_time), new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvTime.setRightString(DateTimePickerUtils.formatClock(date));
                        scheduleTimeSeconds=TimeUtils.date2Millis(date)/1000;
                    }
                });
            }
        });
        // Hides the keyboard, then opens the structure screen in mode 3 with the current
        // selections. Request code 1001 is the only code onActivityResult handles.
        stvRange.setOnClickListener(v -> {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
            ARouter.getInstance()
                    .build("/team/management/structure")
                    .withString("teamid", UserHelper.getCurrentUser().getIteamId())
                    .withInt("key_structure_mode", 3)
                    .withStringArrayList("key_selected_ids", selectedTeamIds)
                    .withStringArrayList("key_selected_team_names", selectedTeamNames)
                    .withStringArrayList("key_selected_names", selectedUserIds)
                    .withStringArrayList("key_selected_user_names", selectedUserNames)
                    .navigation(AddPromiseActivity.this, 1001);
        });
    }
    private void initTitleBar() {
        titlebar.getCenterTextView().setText(getResources().getString(R.string.publishing_up_to));
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        rightTitleText = titlebar.getRightTextView();
        rightTitleText.setText(getResources().getString(R.string.send_out));

        rightTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPromise();
            }
        });
        // Both grids are created here, after the title bar is set up, so both adapters exist
        // before any picker result arrives in onActivityResult.
        initUserList();//队员列表初始化
        initTeamList();//队伍列表初始化
    }

    /**
     * 队员列表
     */
    private void initUserList() {
        // When the caller supplied a member name, that member starts as the only selected user and
        // the user grid is shown. Otherwise the grid stays hidden until the range picker returns
        // members.
        if (!TextUtils.isEmpty(userName)) {
            selectedUserNames.add(userName);
            selectedUserIds.add(userId);
            recUser.setVisibility(View.VISIBLE);
        } else {
            recUser.setVisibility(View.GONE);
        }
        // Three columns, vertical, so tags wrap into rows of three.
        GridLayoutManager fourGridLayoutManager = new GridLayoutManager(this, 3);
        fourGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recUser.setLayoutManager(fourGridLayoutManager);
        recUserAdapter = new AddPromiseAdapter(R.layout.item_team_white_tag, selectedUserNames);
        recUser.setAdapter(recUserAdapter);
    }
    /**
     * 队伍列表
     */

    private void initTeamList() {
        GridLayoutManager fourGridLayoutManager = new GridLayoutManager(this, 3);
        fourGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recTeam.setLayoutManager(fourGridLayoutManager);
        recTeamAdapter = new AddPromiseAdapter(R.layout.item_team_white_tag, selectedTeamNames);
        recTeam.setAdapter(recTeamAdapter);
    }


    private void submitPromise() {
        promiseParam = new CreatePromiseParam();
        String title = edTitle.getText().toString();
        // The title must be 3 to 20 characters inclusive. An empty or out-of-range title shows a
        // toast and stops the submit before any network call.
        if (TextUtils.isEmpty(title) || title.length() < 3 || title.length() > 20) {
            ToastHelper.showToast(this, getResources().getString(R.string.input_title_training_two_size));
            return;
        }
        promiseParam.setsTitle(title);
        // A checked toggle is sent as 2 and an unchecked one as 1. The same encoding is used for
        // the absence-collection toggle below.
        promiseParam.setiSchedule(stvNotify.getCheckBox().isChecked()?2:1);

        promiseParam.setiAttendance(stvCollectAbsence.getCheckBox().isChecked()?2:1);
        String content = et_content.getText().toString();
        // The content must be non-empty and at most 4000 characters.
        if (TextUtils.isEmpty(content)|| content.length() > 4000) {
            ToastHelper.showToast(this, getResources().getString(R.string.input_text_range));
            return;
        }
        promiseParam.setsContent(content);

        // A time-of-day value alone is combined with the chosen date (offset by UTC+8)
        long dtScheduleTime = scheduleTimeSeconds;
        // Example: date 1000000 and time 3600 give 1000000 + 3600 + 28800 = 1032400. When neither
        // picker was used, both fields are 0, so the result is 28800.
        if (dtScheduleTime<86409){
            dtScheduleTime = scheduleTimeSeconds+scheduleDateSeconds+60*60*8;
        }
        promiseParam.setDtScheduleTime(dtScheduleTime);
        // At least one team or one member is required. This check runs after the schedule time is
        // set on promiseParam, but the param is discarded on failure.
        if (selectedTeamIds.isEmpty()&&selectedUserIds.isEmpty()) {
            ToastHelper.showToast(this,  getResources().getString(R.string.input_selection_delivery_range));
            return;
        }
        StringBuilder teamBuilder = new StringBuilder();
        String teamIds="";
        if (selectedTeamIds != null && !selectedTeamIds.isEmpty()) {
            for (String item:selectedTeamIds){
                // Each team id has every "team" substring removed and is followed by a comma. The
                // trailing comma is cut off below, so ["team12","team7"] becomes "12,7".
                teamBuilder.append(item.replace("team","")).append(",");
            }
            teamIds = teamBuilder.toString();
            promiseParam.setsTeamIdStr(teamIds.substring(0,teamIds.length()-1));
        }

        StringBuilder userBuilder = new StringBuilder();
        String sUserIds="";
        if (selectedUserIds != null && !selectedUserIds.isEmpty()) {
            for (String item:selectedUserIds){
                // User ids are joined unchanged in the same comma-separated form, so ["5","9"]
                // becomes "5,9".
                userBuilder.append(item).append(",");
            }
            sUserIds = userBuilder.toString();
            promiseParam.setsUserIdStr(sUserIds.substring(0,sUserIds.length()-1));
         }
        assert mPresenter != null;
        mPresenter.sendPromise(promiseParam);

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 1001 from the range picker is handled.
        // Cancelled results leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Each list is cleared before it is refilled. If the result lacks a key, that
                // selection ends up empty, and for the name lists the grid's visibility is left
                // unchanged.
                selectedTeamNames.clear();
                List<String> teamNames = data.getStringArrayListExtra("key_selected_team_names");
                if (teamNames != null) {
                    selectedTeamNames.addAll(teamNames);
                    if (teamNames.size() > 0) {
                        recTeam.setVisibility(View.VISIBLE);
                    } else {
                        recTeam.setVisibility(View.GONE);
                    }
                }
                selectedTeamIds.clear();
                List<String> teamIds = data.getStringArrayListExtra("key_selected_team_ids");
                if (teamIds != null) {
                    selectedTeamIds.addAll(teamIds);
                }
                selectedUserNames.clear();
                List<String> userNames = data.getStringArrayListExtra("key_selected_user_names");
                if (userNames != null) {
                    selectedUserNames.addAll(userNames);
                    if (userNames.size() > 0) {
                        recUser.setVisibility(View.VISIBLE);
                    } else {
                        recUser.setVisibility(View.GONE);
                    }
                }
                selectedUserIds.clear();
                List<String> userIds = data.getStringArrayListExtra("key_selected_user_ids");
                if (userIds != null) {
                    selectedUserIds.addAll(userIds);
                }
                // The range row gets a grey fill when anything is selected and a white fill when
                // nothing is.
                if (!selectedTeamNames.isEmpty()||!selectedUserNames.isEmpty()){
                    stvRange.setShapeSolidColor(getResources().getColor(R.color.c_F4F5F6));
                }else {
                    stvRange.setShapeSolidColor(getResources().getColor(R.color.white));
                }


                // The adapters share the name lists, so notifying them is enough to redraw both
                // grids with the new selection.
                recUserAdapter.notifyDataSetChanged();
                recTeamAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPromiseCreated() {
        // Finishes first, then posts RefreshMustEvent so that subscribers reload and show the new
        // promise.
        killMyself();
        EventBus.getDefault().post(new RefreshMustEvent());
    }

    @Override
    public void post(Runnable runnable) {

    }

}
