// Stand-in for the NetEase IM SDK's MessageBuilder: text messages and query anchors.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** A text message from the signed-in account to sessionId (only P2P sessions exist here). */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new ImCloud.Message(UUID.randomUUID().toString(), ImCloud.account(), sessionId, text,
                System.currentTimeMillis(), MsgDirectionEnum.Out, MsgStatusEnum.sending);
    }

    /** An empty message that marks a session and a time for a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new ImCloud.Message(null, null, sessionId, null, time, MsgDirectionEnum.Out, MsgStatusEnum.success);
    }
}
