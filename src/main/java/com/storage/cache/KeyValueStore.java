package com.storage.cache;

import com.orhanobut.hawk.Hawk;

/**
 * The app's key/value settings, kept in the Hawk store (Hawk must be initialised first).
 * get returns null for a key never put.
 */
public final class KeyValueStore {
    private KeyValueStore() {
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    public static Object get(String key) {
        return Hawk.get(key);
    }
}
