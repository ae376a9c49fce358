/*
 * Configures the arms framework for the whole app. applyOptions sets the base URL, the global HTTP
 * handler, the error listener, and the Gson, Retrofit, OkHttp and RxCache builders. The inject
 * methods register the debug app lifecycle, the activity callbacks and one fragment callback. Both
 * the base URL and uploadConfiguration read the app.server.url system property, so setting it
 * points API calls and uploads at the same server. The fragment callback reads the RefWatcher
 * stored by DebugAppLifecycles.onCreate.
 */
package com.renvanix.common.base.http;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.squareup.leakcanary.RefWatcher;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Protocol;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder
                .baseurl(System.getProperty("app.server.url", "https://api.example"))
                .globalHttpHandler(new CommonHttpHandler(context))
                .responseErrorListener(new HttpResponseErrorHandler())
                .gsonConfiguration((AppModule.GsonConfiguration) (context1, r) -> {
                    r.serializeNulls().enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((ClientModule.RetrofitConfiguration) (context2, r) ->{
                    r.addConverterFactory(GsonConverterFactory.create());
                } )
                .okhttpConfiguration((ClientModule.OkhttpConfiguration) (context3, b) -> {
                    // OkHttp is limited to HTTP/1.1, retries failed connections and allows 10
                    // seconds for writes. JsonCacheInterceptor is added before the progress and
                    // URL managers wrap the builder.
                    b.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    b.retryOnConnectionFailure(true);
                    b.writeTimeout(10, TimeUnit.SECONDS);
                    b.addInterceptor(new JsonCacheInterceptor());
                    ProgressManager.getInstance().with(b);
                    RetrofitUrlManager.getInstance().with(b);
                } )
                .rxCacheConfiguration((context4, config) -> {
                    // When a loader cannot supply data, expired cached data is used instead.
                    config.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    /** Qiniu upload settings: with app.server.url set, uploads go to that machine, else to the SDK's zone lookup. */
    public static com.qiniu.android.storage.Configuration uploadConfiguration() {
        String url = System.getProperty("app.server.url");
        com.qiniu.android.storage.Configuration.Builder builder = new com.qiniu.android.storage.Configuration.Builder();
        return url == null ? builder.build() : builder.useHttps(url.startsWith("https"))
                .zone(new com.qiniu.android.common.FixedZone(new String[]{url.replaceFirst("^https?://", "")})).build();
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new DebugAppLifecycles());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

        list.add(new AppActivityLifecycleCallbacks());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment is marked to keep its instance across configuration changes
                // instead of being recreated.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                ((RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras()
                        .get("Keep=" + RefWatcher.class.getName())).watch(f);
            }
        });
    }
}
