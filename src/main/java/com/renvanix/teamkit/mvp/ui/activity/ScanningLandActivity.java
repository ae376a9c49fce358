/*
 * Screen that answers a QR-code login request. It takes the scanned query string from the intent,
 * checks its status at once, and then sends login or cancel from the two buttons. All three
 * actions go through sendQrcodeAction, which calls one service with the query string and an action
 * word and decides from the response whether to finish. Any unsuccessful reply posts a
 * ScanningLandEvent with the server message and closes the screen.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.event.ScanningLandEvent;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.R;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @ Describe 扫码登录
 */

@Route(path = "/main/scanning/land")
public class ScanningLandActivity extends BaseSupportActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar      titlebar;
    @BindView(R.id.rtv_confirm)
    RoundTextView            rtvConfirm;
    @BindView(R.id.rtv_cancel)
    RoundTextView            rtvCancel;

    /**
     * Read from the queryString intent extra in initData and reused unchanged for all three
     * requests; it is null if the extra is absent.
     */
    String queryString;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scanning_land;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getResources().getString(R.string.scanning_qrcode_login));
        //查询二维码登录状态
        queryString=getIntent().getStringExtra("queryString");
        // The status is queried as soon as the screen opens, so a failing status closes the screen
        // before a button can be pressed.
        sendQrcodeAction(queryString,"status");
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendQrcodeAction(queryString,"login");

            }
        });
        rtvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendQrcodeAction(queryString,"cancel");

            }
        });

    }


    /**
     * warnStatus carries the query string and erroType the action: "status", "login" or "cancel".
     * Transport errors go to the rxErrorHandler and never reach handleResponse, so the screen
     * stays open when they occur.
     */
    private void  sendQrcodeAction(String warnStatus,String erroType){
      com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
              .obtainRetrofitService(CommentService.class)
              .getQrcodeLogin(warnStatus, erroType)
              .compose(RxTransformers.applySchedulers())
              .subscribe(new ErrorHandleSubscriber(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                  @Override
                  public void onNext(Object o) {
                      BaseResponse respond = (BaseResponse) o;
                      handleResponse(respond);
                  }

                  public void handleResponse(BaseResponse response) {

                      // On success, login shows a toast and closes the screen, cancel only closes
                      // it, and status does nothing, which leaves the buttons usable.
                      if (response.isSuccess()) {
                          switch (erroType) {
                              case "login":

                                  ToastHelper.showSuccessToast(R.string.login_success);
                                  finish();

                                  break;
                              case "cancel":

                                  finish();

                                  break;
                              case "status":
                              default:
                                  break;
                          }
                      } else {
                          // Posted on org.simple.eventbus, not greenrobot, so only subscribers of
                          // that bus receive it.
                          EventBus.getDefault().post(new ScanningLandEvent(response.getMsg()));
                          finish();
                      }
                  }
              });
  }
}
