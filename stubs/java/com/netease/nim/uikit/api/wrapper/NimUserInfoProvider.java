// Stand-in for the NetEase IM UIKit's user-card provider: reads the IM service's cards.
package com.netease.nim.uikit.api.wrapper;

import android.content.Context;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimUserInfoProvider implements UserInfoProvider {
    private final Context context;

    public NimUserInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public UserInfo getUserInfo(String account) {
        return ImCloud.user(account);
    }
}
