// Stand-in for the NetEase IM SDK's message status.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
