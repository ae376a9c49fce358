/*
 * Turns each call to connect into a cold Observable. Every subscription, and every retry, opens a
 * new OkHttp web socket. Open, text and binary events are emitted on the main thread. A close or a
 * failure becomes an error, which retryWhen delays by the configured interval and then answers by
 * subscribing again. While a socket is open, it is kept in SOCKETS under the URL the caller gave,
 * which lets send find it. Disposing the subscription removes that entry and closes the socket.
 */
package com.renvanix.common.utils.socket;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * Web socket connections by URL, as Observables of their events. A dropped or failed connection is
 * opened again after the configured interval for as long as someone subscribes; disposing closes
 * it. The setting app.server.url, when set, points every socket address at that server.
 */
public final class SocketClient {
    /**
     * connect reads this at subscription time, so setConfig affects sockets opened after it is
     * called.
     */
    private static SocketConfig config = new SocketConfig.Builder().build();
    /**
     * Keyed by the caller's URL, not the rewritten address, and holding only sockets that have
     * opened. Two connections to one URL share a single entry, and the last to open wins.
     */
    private static final Map<String, WebSocket> SOCKETS = new ConcurrentHashMap<>();

    private SocketClient() {
    }

    public static void setConfig(SocketConfig socketConfig) {
        config = socketConfig;
    }

    public static Observable<SocketInfo> connect(String url) {
        return Observable.<SocketInfo>create(emitter -> {
            // retryWhen re-runs this whole block, so each reconnect builds a fresh request and
            // listener.
            WebSocket socket = config.client.newWebSocket(new Request.Builder().url(address(url)).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    // The socket is stored only on open, so send returns false until the handshake
                    // has finished.
                    SOCKETS.put(url, webSocket);
                    SocketInfo info = new SocketInfo();
                    info.webSocket = webSocket;
                    info.open = true;
                    emitter.onNext(info);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    SocketInfo info = new SocketInfo();
                    info.text = text;
                    emitter.onNext(info);
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    SocketInfo info = new SocketInfo();
                    info.bytes = bytes;
                    emitter.onNext(info);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    SOCKETS.remove(url);
                    // A normal close is also turned into an error, so the retry logic reopens it.
                    // tryOnError does nothing once the emitter is disposed.
                    emitter.tryOnError(new IllegalStateException("socket closed: " + reason));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    SOCKETS.remove(url);
                    if (config.showLog) Log.d(config.logTag, "socket failed: " + t);
                    emitter.tryOnError(t);
                }
            });
            // Runs on dispose and also before each retry resubscribes. It closes with code 1000,
            // the normal-closure code.
            emitter.setCancellable(() -> {
                SOCKETS.remove(url);
                socket.close(1000, null);
            });
        }).retryWhen(errors -> errors.delay(config.reconnectInterval, config.reconnectUnit))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Sends a text frame on the open connection to this URL; false when none is open. */
    public static boolean send(String url, String text) {
        WebSocket socket = SOCKETS.get(url);
        // OkHttp's send also returns false when the socket is closing or its outgoing queue is
        // full.
        return socket != null && socket.send(text);
    }

    private static String address(String url) {
        // When the property is unset or empty, the URL is used as given.
        String server = System.getProperty("app.server.url");
        if (server == null || server.isEmpty()) return url;
        String path = url.replaceFirst("^wss?://[^/]*", "");
        // The server's leading "http" becomes "ws", so https turns into wss.
        return server.replaceFirst("^http", "ws") + path;
    }
}
