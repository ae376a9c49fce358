package com.renvanix.common;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;

public class BaseApplication extends com.jess.arms.base.BaseApplication {
    public Context context;

    @Override
    public void onCreate() {
        Hawk.init(this).build();
        // The mark that AppActivityLifecycleCallbacks looks for to tell a working store from a lost one.
        Hawk.put("testcheck", "testcheck");
        super.onCreate();
        RouteRegistry.register();
        ARouter.init(this);

        context = this;
    }

    // 它会在onCreate方法之前被调用
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes from secondary dex files load at startup.
        MultiDex.install(this);
    }
}
