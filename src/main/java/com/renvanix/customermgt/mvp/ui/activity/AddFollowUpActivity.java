/*
 * Collects a follow-up record for a customer and submits it as JSON through the presenter.
 * initData reads the launch extras and wires the title bar, the time and status pickers, the
 * customer row and the remarks counter. The pickers write the trace time (in seconds) and the
 * status index straight into followUpBean. save() copies the typed text into the same bean, checks
 * customer, time, content and status in that order, and passes the serialised bean to
 * mPresenter.addFollowUp. Without a launch customer id, the customer row opens the customer list
 * for a result under request code 666, which onActivityResult reads back.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.AddFollowUpComponentImpl;
import com.renvanix.customermgt.di.AddFollowUpModule;
import com.renvanix.customermgt.mvp.contract.CreateTraceContract;
import com.renvanix.customermgt.mvp.bean.AddFollowUpBean;
import com.renvanix.customermgt.mvp.presenter.AddFollowUpPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 添加跟进记录
 */
@Route(path = "/customer/addfollowup")
public class AddFollowUpActivity extends BaseSupportActivity<AddFollowUpPresenter> implements CreateTraceContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_wechat)
    SuperTextView stvWechat;
    @BindView(R2.id.ed_wechat)
    EditText edWechat;
    @BindView(R2.id.stv_time)
    SuperTextView stvTime;
    @BindView(R2.id.et_remarks)
    EditText etRemarks;
    @BindView(R2.id.stv_follow_type)
    SuperTextView stvFollowType;
    @BindView(R2.id.stv_customer)
    SuperTextView stvCustomer;
    @BindView(R2.id.stv_max)
    SuperTextView stvMax;

    /**
     * 跟随状态
     */
    private int traceStatus = -1;

    /**
     * Created in initData. The time and status pickers fill parts of it, and save() sets the rest
     * just before serialising it.
     */
    private AddFollowUpBean followUpBean;

    /**
     * 客户id
     */
    private String customerId;
    /**
     * Set to true in initData when a customer id arrived with the launch; after that, taps on the
     * customer row do nothing.
     */
    private boolean hasCustomer;
    /**
     * 客户姓名
     */
    private String customerName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the injector with a module that is given this activity, then injects this
        // activity's fields.
        AddFollowUpComponentImpl
                .builder()
                .appComponent(appComponent)
                .addFollowUpModule(new AddFollowUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_follow_up;
    }

    /**
     * Reads the launch extras "iCustomerId", "name" and "iTraceStatus". When "iTraceStatus" is
     * absent the status stays -1 (none picked), so save() asks for one.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A fresh bean on each initData, so no earlier time or status carries over.
        followUpBean = new AddFollowUpBean();
        customerId = getIntent().getStringExtra("iCustomerId");
        titlebar.getCenterTextView().setText(R.string.add_follow_up_record);
        customerName = getIntent().getStringExtra("name");
        traceStatus = getIntent().getIntExtra("iTraceStatus", -1);

        titlebar.getRightTextView().setText(R.string.preservation);
        // The left button closes the screen; the right text is "save".
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//点击了左侧按钮
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                save();
            }
        });
        stvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTraceTime();
            }
        });

        stvFollowType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the only case onOptionPicked handles; the chosen index becomes the
                // trace status.
                AddFollowUpActivity.this.showOptionPicker(1, getString(R.string.follow_up_state), OptionLists.followUpStatusOptions());
            }
        });

        // With a launch customer id, the customer and status rows are hidden. The status can then
        // only come from the "iTraceStatus" extra, and save() keeps prompting while it is -1.
        if (!TextUtils.isEmpty(customerId)) {
            stvCustomer.setVisibility(View.GONE);
            stvFollowType.setVisibility(View.GONE);
            titlebar.getCenterTextView().setText(R.string.add_follow_new_up_record);
            hasCustomer = true;
        }

        stvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasCustomer) {
                    // Opens the customer list in picking mode under request code 666; the chosen
                    // id and name come back through onActivityResult.
                    ARouter.getInstance().build("/customer/list")
                            .withInt("iImportant", 0)
                            .withBoolean("isCall",true).navigation(AddFollowUpActivity.this, 666);
                }
            }
        });

        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50, e.g. 12 typed characters give "12/50"; this
                // code only displays the count and does not cap the input.
                stvMax.setRightString(etRemarks.length() + "/50");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 666 is handled. A null result (list closed without a pick) keeps the
        // previous customer id and name.
        switch (requestCode) {
            case 666:
                if (data != null) {
                    customerId = data.getStringExtra("iCustomerId");
                    customerName = data.getStringExtra("name");
                    stvCustomer.setRightString(customerName);
                }
                break;
        }
    }

    /**
     * Validation runs after the bean is filled, so the content check sees the text typed at this
     * moment.
     */
    private void save() {
        if (TextUtils.isEmpty(customerId)) {
            ToastHelper.showToast(R.string.tip_please_lollow_up_customer);
            return;
        }
        followUpBean.setiCustomerId(customerId);
        followUpBean.setsTraceType(edWechat.getText().toString());
        followUpBean.setsContent(etRemarks.getText().toString());
        followUpBean.setiTraceStatus(traceStatus);

        // The JSON is built before validation but is only sent when every check passes.
        Gson gson = new Gson();
        String json = gson.toJson(followUpBean);

        // Only the first missing item is reported: time, then content, then status.
        if (TextUtils.isEmpty(followUpBean.getDtTraceTime())) {
            ToastHelper.showToast(R.string.tip_please_lollow_up_time);

        } else if (TextUtils.isEmpty(followUpBean.getsContent())) {
            ToastHelper.showToast(R.string.tip_please_lollow_up_content);
        } else if (traceStatus == -1) {
            ToastHelper.showToast(R.string.tip_please_lollow_up_type);
        } else {
            assert mPresenter != null;
            mPresenter.addFollowUp(json);
        }
    }

    private void showOptionPicker(int type, String title, List<String> options) {
        DateTimePickerUtils.showOptionsPicker(this, title, options, (options1, option2, option3) -> {
            onOptionPicked(type, options, options1, option2, option3);
        });
    }

    /**
     * options1 is the position in OptionLists.followUpStatusOptions(), so the stored status is
     * that 0-based position.
     */
    private void onOptionPicked(int type, List<String> options, int options1, int option2, int option3) {
        switch (type) {
            case 1: // 跟进状态
                traceStatus = options1;
                followUpBean.setiTraceStatus(traceStatus);
                stvFollowType.setRightString(OptionLists.followUpStatusOptions().get(options1));
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 选择随访时间
     */
    void selectTraceTime() {
        DateTimePickerUtils.showDateTimePickerRange(this, getString(R.string.follow_up_time), (date) -> {
            stvTime.setRightString(DateTimePickerUtils.formatDate(date));
            // Stored as whole seconds in a string, e.g. 1700000000123 ms becomes "1700000000".
            followUpBean.setDtTraceTime(String.valueOf(TimeUtils.date2Millis(date) / 1000));
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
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
