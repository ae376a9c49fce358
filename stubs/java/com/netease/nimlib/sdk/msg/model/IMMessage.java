// Stand-in for the NetEase IM SDK's IMMessage: one message as the signed-in account sees it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface IMMessage {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    String getContent();

    long getTime();
}
