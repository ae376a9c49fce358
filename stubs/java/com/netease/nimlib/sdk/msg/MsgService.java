// Stand-in for the NetEase IM SDK's MsgService: sends one-to-one text messages and queries the stored history.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public interface MsgService {
    /** The IM code for a call made while no account is signed in. */
    int CODE_NOT_LOGGED_IN = 1000;

    MsgService INSTANCE = new MsgService() {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            boolean sent = ImCloud.send(message.getSessionId(), message.getContent(), message.getTime());
            if (message instanceof ImCloud.Message) {
                ((ImCloud.Message) message).setStatus(sent ? MsgStatusEnum.success : MsgStatusEnum.fail);
            }
            return callback -> {
                if (sent) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailed(CODE_NOT_LOGGED_IN);
                }
            };
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                     int limit, boolean asc) {
            List<IMMessage> list = ImCloud.history(anchor.getSessionId(), anchor.getTime(),
                    direction == QueryDirectionEnum.QUERY_OLD, limit, asc);
            return callback -> {
                if (ImCloud.account() == null) {
                    callback.onFailed(CODE_NOT_LOGGED_IN);
                } else {
                    callback.onSuccess(list);
                }
            };
        }
    };

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Messages of the anchor's session older (QUERY_OLD) or newer than the anchor's time (0 = now). */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
}
