// Stand-in for the NetEase IM SDK's UserInfoProvider: user cards for the SDK's own displays.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
