/*
 * Manages the user's email addresses. It loads them through the presenter and shows them in a list
 * whose rows have swipe menus with delete and set-default actions. New addresses can be entered in
 * an inline field or in a dialog. Each change (save, delete, set default) goes to the presenter,
 * and its completion callbacks call loadEmails, so the list is replaced by a new fetch rather than
 * edited locally. The static isValidEmail is also used by QuestionnaireResultsActivity.
 */
package com.renvanix.teamofc.mvp.ui.activity.investigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.view.dialog.InvestigationAddDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.SettingEmailComponentImpl;
import com.renvanix.teamofc.di.module.SettingEmailModule;
import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.presenter.SettingEmailPresenter;
import com.renvanix.teamofc.mvp.ui.adapter.SettingEmailAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/setting/email")
public class SettingEmailActivity extends BaseSupportActivity<SettingEmailPresenter> implements EmailSettingDetailContract.View {

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.activity_setting_email_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.activity_setting_email_add)
    TextView mAddEamil;

    /**
     * Backing list handed to the adapter. showEmailSettingList clears and refills this same
     * instance, so it must not be reassigned.
     */
    ArrayList<SettingEmailListBean> emails = new ArrayList<>();
    private SettingEmailAdapter emailAdapter;
    /**
     * Read by the keyboard listener and by the dialog's own callback.
     */
    InvestigationAddDialog emailInputDialog;
    @BindView(R2.id.editContent)
    EditText editContent;
    @BindView(R2.id.contentview)
    RelativeLayout contentview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the component builder, using a module that wraps this view.
        SettingEmailComponentImpl.builder().initialize(appComponent).settingEmailModule(new SettingEmailModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_email;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化标题
        initTitleBar();
        //初始化RecyclerView
        initRecyclerView();
        // The loading dialog opened before the first fetch is closed by hideLoading.
        LoadingDialogHelper2.showLoading(this);
        loadEmails();
        mAddEamil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmailInputDialog();
            }
        });
        contentview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With a focused view, a touch on the background hides the soft keyboard, and the
                // hide request's result becomes the consumed flag. With no focus, the touch is
                // passed on.
                if (SettingEmailActivity.this.getCurrentFocus() != null) {
                    return ((InputMethodManager) SettingEmailActivity.this
                            .getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    SettingEmailActivity.this.getCurrentFocus()
                                            .getWindowToken(), 0);
                }
                return false;
            }
        });
        /**
         * 发送邮箱
         */
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's send action is handled here; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty input shows a toast and still consumes the action. Invalid input also
                    // shows a toast, and the text is left in place in both cases.
                    if (editContent.getText().toString().length() <= 0) {
                        ToastHelper.showToast(SettingEmailActivity.this, getResources().getString(R.string.mailbox_cannot_be_empty));
                        return true;
                    }
                    String  sEmail = editContent.getText().toString();
                    if (isValidEmail(sEmail)) {
                        assert mPresenter != null;
                        mPresenter.saveEmailPreservation(sEmail);
                    }else {
                        //邮箱格式错误
                        ToastHelper.showToast(SettingEmailActivity.this, getResources().getString(R.string.enter_the_correct_mailbox_format));
                    }
                    return true;
                }
                return false;
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this,new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                // A keyboard height below 10 is treated as hidden, and an open input dialog is
                // dismissed with the keyboard. The listener is unregistered in onDestroy.
                if (keyboardHeight < 10) { //说明键盘是隐藏状态
                    if ((emailInputDialog!=null) && (emailInputDialog.isShowing())){
                        emailInputDialog.dismiss();
                    }
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销软键盘监听
        KeyboardUtils.unregisterSoftInputChangedListener(this);
    }

    /**
     * Builds a new dialog on each call. Valid input hides the keyboard, closes the dialog and then
     * saves. Invalid input shows a toast and keeps the dialog open.
     */
    public void showEmailInputDialog() {
        emailInputDialog = new InvestigationAddDialog(this, new StringCallback() {
            @Override
            public void onString(String s) {
                if (isValidEmail(s)) {
                    assert mPresenter != null;
                    KeyboardUtils.hideSoftInput(SettingEmailActivity.this);
                    emailInputDialog.dismiss();
                    mPresenter.saveEmailPreservation(s);
                }else {
                    //邮箱格式错误
                    ToastHelper.showToast(SettingEmailActivity.this, getResources().getString(R.string.mailbox_format_error));
                }
            }
        },getResources().getString(R.string.enter_mailbox_address));

        emailInputDialog.show();

    }

    private void loadEmails() {
        assert mPresenter != null;
        mPresenter.loadSettingEmails();
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.setting_send_email);
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        emailAdapter = new SettingEmailAdapter(R.layout.item_setting_email_layout, emails);
        emailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetches the row's swipe layout so its menu can be closed before acting. Delete
                // sends both the position and the id; set-default sends only the id. Both read the
                // adapter data at the clicked position.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) emailAdapter.getViewByPosition(mRecyclerView, position, R.id.setting_root);
                if (view.getId() == R.id.btnDelete) {
                    //删除
                    swipeMenuLayout.quickClose();
                    assert mPresenter != null;
                    mPresenter.deleteSettingEmail(position, emailAdapter.getData().get(position).getIEmailId());
                }
                if (view.getId() == R.id.btnDefault) {
                    //设置默认
                    swipeMenuLayout.quickClose();
                    assert mPresenter != null;
                    mPresenter.saveSettingEmail(emailAdapter.getData().get(position).getIEmailId());


                }
            }
        });
        mRecyclerView.setAdapter(emailAdapter);
    }
    /**
     * 校验邮箱格式是否正确
     */
    public static boolean isValidEmail(String email) {
        String p = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\." +
                "]*[a-zA-Z]$";
        // Calls matches on the argument, so a null email throws NullPointerException.
        return TextUtils.isEmpty(p) ? false : email.matches(p);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading does nothing, so only the loader opened in initData is ever visible, and
        // this call closes it.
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
    public void showEmailSettingList(BaseResponse<List<SettingEmailListBean>> data) {
        // Replaces the contents in place so the adapter, which holds this list, sees the new data.
        emails.clear();
        emails.addAll(data.getData());
        emailAdapter.notifyDataSetChanged();
    }

    /**
     * The count reported by the presenter is not used on this screen.
     */
    @Override
    public void showEmailSettingCount(int setteCount) {

    }

    @Override
    public void resetEmailSettingList() {
        // Deletes and default changes end with a fresh fetch.
        loadEmails();
    }

    @Override
    public void onEmailSettingDone() {
        // A saved address also ends with a fresh fetch.
        loadEmails();
    }
}
