/*
 * Base activity that, on each start, asks for storage, overlay and APN permissions, prompts when
 * notifications are disabled, and applies the user's do-not-disturb choice to the push agent.
 * connectSocket opens a websocket, sends the user token when it opens, and turns incoming JSON
 * into bus events or a restart through the splash route. A mold-3 message that arrives while
 * another screen is in front is stored as the Hawk flag isMoldChange. onResume later reads that
 * flag, clears it and acts on it, so the socket handler and onResume share that key.
 */
package com.renvanix.teamkit.mvp.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.event.NewMessageEvent;
import com.renvanix.common.event.NewNoticeEvent;
import com.renvanix.common.utils.NotificationUtils;
import com.renvanix.common.utils.socket.SocketClient;
import com.renvanix.common.utils.socket.SocketConfig;
import com.renvanix.common.utils.socket.SocketListener;
import com.renvanix.personalcnt.mvp.bean.MoldBean;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.mvp.bean.ConnetBean;
import com.renvanix.teamkit.mvp.ui.popup.WeatherPopup;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.mvp.IPresenter;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract, so only subclasses are started; P is the presenter type handed on to
 * BaseSupportActivity.
 */
public abstract class MianBaseActivity<P extends IPresenter> extends BaseSupportActivity<P> {

    /**
     * Holds only the second, listener-less subscription made at the end of connectSocket, and
     * onDestroy disposes it if it is still live. The listener subscription is ended by its
     * lifecycle binding instead.
     */
    Disposable socketDisposable;
    protected WeatherPopup socket;
    protected ImageView postImageView;
    private AlertDialog networkDialog;
    /**
     * Local copy of the Hawk isMoldChange flag, read and reset in onResume.
     */
    boolean moldChanged;
    /**
     * The dialog's dismiss listener turns this off, so after one dismissal the notification prompt
     * is not shown again by this activity instance.
     */
    private boolean networkCheckEnabled = true;//是否进行通知提醒检测

    /**
     * Subclasses whose layout holds R.id.fl_post call this after the content view is set; before
     * that, findViewById returns null.
     */
    public void initPostView() {
        this.postImageView = findViewById(R.id.fl_post);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Closes the popup so it does not stay up once the activity is no longer visible.
        if (this.socket != null) this.socket.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 6.0 权限处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Requested on every start on API 23 and up, under request code 123.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.WRITE_APN_SETTINGS},
                    123);
        }

        // A dialog left over from an earlier start is closed first. That dismissal also fires the
        // dismiss listener, which turns networkCheckEnabled off, so the check below is skipped.
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
        }

        // Example: on the first start with notifications off, the dialog appears. Tapping either
        // button dismisses it and sets the flag to false, so later starts of the same instance
        // show nothing.
        if (networkCheckEnabled && !NotificationUtils.isNotificationEnabled(this)) {
            networkDialog = new AlertDialog.Builder(this).create();
            networkDialog.setCancelable(false);
            // show() runs before setContentView so that the dialog's own window content is in
            // place first and is then replaced by the custom layout.
            networkDialog.show();
            View    networkDialogLayout = View.inflate(this, R.layout.dialog, null);
            networkDialog.setContentView(networkDialogLayout);
            TextView   dialogConfirm       = networkDialogLayout.findViewById(R.id.btn_confirm);
            dialogConfirm.setText(getResources().getString(R.string.determine));
            dialogConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    networkDialog.dismiss();

                    // NEW_TASK lets the settings screen open as its own task.
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // API 9 及以上 跳转到应用详情设置页面
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }
                    startActivity(localIntent);
                }
            });
            TextView dialogCancle = networkDialogLayout.findViewById(R.id.btn_off);
            dialogCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel() also ends in dismissal, so the dismiss listener fires for this
                    // button too.
                    networkDialog.cancel();
                }
            });
            networkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    networkCheckEnabled = false;
                }
            });
        }

        // 勿扰模式
        try {
            // The key is stored per phone number. If nothing is stored, or no user info exists,
            // the unboxing or lookup throws and the catch applies the 23:00 to 07:00 window as the
            // default.
            Boolean isDoNotDisturbMode = (Boolean) Hawk.get("Notification" + UserManager.getInstance().getUserInfo().getPhone());
            if (isDoNotDisturbMode) {
                PushAgent.getInstance(getApplicationContext()).setNoDisturbMode(23, 0, 7, 0);
            } else {
                // An all-zero window is used when the user has the mode switched off.
                PushAgent.getInstance(getApplicationContext()).setNoDisturbMode(0, 0, 0, 0);
            }
        } catch (Exception e) {
            PushAgent.getInstance(getApplicationContext()).setNoDisturbMode(23, 0, 7, 0);
        }
    }

    /**
     * 连接socket
     */
    public void connectSocket() {

        // The client pings every 8 seconds, and after a drop the socket client reconnects after 3
        // seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .pingInterval(8, TimeUnit.SECONDS)
                .build();
        SocketClient.setConfig(new SocketConfig.Builder()
                .setShowLog(true)
                .setClient(okHttpClient)
                .setShowLogWithTag(true, "your logTag")
                .setReconnectInterval(3, TimeUnit.SECONDS)
                .build());
        // The listener subscription is bound to this activity and ends when the activity is
        // destroyed.
        SocketClient.connect("wss://ws.service.example")
                .compose(com.velrodex.rxlifecycle2.RxLifecycle.attach(this).bindUntilDestroy())
                .subscribe(new SocketListener() {
                    @Override
                    public void onOpen(@NonNull WebSocket websocket) {
                        Log.d("IMFragment", "onOpen1:");

                        // Each time the socket opens, the first frame sent is a mold-1 JSON
                        // message carrying the current user's token.
                        ConnetBean connetBean = new ConnetBean();
                        connetBean.setMold(1);
                        ConnetBean.BodyBean body = new ConnetBean.BodyBean();
                        body.setToken(UserManager.getInstance().getToken());
                        connetBean.setBody(body);

                        SocketClient.send("wss://ws.service.example", new Gson().toJson(connetBean));

                    }

                    @Override
                    protected void onReconnect() {
                        Log.d("IMFragment", "重连");
                    }

                    @Override
                    protected void onClose() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onMessage(@NonNull String text) {
                        Log.d("=====MoldEvent=====", text);
                        // For mold 1, body type "1" posts only a notice event, and any other type
                        // posts both a notice event and a message event. A mold-1 message needs a
                        // body with a type, or this line throws. Mold 3 leads to a restart, and
                        // other molds are ignored.
                        MoldBean info = new Gson().fromJson(text, MoldBean.class);
                        if (info.getMold() == 1) {
                            if (info.getBody().getType().equals("1")) {
                                EventBus.getDefault().post(new NewNoticeEvent(info.getMold()));
                            } else {
                                EventBus.getDefault().post(new NewNoticeEvent(info.getMold()));
                                EventBus.getDefault().post(new NewMessageEvent(info.getMold()));
                            }
                        } else if (info.getMold() == 3) {

                            // The restart happens at once only if the app is in front and the
                            // current activity's class name contains MainTabActivity. Otherwise
                            // the flag is stored for the next subclass that resumes.
                            if (com.blankj.utilcode.util.AppUtils.isAppForeground() && com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).appManager().getCurrentActivity().getLocalClassName().contains("MainTabActivity")) {
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/splash").navigation();
                                finish();
                            } else {
                                Hawk.put("isMoldChange", true);
                            }
                        }

                    }


                    @Override
                    public void onBinaryMessage(@NonNull ByteString bytes) {

                    }

                });

        // A second, listener-less subscription to the same address. It is disposed straight away
        // below if it is still live, and onDestroy repeats the same check.
        socketDisposable = SocketClient.connect("wss://ws.service.example")
                .subscribe();

        if (socketDisposable != null && !socketDisposable.isDisposed()) {
            socketDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 切换标记后跳转
        try {
            // A missing key gives null and the unboxing throws. The catch then stores false, so
            // later reads succeed.
            moldChanged = (Boolean) Hawk.get("isMoldChange");
            if (moldChanged) {
                // The flag is cleared before navigating so that the next activity to resume does
                // not jump to splash again.
                moldChanged = false;
                Hawk.put("isMoldChange", false);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/splash").navigation();
                finish();
            }
        } catch (Exception e) {
            Hawk.put("isMoldChange", false);
            LogUtils.i("==NullPointerException==");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        if (socketDisposable != null && !socketDisposable.isDisposed()) {
            socketDisposable.dispose();
        }
    }


}
