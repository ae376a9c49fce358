package com.local.cache;

import com.orhanobut.hawk.Hawk;

/**
 * The app's cache of server data, kept in the Hawk store (Hawk must be initialised first).
 */
public final class CacheStore {
    private CacheStore() {
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }
}
