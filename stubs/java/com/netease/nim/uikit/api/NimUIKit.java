// Stand-in for the NetEase IM UIKit entry: IM sign-in kept in memory (no IM service is reached).
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {
    /** The NetEase code for a rejected account or token. */
    private static final int CODE_WRONG_ACCOUNT = 302;
    private static String account;

    private NimUIKit() {
    }

    /** Signs in when the account and token are given; the answer comes back at once. */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        if (loginInfo.getAccount() == null || loginInfo.getAccount().isEmpty()
                || loginInfo.getToken() == null || loginInfo.getToken().isEmpty()) {
            callback.onFailed(CODE_WRONG_ACCOUNT);
            return;
        }
        account = loginInfo.getAccount();
        callback.onSuccess(loginInfo);
    }

    public static String getAccount() {
        return account;
    }
}
