// Stand-in for MVPArms' IntelligentCache: the extras store; values live as long as the app.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    /** Prefix of keys whose values are meant to stay for the whole run. */
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap = new HashMap<>();

    @Nullable
    @Override
    public synchronized V get(String key) {
        return mMap.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
