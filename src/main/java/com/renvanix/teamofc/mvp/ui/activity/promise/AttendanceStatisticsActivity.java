/*
 * Shows read and absence statistics for a single promise. initData sets up the title bar and asks
 * the presenter to load data for the promise id passed in the "key_promise_id" intent extra.
 * showAttendance then fills the headline, the absence breakdown and a two-part circular progress
 * from the returned AttendanceBean. The headline text depends on whether nobody, everybody or only
 * some members have read the promise.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.widget.circleprogresslibrary.CircleProgress;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerAttendanceStatisticsComponent;
import com.renvanix.teamofc.di.module.AttendanceStatisticsModule;
import com.renvanix.teamofc.mvp.bean.promise.AttendanceBean;
import com.renvanix.teamofc.mvp.contract.AttendanceContract;
import com.renvanix.teamofc.mvp.presenter.AttendanceStatisticsPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/team/promise/attendance")
public class AttendanceStatisticsActivity extends BaseSupportActivity<AttendanceStatisticsPresenter> implements AttendanceContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.myCircleProgress)
    CircleProgress myCircleProgress;
    @BindView(R2.id.tv_promise_call)
    TextView tvPromiseCall;
    @BindView(R2.id.tv_promise_tip)
    TextView tvPromiseTip;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_watch_info)
    TextView tvWatchInfo;
    @BindView(R2.id.tv_one)
    TextView tvOne;


    @BindView(R2.id.tv_two)
    TextView tvTwo;
    @BindView(R2.id.tv_three)
    TextView tvThree;
    @BindView(R2.id.tv_four)
    TextView tvFour;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.iv_over)
    ImageView ivOver;




    /**
     * The last bean passed to showAttendance.
     */
    AttendanceBean attendanceBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects this activity,
        // which supplies mPresenter before initData uses it.
        DaggerAttendanceStatisticsComponent.builder()
                .initialize(appComponent)
                .attendanceStatisticsModule(new AttendanceStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText(getResources().getString(R.string.attendance_statistics));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // The id may be null if the caller omitted the extra, and it is passed to the presenter
        // unchanged.
        String stringExtra = getIntent().getStringExtra("key_promise_id");
        assert mPresenter != null;
        mPresenter.loadAttendanceStatistics(stringExtra);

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
    public void showAttendance(AttendanceBean attendanceBean) {
        this.attendanceBean = attendanceBean;
        tvTitle.setText(attendanceBean.getsTitle());
        // With zero readers, both the tip and the breakdown panel are hidden, and only the "no one
        // has checked yet" headline is shown.
        if (attendanceBean.getiReadCnt() == 0) {
            tvPromiseCall.setText(getResources().getString(R.string.no_one_checks_your_bida_yet));
            tvPromiseTip.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
        }else {
            // Zero unread members means everyone has read it, so the finished icon is shown.
            // Otherwise the headline starts with the read count.
            if (attendanceBean.getiUnReadCnt() == 0) {
                ivOver.setVisibility(View.VISIBLE);
                tvPromiseCall.setText(getResources().getString(R.string.all_read));
            } else {
                tvPromiseCall.setText(attendanceBean.getiReadCnt() + getResources().getString(R.string.check_out_your_bida));
            }
            // The breakdown panel is only made visible when at least one absence exists. Its four
            // rows show the counts returned by getOne, getThree, getTwo and getFour, in that
            // display order.
            if (attendanceBean.getAllAttendanceCnt() == 0) {
                tvPromiseTip.setText(getResources().getString(R.string.no_one_applied_for_absence));
            } else {
                tvPromiseTip.setText("其中" + attendanceBean.getAllAttendanceCnt() + getResources().getString(R.string.confirm_absence));
                llContent.setVisibility(View.VISIBLE);
                tvOne.setText("事假:" + attendanceBean.getAttendance().getOne() + "人");
                tvTwo.setText(getResources().getString(R.string.sign_the_bill) + attendanceBean.getAttendance().getThree() + "人");
                tvThree.setText("病假:" + attendanceBean.getAttendance().getTwo() + "人");
                tvFour.setText("其他:" + attendanceBean.getAttendance().getFour() + "人");
            }
        }

        // When everyone has read, the circle uses its default style instead of computed
        // percentages.
        if (attendanceBean.getiUnReadCnt() == 0) {
            tvWatchInfo.setText("全部(" + attendanceBean.getiReadCnt() + getResources().getString(R.string.already_read));
            myCircleProgress.setDefaultStyle_();
        } else {
            tvWatchInfo.setText(attendanceBean.getiReadCnt() + getResources().getString(R.string.read_ed) + "/" + attendanceBean.getiUnReadCnt() + getResources().getString(R.string.un_read));
            // The primary segment is readers without an absence and the secondary segment is
            // absences, each as a whole percent of all members, truncated toward zero. For
            // example, 8 read, 2 absent and 20 total give 30 and 10.
            myCircleProgress.setProgressAndSecondary((int) ((double)(attendanceBean.getiReadCnt()-attendanceBean.getAllAttendanceCnt()) / (double)attendanceBean.getiTotalUserCnt() * 100),(int) ((double)attendanceBean.getAllAttendanceCnt() / (double)attendanceBean.getiTotalUserCnt() * 100));
        }

    }
}
