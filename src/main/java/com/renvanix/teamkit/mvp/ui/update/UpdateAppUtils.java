/*
 * Runs a one-off app update check as a service. Shortly after creation it asks the backend for
 * version info for the installed version name, then either stops itself or hands a dialog flow to
 * the version-check library. The fetched CheckVersionBean is kept in a field that the builder,
 * dialog and notification helpers all read, so it must be set before showUpdateDialog runs. A
 * compulsory flag on that bean hides the cancel button, shows a downloading dialog and closes
 * every activity when the library signals a forced update. Each ending, from an empty or failed
 * reply to a cancel or store redirect, goes through stopUpdateService.
 */
package com.renvanix.teamkit.mvp.ui.update;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.constant.CommentService;
import com.renvanix.common.entity.bean.CheckVersionBean;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.CustomDialog;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.R;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.TimeUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@Deprecated
public class UpdateAppUtils extends Service {
    NotificationManager notificationManager;
    DownloadBuilder versionBuilder;
    /**
     * Path appended to the app.server.url system property to form the request URL handed to the
     * version-check library.
     */
    private String checkVersionPath = "/api/v5/foundation/checkversion";

    /**
     * Starts the update check as this service.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, UpdateAppUtils.class));
    }

    /**
     * Cancels the notifications this app has posted and stops the service; called from each path
     * that ends the check.
     */
    private void stopUpdateService() {
        notificationManager.cancelAll();
        stopService(new Intent(Utils.getApp(), UpdateAppUtils.class));
    }


    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and up a notification channel must exist before posting, and the service is
        // promoted to the foreground with an empty notification on that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("001", Utils.getApp().getString(R.string.teamkit_upgrade_check),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            startForeground(1, new Notification.Builder(getApplicationContext(), "001").build());
        }

        // The check runs once, 500 ms after creation, on the Timer's own thread, with the
        // installed version name as the request argument.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                checkVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName());
            }
        };
        timer.schedule(task, 500);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service it is not recreated. The check lives in
        // onCreate, so calling start again while the service is alive does not trigger a second
        // check.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    private int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minVersionLength = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int i = 0;
        // The loop body is empty: the condition both computes diff and advances i until the first
        // differing segment or the end of the shorter array.
        for (; i < minVersionLength && (diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i])) == 0; i++) {

        }
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        } else {
            // All shared segments were equal, so any positive segment left in the longer array
            // decides the order; trailing zeros alone leave the versions equal.
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }
            for (; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        }
    }

    /**
     * Last successful reply, read by showUpdateDialog and every helper it builds, including
     * callbacks the library fires later.
     */
    private CheckVersionBean versionBean;

    /**
     * Fetches version info for the given version name and routes the reply. Missing data, an empty
     * latest version, a failed response or a network error all stop the service without a dialog.
     */
    private void checkVersion(String versionInfo) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommentService.class).checkVersion(versionInfo).compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<CheckVersionBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() == null || TextUtils.isEmpty(response.getData().getsLatestVersion())) {
                                stopUpdateService();
                                return;
                            }
                            // Both comparisons are against the installed version name: compare > 0
                            // means a newer version exists, and forceCompare >= 0 means the
                            // installed build is at or below the forced version.
                            int compare = compareVersion(response.getData().getsLatestVersion(), com.blankj.utilcode.util.AppUtils.getAppVersionName());
                            int forceCompare = compareVersion(response.getData().getsForceVersion(), com.blankj.utilcode.util.AppUtils.getAppVersionName());

                            // Stored before showUpdateDialog because the builder, dialog and
                            // notification helpers read the flag and texts from this field.
                            versionBean = response.getData();

                            if (compare > 0) {
                                // For instance installed 2.0, latest 2.1 and force 2.0 give
                                // compare 1 and forceCompare 0, so the update is marked
                                // compulsory.
                                if (forceCompare >= 0) {
                                    //强制更新
                                    versionBean.setCompel(true);
                                }
                                showUpdateDialog(response.getData().getsDownloadUrl(), response.getData().getsDescribe());
                            } else {

                                // Default kept when nothing usable is stored under "oneDay"; an
                                // absent or non-Long value throws during the cast or unboxing, and
                                // the empty catch leaves this value in place.
                                long currentTimeMillis = 1;

                                try {
                                    currentTimeMillis = (Long) Hawk.get("oneDay");
                                } catch (Exception e) {
                                }

                                // Both timestamps are passed to DateUtils.isSameDay in seconds.
                                if (!DateUtils.isSameDay(currentTimeMillis / 1000, TimeUtils.getNowMills() / 1000) && compare > 0) {
                                    // Replaces the stored time with now before showing the dialog.
                                    Hawk.delete("oneDay");
                                    Hawk.put("oneDay", TimeUtils.getNowMills());
                                    showUpdateDialog(response.getData().getsDownloadUrl(), response.getData().getsDescribe());

                                } else {
                                    stopUpdateService();
                                }
                            }

                        } else {
                            stopUpdateService();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        stopUpdateService();
                    }
                });

    }

    /**
     * 显示更新dialog
     *
     * @param downloadUrl
     */
    private void showUpdateDialog(String downloadUrl, String describe) {
        // Builds the library request. When the app.server.url system property is absent, a fixed
        // fallback address is used without the check path. The success callback ignores the
        // fetched string and fills the dialog from the arguments and versionBean.
        versionBuilder = com.allenliu.versionchecklib.v2.AllenVersionChecker.getInstance()
                .requestVersion()
                .setRequestUrl(System.getProperty("app.server.url") == null ? "https://www.baidu.com" : System.getProperty("app.server.url") + checkVersionPath)
                .request(new com.allenliu.versionchecklib.v2.callback.RequestVersionListener() {

                    @Override
                    @Nullable
                    public UIData onRequestVersionSuccess(String version) {
                        return buildUpdateInfo(downloadUrl, describe);
                    }

                    @Override
                    public void onRequestVersionFailure(String error) {
                        ToastHelper.showToast(error);
                    }
                });

        // Always downloads again instead of reusing an earlier file; the downloading progress
        // dialog is shown only for a compulsory update.
        versionBuilder.setForceRedownload(true);
        if (versionBean.isCompel()) {
            versionBuilder.setShowDownloadingDialog(true);
        } else {
            versionBuilder.setShowDownloadingDialog(false);
        }
        versionBuilder.setCustomVersionDialogListener(createUpdateDialog());

        // A notification builder is still supplied, but notifications are switched off on the next
        // line.
        versionBuilder.setNotificationBuilder(createNotificationBuilder());
        versionBuilder.setShowNotification(false);

        // A compulsory update wires in killAppAfterDelay instead of a silent download.
        if (versionBean.isCompel()) {
            versionBuilder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    killAppAfterDelay();
                }
            });
        } else {
            versionBuilder.setSilentDownload(true);
        }
        // Cancelling the library's flow stops the service.
        versionBuilder.setOnCancelListener((com.allenliu.versionchecklib.callback.OnCancelListener) () -> stopUpdateService());
        // Starts the library flow with the service as its context.
        versionBuilder.executeMission(this);
    }

    /**
     * 构建更新信息UpdateInfo
     */
    private UIData buildUpdateInfo(String url, String describe) {
        // The title joins the new-version string, the latest version and the please-update string.
        // Pipe characters are stripped from the description here, while the custom dialog turns
        // them into line breaks instead.
        UIData updateInfo = UIData.create();
        updateInfo.setTitle(Utils.getApp().getString(R.string.find_new_version) + versionBean.getsLatestVersion() +
                Utils.getApp().getString(R.string.please_update));
        updateInfo.setDownloadUrl(url);
        updateInfo.setContent(versionBean.getsDescribe().replace("|", ""));
        return updateInfo;
    }

    /**
     * 自定义dialog
     */
    private com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener createUpdateDialog() {
        // Returns a CustomDialog filled from versionBean rather than from the UIData the library
        // passes in.
        return new com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener() {

            @Override
            public Dialog getCustomVersionDialog(Context context, UIData updateInfo) {
                CustomDialog dialog = new CustomDialog(context, R.style.BaseDialog, R.layout.dialog_upadte);

                TextView tvTile = (TextView) dialog.findViewById(R.id.tv_title);
                TextView content = (TextView) dialog.findViewById(R.id.tv_explain);
                Button btnCancle = (Button) dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
                TextView line = (TextView) dialog.findViewById(R.id.tv_line);
                Button btnOk = (Button) dialog.findViewById(R.id.versionchecklib_version_dialog_commit);

                Button btnGp = (Button) dialog.findViewById(R.id.btn_gp);

                // A compulsory update hides the cancel button and its separator line.
                if (versionBean.isCompel()) {
                    line.setVisibility(View.GONE);
                    btnCancle.setVisibility(View.GONE);
                }

                // The store button opens the app market, closes the dialog and ends the service.
                btnGp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAppMarket(Utils.getApp());
                        dialog.dismiss();
                        stopUpdateService();
                    }
                });

                tvTile.setText(Utils.getApp().getString(R.string.find_new_version) + versionBean.getsLatestVersion() +
                        Utils.getApp().getString(R.string.please_update));
                content.setText(versionBean.getsDescribe().replace("|", "\n"));
                // Touches outside the dialog do not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;

            }

        };
    }


    /**
     * After 800 ms, closes every activity and then stops this service, both on the
     * Timer thread.
     */
    private void killAppAfterDelay() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {


            @Override
            public void run() {

                com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager().killAll();
                stopUpdateService();

            }
        };
        timer.schedule(task, 800);

    }

    /**
     * 前往应用市场进行更新
     *
     * @param context
     */
    public void openAppMarket(Context context) {
        // Tries the store app's details page first, then the web details page. If neither
        // resolves, starting the original intent throws ActivityNotFoundException, and the catch
        // turns that into a toast. The package name comes from this service, not from the context
        // argument.
        try {
            if (!TextUtils.isEmpty(this.getPackageName())) {
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
                    if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(webIntent);
                    } else {
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            ToastHelper.showToast("请前往本机的应用市场进行app升级");
        }
    }

    /**
     * The content text is a format pattern: %d takes the progress and each %% prints a literal
     * percent sign, so 42 yields 42%/100% after the progress label.
     */
    private NotificationBuilder createNotificationBuilder() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.drawable.ioc_app_share_logo)
                .setTicker(versionBean.getsLatestVersion())
                .setContentTitle(versionBean.getsDescribe())
                .setContentText(Utils.getApp().getString(R.string.progress) + "%d%%/100%%");
    }

}
