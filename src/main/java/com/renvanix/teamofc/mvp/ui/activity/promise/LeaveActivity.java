/*
 * Screen that submits a leave request for one promise. It reads the promise id from the launching
 * intent, lets the user pick a type from a string-array resource and type a reason, and posts both
 * through the injected presenter. The presenter is injected in setupActivityComponent, and
 * initData wires the title bar, picker, counter and post listeners. The picker's choice is kept in
 * selectedType until the post button reads it together with the current text.
 */
package com.renvanix.teamofc.mvp.ui.activity.promise;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.IntTripleCallback;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerLeaveComponent;
import com.renvanix.teamofc.di.module.LeaveModule;
import com.renvanix.teamofc.mvp.contract.MapRequestContract;
import com.renvanix.teamofc.mvp.presenter.LeavePresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * ARouter path for this screen; PromiseDetailActivity navigates here with the promise id under the
 * extra key_promise_id.
 */
@Route(path = "/team/promise/leave")
public class LeaveActivity extends BaseSupportActivity<LeavePresenter> implements MapRequestContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titleBar;
    @BindView(R2.id.stv_type)
    SuperTextView stvType;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.stv_content_num)
    TextView stvContentNum;
    @BindView(R2.id.rtv_post)
    RoundTextView rtvPost;


    /**
     * Labels loaded from R.array.attendance_type in initData; the picker shows this same array, so
     * a picked index reads straight back into it.
     */
    private String[] attendanceTypes;
    /**
     * 1-based index of the picked type, set only by the picker callback; it holds 0 until the user
     * picks one, and the value is passed as is to buildLeaveParams.
     */
    private int selectedType;
    /**
     * Id of the promise this request belongs to, read from the intent; null if the extra is
     * absent, and handed unchanged to the presenter.
     */
    private String promiseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view wrapped in LeaveModule and injects
        // mPresenter, which the post button later relies on.
        DaggerLeaveComponent.builder()
                .initialize(appComponent)
                .leaveModule(new LeaveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose ids fill the @BindView fields above.
        return R.layout.activity_leave;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        promiseId = getIntent().getStringExtra("key_promise_id");

        titleBar.getCenterTextView().setText(getResources().getString(R.string.absence_from_duty_apply));
        attendanceTypes = getResources().getStringArray(R.array.attendance_type);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        stvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole attendanceTypes array as the option list, so the index returned
                // by the picker matches positions in that array.
                showTypePicker(getResources().getString(R.string.select_absence_from_duty_type),
                        Arrays.asList(attendanceTypes));
            }
        });

        rtvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assert mPresenter != null;
                // Text and selectedType are read at tap time, so the latest edit and pick are
                // sent; the presenter builds the parameters and then submits them.
                mPresenter.submitLeave(mPresenter.buildLeaveParams(promiseId,
                        selectedType, etContent.getText().toString()));
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 50, e.g. "abc" gives 3/50; an empty field
                // shows 0/50.
                String text = etContent.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    stvContentNum.setText(String.format("%s/50", text.length()));
                } else {
                    stvContentNum.setText(String.format("%s/50", 0));
                }
            }
        });
    }

    private void showTypePicker(String title, List<String> types){

        DateTimePickerUtils.showOptionsPicker(this, title, types, new IntTripleCallback() {
            @Override
            public void onInts(int options1, int options2, int options3) {
                // options1 indexes attendanceTypes directly; the other two options are ignored
                // here. For example, picking the first entry gives options1 0 and selectedType 1.
                stvType.setRightString(attendanceTypes[options1]);
                // types are stored 1-based
                selectedType = options1 + 1;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        // Closes the screen; the title bar's back button calls this.
        finish();
    }

}
