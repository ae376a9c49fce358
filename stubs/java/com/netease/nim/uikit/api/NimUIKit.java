// Stand-in for the NetEase IM UIKit entry: IM sign-in against the in-memory IM service, and the chat screen.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {
    /** The NetEase code for a rejected account or token. */
    private static final int CODE_WRONG_ACCOUNT = 302;

    private NimUIKit() {
    }

    /** Signs in when the account and token are given and match; the answer comes back at once. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        if (loginInfo.getAccount() == null || loginInfo.getAccount().isEmpty()
                || loginInfo.getToken() == null || loginInfo.getToken().isEmpty()
                || !ImCloud.signIn(loginInfo.getAccount(), loginInfo.getToken())) {
            callback.onFailed(CODE_WRONG_ACCOUNT);
            return;
        }
        callback.onSuccess(loginInfo);
    }

    public static String getAccount() {
        return ImCloud.account();
    }

    /** Opens the one-to-one chat with an account. */
    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
