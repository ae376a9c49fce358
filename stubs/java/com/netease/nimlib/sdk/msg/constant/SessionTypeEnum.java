// Stand-in for the NetEase IM SDK's session type (only one-to-one sessions are kept).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}
