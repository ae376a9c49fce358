/*
 * Hooks app-wide behaviour into every activity's lifecycle and logs each step. When an activity is
 * recreated from saved state, it restarts the whole app from the launcher activity. On resume it
 * rebuilds Hawk storage if a marker key reads empty, on pause it dismisses the shared loading
 * dialog, and on stop and destroy it hides the keyboard.
 * GlobalConfiguration.injectActivityLifecycle registers it.
 */
package com.renvanix.common.base.http;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.blankj.utilcode.util.Utils;

public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        timber.log.Timber.d(activity + " - onActivityCreated");
        com.blankj.utilcode.util.LogUtils.d("--->当前所在的activity："+activity.getClass().getSimpleName());
        // Rather than restoring, every activity is closed through the app manager, the launcher
        // intent is started fresh, and this activity is finished.
        if (savedInstanceState != null) { // 判断是否在内存重启的时候被干掉
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).appManager().killAll();
            Intent intent = activity.getPackageManager()
                    .getLaunchIntentForPackage(activity.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        timber.log.Timber.d(activity + " - onActivityResumed");
        try {
            String token = (String) com.orhanobut.hawk.Hawk.get("testcheck");
            // An empty or missing "testcheck" value is taken to mean Hawk has lost its state, so
            // Hawk is built again; any exception is only logged.
            if (TextUtils.isEmpty(token)) {
                com.blankj.utilcode.util.LogUtils.i("===Hawk为空执行重启d===");
                com.orhanobut.hawk.Hawk.init(Utils.getApp()).build();
            }
        } catch (Exception e){
            com.blankj.utilcode.util.LogUtils.i("===Hawk异常onActivityResumed===");
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        timber.log.Timber.d(activity + " - onActivityPaused");
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        timber.log.Timber.d(activity + " - onActivityStopped");
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        timber.log.Timber.d(activity + " - onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        timber.log.Timber.d(activity + " - onActivityDestroyed");
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
