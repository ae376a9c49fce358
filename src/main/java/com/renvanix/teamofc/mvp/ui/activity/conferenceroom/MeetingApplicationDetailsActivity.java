/*
 * Shows one conference-room application. It reads an application id and a manager flag from the
 * launching intent, asks the presenter for the details, and fills the views when showApplyDetails
 * receives them. A manager can approve or reject a pending application with a remark of at most
 * 4000 characters, and a non-manager instead sees an urge button whose state comes from the
 * details. showTip and onCancelled each reload the details afterwards, and showTip also posts a
 * RefreshApplyBean event. The loading dialog is opened in initData and closed only through
 * hideLoading.
 */
package com.renvanix.teamofc.mvp.ui.activity.conferenceroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerMeetingApplicationDetailsComponent;
import com.renvanix.teamofc.di.module.MeetingApplicationDetailsModule;
import com.renvanix.teamofc.mvp.bean.conferenceroom.ApplyListDetailsBean;
import com.renvanix.teamofc.mvp.contract.ApplyListDetailsContract;
import com.renvanix.teamofc.mvp.event.RefreshApplyBean;
import com.renvanix.teamofc.mvp.presenter.MeetingApplicationDetailsPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under this path; callers navigating by it must supply the "id" string
 * extra and may supply the "mange" boolean extra read in initData.
 */
@Route(path = "/team/conference/room/list/details")
public class MeetingApplicationDetailsActivity extends BaseSupportActivity<MeetingApplicationDetailsPresenter> implements ApplyListDetailsContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.et_content)
    EditText ed_content;
    @BindView(R2.id.stv_content_num)
    SuperTextView stv_content_num;
    @BindView(R2.id.rtv_ok)
    RoundTextView rtv_ok;
    @BindView(R2.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R2.id.iv_header)
    ImageView iv_header;
    @BindView(R2.id.tv_title_tips)
    TextView tv_title_tips;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tv_team)
    TextView tv_team;
    @BindView(R2.id.tv_local)
    TextView tv_local;
    @BindView(R2.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R2.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R2.id.tv_channel)
    TextView tv_channel;
    @BindView(R2.id.tv_tips)
    TextView tv_tips;
    @BindView(R2.id.tv_approval_status)
    TextView tv_approval_status;
    @BindView(R2.id.ll_remarks_container)
    LinearLayout ll_remarks_container;
    @BindView(R2.id.ll_remarks)
    LinearLayout ll_remarks;
    @BindView(R2.id.ll_mange_handle_apply)
    LinearLayout ll_mange_handle_apply;
    @BindView(R2.id.ll_no_mange_urge)
    RoundTextView ll_no_mange_urge;
    @BindView(R2.id.tv_remarks)
    TextView tv_remarks;

    //申请id
    private String applyId;
    //是否是管理者
    private boolean isManage;
    /**
     * Set only by showApplyDetails when it receives a non-null bean. The approve, reject and urge
     * handlers take the application id from this object rather than from applyId, so they rely on
     * the details having arrived first.
     */
    private ApplyListDetailsBean applyDetails;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with a module that holds this activity as the contract view,
        // then injects this activity's dependencies.
        DaggerMeetingApplicationDetailsComponent
                .builder()
                .appComponent(appComponent)
                .meetingApplicationDetailsModule(new MeetingApplicationDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meeting_application_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyId = getIntent().getStringExtra("id");
        // A missing "mange" extra defaults to true, so the screen opens in manager mode unless the
        // caller passes false.
        isManage = getIntent().getBooleanExtra("mange", true);
        // The dialog opens before the request is sent; showLoading is empty, so hideLoading is the
        // only place that closes it.
        LoadingDialogHelper2.showLoading(this);
        initTitleBar();
        loadDetails();
        setupListeners();
    }

    private void loadDetails() {
        assert mPresenter != null;
        mPresenter.loadApplicationDetails(applyId);
    }

    private void initTitleBar() {
        // Managers see an approval title, and everyone else sees the application title.
        if (isManage) {
            titleBar.getCenterTextView().setText(getResources().getString(R.string.to_examine));
        } else {
            titleBar.getCenterTextView().setText(getResources().getString(R.string.text_conference_room_apply));
        }
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupListeners() {
        rtv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ed_content.getText().toString();
                // Remarks longer than 4000 characters are refused: 4000 characters pass, while
                // 4001 shows title_limit and sends nothing. An empty remark is allowed.
                if (content.length() > 4000) {
                    showMessage(getResources().getString(R.string.title_limit));
                } else {
                    assert mPresenter != null;
                    String applyId = String.valueOf(applyDetails.getIApplyId());
                    // Status 1 is the value showApplyDetails displays as agreed, so this button
                    // approves.
                    mPresenter.submitApplication(applyId, 1, content);
                }
            }
        });
        rtv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = ed_content.getText().toString();
                if (content.length() > 4000) {
                    showMessage(getResources().getString(R.string.title_limit));
                } else {
                    assert mPresenter != null;
                    String applyId = String.valueOf(applyDetails.getIApplyId());
                    // Status 3 matches the rejected case in showApplyDetails, so this button
                    // rejects under the same remark rule.
                    mPresenter.submitApplication(applyId, 3, content);
                }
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showApplyDetails(ApplyListDetailsBean applyDetails) {
        // A null bean is ignored, leaving the views and applyDetails as they were.
        if (applyDetails != null) {
            this.applyDetails = applyDetails;
            ImageLoader2.with(this)
                    .placeholder(com.renvanix.common.R.drawable.ioc_login_head_xwd)
                    .circle()
                    .load(applyDetails.getSAvatar())
                    .into(iv_header);
            // Unix seconds are formatted with two spaces between date and time, and the end time
            // below is joined in the same layout.
            tv_start_time.setText(DateUtils.formatUnixSeconds(applyDetails.getDtStartTime(), "yyyy-MM-dd  HH:mm"));

            String temp;
            String endDate;

            // An end exactly at midnight is shown as 24:00 of the previous day. Subtracting 1 s
            // moves the instant to 23:59:59, so the date part drops by one. For example, an
            // end at 00:00 on day 5 shows as day 4 24:00.
            temp=DateUtils.formatUnixSeconds(applyDetails.getDtEndTime(),"HH:mm");
            if(temp.equals("00:00")){
                endDate= DateUtils.formatUnixSeconds(applyDetails.getDtEndTime()-1,"yyyy-MM-dd");
                temp="24:00";
            }else{
                endDate= DateUtils.formatUnixSeconds(applyDetails.getDtEndTime(),"yyyy-MM-dd");
            }
            tv_end_time.setText(endDate + "  " + temp);
            tv_tips.setText(applyDetails.getsRemark());
            tv_title_tips.setText(applyDetails.getSName() + getResources().getString(R.string.de_apply));
            tv_team.setText(applyDetails.getSTeamName());
            // A non-empty time remark takes the place of the commit date, which otherwise shows
            // only month and day, for example 03-07.
            if (applyDetails.getTimeRemark() != null && !applyDetails.getTimeRemark().equals("")) {
                tv_time.setText(applyDetails.getTimeRemark());
            } else {
                String commitDate = DateUtils.formatUnixSeconds(applyDetails.getDtCommitTime(), "MM-dd");
                tv_time.setText(commitDate);
            }
            tv_local.setText(applyDetails.getRoomName());
            tv_channel.setText(applyDetails.getUseful());
            // Only statuses 1 to 4 are handled, and any other value leaves the status label and
            // panels as the layout or an earlier load set them. Panels are only ever made visible
            // here; the one exception is ll_remarks_container, which cases 1, 3 and 4 hide.
            switch (applyDetails.getIApplyStatus()) {
                case 1:
                    tv_approval_status.setVisibility(View.VISIBLE);
                    tv_approval_status.setText("已同意");
                    tv_approval_status.setTextColor(getResources().getColor(R.color.c_ff943es));
                    ll_remarks_container.setVisibility(View.GONE);
                    // The approval-remark row appears only for a non-empty remark, and an empty
                    // one leaves the row in its earlier state. Cases 3 and 4 follow the same rule.
                    if (applyDetails.getApprovalRemark() != null && !applyDetails.getApprovalRemark().equals("")) {
                        ll_remarks.setVisibility(View.VISIBLE);
                        tv_remarks.setText(applyDetails.getApprovalRemark());
                    }
                    break;
                case 2:
                    tv_approval_status.setVisibility(View.VISIBLE);
                    tv_approval_status.setText(getResources().getString(R.string.pending_approval));
                    tv_approval_status.setTextColor(getResources().getColor(R.color.c_3296FA));
                    // Managers get the remark input and the approve and reject buttons, while
                    // others get the urge button instead.
                    if (isManage) {
                        ll_remarks_container.setVisibility(View.VISIBLE);
                        ll_mange_handle_apply.setVisibility(View.VISIBLE);
                    } else {
                        ll_no_mange_urge.setVisibility(View.VISIBLE);
                        // Urging is enabled only when getUregStatus() is 1 and getIsUreg() is not
                        // 1. If the application was already urged, the button shows urge_ed; any
                        // other urge status shows the plain urge text. In both of those cases the
                        // button is greyed and disabled.
                        if (applyDetails.getUregStatus() == 1) {
                            if (applyDetails.getIsUreg() != 1) {
                                ll_no_mange_urge.setEnabled(true);
                                ll_no_mange_urge.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_3296FA));
                                ll_no_mange_urge.setText(getResources().getString(R.string.urge));
                                // Sends the application id to the presenter's cancelApplication;
                                // onCancelled below reloads the details when it is invoked.
                                ll_no_mange_urge.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        assert mPresenter != null;
                                        mPresenter.cancelApplication(String.valueOf(applyDetails.getIApplyId()));
                                    }
                                });
                            } else {
                                ll_no_mange_urge.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                                ll_no_mange_urge.setText(getResources().getString(R.string.urge_ed));
                                ll_no_mange_urge.setEnabled(false);
                            }
                        } else {
                            ll_no_mange_urge.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_CBCCCD));
                            ll_no_mange_urge.setText(getResources().getString(R.string.urge));
                            ll_no_mange_urge.setEnabled(false);
                        }
                    }
                    break;
                case 3:
                    tv_approval_status.setVisibility(View.VISIBLE);
                    tv_approval_status.setText(getResources().getString(R.string.rejected));
                    tv_approval_status.setTextColor(getResources().getColor(R.color.c_ff3b30));
                    ll_remarks_container.setVisibility(View.GONE);
                    if (applyDetails.getApprovalRemark() != null && !applyDetails.getApprovalRemark().equals("")) {
                        ll_remarks.setVisibility(View.VISIBLE);
                        tv_remarks.setText(applyDetails.getApprovalRemark());
                    }
                    break;
                case 4:
                    tv_approval_status.setVisibility(View.VISIBLE);
                    tv_approval_status.setText(getResources().getString(R.string.failed));
                    tv_approval_status.setTextColor(getResources().getColor(R.color.c_999999));
                    ll_remarks_container.setVisibility(View.GONE);
                    if (applyDetails.getApprovalRemark() != null && !applyDetails.getApprovalRemark().equals("")) {
                        ll_remarks.setVisibility(View.VISIBLE);
                        tv_remarks.setText(applyDetails.getApprovalRemark());
                    }
                    break;
            }
        }
    }

    @Override
    public void showTip(String message) {
        // The message argument is not shown; the fixed approval_complete text is used instead.
        ToastHelper.showToast(this, getResources().getString(R.string.approval_complete));
        // No status case in showApplyDetails hides the approve and reject panel, so it is hidden
        // here before the reload; without this step it would stay visible after a decision.
        ll_mange_handle_apply.setVisibility(View.GONE);
        // Posts a RefreshApplyBean on the default EventBus so subscribers elsewhere can refresh
        // their data.
        EventBus.getDefault().post(new RefreshApplyBean());
        loadDetails();
    }

    @Override
    public void onCancelled() {
        ToastHelper.showSuccessToast(R.string.prompt_success);
        // Reloads so the urge button reflects the new urge state.
        loadDetails();
    }


}
