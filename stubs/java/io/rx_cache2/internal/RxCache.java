// Stand-in for RxCache: providers whose calls cache the loader's data in memory, keyed by method and DynamicKey.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Entries live only in this in-memory map and are lost with the instance, whereas the library's
 * RxCache also persists them in a cache directory on disk.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Entry> entries = new HashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader");
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        String providerKey = method.getDeclaringClass().getName() + "#" + method.getName();
        String key = providerKey + "$" + dynamicKey;
        Observable<?> source = loader;
        EvictProvider evict = evictProvider;
        return Observable.defer(() -> {
            if (evict != null && evict.evict()) {
                evict(evict instanceof EvictDynamicKey ? key : null, providerKey + "$");
            }
            Entry cached;
            synchronized (entries) {
                cached = entries.get(key);
            }
            if (cached != null && System.currentTimeMillis() - cached.savedAt < lifeMillis) {
                return Observable.just(new Reply<>(cached.data, Source.MEMORY));
            }
            return source.<Reply<Object>>map(data -> {
                synchronized (entries) {
                    entries.put(key, new Entry(data));
                }
                return new Reply<>(data, Source.CLOUD);
            }).onErrorResumeNext(error -> {
                if (cached != null && useExpiredDataIfLoaderNotAvailable) {
                    return Observable.just(new Reply<>(cached.data, Source.MEMORY));
                }
                return Observable.error(error);
            });
        });
    }

    /** Drops the one key, or with a null key every entry of the provider. */
    private void evict(String key, String providerPrefix) {
        synchronized (entries) {
            if (key != null) {
                entries.remove(key);
            } else {
                entries.keySet().removeIf(k -> k.startsWith(providerPrefix));
            }
        }
    }

    private static final class Entry {
        final Object data;
        final long savedAt = System.currentTimeMillis();

        Entry(Object data) {
            this.data = data;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * Needs no cache directory or serializer, whereas the library's Builder finishes with
         * persistence(File, JolyglotGenerics), which takes both.
         */
        public RxCache build() {
            return new RxCache(this);
        }
    }
}
