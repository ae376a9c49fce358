package com.renvanix.common.utils.socket;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * One event of a socket connection: opened, a text or binary message, or about to reconnect.
 */
public class SocketInfo {
    WebSocket webSocket;
    String text;
    ByteString bytes;
    boolean open;
    boolean reconnect;
}
