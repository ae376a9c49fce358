/*
 * Shows one training's details and lets the user sign up, view their voucher, share the training
 * and manage it. initData reads the training id and identity from the intent, wires the click
 * handlers, then asks the presenter to load the detail. The presenter answers through
 * showTrainingDetail, which stores the bean in trainingDetail and fills the views. The management
 * sheet, sharing and file taps read trainingDetail, so they depend on that load having returned.
 * Share and poster URLs are cached after the first presenter fetch, files picked from the cloud
 * come back through onActivityResult, and a sign-up event from the event bus triggers a count
 * update and a reload.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.entity.bean.TrainingDetailBean;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.view.dialog.ActivityCodeDialog;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerTrainingDetailComponent;
import com.renvanix.teamofc.di.module.TrainingDetailModule;
import com.renvanix.teamofc.mvp.contract.TrainingDetailContract;
import com.renvanix.teamofc.mvp.event.RemoveTrainingEvent;
import com.renvanix.teamofc.mvp.event.SignUpSuccessEvent;
import com.renvanix.teamofc.mvp.presenter.TrainingDetailPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.TrainFileAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path; callers pass the training id as the string extra
 * key_training_id and may pass identity.
 */
@Route(path = "/team/training/detail")
public class TrainingDetailActivity extends BaseSupportActivity<TrainingDetailPresenter> implements TrainingDetailContract.View {

    @BindView(com.netease.nim.demo.R.style.dialog_button_text_style)
    LinearLayout llAddress;
    @BindView(2131493474)
    LinearLayout ll_train_res;
    @BindView(2131493686)
    RelativeLayout rlQuestionnaire;
    @BindView(2131493749)
    RecyclerView rvFile;
    @BindView(2131493757)
    RecyclerView rvWebUrl;
    @BindView(2131493934)
    CommonTitleBar titleBar;
    @BindView(2131493976)
    TextView tvAddress;
    @BindView(2131493978)
    RelativeLayout tvAdministration;
    @BindView(2131494015)
    TextView tvContent;
    @BindView(2131494053)
    TextView tvFileLine;
    @BindView(2131494077)
    TextView tvLecturer;
    @BindView(2131494097)
    TextView tvName;
    @BindView(2131494131)
    TextView tvRegisterStatus;
    @BindView(2131494140)
    TextView tvShare;
    @BindView(2131494142)
    RelativeLayout tvSignUp;
    @BindView(2131494143)
    TextView tvSignUpNum;
    @BindView(2131494173)
    TextView tvTime;
    @BindView(2131494182)
    TextView tvTitle;
    @BindView(2131494209)
    RelativeLayout tvVoucher;

    /**
     * Null until showTrainingDetail runs; the management sheet, share dialogs, file taps and
     * signUpSuccessEvent all read it.
     */
    private TrainingDetailBean trainingDetail;
    private String trainingId = "";
    /**
     * Poster URL cached by showShareLink; while it is empty, share option 0 fetches it through
     * loadAppletQrCode instead of opening the dialog.
     */
    private String posterUrl;
    /**
     * Share link cached by showActionResult; while it is empty, share options 1 and 2 fetch it
     * through loadShareLink first.
     */
    private String shareUrl;
    private DeleteConfirmDialog deleteDialog;

    private static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal();

    //云盘文件
    private ArrayList<CloudFileInfoBean> selectedFiles = new ArrayList<>();
    private TrainFileAdapter fileAdapter;
    /**
     * The same list instance is handed to fileAdapter, so showFiles refills it in place rather
     * than replacing it, keeping the adapter bound to it.
     */
    private List<CloudFileInfoBean> files = new ArrayList<>();
    /**
     * Passed unchanged to the presenter's load and save calls.
     */
    private String identity;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this activity as the contract
        // view, and injects mPresenter.
        DaggerTrainingDetailComponent.builder()
                .appComponent(appComponent)
                .trainingDetailModule(new TrainingDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_training_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the id must be read before the load below. An empty id calls finish(),
        // which only schedules closing, so the load call below still runs.
        identity = getIntent().getStringExtra("identity");
        readTrainingId();

        setupListeners();

        assert mPresenter != null;
        mPresenter.loadTrainingDetail(trainingId, identity);
    }

    private void setupListeners() {
        // The management sheet picks one of four item arrays: iInvalid == 1 selects the variants
        // whose second entry opens the cloud picker, and iSendSurvey == 0 selects "generate
        // survey" over "view results". showActionSheet tells the shorter layout apart from the
        // longer one by items.length.
        titleBar.getCenterTextView().setText(R.string.training_details);

        //返回
        titleBar.getLeftImageButton().setOnClickListener(v -> killMyself());
        //分享
        tvShare.setOnClickListener(v -> showActionSheet(1, getResources().getStringArray(R.array.recruit_detatil_share)));
        //管理
        tvAdministration.setOnClickListener(v -> showActionSheet(2, trainingDetail.getiInvalid() == 1 ? trainingDetail.getiSendSurvey() == 0 ? getResources().getStringArray(
                R.array.training_detatil_generate) : getResources().getStringArray(R.array.training_detatil_generate_watch) : trainingDetail.getiSendSurvey() == 0 ? getResources().getStringArray(
                R.array.training_detatil_generate_one) : getResources().getStringArray(R.array.training_detatil_generate_one_watch)));
        //查看报名凭证
        tvVoucher.setOnClickListener(v ->
                ARouter.getInstance().build("/team/signup/info")
                        .withString("id", trainingId)
                        .withInt("type", 2)
                        .navigation());

        //报名
        tvSignUp.setOnClickListener(view ->
                ARouter.getInstance().build("/team/recruit/signup").withString("id", trainingId)
                        .withInt("type", 2)
                        .navigation());

        // Opens the survey start page for this training; the row is only visible when iJoinSurvey
        // is 1.
        rlQuestionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/team/investigation/start")
                        .withString("id", trainingId)
                        .navigation();
            }
        });
    }

    private void readTrainingId() {
        trainingId = getIntent().getStringExtra("key_training_id");
        // An intent without the id cannot load anything, so the screen closes itself.
        if (TextUtils.isEmpty(trainingId)) killMyself();
    }

    /**
     * type 1 is the share sheet and any other type is the management sheet; position is the index
     * of the tapped entry in items, so each case must match the order of the chosen string array.
     */
    private void showActionSheet(final int type, final String[] items) {
        DialogUtils.showOptionDialog(this, items, new PositionCallback() {
            @Override
            public void onPosition(int position) {
                if (type == 1) {
                    switch (position) {
                        case 0:
                            // The first poster request goes through the presenter, which answers
                            // with showShareLink; later taps reuse the cached URL.
                            if (TextUtils.isEmpty(posterUrl)) {
                                assert mPresenter != null;
                                mPresenter.loadAppletQrCode(trainingId);
                            } else {
                                showShareLink(posterUrl);
                            }
                            break;
                        case 1:
                        case 2:
                            // Positions 1 and 2 share one link fetch. The position is forwarded so
                            // showActionResult can pass it back to share: 1 opens the code dialog
                            // and 2 opens the generic share dialog.
                            if (TextUtils.isEmpty(shareUrl)) {
                                mPresenter.loadShareLink(trainingId, position);
                            } else {
                                share(position);
                            }
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            ARouter.getInstance().build("/team/recruit/registrationlist")
                                    .withString("id", trainingId)
                                    .withInt("type", 2)
                                    .navigation();
                            break;
                        case 1:
                            // For iInvalid == 1, position 1 opens the cloud-file picker in model
                            // 2, and its result returns through onActivityResult with request code
                            // 999. Otherwise position 1 is the survey entry.
                            if (trainingDetail.getiInvalid() == 1) {
                                //选择文件
                                ARouter.getInstance().build("/team/cloud")
                                        .withInt("model", 2)
                                        .navigation(TrainingDetailActivity.this, 999);
                            } else{
                                if(trainingDetail.getiSendSurvey() == 0){
                                    generateSurvey();
                                }else{
                                    ARouter.getInstance().build("/team/questionnaire/results")
                                            .withString("id", trainingId)
                                            .navigation();
                                }
                            }
                            break;
                        case 2:
                            // In the three-item sheet position 2 is delete; in the longer sheet it
                            // is the survey entry, and delete moves to position 3.
                            if (items.length == 3) {
                                showDeleteDialog();
                            } else {
                                if (trainingDetail.getiSendSurvey() == 0) {
                                    generateSurvey();
                                } else {
                                    ARouter.getInstance().build("/team/questionnaire/results")
                                            .withString("id", trainingId)
                                            .navigation();
                                }
                            }
                            break;
                        case 3:
                            showDeleteDialog();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Created once and reused. Outside taps are disabled, so only the buttons close it. Confirming
     * starts the removal, whose success comes back through hideLoadingState.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(this, getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
                @Override
                public void rightBotton() {
                    deleteTraining(trainingId);
                }

                @Override
                public void leftBottom() {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setCanceledOnTouchOutside(false);
        }

        // Skips show() when the reused dialog is already on screen.
        if (deleteDialog != null && !deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    private void deleteTraining(String trainingId) {
        assert mPresenter != null;
        mPresenter.removeTraining(trainingId);
    }

    //生成调研单
    void generateSurvey() {
        assert mPresenter != null;
        // Success comes back through showLoadingState, which flips iSendSurvey so the next
        // management sheet offers results instead.
        mPresenter.sendQuestionnaire(trainingId);
    }

    @Override
    public void showTrainingDetail(TrainingDetailBean model) {
        // Stores the bean first because the click handlers and later callbacks read
        // trainingDetail.
        model.getiType();
        trainingDetail = model;

        //9999 表示不限人数
        if (trainingDetail.getiApplicantsLimit() == 9999) {
            tvSignUpNum.setText(Html.fromHtml("<font color=\"#3296FA\">" + model.getiUserCnt() + "</font>"));
        } else {
            // The count is always drawn in the highlight colour. For example, with iUserCnt 12 and
            // limit 30 the text is "12/30"; with limit 9999 it is just "12".
            tvSignUpNum.setText(Html.fromHtml("<font color=\"#3296FA\">" + model.getiUserCnt() + "</font>" + "/" + trainingDetail.getiApplicantsLimit()));
        }
        if (trainingDetail.getiRegisterStatus() == 0) {
            tvRegisterStatus.setText(getResources().getString(R.string.registration_has_been_closed));
        } else {
            // The expiry time is multiplied by 1000L to turn seconds into milliseconds using long
            // arithmetic before formatting.
            tvRegisterStatus.setText(getResources().getString(R.string.deadline_for_registration) + "：" + TimeUtils.millis2String(model.getDtApplyExpireTime() * 1000L, getDateFormat(mContext.getString(R.string.yyyy_mm_dd_hhmm))));
        }

        // Sign-up is hidden when registration is closed and shown only when iApplyStatus is 2; any
        // other status leaves its visibility unchanged.
        if (trainingDetail.getiRegisterStatus() == 0) {
            tvSignUp.setVisibility(View.GONE);
        } else {
            if (trainingDetail.getiApplyStatus() == 2) {
                tvSignUp.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the sign-up check, so an applied user (status 1) gets the voucher and never
        // the sign-up button, even if it was made visible above.
        if (trainingDetail.getiApplyStatus() == 1) {
            tvVoucher.setVisibility(View.VISIBLE);
            tvSignUp.setVisibility(View.GONE);
        } else {
            tvVoucher.setVisibility(View.GONE);
        }

        // Both branches apply the same survey rule; only role 1 also gets the management button.
        // When iJoinSurvey is 1, the questionnaire row takes the voucher's place.
        if (trainingDetail.getReadRole() == 1) {
            tvAdministration.setVisibility(View.VISIBLE);
            if (trainingDetail.getiJoinSurvey() == 1) {
                rlQuestionnaire.setVisibility(View.VISIBLE);
                tvVoucher.setVisibility(View.GONE);
            } else {
                rlQuestionnaire.setVisibility(View.GONE);
            }
        } else {
            if (trainingDetail.getiJoinSurvey() == 1) {
                rlQuestionnaire.setVisibility(View.VISIBLE);
                tvVoucher.setVisibility(View.GONE);
            } else {
                rlQuestionnaire.setVisibility(View.GONE);
            }
        }


        // Placed after the deadline text so that a finished training overrides it.
        if (trainingDetail.getiExpireStatus() == 0) {
            tvRegisterStatus.setText(R.string.training_activity_has_been_completed);
        }

        // Title, speaker, address and content are set only when non-empty, so otherwise the view
        // keeps its earlier text; the name is always set.
        String title = model.getsTitle();
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        String speaker = model.getsSpeaker();
        if (!TextUtils.isEmpty(speaker))
            tvLecturer.setText(speaker);

        String realName = model.getsRealName();
        tvName.setText(realName);

        String time = TimeUtils.millis2String(model.getDtStartTime() * 1000L, getDateFormat(mContext.getString(R.string.yyyy_mm_dd_hhmm)));
        tvTime.setText(time);

        String address = model.getsLocation();
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }

        String content = model.getsContent();
        if (!TextUtils.isEmpty(content)) {
            // Carriage returns become newlines, so "a\r\nb" shows as "a", a blank line, then "b".
            content = content.replaceAll("\r", "\n");
            tvContent.setText(content);
        }

        List<CloudFileInfoBean> attachFiles = model.getsAttachFile();
        // A null attachment list leaves any files shown earlier in place.
        if (attachFiles != null)
            showFiles(attachFiles);

    }

    @Override
    public void showActionResult(String url, int type) {
        // type is the sheet position passed to loadShareLink, so the dialog that was asked for
        // opens once the link arrives.
        shareUrl = url;
        share(type);
    }

    private void share(int type) {
        // Does nothing if the link is empty or the detail has not loaded yet.
        if (!TextUtils.isEmpty(shareUrl) && trainingDetail != null) {
            if (type == 1) {
                //分享小程序码
                ActivityCodeDialog trainShareDialog = new ActivityCodeDialog(this, trainingDetail, shareUrl, false);
                trainShareDialog.show();
            } else {
                ShareDialogs dialogs = ShareDialogs.getInstance();
                dialogs.showShare(TrainingDetailActivity.this, trainingDetail.getsTitle(), ShareConfig.ShareDescr_RecruitActivity, shareUrl);
            }
        }
    }

    @Override
    public void showShareLink(String posterUrl) {
        // Cached so later poster taps skip the fetch; nothing opens when the URL is empty.
        this.posterUrl = posterUrl;
        if (!TextUtils.isEmpty(this.posterUrl)) {
            ActivityCodeDialog trainShareDialog = new ActivityCodeDialog(this, trainingDetail, this.posterUrl, true);
            trainShareDialog.show();
        }
    }

    //调研单已生成
    @Override
    public void showLoadingState() {
        // Updates the local flag so the management sheet switches to its results variant without a
        // reload.
        trainingDetail.setiSendSurvey(1);
    }

    //删除成功
    @Override
    public void hideLoadingState() {
        // Posts the removal event before finishing so other subscribers can drop this training.
        EventBus.getDefault().post(new RemoveTrainingEvent());
        ToastHelper.showToast(R.string.delete_successful);
        finish();
    }

    private void showFiles(List<CloudFileInfoBean> attachFiles) {

        // Refilled in place because fileAdapter holds this same list.
        files.clear();
        files.addAll(attachFiles);

        // The first call sets up a five-column vertical grid and the touch listeners; later calls
        // only notify the adapter of the changed list.
        if (fileAdapter == null) {
            //网盘文件
            GridLayoutManager glayoutManager = new GridLayoutManager(this, 5);
            glayoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvFile.setLayoutManager(glayoutManager);
            fileAdapter = new TrainFileAdapter(R.layout.item_train_file, files);
            fileAdapter.setHideHandle(true);
            rvFile.setAdapter(fileAdapter);
            // Opening a file's detail is allowed only when iDownStatus is 1; otherwise a toast
            // explains why.
            rvFile.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //文件详情预览
                    if (trainingDetail.getiDownStatus() == 1) {
                        ARouter.getInstance().build("/team/cloud/filedetail")
                                .withSerializable("key_cloud_file", (Serializable) files.get(position))
                                .navigation();
                    } else{
                        ToastHelper.showToast(R.string.training_invalid_tip);
                    }
                }
            });
            rvFile.addOnItemTouchListener(new OnItemLongClickListener() {
                @Override
                public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });

        } else {
            fileAdapter.notifyDataSetChanged();
        }

        // The resource section is shown once files exist; an empty list later does not hide it
        // again.
        if (files != null && files.size() > 0) {
            ll_train_res.setVisibility(View.VISIBLE);
            tvFileLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if(requestCode == 999) {
            selectedFiles.clear();
            // The picker returns its selection as the serializable "data" extra; the cast to a
            // collection of CloudFileInfoBean is unchecked.
            selectedFiles.addAll((Collection<? extends CloudFileInfoBean>) data.getSerializableExtra("data"));
            if (!selectedFiles.isEmpty()) {
                saveCloudFiles(true);
            }
        }
    }

    /**
     * 保存云盘文件
     */
    private void saveCloudFiles(boolean isCloudFile) {
        assert mPresenter != null;
        // Sends the selected file ids as one comma-joined string, together with the cloud-file
        // flag and identity.
        mPresenter.saveTrainingDetail(trainingId, getSelectedFileIds(), isCloudFile, identity);
    }

    /**
     * Joins the selected ids with commas and drops the trailing comma. For example, ids 11 and 12
     * give "11,12", and an empty selection gives "".
     */
    public String getSelectedFileIds() {
        StringBuilder ids = new StringBuilder();
        if (selectedFiles != null && !selectedFiles.isEmpty()) {
            for (CloudFileInfoBean file : selectedFiles) {
                ids.append(file.getiFileId()).append(",");
            }
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    @Subscriber
    private void signUpSuccessEvent(SignUpSuccessEvent event) {
        // Shows the new count at once, for example 12 of 30 becomes "13/30", then reloads so the
        // server's count replaces it.
        int num = trainingDetail.getiUserCnt() + 1;
        if (trainingDetail.getiApplicantsLimit() == 9999) {
            tvSignUpNum.setText(Html.fromHtml("<font color=\"#3296FA\">" + num + "</font>"));
        } else {
            tvSignUpNum.setText(Html.fromHtml("<font color=\"#3296FA\">" + num + "</font>" + "/" + trainingDetail.getiApplicantsLimit()));
        }

        assert mPresenter != null;
        mPresenter.loadTrainingDetail(trainingId, identity);
    }

    /**
     * Keeps one formatter per thread because SimpleDateFormat keeps mutable state. Only the first
     * pattern seen on a thread is used, and both callers pass the same pattern.
     */
    private static SimpleDateFormat getDateFormat(final String sdf) {
        SimpleDateFormat simpleDateFormat = dateFormatHolder.get();
        if (null == simpleDateFormat) {
            simpleDateFormat = new SimpleDateFormat(sdf, Locale.getDefault());
            dateFormatHolder.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    Dialog loadingDialog;

    @Override
    public void showLoading() {
        // Created once and reused for every presenter request.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper2.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed so the dialog is not left on screen once the activity is no longer visible.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void post(Runnable r) {
    }

    @Override
    public void killMyself() {
        // Used both by the back button and by readTrainingId when the id is missing.
        finish();
    }
}
