package com.renvanix.common.base.http;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.blankj.utilcode.util.Utils;

/**
 * Global activity hooks. They log lifecycle events, relaunch after recreation from saved state,
 * check storage on resume, and clean up on pause, stop and destroy.
 */
public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        b.a.a_2.b(activity + " - onActivityCreated");
        com.blankj.utilcode.util.h.a("--->当前所在的activity："+activity.getClass().getSimpleName());
        // The launcher intent is started with CLEAR_TOP and this instance finished, instead of
        // continuing with restored state.
        if (savedInstanceState != null) { // 判断是否在内存重启的时候被干掉
            com.jess.arms.b.a_2.a(activity).b().e();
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
        b.a.a_2.b(activity + " - onActivityResumed");
        try {
            // Exceptions from this read are only logged, so resuming never fails here.
            String token = (String) com.a.a.g.a("testcheck");
            if (TextUtils.isEmpty(token)) {
                com.blankj.utilcode.util.h.c("===Hawk为空执行重启d===");
                com.a.a.g.a(Utils.getApp()).g();
            }
        } catch (Exception e){
            com.blankj.utilcode.util.h.c("===Hawk异常onActivityResumed===");
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        b.a.a_2.b(activity + " - onActivityPaused");
        // Any loading dialog is dismissed whenever an activity pauses.
        LoadingDialogHelper2.dismissLoading();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        b.a.a_2.b(activity + " - onActivityStopped");
        com.blankj.utilcode.util.g.a(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        b.a.a_2.b(activity + " - onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        b.a.a_2.b(activity + " - onActivityDestroyed");
        com.blankj.utilcode.util.g.a(activity);
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
