/*
 * Shows one calendar matter, chosen by the "CalendarId" intent extra, and lets the user delete it
 * or add it to their schedule. initData reads the id, wires the title bar and the two buttons,
 * then asks the presenter for the detail. The presenter answers through showMonthMatterDetail,
 * which fills the text views and decides which action button to reveal. The same calendarId is
 * later passed to addMonthMatter and, after a confirmation dialog, to deleteMonthMatter. When the
 * presenter calls onActionDone, the add button is hidden again.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerMonthMatterDetatilComponent;
import com.renvanix.teamofc.mvp.contract.MonthMatterDetailContract;
import com.renvanix.teamofc.mvp.bean.canlendar.MonthMatterDetailBean;
import com.renvanix.teamofc.mvp.presenter.MonthMatterDetatilPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/team/matter/detatil")
public class MonthMatterDetatilActivity extends BaseSupportActivity<MonthMatterDetatilPresenter> implements MonthMatterDetailContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R2.id.tv_dt_date)
    TextView tvDtDate;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.rtv_delete)
    RoundTextView rtvDelete;
    @BindView(R2.id.rtv_add_schedule)
    RoundTextView rtvAddSchedule;

    /**
     * Read once in initData and then reused unchanged for the detail request, the add action and
     * the delete action. It is null if the intent carried no such extra.
     */
    private String calendarId;
    /**
     * Holds the latest confirmation dialog so its button callbacks and onPause can dismiss it.
     * Every delete tap builds a new dialog and replaces this reference.
     */
    DeleteConfirmDialog deleteDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonthMatterDetatilComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_month_matter_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        calendarId = getIntent().getStringExtra("CalendarId");
        titleBar.getCenterTextView().setText(getString(R.string.details));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthMatterDetatilActivity.this.finish();
            }
        });
        assert mPresenter != null;
        mPresenter.getMonthMatterDetail(calendarId);
        rtvDelete.setOnClickListener(view -> showDeleteConfirm());
        rtvAddSchedule.setOnClickListener(view -> mPresenter.addMonthMatter(calendarId));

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
        this.finish();
    }

    @Override
    public void showMonthMatterDetail(MonthMatterDetailBean monthMatterDetailBean) {
        tvTitle.setText(monthMatterDetailBean.getsTitle());
        // Team name and real name share one line, separated by two spaces.
        tvTeamName.setText(monthMatterDetailBean.getsTeamName() + "  " + monthMatterDetailBean.getsRealName());
        tvContent.setText(monthMatterDetailBean.getsContent());

        // the time of day is shifted back by eight hours before formatting
        StringBuilder sb = new StringBuilder().append(monthMatterDetailBean.getiCateId() == 105 ?
                getString(R.string.matter) : monthMatterDetailBean.getsCateName())
                .append(Utils.getApp().getString(R.string.time))
                .append(TimeUtils.millis2String(monthMatterDetailBean.getDtTime() == -1L ?
                                monthMatterDetailBean.getDtDate() * 1000L
                                : (monthMatterDetailBean.getDtDate() + monthMatterDetailBean.getDtTime()) * 1000L
                        , DateTimePickerUtils.getMonthDayCnFormat())).append("  ").append
                        (monthMatterDetailBean.getDtTime() == -1L ? ""
                                : TimeUtils.millis2String((monthMatterDetailBean.getDtTime() - 8 * 60 * 60) * 1000L, DateTimePickerUtils.getClockFormat()));
        // The date part formats dtDate plus dtTime, both treated as seconds. If dtTime is -1 there
        // is no time, so dtDate is formatted alone and the clock part is empty. Category id 105
        // shows the R.string.matter label instead of getsCateName. Example: a dtTime of 34200
        // becomes 34200 - 28800 = 5400 s, which formats as 01:30 in UTC but as 09:30 on a device
        // set to UTC+8.
        tvDtDate.setText(sb.toString());
        // When getiCreator() is 1, only the delete button is shown. Anyone else gets the add
        // button unless getiSyncSchedule() is already 1, so this method makes at most one of the
        // two visible.
        if (monthMatterDetailBean.getiCreator() == 1) {
            rtvDelete.setVisibility(View.VISIBLE);
        } else {
            if(monthMatterDetailBean.getiSyncSchedule() != 1) {
                rtvAddSchedule.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActionDone() {
        // Called by the presenter; hiding the add button means it cannot be tapped again on this
        // screen.
        rtvAddSchedule.setVisibility(View.GONE);
    }

    private void showDeleteConfirm() {
        // The right button sends the delete request and then dismisses the dialog; the left button
        // only dismisses it.
        deleteDialog = new DeleteConfirmDialog(this, getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                mPresenter.deleteMonthMatter(calendarId);
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        // Touches outside the dialog do not close it.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dismissed on pause and not shown again on resume, so the user has to tap
        // delete again.
        if (deleteDialog!=null && deleteDialog.isShowing()){
            deleteDialog.dismiss();
        }
    }
}
