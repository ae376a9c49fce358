/*
 * Lists the mailboxes set for recruitment and lets the user add one, delete one or make one the
 * default, each change going through the presenter. initData wires the title bar, the list, a
 * loading dialog and the input handlers, then asks the presenter for the list. Results return
 * through showSettingEmails, which refills the list shared with the adapter. An address can be
 * entered in a dialog or sent from the editContent field, and both paths check its format before
 * calling the presenter. After a reset or a finished change the list is fetched again.
 */
package com.renvanix.teamofc.mvp.ui.activity.recruit;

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
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.view.dialog.InvestigationAddDialog;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.R2;
import com.renvanix.teamofc.component.DaggerRecruitSettomgEmailComponent;
import com.renvanix.teamofc.di.module.RecruitSettingEmailModule;
import com.renvanix.teamofc.mvp.bean.settingemail.SettingEmailListBean;
import com.renvanix.teamofc.mvp.contract.SettingEmailListContract;
import com.renvanix.teamofc.mvp.presenter.RecruitSettomgEmailPresenter;
import com.renvanix.teamofc.mvp.ui.activity.investigation.SettingEmailActivity;
import com.renvanix.teamofc.mvp.ui.adapter.SettingEmailAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/recruit/setting/email")
public class RecruitSettomgEmailActivity extends BaseSupportActivity<RecruitSettomgEmailPresenter> implements SettingEmailListContract.View {

    /**
     * Built in initRecyclerView over emailList; the item click handler reads rows from its data by
     * position.
     */
    private SettingEmailAdapter adapter;

    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.activity_setting_email_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.activity_setting_email_add)
    TextView mAddEamil;

    @BindView(R2.id.editContent)
    EditText editContent;
    @BindView(R2.id.contentview)
    RelativeLayout contentview;
    /**
     * The latest dialog from showInputDialog. It is null until the first call, which is why the
     * keyboard listener checks it.
     */
    InvestigationAddDialog inputDialog;

    /**
     * Backing list for the adapter. It is cleared and refilled in place and never reassigned, so
     * the adapter always works on this same object.
     */
    ArrayList<SettingEmailListBean> emailList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through a component built from the app component and a module
        // holding this view.
        DaggerRecruitSettomgEmailComponent.builder()
                .initialize(appComponent)
                .recruitSettingEmailModule(new RecruitSettingEmailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recruit_settomg_email;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initRecyclerView();

        // Shown before the first fetch; hideLoading is the only method in this class that
        // dismisses it.
        LoadingDialogHelper2.showLoading(this);

        // 获取已设置的邮箱列表
        loadEmails();

        mAddEamil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        //点击空白区域关闭软键盘
        contentview.setOnTouchListener(new View.OnTouchListener() {
            // With a view focused, asks the input method to hide the keyboard and reports the
            // touch as handled only when that call returns true. With nothing focused, the touch
            // passes on.
            public boolean onTouch(View v, MotionEvent event) {
                // 点击空白位置 隐藏软键盘
                if (getCurrentFocus() != null) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return false;
            }
        });

        //键盘发送事件
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action returns true whatever the outcome, so the editor does no default
                // handling for it; any other action returns false.
                boolean isSend = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty text only shows a toast. Other text goes to the presenter only when
                    // isValidEmail accepts it; otherwise a format toast is shown.
                    if (editContent.getText().toString().length() <= 0) {
                        ToastHelper.showToast(RecruitSettomgEmailActivity.this, RecruitSettomgEmailActivity.this.getResources().
                                getString(R.string.mailbox_cannot_be_empty));
                    } else {
                        String content = editContent.getText().toString();
                        if (isValidEmail(content)) {
                            //添加邮箱接口
                            assert mPresenter != null;
                            mPresenter.disableSettingEmail(content);
                        } else {
                            ToastHelper.showToast(RecruitSettomgEmailActivity.this, RecruitSettomgEmailActivity.this.getResources().
                                    getString(R.string.enter_the_correct_mailbox_format));
                        }
                    }
                    isSend = true;
                }
                return isSend;
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int i) {
                if (i < 10) {//代表键盘下去
                    // With no dialog created yet, or the dialog already closed, the listener does
                    // nothing.
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard while the screen is destroyed so it does not stay open afterwards.
        KeyboardUtils.hideSoftInput(this);
    }

    private void loadEmails() { //加载邮箱数据到列表
        assert mPresenter != null;
        // The result arrives later through showSettingEmails, so emailList is not yet updated when
        // this returns.
        mPresenter.fetchSettingEmails();
    }

    public void showInputDialog() {
        // Creates a fresh dialog on each call and replaces the stored one. The callback validates
        // with SettingEmailActivity's check. On success it hides the keyboard and closes the
        // dialog before sending the address; an invalid address only shows a toast and leaves the
        // dialog open.
        inputDialog = new InvestigationAddDialog(this, new StringCallback() {
            @Override
            public void onString(String content) {
                if (SettingEmailActivity.isValidEmail(content)) {
                    assert mPresenter != null;
                    KeyboardUtils.hideSoftInput(RecruitSettomgEmailActivity.this);
                    inputDialog.dismiss();
                    mPresenter.disableSettingEmail(content);
                } else {
                    ToastHelper.showToast(RecruitSettomgEmailActivity.this, RecruitSettomgEmailActivity.this.getResources().getString(R.string.mailbox_format_error));
                }
            }
        }, getResources().getString(R.string.hit_enter_mailbox_address));
        inputDialog.show();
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new SettingEmailAdapter(R.layout.item_setting_email_layout, emailList);
        // Both buttons close the swipe menu first. Delete sends the row position and its email id,
        // while set-default sends only the id; both read the row from the adapter's data at
        // position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SwipeMenuLayout menuLayout = (SwipeMenuLayout) RecruitSettomgEmailActivity.this.adapter
                        .getViewByPosition(mRecyclerView, position, R.id.setting_root);
                if (view.getId() == R.id.btnDelete) { //删除邮箱功能
                    menuLayout.quickClose();
                    assert mPresenter != null;
                    mPresenter.removeSettingEmail(position, RecruitSettomgEmailActivity.this.adapter.getData().get(position).getIEmailId());
                }

                if (view.getId() == R.id.btnDefault) { //设置默认邮箱
                    menuLayout.quickClose();
                    assert mPresenter != null;
                    mPresenter.activateSettingEmail(RecruitSettomgEmailActivity.this.adapter.getData().get(position).getIEmailId());
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }


    // 验证邮箱是否正确
    public static boolean isValidEmail(String email) {
        String check = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(check)) {
            return false;
        } else {
            // matches needs the whole string to fit the pattern, so leading or trailing spaces
            // make it fail.
            return email.matches(check);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog opened in initData.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showSettingEmails(BaseResponse<List<SettingEmailListBean>> baseResponse) {
        // Replaces the whole list with the response data, then redraws every row.
        emailList.clear();
        emailList.addAll(baseResponse.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSettingEmailCount(int count) {
        // nothing to do
    }

    @Override
    public void resetSettingEmails() {
        // 重新加载邮箱列表
        loadEmails();
    }

    /**
     * Like resetSettingEmails, this reloads the list from the presenter instead of editing
     * emailList locally.
     */
    @Override
    public void onSettingEmailsDone() {
        loadEmails(); // 重新刷列表
    }
}
