/*
 * Creates a return-visit plan from a start time and a remark, and passes it to the presenter.
 * initData sets up the title bar, creates visitParam and wires the time row. The picker stores the
 * start time in seconds on visitParam. save() builds the content from the "visit" string plus the
 * launch "name" extra, copies the remark, checks that a time was set and then calls
 * mPresenter.addVisit with the parameter object.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.AddVisitComponentImpl;
import com.renvanix.customermgt.di.AddVisitModule;
import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.renvanix.customermgt.mvp.model.AddVisitParam;
import com.renvanix.customermgt.mvp.presenter.AddVisitPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 添加回访计划
 *
 */
@Route(path = "/customer/add/visit")
public class AddVisitActivity extends BaseSupportActivity<AddVisitPresenter> implements ScheduleContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_vitype_type)
    SuperTextView stvVitypeType;
    @BindView(R2.id.ed_visit_type)
    EditText edVisitType;
    @BindView(R2.id.stv_time)
    SuperTextView stvTime;

    /**
     * Created in initData. The time picker and save() both write into this one instance.
     */
    AddVisitParam visitParam;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the injector with a module that is given this activity, then injects this
        // activity's fields.
        AddVisitComponentImpl
                .builder()
                .appComponent(appComponent)
                .addVisitModule(new AddVisitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_visit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titlebar.getCenterTextView().setText(R.string.add_visit_schedule);
        titlebar.getRightTextView().setText(R.string.preservation);
        // The left button closes the screen; the right text is "save".
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//点击了左侧按钮
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                save();
            }
        });

        // Must exist before the time row or the save button is tapped, because both write into it.
        visitParam = new AddVisitParam();

        stvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(getString(R.string.visit_time));
            }
        });

    }



    protected void showTimePicker(String title) {
        // Unlike the follow-up screen, this uses the plain date-time picker, not the range
        // variant.
        DateTimePickerUtils.showDateTimePicker(this, title, (date ) -> {
            stvTime.setRightString(DateTimePickerUtils.formatDate(date));
            // Seconds since the epoch, e.g. 1700000000123 ms gives 1700000000; 0 means no time
            // picked yet.
            visitParam.setDtStartTime(TimeUtils.date2Millis(date) / 1000);
        });
    }

    private void save() {

        // String concatenation turns a missing "name" extra into the text "null", so the content
        // is never empty once this line runs.
        visitParam.setsContent(getString(R.string.visit) + getIntent().getStringExtra("name"));
        visitParam.setsRemark(edVisitType.getText().toString());

        // A start time of 0 means the picker was never confirmed.
        if (visitParam.getDtStartTime() == 0) {
            ToastHelper.showToast(R.string.please_set_visiting_time);
        }
        else if (TextUtils.isEmpty(visitParam.getsContent())) {
            ToastHelper.showToast(R.string.please_set_visiting_time);
        } else {
            assert mPresenter != null;
            mPresenter.addVisit(visitParam);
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
    public void post(Runnable runnable) {

    }
}
