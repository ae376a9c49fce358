/*
 * Builds a new team training from a form and submits it. initData reads the training type from the
 * intent and shapes the form for that type. It then asks the presenter for registration
 * attributes, which return through showTrainingAttributes into the check-list controller. Date and
 * clock pickers store their picks as epoch seconds in four fields; submitTraining validates the
 * form in a fixed order, combines those fields into start and registration-deadline times, and
 * hands a CreateTeamTrainingParam to the presenter. Files picked on the cloud screen come back
 * through onActivityResult, and a successful create closes the screen and posts a RefreshEvent.
 */
package com.renvanix.teamofc.mvp.ui.activity.training;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.di.component.DaggerAddTrainingDaggerComponent;
import com.renvanix.teamofc.di.module.AddTrainingModule;
import com.renvanix.teamofc.mvp.api.param.CreateTeamTrainingParam;
import com.renvanix.teamofc.mvp.bean.recruit.PreparedAttributesBean;
import com.renvanix.teamofc.mvp.contract.CreateTrainingContract;
import com.renvanix.teamofc.mvp.event.RefreshEvent;
import com.renvanix.teamofc.mvp.presenter.AddTrainingPresenter;
import com.renvanix.teamofc.mvp.ui.activity.common.RegistrationInfoController;
import com.renvanix.teamofc.mvp.ui.activity.common.TrainingResourceView;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 创建内训界面
 */
@Route(path = "/team/training/add")
public class AddTrainingActivity extends BaseSupportActivity<AddTrainingPresenter> implements CreateTrainingContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.ed_title)
    EditText edTitle;
    @BindView(R2.id.stv_date)
    SuperTextView stvDate;
    @BindView(R2.id.stv_time)
    SuperTextView stvTime;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.stv_content_num)
    SuperTextView stvContentNum;
    @BindView(R2.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R2.id.ed_address)
    EditText edAddress;
    @BindView(R2.id.ll_file)
    LinearLayout llFile;
    @BindView(R2.id.iv_eidt_file)
    ImageView ivEidtFile;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    @BindView(R2.id.ll_content)
    LinearLayout llContent;

    @BindView(R2.id.ed_lecturer)
    EditText edLecturer;
    @BindView(R2.id.stv_sign_up_end_data)
    SuperTextView stvSignUpEndData;
    @BindView(R2.id.stv_sign_up_end_time)
    SuperTextView stvSignUpEndTime;
    @BindView(R2.id.stv_sign_up_end_num)
    SuperTextView stvSignUpEndNum;
    @BindView(R2.id.ed_sign_up_end_num)
    EditText edSignUpEndNum;
    /**
     * Epoch seconds from the activity date picker; 0 means no date has been picked yet, and
     * submitTraining rejects that.
     */
    private long activityDate;
    /**
     * Epoch seconds from the clock picker; while the value stays below 86409, submitTraining adds
     * activityDate and the offset to it.
     */
    private long activityTime;
    /**
     * Filled by the clock picker behind stvSignUpEndData. It is the value submitTraining tests
     * against 86409 for the deadline.
     */
    private long signUpEndDate;
    /**
     * Filled by the date picker behind stvSignUpEndTime. It is added to signUpEndDate when that
     * value falls below 86409.
     */
    private long signUpEndTime;
    // 培训类型，类型1需要填写地址
    private int trainingType = 2;
    //已选文件
    private ArrayList<CloudFileInfoBean> selectedFiles = new ArrayList<>();

    //文件选择器
    private TrainingResourceView fileSelector;
    /**
     * Recreated at the start of every submit attempt, so values set during an earlier failed
     * attempt do not carry over.
     */
    private CreateTeamTrainingParam trainingParam;
    /**
     * Shows the registration attribute list inside llContainer. It must exist before the
     * presenter's attributes reach showTrainingAttributes.
     */
    private RegistrationInfoController checkListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that receives this
        // activity as the contract view, then injects into this activity.
        DaggerAddTrainingDaggerComponent.builder()
                .initialize(appComponent)
                .addTrainingModule(new AddTrainingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_training;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to 2 when the extra is missing. Any other value shows the address row, and
        // type 1 also makes the address required on submit.
        trainingType = getIntent().getIntExtra("key_training_type", 2);

        setupTitleBar();

        setupViews();

        // setupViews has already run at this point, so checkListAdapter exists when the loaded
        // attributes are passed to showTrainingAttributes.
        assert mPresenter != null;
        mPresenter.loadPreparedAttributes();
    }

    private void setupViews() {
        // Type 2 hides the address row and adds a file selector to llContainer. Other types show
        // the address row and create no file selector. Both branches keep llFile hidden.
        if (trainingType == 2) {
            rlAddress.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            fileSelector = new TrainingResourceView(this);
            fileSelector.attachTo(llContainer);
            llFile.setVisibility(View.GONE);

        } else {
            llFile.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            rlAddress.setVisibility(View.VISIBLE);
        }

        stvDate.setOnClickListener(v -> DateTimePickerUtils.showDateTimePickerEnd(AddTrainingActivity.this,
                getString(R.string.date_of_activity), new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvDate.setRightString(DateTimePickerUtils.formatDate(date));
                        // Truncated to whole epoch seconds: a pick at 1,700,000,000,123 ms is
                        // stored as 1,700,000,000.
                        activityDate = TimeUtils.date2Millis(date) / 1000l;
                    }
                }));

        // Opens the clock picker with 0 as its initial value. The result goes into activityTime,
        // which submitTraining combines with activityDate.
        stvTime.setOnClickListener(v -> DateTimePickerUtils.showTimePicker(AddTrainingActivity.this, 0l,
                getString(R.string.activity_time), new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvTime.setRightString(DateTimePickerUtils.formatClock(date));

                        activityTime = TimeUtils.date2Millis(date) / 1000l;
                    }
                }));

        ivEidtFile.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance()
                    .build("/team/cloud")
                    .withInt("model", 2);
            // Request code 999 is matched in onActivityResult to collect the files picked on the
            // cloud screen.
            postcard.navigation(this, 999);

        });

        // This row uses the date picker and fills signUpEndTime.
        stvSignUpEndTime.setOnClickListener(v -> DateTimePickerUtils.showDateTimePickerEnd(AddTrainingActivity.this,
                getResources().getString(R.string.deadline_for_registration_data), new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvSignUpEndTime.setRightString(DateTimePickerUtils.formatDate(date));
                        signUpEndTime = TimeUtils.date2Millis(date) / 1000l;
                    }
                }));

        // This row uses the clock picker and fills signUpEndDate, the value tested against 86409
        // on submit.
        stvSignUpEndData.setOnClickListener(v -> DateTimePickerUtils.showTimePicker(AddTrainingActivity.this, 0l,
                getResources().getString(R.string.deadline_for_registration), new DateCallback() {
                    @Override
                    public void onDate(Date date) {
                        stvSignUpEndData.setRightString(DateTimePickerUtils.formatClock(date));
                        signUpEndDate = TimeUtils.date2Millis(date) / 1000l;
                    }
                }));

        // Attached after the file selector, so for type 2 the check list sits below the selector
        // in llContainer.
        checkListAdapter = new RegistrationInfoController(this);
        checkListAdapter.attachTo(llContainer);
    }

    private void setupTitleBar() {
        titleBar.getCenterTextView().setText(R.string.create_training);
        titleBar.getRightTextView().setText(R.string.release);
        titleBar.getLeftImageButton().setOnClickListener(v -> killMyself());
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTraining();
            }
        });
    }


    /**
     * Checks run in this order: applicant limit not zero, title, activity date, lecturer, address
     * for type 1, then content. The first failure shows a message and returns before the presenter
     * is called.
     */
    private void submitTraining() {
        LogUtils.debugInfo(TAG, "doAddTraining()");
        trainingParam = new CreateTeamTrainingParam();



        // An empty limit passes and is sent as an empty string. Only a value that parses to 0 is
        // refused; for example, both "0" and "00" parse to 0.
        if (!TextUtils.isEmpty(edSignUpEndNum.getText().toString())
                && Integer.valueOf(edSignUpEndNum.getText().toString()) == 0) {
            ToastHelper.showToast(getResources().getString(R.string.no_zero));
            return;
        }
        trainingParam.setiApplicantsLimit(edSignUpEndNum.getText().toString());


        String sTitle = edTitle.getText().toString();
        if (TextUtils.isEmpty(sTitle)) {
            showMessage(getString(R.string.input_title_training_size));
            return;
        }
        trainingParam.setsTitle(sTitle);
        trainingParam.setiType(trainingType);
        if (activityDate == 0) {
            showMessage(getString(R.string.please_select_the_date_of_the_event));
            return;
        }
        // 只选了时刻时，加上日期和时区偏移
        long startTime = activityTime < 86409 ? activityTime + activityDate + 28800 : activityTime;
        trainingParam.setDtStartTime(String.valueOf(startTime));
        // 报名截止时间
        long applyExpireTime = signUpEndDate < 86409 ? signUpEndDate + signUpEndTime + 28800 : signUpEndDate;
        trainingParam.setDtApplyExpireTime(String.valueOf(applyExpireTime));
        String lecturer = edLecturer.getText().toString();
        if (TextUtils.isEmpty(lecturer)) {
            showMessage(getString(R.string.input_lecturer_training));
            return;
        }
        trainingParam.setsSpeaker(lecturer);
        // Only type 1 requires a location and sends one; for type 2 setsLocation is never called.
        if (trainingType == 1) {
            String address = edAddress.getText().toString();
            if (TextUtils.isEmpty(address)) {
                showMessage(getString(R.string.please_input_address));
                return;
            }
            trainingParam.setsLocation(address);
        }

        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.please_input_less_than_200_words));
            return;
        }

        trainingParam.setsContent(content);

        // The selected registration attributes are serialised by Gson into one JSON string for the
        // check-list field.
        String json = new Gson().toJson(checkListAdapter.getSelectedAttributes());
        trainingParam.setCheckList(json);

        assert mPresenter != null;
        mPresenter.createTraining(trainingParam);
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showTrainingAttributes(List<PreparedAttributesBean> data) {
        checkListAdapter.setData(data);
    }

    @Override
    public void onTrainingCreated() {
        // Shows the success toast, closes the screen, then posts a RefreshEvent on the default
        // EventBus for any subscribers to reload.
        ToastHelper.showSuccessToast(R.string.successfully_released);
        killMyself();
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code used when opening the cloud screen from ivEidtFile.
        if (resultCode == RESULT_OK && requestCode == 999) {
            Serializable files = data.getSerializableExtra("data");
            // The "data" extra is cast to a collection of CloudFileInfoBean and appended. A second
            // pick therefore adds to the earlier files instead of replacing them.
            selectedFiles.addAll((Collection<CloudFileInfoBean>) files);
            if (null != selectedFiles && !selectedFiles.isEmpty()) {
                // The whole accumulated list is handed to the file selector each time.
                fileSelector.setData(selectedFiles);
            }
        }
    }
}
