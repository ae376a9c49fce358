/*
 * Shows one report with its replies and lets the viewer reply, delete replies, and edit or delete
 * the report. initData reads reportId and identity from the intent and asks the presenter for the
 * detail. showReportDetail then stores the report, derives isTeamRole and reportType, fills the
 * title and body, builds the reply list and requests replies. showReplies, resetReport and
 * showReplyCount all work on the shared replyList held by the adapter. Anything that reads report
 * (replying, loading replies, deleting, marking read) needs showReportDetail to have run first, or
 * report is null.
 */
package com.renvanix.teamofc.mvp.ui.activity.report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerReportDetatilsComponent;
import com.renvanix.teamofc.di.module.ReportDetailsModule;
import com.renvanix.teamofc.mvp.contract.ReportReplyContract;
import com.renvanix.teamofc.mvp.api.param.DelReportParam;
import com.renvanix.teamofc.mvp.bean.ReplyListBean;
import com.renvanix.teamofc.mvp.bean.ReportListV5Bean;
import com.renvanix.teamofc.mvp.event.RefreshReplyEvent;
import com.renvanix.teamofc.mvp.presenter.ReportDetatilsPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.ReportDetailsAdapter;
import com.renvanix.teamofc.mvp.ui.dialog.ReplyInputDialog;
import com.renvanix.teamofc.mvp.util.ResourceMapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.netease.nim.demo.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.jess.arms.di.component.AppComponent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/team/report/detatil")
public class ReportDetatilsActivity extends BaseSupportActivity<ReportDetatilsPresenter> implements ReportReplyContract.View {


    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_one_small)
    TextView tvOneSmall;
    @BindView(R2.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R2.id.tv_two_small)
    TextView tvTwoSmall;
    @BindView(R2.id.tv_two_content)
    TextView tvTwoContent;
    @BindView(R2.id.tv_input_time)
    TextView tvInputTime;
    @BindView(R2.id.tv_lind)
    TextView tvLind;
    @BindView(R2.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R2.id.activity_report_rv)
    RecyclerView rv;
    @BindView(R2.id.ll_add_reply)
    LinearLayout ll_add_reply;  //底部添加批复布局
    /**
     * Backing list handed to the adapter in setupRecyclerView; showReplies and showReplyCount
     * change it in place and then notify, so the adapter never needs a new list.
     */
    private List<ReplyListBean> replyList = new ArrayList<>();
    private ReplyInputDialog replyInputDialog;
    /**
     * Menu labels, null until showReportDetail runs: one entry (delete) for the team role, two
     * (revise, delete) otherwise. showOperationMenu reads the chosen index against this layout.
     */
    private String[] menuItems;
    /**
     * True when the report's read role is 1; it picks the title, the menu, whether the reply entry
     * shows, and whether a delete is sent as "team" or "owner".
     */
    private boolean isTeamRole;
    /**
     * Report period code taken from the report. Values 1, 2 and 3 select the day, week-range and
     * month formats; other values leave the title and labels untouched.
     */
    private int reportType;
    ReportListV5Bean report;
    DeleteConfirmDialog deleteDialog;
    /**
     * Blocks a second reply submit until the first is handled: showReplyDialog clears it on
     * submit, and only resetReport sets it back.
     */
    private boolean canReply = true;
    private String reportId;
    private String identity;
    private ReportDetailsAdapter replyAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph for this screen from the app component and a module bound to
        // this view, then injects into the activity.
        DaggerReportDetatilsComponent
                .builder()
                .initialize(appComponent)
                .reportDetailsModule(new ReportDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for the base class to inflate; every @BindView field refers to a view in
        // it.
        return com.renvanix.teamofc.R.layout.activity_report_detatils_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is shown from these extras directly; the content appears only once the detail
        // comes back through showReportDetail.
        reportId = getIntent().getStringExtra("reportId");
        identity = getIntent().getStringExtra("identity");

        titlebar.getRightImageButton().setImageResource(com.renvanix.teamofc.R.drawable.ioc_line_more_b);
        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperationMenu();
            }
        });
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // assert only runs when assertions are enabled, which on a device they normally are not,
        // so a null presenter would fail on the next line instead.
        assert mPresenter != null;
        mPresenter.loadReportDetail(reportId, identity);
    }

    /**
     * The period name comes from the type argument, not from reportType; the only caller, in
     * showReportDetail, passes 1.
     */
    private void showReplyDialog(final int type) {
        replyInputDialog = new ReplyInputDialog(this, new StringCallback() {
            @Override
            public void onString(String string) {
                // The dialog is dismissed only when a submit is accepted; a submit while canReply
                // is false is logged and ignored, and the dialog stays open.
                if (canReply) {
                    Log.d("000000", "可以批复");
                    canReply = false;
                    assert mPresenter != null;
                    mPresenter.submitReply(report.getIReportId(), ResourceMapper.getReportPeriodName(type), string);
                    replyInputDialog.dismiss();
                } else {
                    Log.d("000000", "不可以批复");
                }

            }
        }, "");
        replyInputDialog.show();
    }

    private void loadReplies() {
        assert mPresenter != null;
        // Needs report from showReportDetail; it is called there and again from resetReport after
        // each reply.
        mPresenter.loadReplyList(report.getIReportId(), identity);
    }

    /**
     * Called from showReportDetail, so each time a detail is shown a new adapter is built over the
     * same replyList.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        replyAdapter = new ReportDetailsAdapter(com.renvanix.teamofc.R.layout.item_report_details, replyList);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The swipe row is closed before the delete request; the item itself leaves the
                // list later, in showReplyCount, by the same position.
                SwipeMenuLayout itemRoot = (SwipeMenuLayout) replyAdapter.getViewByPosition(rv, position, com.renvanix.teamofc.R.id.item_root);
                if (view.getId() == com.renvanix.teamofc.R.id.btnDelete) {
                    itemRoot.quickClose();
                    assert mPresenter != null;
                    // Sends the reply's approve id as a string together with its position, and
                    // that position is what showReplyCount later removes.
                    mPresenter.refreshReport(replyAdapter.getData().get(position).getIApproveId()+"",position);

                }
            }
        });
    }

    private void markReportRead() {
        // Only the team role marks the report read; showReportDetail calls this only when
        // getiRead() is 0.
        if (isTeamRole) {
            assert mPresenter != null;
            mPresenter.ignoreReport(report.getIReportId());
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
        // Checks that the message is non-null and displays nothing.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void showOperationMenu() {
        // For the team role the only entry is delete, so any index opens the confirmation.
        // Otherwise index 0 opens the report editor with the report, its type and identity, and
        // index 1 deletes.
        DialogUtils.showOptionDialog(this, menuItems, index -> {
            if (isTeamRole) {
                showDeleteDialog();
            } else {
                if (index == 0) {
                    ARouter.getInstance().build("/team/report/add")
                            .withSerializable("ReportListBean", report)
                            .withInt("type", reportType)
                            .withString("identity", identity)
                            .navigation();
                } else {
                    showDeleteDialog();
                }
            }
        });
    }

    /**
     * The right button deletes and then dismisses, and the left button only dismisses. Touching
     * outside does not cancel, so one of the two buttons must be used.
     */
    private void showDeleteDialog() {
        deleteDialog = new DeleteConfirmDialog(this, getString(com.renvanix.teamofc.R.string.report_dialog_delete_ttitle), getString(com.renvanix.teamofc.R.string.report_dialog_delete_tip), new BottomButtonListener() {
            @Override
            public void rightBotton() {
                deleteReport();
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();

    }

    /**
     * The request carries the report id, the period name of reportType and the role-based delete
     * type; reportType is also passed on to the presenter.
     */
    private void deleteReport() {
        DelReportParam param = new DelReportParam();
        param.setiReportId(report.getIReportId());
        param.setsReportType(ResourceMapper.getReportPeriodName(reportType));
        param.setsDelType(isTeamRole ? "team" : "owner");
        assert mPresenter != null;
        mPresenter.deleteReport(param, reportType);
    }


    /**
     * Left empty, so any action passed here never runs.
     */
    @Override
    public void post(Runnable action) {
    }

    /**
     * A null list changes nothing, and an empty list hides both the reply section and the list.
     * Otherwise the contents are replaced and shown; for example, 3 replies clear replyList, add
     * all 3 and notify.
     */
    @Override
    public void showReplies(List<ReplyListBean> replies) {
        if (replies != null) {
            if (!replies.isEmpty()) {
                ll_reply.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                replyList.clear();
                replyList.addAll(replies);
                replyAdapter.notifyDataSetChanged();
                return;
            }
            rv.setVisibility(View.GONE);
            ll_reply.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetReport() {
        // Re-enables replying after a submit has been handled.
        canReply = true;
        // The event is posted only when the list was hidden, that is when no replies were shown
        // before this reload.
        if (rv.getVisibility() == View.GONE) {
            EventBus.getDefault().post(new RefreshReplyEvent());
        }
        loadReplies();
    }

    /**
     * Removes the reply deleted from the swipe menu by its position, and hides the section when it
     * was the last one. For example, a single reply at position 0 leaves an empty list, so both
     * views go GONE.
     */
    @Override
    public void showReplyCount(int position) {
        replyList.remove(position);
        replyAdapter.notifyDataSetChanged();
        if (replyAdapter.getData().isEmpty()) {
            ll_reply.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }

    }

    @Override
    public void showReportDetail(ReportListV5Bean report) {
        // Every later step reads these fields, so they are set before any view is filled.
        this.report = report;
        isTeamRole = report.getReadRole() == 1;
        this.reportType = report.getiReportType();
        if (isTeamRole) {
            titlebar.getCenterTextView().setText(this.report.getSRealName() + "的报告");
            menuItems = new String[]{getString(com.renvanix.teamofc.R.string.delete)};
        } else {
            // There is no default branch: a type other than 1, 2 or 3 leaves the title text
            // unchanged.
            switch (reportType) {
                case 1:
                    titlebar.getCenterTextView().setText(DateUtils.formatUnixSeconds(report.getDtOrderTime(), "yyyy年MM月dd日"));
                    break;
                case 2:
                    // Times are Unix seconds. The start gets a full date and the end only its day,
                    // joined by "-".
                    titlebar.getCenterTextView().setText(DateUtils.formatUnixSeconds(report.getDtWeekStart(), "yyyy年MM月dd日") + "-" + DateUtils.formatUnixSeconds(report.getDtWeekEnd(), "dd日"));
                    break;
                case 3:
                    titlebar.getCenterTextView().setText(DateUtils.formatUnixSeconds(report.getDtOrderTime(), "yyyy年MM月"));
                    break;
            }
            menuItems = new String[]{getString(com.renvanix.teamofc.R.string.revising_the_report), getString(com.renvanix.teamofc.R.string.delete)};
        }

        // tvTime gets the same date format as the owner's title; the labels name the two text
        // blocks for the period.
        switch (reportType) {
            case 1:
                tvOneSmall.setText(com.renvanix.teamofc.R.string.summary_of_today_work);
                tvTwoSmall.setText(com.renvanix.teamofc.R.string.tomorrow_work_plan);
                tvTime.setText(DateUtils.formatUnixSeconds(report.getDtOrderTime(), "yyyy年MM月dd日"));
                break;
            case 2:
                tvOneSmall.setText(com.renvanix.teamofc.R.string.work_summary_this_week);
                tvTwoSmall.setText(com.renvanix.teamofc.R.string.next_week_work_plan);
                tvTime.setText(DateUtils.formatUnixSeconds(report.getDtWeekStart(), "yyyy年MM月dd日") + "-" + DateUtils.formatUnixSeconds(report.getDtWeekEnd(), "dd日"));
                break;
            case 3:
                tvOneSmall.setText(com.renvanix.teamofc.R.string.work_summary_this_month);
                tvTwoSmall.setText(com.renvanix.teamofc.R.string.next_month_work_plan);
                tvTime.setText(DateUtils.formatUnixSeconds(report.getDtOrderTime(), "yyyy年MM月"));
                break;
        }

        // The submission time, to the minute, fills the placeholder in the string resource through
        // MessageFormat.
        tvInputTime.setText(MessageFormat.format(getString(com.renvanix.teamofc.R.string.time_of_submission_a), DateUtils.formatUnixSeconds(report.getDtCommitTime(), "yyyy年MM月dd日 HH:mm")));
        tvOneContent.setText(report.getSReport());
        tvTwoContent.setText(report.getSPlan());
        // The adapter must exist before loadReplies, because showReplies notifies it.
        setupRecyclerView();
        if (this.report.getiRead() == 0) {
            markReportRead();
        }
        loadReplies();
        // tvTime is filled for every type but shown only for the team role, together with the
        // reply entry and tvLind.
        if (isTeamRole) {
            tvTime.setVisibility(View.VISIBLE);
            ll_add_reply.setVisibility(View.VISIBLE);
            tvLind.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
            ll_add_reply.setVisibility(View.GONE);
            tvLind.setVisibility(View.GONE);
        }
        // The listener is set for both roles, but the entry is hidden unless the viewer has the
        // team role.
        ll_add_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(1);
            }
        });
    }


}
