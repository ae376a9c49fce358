// Stand-in for the NetEase IM SDK's FriendService: the signed-in account's friends.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

public interface FriendService {
    FriendService INSTANCE = new FriendService() {
        @Override
        public List<String> getFriendAccounts() {
            return ImCloud.friendAccounts();
        }

        @Override
        public Friend getFriendByAccount(String account) {
            return ImCloud.isFriend(account) ? new Friend(account, ImCloud.friendExtension(account)) : null;
        }
    };

    List<String> getFriendAccounts();

    /** The friend, or null when the account is no friend of the signed-in account. */
    Friend getFriendByAccount(String account);
}
