package com.storage.prefs;

import com.orhanobut.hawk.Hawk;

/**
 * The app's stored preferences, kept in the Hawk store (Hawk must be initialised first).
 * get returns null for a key never put.
 */
public final class PrefStore {
    private PrefStore() {
    }

    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    public static Object get(String key) {
        return Hawk.get(key);
    }

    public static boolean delete(String key) {
        return Hawk.delete(key);
    }
}
