// Stand-in for the NetEase IM SDK's UserService: user cards by account.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public interface UserService {
    UserService INSTANCE = new UserService() {
        @Override
        public NimUserInfo getUserInfo(String account) {
            return ImCloud.user(account);
        }

        @Override
        public List<NimUserInfo> getUserInfoList(List<String> accounts) {
            List<NimUserInfo> out = new ArrayList<>();
            for (String account : accounts) {
                NimUserInfo info = ImCloud.user(account);
                if (info != null) {
                    out.add(info);
                }
            }
            return out;
        }
    };

    /** The card, or null when the account is unknown. */
    NimUserInfo getUserInfo(String account);

    /** The known cards among the accounts, in their order. */
    List<NimUserInfo> getUserInfoList(List<String> accounts);
}
