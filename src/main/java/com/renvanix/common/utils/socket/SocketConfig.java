/*
 * Immutable settings that SocketClient reads, built through Builder, which starts from working
 * defaults. Each setter returns the same builder so calls can be chained.
 */
package com.renvanix.common.utils.socket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Settings of the socket connections: the HTTP client, logging and the wait before a dropped
 * connection is opened again.
 */
public class SocketConfig {
    /**
     * Package-private, so SocketClient reads them directly and there are no getters.
     */
    final OkHttpClient client;
    final boolean showLog;
    final String logTag;
    final long reconnectInterval;
    final TimeUnit reconnectUnit;

    private SocketConfig(Builder builder) {
        this.client = builder.client;
        this.showLog = builder.showLog;
        this.logTag = builder.logTag;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectUnit = builder.reconnectUnit;
    }

    public static class Builder {
        /**
         * Defaults: a new OkHttpClient, logging off, tag "SocketClient", and a reconnect wait of 1
         * second.
         */
        private OkHttpClient client = new OkHttpClient();
        private boolean showLog;
        private String logTag = "SocketClient";
        private long reconnectInterval = 1;
        private TimeUnit reconnectUnit = TimeUnit.SECONDS;

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setShowLogWithTag(boolean showLog, String logTag) {
            this.showLog = showLog;
            this.logTag = logTag;
            return this;
        }

        /**
         * The interval and its unit go to RxJava's delay. An interval of zero reconnects with no
         * wait.
         */
        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            this.reconnectInterval = interval;
            this.reconnectUnit = unit;
            return this;
        }

        /**
         * The values are copied into the new config, so changing the builder later does not touch
         * configs already built.
         */
        public SocketConfig build() {
            return new SocketConfig(this);
        }
    }
}
