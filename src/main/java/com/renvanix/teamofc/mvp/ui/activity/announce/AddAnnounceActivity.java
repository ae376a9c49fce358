/*
 * Form for creating an announcement or an information post. readAnnounceType takes the type from
 * the intent, then setupTitleBar and setupInputFields choose their texts by it and wire up the
 * date, time and release-mode controls. The pickers store the chosen date and time as seconds in
 * releaseDate and releaseTime. The title bar's release button runs submitAnnounce, which checks
 * the title, combines the two times and hands everything to the presenter, and onDataReady closes
 * the screen.
 */
package com.renvanix.teamofc.mvp.ui.activity.announce;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.AddAnnounceComponent;
import com.renvanix.teamofc.di.module.AddAnnounceModule;
import com.renvanix.teamofc.mvp.api.param.CreateAnnounceParam;
import com.renvanix.teamofc.mvp.contract.AddAnnounceContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.presenter.AddAnnouncePresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Date;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc  : 新增公告/信息
 * </pre>
 */
@Route(path = "/team/announce/add")
public class AddAnnounceActivity extends BaseSupportActivity<AddAnnouncePresenter> implements AddAnnounceContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;

    @BindView(R2.id.ed_title)
    EditText edTitle;

    @BindView(R2.id.stv_date)
    SuperTextView stvDate;

    @BindView(R2.id.stv_time)
    SuperTextView stvTime;

    @BindView(R2.id.et_content)
    EditText edContent;

    @BindView(R2.id.stv_content_num)
    TextView stvNum;
    @BindView(R2.id.ivCheck)
    ImageView ivCheck;

    /**
     * Both hold seconds (milliseconds divided by 1000) and stay 0 until their picker is used.
     */
    private long releaseDate;
    private long releaseTime;

    /**
     * 1 selects the announcement texts and any other value the information texts; the same value
     * is sent as the type.
     */
    private int announceType;
    /**
     * true sends release mode "1" and false sends "2"; ivCheck toggles it.
     */
    private boolean isNormalRelease = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddAnnounceComponent.builder()
                .appComponent(appComponent)
                .addAnnounceModule(new AddAnnounceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_announce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because the next two setup calls branch on announceType.
        readAnnounceType();
        setupTitleBar();
        setupInputFields();
    }

    private void setupInputFields() {
        if (announceType == 1) {
            edTitle.setHint(R.string.input_announcement_title_s);
            stvDate.setRightString(getString(R.string.selection_announcement_date));
            stvTime.setRightString(getString(R.string.selection_announcement_time));
            edContent.setHint(R.string.input_announcement_content);
        } else {
            edTitle.setHint(R.string.input_information_title_words);
            stvDate.setRightString(getString(R.string.select_information_release_date));
            stvTime.setRightString(getString(R.string.select_information_release_time));
            edContent.setHint(R.string.input_information_content);
        }
        stvDate.setOnClickListener(v -> DateTimePickerUtils.showDateTimePickerEnd(this, "", new DateCallback() {
            @Override
            public void onDate(Date selectDate) {
                stvDate.setRightString(DateTimePickerUtils.formatDate(selectDate));
                releaseDate = TimeUtils.date2Millis(selectDate) / 1000L;
            }
        }));

        // The time picker is given releaseDate, which is still 0 if no date has been picked yet.
        stvTime.setOnClickListener(v -> DateTimePickerUtils.showTimePicker(this, releaseDate, "", new DateCallback() {
            @Override
            public void onDate(Date selectDate) {
                stvTime.setRightString(DateTimePickerUtils.formatClock(selectDate));
                releaseTime = TimeUtils.date2Millis(selectDate) / 1000L;
            }
        }));
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the check icon to match.
                if (isNormalRelease) {
                    ivCheck.setImageResource(R.drawable.ioc_choose_normal);
                    isNormalRelease = false;
                } else {
                    ivCheck.setImageResource(R.drawable.ioc_choice);
                    isNormalRelease = true;
                }

            }
        });
    }

    private void setupTitleBar() {
        if (announceType == 1) {
            titleBar.getCenterTextView().setText(R.string.new_announcement);
        } else {
            titleBar.getCenterTextView().setText(R.string.new_information);
        }
        titleBar.getLeftImageButton().setOnClickListener((View v) -> killMyself());
        titleBar.getRightTextView().setText(R.string.release);
        titleBar.getRightTextView().setOnClickListener(v -> submitAnnounce());
    }

    private void submitAnnounce() {
        CreateAnnounceParam createAnnounce = new CreateAnnounceParam();
        createAnnounce.setiType(announceType);

        String title = edTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showMessage(getString(R.string.please_input_the_title));
            return;
        } else if (title.length() > 20 || title.length() < 3) {
            showMessage(getString(R.string.input_title_training_two_size));
            return;
        }
        createAnnounce.setsTitle(title);

        // The content is not checked and may be empty.
        String content = edContent.getText().toString();
        createAnnounce.setsContent(content);
        long dtReleaseTime = releaseTime;
        // A releaseTime below 86409 is added to the date plus 28800 seconds (8 * 60 * 60); e.g.
        // releaseDate 1000000 and releaseTime 3600 give 1032400, and with no time picked the
        // result is releaseDate + 28800. A larger releaseTime is sent unchanged.
        if (releaseTime < 86409) {
            dtReleaseTime = releaseTime + releaseDate + (8 * 60 * 60);
        }
        createAnnounce.setDtReleaseTime(dtReleaseTime);

        //是否是普通发送
        assert mPresenter != null;
        // Title, content, release mode, type and release time reach the presenter.
        if (isNormalRelease) {
            mPresenter.addAnnounce(title, content, "1", announceType, dtReleaseTime);
        } else {
            mPresenter.addAnnounce(title, content, "2", announceType, dtReleaseTime);
        }
    }

    private void readAnnounceType() {
        // Defaults to 1 when the extra is absent.
        announceType = getIntent().getIntExtra("key_announce_type", 1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every validation message from submitAnnounce appears here as a toast.
        ToastHelper.showToast(message);
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called after a successful release. It posts RefreshEvent so subscribed lists reload, and
     * sets RESULT_OK.
     */
    @Override
    public void onDataReady() {
        ToastHelper.showSuccessToast(R.string.successfully_released);
        // finish() only schedules the close, so the event post and setResult below still run.
        killMyself();
        //刷新列表
        EventBus.getDefault().post(new RefreshEvent());
        setResult(RESULT_OK);
    }
}
