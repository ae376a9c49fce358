/*
 * Screen for writing a new daily, weekly or monthly report, or editing an existing one. initData
 * reads the report type (1, 2 or 3) and an optional existing report from the intent. Together
 * these choose the labels, the date text and whether the yesterday/today chooser is shown. submit
 * sends a modify request when editing; when adding, it makes one of three presenter calls chosen
 * by type. After a submit, the presenter calls back onReportSubmitted.
 */
package com.renvanix.teamofc.mvp.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.WeekRangeUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAddReportComponent;
import com.renvanix.teamofc.di.module.AddReportModule;
import com.renvanix.teamofc.mvp.api.param.AddReportParam;
import com.renvanix.teamofc.mvp.api.param.ModifyUserReportParam;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.contract.ReportContract;
import com.renvanix.teamofc.mvp.event.ReportEvent;
import com.renvanix.teamofc.mvp.presenter.AddReportPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

@Route(path = "/team/report/add")
public class AddReportActivity extends BaseSupportActivity<AddReportPresenter> implements ReportContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.rb_one)
    RadioButton rbOne;
    @BindView(R2.id.rb_two)
    RadioButton rbTwo;
    @BindView(R2.id.rg_choose_time)
    RadioGroup rgChooseTime;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_one_small_title)
    TextView tvOneSmallTitle;
    @BindView(R2.id.ed_today)
    EditText edToday;
    @BindView(R2.id.ed_yesterday)
    EditText edYesterday;
    @BindView(R2.id.ll_yesterday)
    LinearLayout llYesterday;
    @BindView(R2.id.tv_two_small)
    TextView tvTwoSmall;
    @BindView(R2.id.stv_one_num)
    TextView stvOneNum;
    @BindView(R2.id.stv_two_num)
    TextView stvTwoNum;

    /**
     * Read from the "type" intent extra, which defaults to 0. Zero matches no switch case, so
     * initData keeps the layout's labels and submit in add mode sends nothing.
     */
    int reportType; //1日报，2周报，3月报
    /**
     * Non-null means edit mode; it comes from the "ReportListBean" extra.
     */
    ReportListV5Bean editingReport;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddReportComponent.builder()
                .initialize(appComponent)
                .addReportModule(new AddReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_add_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Toggles the soft keyboard as the screen opens.
        KeyboardUtils.toggleSoftInput();
        reportType = getIntent().getIntExtra("type",0);
        editingReport = (ReportListV5Bean) getIntent().getSerializableExtra("ReportListBean");
        titlebar.getRightTextView().setText(R.string.submission);
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Prefix for the centre title, which reads as add or edit followed by the report kind.
        String title = editingReport==null?getString(R.string.add_increase):getString(R.string.edit);

        switch (reportType) {
            case 1:
                tvType.setText(R.string.report_daily);
                tvOneSmallTitle.setText(R.string.summary_of_today_work);
                tvTwoSmall.setText(R.string.tomorrow_work_plan);
                rgChooseTime.setVisibility(View.VISIBLE);
                titlebar.getCenterTextView().setText(title + getString(R.string.daily_report));
                // Only daily reports use this chooser. Checking rbTwo shows today's date, and
                // unchecking it shows now minus 86,400,000 ms (24×60×60×1000), which is one day
                // earlier.
                rbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            tvTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimePickerUtils.getMonthDayFormat()));
                        }else{
                            tvTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills()-86400000L, DateTimePickerUtils.getMonthDayFormat()));
                        }
                    }
                });
                if(editingReport == null){
                    tvTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimePickerUtils.getMonthDayFormat()));
                } else {
                    // The stored order time is in Unix seconds and is shown with a year, month and
                    // day pattern.
                    tvTime.setText(DateUtils.formatUnixSeconds(editingReport.getDtOrderTime(),"yyyy年MM月dd日"));
                }
                break;
            case 2:
                tvType.setText(R.string.report_week);
                tvOneSmallTitle.setText(R.string.work_summary_this_week);
                tvTwoSmall.setText(R.string.next_week_work_plan);
                titlebar.getCenterTextView().setText(title + getString(R.string.report_week));
                if(editingReport == null){
                    // Current milliseconds divided by 1000 become seconds before the week range
                    // label is built.
                    tvTime.setText(WeekRangeUtils.getWeekRangeLabel(TimeUtils.getNowMills()/1000L));
                } else {
                    // Shows the full start date of the stored week, a dash, and only the day of
                    // the end date.
                    tvTime.setText(DateUtils.formatUnixSeconds(editingReport.getDtWeekStart(),"yyyy年MM月dd日") + "-" +
                            DateUtils.formatUnixSeconds(editingReport.getDtWeekEnd(),"dd日"));
                }

                break;
            case 3:
                tvType.setText(R.string.report_month);
                tvOneSmallTitle.setText(R.string.work_summary_this_month);
                tvTwoSmall.setText(R.string.next_month_work_plan);
                titlebar.getCenterTextView().setText(title + getString(R.string.report_month));
                if(editingReport == null) {
                    tvTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimePickerUtils.getYearMonthCnFormat()));
                } else {
                    tvTime.setText(DateUtils.formatUnixSeconds(editingReport.getDtOrderTime(),"yyyy年MM月"));
                }

                break;
        }

        // Edit mode fills both text boxes and hides the day chooser, so the date cannot change.
        // The counters show the stored lengths against 200; for example, a 35-character report
        // shows "35/200".
        if(editingReport!=null){
            edToday.setText(editingReport.getSReport());
            edYesterday.setText(editingReport.getSPlan());
            rgChooseTime.setVisibility(View.GONE);
            stvOneNum.setText(String.format("%s/200", editingReport.getSReport().length()));
            stvTwoNum.setText(String.format("%s/200", editingReport.getSPlan().length()));
        }
    }

    private void submit() {
        assert mPresenter != null;

        if(editingReport!=null){
            // The modify request carries only the report id and the two texts; type and date stay
            // as stored.
            ModifyUserReportParam param = new ModifyUserReportParam();
            param.setiReportId(editingReport.getIReportId());
            param.setsPlan(edYesterday.getText().toString());
            param.setsReport(edToday.getText().toString());

            // The in-memory report is updated too, so onReportSubmitted works with the edited
            // values.
            editingReport.setSReport(edToday.getText().toString());
            editingReport.setSPlan(edYesterday.getText().toString());

            mPresenter.modifyReport(param);
        }else{
            switch (reportType) {
                case 1:
                    final AddReportParam param = new AddReportParam();
                    param.setsReport(edToday.getText().toString());
                    param.setsPlan(edYesterday.getText().toString());
                    // With rbOne checked the day sent is "yesterday"; otherwise it is "today".
                    param.setsType(rbOne.isChecked() ? "yesterday" : "today");
                    // The team id comes from the currently logged-in user.
                    param.setiTeamId(UserManager.getInstance().getUserInfo().getIteamId());
                    mPresenter.addReport(param);
                    break;
                case 2:
                    mPresenter.addReportText(edToday.getText().toString(), edYesterday.getText().toString());
                    break;
                case 3:
                    mPresenter.updateReport(edToday.getText().toString(), edYesterday.getText().toString());
                    break;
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Returns result code 666 with an empty intent before closing.
        setResult(666, new Intent());
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onReportSubmitted() {
        // Broadcasts the report type so that listeners can reload. It then opens the detail route
        // with the report id and the "identity" value passed on from the launching intent, and
        // closes this screen.
        EventBus.getDefault().post(new ReportEvent(reportType));
        ARouter.getInstance().build("/team/report/detatil")
                .withString("reportId",editingReport.getIReportId())
                .withString("identity",getIntent().getStringExtra("identity"))
                .navigation();
        finish();

    }
}
