/*
 * Adapts the socket Observable to callbacks. Each SocketInfo goes to exactly one hook, picked by
 * which field is set. Every hook is empty, so subclasses override only the ones they need.
 */
package com.renvanix.common.utils.socket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * Receives the events of one socket connection (see SocketClient.connect).
 */
public abstract class SocketListener implements Observer<SocketInfo> {

    /**
     * The Disposable is not kept here. A subclass that needs to close the connection overrides
     * this and stores it.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SocketInfo info) {
        // Open is checked first and the reconnect flag second, so a message field is read only
        // when neither flag is set.
        if (info.open) {
            onOpen(info.webSocket);
        } else if (info.reconnect) {
            onReconnect();
        } else if (info.text != null) {
            onMessage(info.text);
        } else if (info.bytes != null) {
            onBinaryMessage(info.bytes);
        }
    }

    @Override
    public void onComplete() {
        // Maps the stream's completion to onClose. Errors go to onError, which subclasses
        // implement.
        onClose();
    }

    public void onOpen(WebSocket webSocket) {
    }

    public void onMessage(String text) {
    }

    public void onBinaryMessage(ByteString bytes) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }
}
