// Stand-in for the NetEase IM SDK's Friend: a friend's account and the extension the app's server set.
package com.netease.nimlib.sdk.friend.model;

public class Friend {
    private final String account;
    private final String serverExtension;

    public Friend(String account, String serverExtension) {
        this.account = account;
        this.serverExtension = serverExtension;
    }

    public String getAccount() {
        return account;
    }

    public String getServerExtension() {
        return serverExtension;
    }
}
