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
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    /** The project's setting that points every server address at this machine (scheme, host, port). */
    private static final String SERVER_URL_PROPERTY = "app.server.url";

    private ClientModule() {
    }

    public static OkHttpClient provideClient(Application application, OkhttpConfiguration configuration,
                                             GlobalHttpHandler handler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(handler));
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        // Last, so that it also sees the addresses chosen by the interceptors the app added.
        builder.addInterceptor(ClientModule::redirectToServer);
        return builder.build();
    }

    private static okhttp3.Response redirectToServer(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        HttpUrl server = serverUrl == null || serverUrl.isEmpty() ? null : HttpUrl.parse(serverUrl);
        if (server != null) {
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
        }
        return chain.proceed(request);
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
