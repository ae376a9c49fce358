// Stand-in for ProgressManager: the app only hooks it into the client builder and registers no listener.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** No upload or download listener is ever registered, so no request body needs wrapping. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
