/*
 * Settings menu that routes each row to another screen and handles logging out. initData attaches
 * click handlers to the bound rows. The logout row shows a loading dialog and asks the server to
 * end the session for the current token. It then clears the local session in UserManager on a
 * successful reply or on any error. No Dagger component is built here, so the network service and
 * error handler are pulled from the app component at call time.
 */
package com.renvanix.personalcnt.mvp.ui.activity.system;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.utils.DebouncedClickListener;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.personalcnt.R;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述:    设置界面
 **/
@Route(path = "/personal/setting")
public class SettingActivity extends BaseSupportActivity {

    @BindView(2131493591)
    CommonTitleBar titlebar;
    @BindView(2131493552)
    SuperTextView stvSecurity;
    @BindView(2131493544)
    SuperTextView stvNewMsg;
    @BindView(2131493536)
    SuperTextView stvHeper;
    @BindView(2131493524)
    SuperTextView stvAbout;
    @BindView(2131493705)
    TextView tvOut;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.setting);
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
        // Security, notifications and about navigate by ARouter path strings, so each target
        // screen must register the matching route. Help instead opens a relative web page path
        // through ImageUtils.
        stvSecurity.setOnClickListener(view -> ARouter.getInstance().build("/account/security").navigation());
        stvNewMsg.setOnClickListener(view -> ARouter.getInstance().build("/personal/notification").navigation());
        stvHeper.setOnClickListener(view -> {
            ImageUtils.openWebPage("app/single/helpcenter.html");
        });
        stvAbout.setOnClickListener(view -> {
            ARouter.getInstance().build("/personal/about").navigation();

        });
        // DebouncedClickListener decides when its no-argument onClick runs; this override only
        // starts logout.
        tvOut.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onClick() {
                logout();
            }
        });
    }

    private void logout() {
        LoadingDialogHelper2.showLoadingText(this, getResources().getString(R.string.login_out_progress_loding));
        // quitLogin is sent with the token UserManager holds at this moment. The subscriber is
        // given the app's rxErrorHandler, which its super.onError uses.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommentService.class)
                .quitLogin(UserManager.getInstance().getToken())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {

                    @Override
                    public void onNext(BaseResponse o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse response) {
                        com.jess.arms.utils.LogUtils.debugInfo(new Gson().toJson(response));
                        // Only a reply with isSuccess() true ends the local session. A failed
                        // reply leaves the user logged in, and the dialog is still dismissed in
                        // onComplete.
                        if (response.isSuccess()) {
                            UserManager.getInstance().logout();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Any stream error logs the user out locally anyway, after super.onError
                        // has handed the error to the handler.
                        UserManager.getInstance().logout();
                        LoadingDialogHelper2.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Dismissal happens in both onComplete and onError because the stream ends
                        // through exactly one of them.
                        LoadingDialogHelper2.dismissLoading();
                    }
                });
    }

    @Override
    public void post(Runnable runnable) {

    }
}
