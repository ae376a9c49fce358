/*
 * Sets up debug tooling when the app starts: Timber logging, ButterKnife debug output and
 * LeakCanary. The LeakCanary RefWatcher is stored in the app component's extras, where
 * GlobalConfiguration's fragment-destroyed callback reads it.
 */
package com.renvanix.common.base.http;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import butterknife.ButterKnife;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class DebugAppLifecycles implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Skipped inside LeakCanary's heap analyzer process, so that process gets none of these
        // tools and no stored RefWatcher.
        if (!LeakCanary.isInAnalyzerProcess(application)) {
            //This process is dedicated to LeakCanary for heap analysis.
            //You should not init your app in this process.
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
            ButterKnife.setDebug(true);
            //安装内存泄漏检测
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put("Keep=" + RefWatcher.class.getName(), LeakCanary.install(application));
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
