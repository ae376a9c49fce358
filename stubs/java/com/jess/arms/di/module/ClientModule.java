// Stand-in for MVPArms' ClientModule: builds the OkHttp client, the Retrofit and the RxCache from the app's options.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public static OkHttpClient provideClient(Application application, OkhttpConfiguration configuration,
                                             GlobalHttpHandler handler) {
        // RequestInterceptor is added as an application interceptor here, while MVPArms adds it as
        // a network interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(handler));
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, RetrofitConfiguration configuration,
                                           OkHttpClient client, HttpUrl baseUrl, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    public static RxCache provideRxCache(Application application, RxCacheConfiguration configuration) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = configuration == null ? null : configuration.configRxCache(application, builder);
        // With no RxCache from the configuration, MVPArms persists the cache to its cache
        // directory through Gson, while this stub sets no directory or serializer.
        return rxCache != null ? rxCache : builder.build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** Returns the RxCache to use, or null to build one from the configured builder. */
        @Nullable
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
