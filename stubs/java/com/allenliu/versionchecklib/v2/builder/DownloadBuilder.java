// Stand-in for CheckVersionLib's DownloadBuilder: asks for the version, shows the update dialog, downloads the
// new build (with a progress notification) and opens the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private static final String CHANNEL_ID = "version_check";
    private final Handler main = new Handler(Looper.getMainLooper());
    private RequestVersionBuilder requestVersionBuilder;
    private UIData versionBundle;
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;
    private boolean silentDownload;
    private String downloadAPKPath;
    private String apkName;
    private CustomVersionDialogListener customVersionDialogListener;
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    DownloadBuilder(RequestVersionBuilder requestVersionBuilder) {
        this.requestVersionBuilder = requestVersionBuilder;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /**
     * The flag is stored but nothing reads it, so this stub never shows a download progress
     * dialog, unlike CheckVersionLib, which shows one while downloading unless the flag is turned
     * off.
     */
    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** Downloads before asking, so the dialog only installs. */
    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public UIData getVersionBundle() {
        return versionBundle;
    }

    public void executeMission(final Context context) {
        if (requestVersionBuilder == null) {
            afterVersion(context);
            return;
        }
        final String url = requestVersionBuilder.getRequestUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    final String body = new String(readAll(conn.getInputStream()), "UTF-8");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            versionBundle = requestVersionBuilder.getRequestVersionListener().onRequestVersionSuccess(body);
                            if (versionBundle != null) {
                                afterVersion(context);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            requestVersionBuilder.getRequestVersionListener().onRequestVersionFailure(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private void afterVersion(Context context) {
        if (silentDownload) {
            download(context, true);
        } else {
            showVersionDialog(context, false);
        }
    }

    private File apkFile(Context context) {
        File dir = downloadAPKPath != null ? new File(downloadAPKPath) : context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return new File(dir, apkName != null ? apkName : context.getPackageName() + ".apk");
    }

    private void showVersionDialog(final Context context, final boolean downloaded) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        } else {
            dialog = new AlertDialog.Builder(context).setTitle(versionBundle.getTitle())
                    .setMessage(versionBundle.getContent())
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null).create();
        }
        // Without an Activity, this stub puts the dialog straight into an overlay window, unlike
        // CheckVersionLib, which shows its version dialog inside an activity of its own.
        if (!(context instanceof Activity) && dialog.getWindow() != null && Build.VERSION.SDK_INT >= 26) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        if (forceUpdateListener != null) {
            dialog.setCancelable(false);
        }
        dialog.show();
        View commit = findButton(context, dialog, "versionchecklib_version_dialog_commit", DialogInterface.BUTTON_POSITIVE);
        View cancel = findButton(context, dialog, "versionchecklib_version_dialog_cancel", DialogInterface.BUTTON_NEGATIVE);
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (downloaded) {
                        install(context, apkFile(context));
                    } else {
                        download(context, false);
                    }
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    cancelled();
                }
            });
        }
    }

    private static View findButton(Context context, Dialog dialog, String idName, int which) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : dialog.findViewById(id);
        if (view == null && dialog instanceof AlertDialog) {
            view = ((AlertDialog) dialog).getButton(which);
        }
        return view;
    }

    private void cancelled() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    private void download(final Context context, final boolean thenAsk) {
        final File file = apkFile(context);
        if (file.exists() && !forceRedownload) {
            finished(context, file, thenAsk);
            return;
        }
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (showNotification && Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "update", NotificationManager.IMPORTANCE_LOW));
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(versionBundle.getDownloadUrl()).openConnection();
                    int total = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    File part = new File(file.getPath() + ".part");
                    OutputStream out = new FileOutputStream(part);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buf)) != -1) {
                        out.write(buf, 0, read);
                        done += read;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (showNotification && percent != lastPercent) {
                            lastPercent = percent;
                            notifyProgress(context, manager, percent);
                        }
                    }
                    out.close();
                    in.close();
                    if (!part.renameTo(file)) {
                        throw new java.io.IOException("cannot save " + file);
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (showNotification) {
                                manager.cancel(CHANNEL_ID.hashCode());
                            }
                            finished(context, file, thenAsk);
                        }
                    });
                } catch (Exception e) {
                    // In this stub a failed download ends like a user cancel and calls the
                    // force-update and cancel listeners, unlike CheckVersionLib, which first shows
                    // a download-failed dialog that offers a retry.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (showNotification) {
                                manager.cancel(CHANNEL_ID.hashCode());
                            }
                            cancelled();
                        }
                    });
                }
            }
        }).start();
    }

    private void notifyProgress(Context context, NotificationManager manager, int percent) {
        android.app.Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new android.app.Notification.Builder(context, CHANNEL_ID) : new android.app.Notification.Builder(context);
        String text = notificationBuilder.getContentText() == null ? percent + "%"
                : String.format(notificationBuilder.getContentText(), percent);
        builder.setSmallIcon(notificationBuilder.getIcon() != 0 ? notificationBuilder.getIcon() : android.R.drawable.stat_sys_download)
                .setTicker(notificationBuilder.getTicker())
                .setContentTitle(notificationBuilder.getContentTitle())
                .setContentText(text)
                .setProgress(100, percent, false);
        manager.notify(CHANNEL_ID.hashCode(), builder.build());
    }

    private void finished(Context context, File file, boolean thenAsk) {
        if (thenAsk) {
            showVersionDialog(context, true);
        } else {
            install(context, file);
        }
    }

    private static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // This stub builds a file: URI on every API level, unlike CheckVersionLib, which gives the
        // installer a FileProvider content URI from Android 7.0 on.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no installer can take a file: URI here
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int read;
        while ((read = in.read(buf)) != -1) {
            out.write(buf, 0, read);
        }
        in.close();
        return out.toByteArray();
    }
}
