/*
 * Lets the user create or edit one personal honor entry (a title and a year), or delete an
 * existing one. initData reads an optional serialized HonorUserBean from the intent. If none is
 * passed, the screen switches to add mode: it uses a fresh bean and hides the delete button. The
 * year picker and the title field both write into that same bean, which saveHonor hands to the
 * presenter's update or add call. The presenter reports back through the HonorView methods, and
 * killMyself posts a BusinessEvent on the EventBus before closing the screen.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.entity.event.BusinessEvent;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.dialog.DeleteConfirmDialog;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.di.component.DaggerAddBCardHonorComponent;
import com.renvanix.teamkit.di2.AddUserHonorModule;
import com.renvanix.teamkit.mvp.contract.HonorContract;
import com.renvanix.teamkit.mvp.presenter.AddBCardHonorPresenter;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

/**
 * ARouter path for opening this screen; callers pass the entry to edit as the "HonorUserBean"
 * serializable extra.
 */
@Route(path = "/bcard/honor/add")
public class AddBCardHonorActivity extends BaseSupportActivity<AddBCardHonorPresenter> implements HonorContract.HonorView {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.stv_get_time)
    SuperTextView stvGetTime;

    @BindView(R.id.ed_info)
    EditText edInfo;
    @BindView(R.id.recyclerViewr)
    RecyclerView recyclerViewr;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    @BindView(R.id.rtc_delete_all)
    RoundTextView rtcDeleteAll;

    /**
     * The entry being edited. It is non-null after initData because add mode substitutes a new
     * bean. The picker callback, saveHonor and the delete dialog all share it.
     */
    HonorUserBean honorUser;
    DeleteConfirmDialog deleteDialog; //删除确认弹窗

    /**
     * True only when the intent carried no entry.
     */
    private boolean isAddMode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that receives this
        // activity as the HonorView, then injects the presenter into mPresenter.
        DaggerAddBCardHonorComponent.builder()
                .initialize(appComponent)
                .addUserHonorModule(new AddUserHonorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that the base class inflates; every BindView id below must exist in it.
        return R.layout.activity_bcard_add_user_honor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.personal_honor);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        honorUser = (HonorUserBean) getIntent().getSerializableExtra("HonorUserBean");

        // Add mode: the delete button is hidden and the title bar says "add".
        if (honorUser == null) {
            rtcDeleteAll.setVisibility(View.GONE);
            honorUser = new HonorUserBean();
            titlebar.getCenterTextView().setText(R.string.add_personal_honor);
            isAddMode = true;
        } else {
            // Edit mode: the title field and the year row are prefilled from the passed entry.
            edInfo.setText(honorUser.getsHonorTitle());
            titlebar.getCenterTextView().setText(R.string.edit_personal_honor);
            stvGetTime.setCenterString(honorUser.getDtYear());
        }

        titlebar.getRightTextView().setText(R.string.preservation);
        titlebar.getRightTextView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveHonor();
                    }
                }
        );

        stvGetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the year picker, titled with the get_time string.
                showDatePicker(1, getString(R.string.get_time));
            }
        });

        rtcDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteConfirm();
            }
        });

    }

    /**
     * 显示日期选择器
     */
    protected void showDatePicker(final int type, String title) {
        // The picked date is reduced to its year with formatYear and written both to the row and
        // to the bean, so the saved year is the one on screen.
        DateTimePickerUtils.showBirthdayPicker(this, title, date ->{
            stvGetTime.setCenterString(DateTimePickerUtils.formatYear(date));
            honorUser.setDtYear(DateTimePickerUtils.formatYear(date));
        });
    }

    private void saveHonor(){
        // The title is read from the field only at save time, so every edit made before tapping
        // save is included.
        honorUser.setsHonorTitle(edInfo.getText().toString());
        // An entry with a non-empty id goes to updateHonor; an empty or missing id goes to
        // addHonor.
        if (honorUser != null && !TextUtils.isEmpty(honorUser.getiHonorId())){
            assert mPresenter != null;
            mPresenter.updateHonor(honorUser);
        }else {
            assert mPresenter != null;
            mPresenter.addHonor(honorUser);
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
        // Posts a BusinessEvent first so EventBus subscribers of that type hear about the change
        // before the screen finishes.
        EventBus.getDefault().post(new BusinessEvent());
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * 显示删除确认弹窗
     */
    private void showDeleteConfirm() {

        // The dialog is kept in a field so the anonymous listener can dismiss it. The right button
        // sends a delete for the current bean's id; the left button only closes the dialog.
        deleteDialog = new DeleteConfirmDialog(this, getString(R.string.are_you_sure_delete), "", new BottomButtonListener() {
            @Override
            public void rightBotton() {
                assert mPresenter != null;
                mPresenter.deleteHonor(honorUser.getiHonorId());
                deleteDialog.dismiss();
            }

            @Override
            public void leftBottom() {
                deleteDialog.dismiss();
            }
        });
        // Taps outside the dialog do not close it, so it ends only through one of its two buttons.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

}
