package com.renvanix.common;

import android.content.Context;
import android.support.multidex.MultiDex;

public class BaseApplication extends com.jess.arms.base.c {
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();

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
