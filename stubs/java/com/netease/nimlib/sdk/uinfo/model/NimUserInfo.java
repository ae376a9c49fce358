// Stand-in for the NetEase IM SDK's NimUserInfo: a user card kept by the IM service.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
