// Stand-in for the NetEase IM UIKit's revoke tip text.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class MessageRevokeTip {
    private MessageRevokeTip() {
    }

    /** "You" or the sender's name, then "recalled a message". */
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String who = revokeAccount != null && revokeAccount.equals(ImCloud.account()) ? "你" : item.getFromNick();
        return who + "撤回了一条消息";
    }
}
