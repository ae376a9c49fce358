// Stand-in for MVPArms' RepositoryManager: one instance of each service, built from the shared Retrofit.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }

    @NonNull
    @Override
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Object cacheService = mCacheServiceCache.get(cache);
        if (cacheService == null) {
            cacheService = mRxCache.using(cache);
            mCacheServiceCache.put(cache, cacheService);
        }
        return cache.cast(cacheService);
    }
}
