/*
 * Holds the logged-in user in memory and mirrors it in Hawk under "user", so it can be restored
 * after the field is lost. The same store keeps the token, IM info, phone, zone, team and role.
 * getUserInfo reloads the user lazily. logout and logoutWithMessage clear the cache and the token
 * and user keys, then post a LoginEvent on EventBus.
 */
package com.renvanix.common;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.renvanix.common.entity.model.ImBean;
import com.renvanix.common.entity.model.UserInfoBean;
import com.renvanix.common.event.LoginEvent;
import com.renvanix.common.widget.toast.ToastHelper;
import com.blankj.utilcode.util.Utils;

import org.simple.eventbus.EventBus;

/**
 * 功能说明: 用户模块管理类，如需获取UserInfoBean实例，
 * 请调用 UserManager.getInstance().getUserInfo()
 */

public class UserManager {

    private static UserManager instance = null;

    /**
     * Null means either not yet loaded or logged out; getUserInfo fills it from Hawk on demand.
     */
    private UserInfoBean userInfo = null;

    /**
     * Uses the same double-checked creation as PermissionChecker, returning from inside the lock
     * on the first call.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    public ImBean getImInfo() {
        return (ImBean) Hawk.get("yunxin");
    }

    public void setImInfo(ImBean imBean) {
        Hawk.put("yunxin", imBean);
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        // Persists the same object so a later getUserInfo can restore it once the in-memory field
        // is gone.
        Hawk.put("user", userInfo);
        // user_info.token is the course centre's token, which its screens read from "wosheng_token"
        if (userInfo != null && userInfo.getToken() != null) {
            com.renvanix.common.utils.SpUtils.putSpValue(Utils.getApp(), "wosheng_token", userInfo.getToken());
        }
    }

    /**
     * Looks only at the in-memory field, so a user still stored in Hawk reads as logged out until
     * getUserInfo has reloaded it.
     */
    public boolean isLoggedOut() {
        return userInfo == null;
    }

    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            // Hawk is initialised here so the read works from any caller, not just after
            // application start.
            Hawk.init(Utils.getApp()).build();
            userInfo = (UserInfoBean) Hawk.get("user");
            if (userInfo == null) {
                // The empty fallback is not kept in userInfo, so callers never get null and each
                // later call tries the Hawk read again.
                return new UserInfoBean();
            }
        }
        return userInfo;
    }

    public void logout() {
        userInfo = null;
        // Only "token" and "user" are removed; IM info, role, team id and phone-related keys stay
        // in Hawk.
        Hawk.delete("token");
        Hawk.delete("user");
        // Posts a LoginEvent without a message; logoutWithMessage differs only by passing
        // errorMsg.
        EventBus.getDefault().post(new LoginEvent());
    }

    public void logoutWithMessage(String errorMsg) {
        userInfo = null;
        Hawk.delete("token");
        Hawk.delete("user");
        EventBus.getDefault().post(new LoginEvent(errorMsg));
    }

    // 以当前用户手机号为键保存 value，key 参数未使用
    public void saveAccountValue(String key, String value) {
        Hawk.put(getUserInfo().getPhone(), value);
    }

    public void setNewPhone(String newPhone) {
        Hawk.put("newPhone", newPhone);
    }

    public void saveNameById(String memberId, String name) {
        Hawk.put("name" + memberId, name);
    }

    public String getNameById(String memberId) {
        return (String) Hawk.get("name" + memberId);
    }

    public String getNewPhone() {
        return (String) Hawk.get("newPhone");
    }

    public void setIZoneNum(String zoneNum) {
        Hawk.put("iZoneNum", zoneNum);
    }

    public String getIZoneNum() {
        return (String) Hawk.get("iZoneNum");
    }

    public String getToken() {
        return (String) Hawk.get("token");
    }

    public void setToken(String token) {
        Hawk.put("token", token);
    }

    public boolean checkHasTeam() {
        boolean result = true;
        // TextUtils.isEmpty treats null and "" alike, so a user with either team id gets the toast
        // and false.
        if (TextUtils.isEmpty(getTeamId())) {
            ToastHelper.showToast(R.string.you_dont_have_a_team_yet);
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public String getTeamId() {
        return getUserInfo().getIteamId();
    }

    public void setTeamId(String teamId) {
        if (getUserInfo() != null) {
            // Updates the in-memory bean and a separate "iteamId" key; getTeamId reads only from
            // the bean.
            getUserInfo().setIteamId(teamId);
            Hawk.put("iteamId", teamId);
        }
    }

    public String getRole() {
        String role = "";
        try {
            role = getUserInfo().getiRole();
        } catch (Exception e) {
            // The stored "IRoles" value is used only when reading the role from the bean throws.
            role = (String) Hawk.get("IRoles");
        }
        return role;
    }

    public void setRole(String role) {
        if (getUserInfo() != null) {
            getUserInfo().setiRole(role);
            Hawk.put("IRoles", role);
        }
    }

    public boolean checkVipAuthority() {
        boolean result = true;
        // Any level of 0 or below counts as non-VIP and shows the purchase toast; level 1 passes
        // silently.
        if (getUserInfo().getiVipLevel() > 0) {
            result = true;
        } else {
            ToastHelper.showToast(R.string.is_function_need_open_more_higher_authority_please_buy);
            result = false;
        }
        return result;
    }

    public boolean isVip() {
        return getUserInfo().getiVipLevel() > 0;
    }

    public int getVipLevel() {
        return getUserInfo().getiVipLevel();
    }

    /**
     * 是vip，就不显示该提示语
     */
    public String getVipTipText() {
        // VIP users get an empty string; other users get the localized paid-version tip.
        return isVip() ? "" : Utils.getApp()
                .getString(R.string.the_paid_version_is_available);
    }

}
