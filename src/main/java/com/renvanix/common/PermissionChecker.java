/*
 * Turns an integer permission level into a yes/no answer built from flags stored in Hawk and from
 * UserManager's VIP and team checks. Most failing checks show a toast explaining the refusal, so
 * running a check also informs the user. One shared instance is reached through getInstance, and
 * levels it does not know are allowed.
 */
package com.renvanix.common;

import com.orhanobut.hawk.Hawk;
import com.renvanix.common.entity.model.VipInfoBean;
import com.renvanix.common.widget.toast.ToastHelper;

public class PermissionChecker {

    /**
     * Level codes for checkPermission; any value outside 0..5 falls to the default branch and is
     * allowed.
     */
    public static final int NO = 0;
    public static final int BASIC = 1;
    public static final int FULL = 2;
    public static final int VIP_PERMISSION = 3;
    public static final int OCCUPATION_PERMISSION = 4;
    public static final int REAL_NAME_AUTH = 5;

    private static PermissionChecker instance = null;

    /**
     * The synchronized block runs only while instance is null. The second null check inside it
     * stops two threads that both saw null from creating two instances.
     */
    public static PermissionChecker getInstance() {
        if (instance == null) {
            synchronized (PermissionChecker.class) {
                if (instance == null) {
                    instance = new PermissionChecker();
                }
            }
        }
        return instance;
    }

    public boolean checkPermission(int level) {
        boolean result = true;
        switch (level) {
            case NO:
                result = true;
                break;
            case BASIC:
                result = checkBasicPermission();
                break;
            case FULL:
                result = checkFullPermission();
                break;
            case VIP_PERMISSION:
                result = checkVipPermission();
                break;
            case OCCUPATION_PERMISSION:
                result = checkOccupationPermission();
                break;
            case REAL_NAME_AUTH:  //实名认证
                // Reads the same "isRealNameAuth" key that setRealNameAuth writes and
                // isRealNameAuthed reads; on false the user gets the upgrade toast.
                if ((Boolean) Hawk.get("isRealNameAuth")) {
                    result = true;
                } else {
                    ToastHelper.showToast("该功能需开通更高版本的权限，请前往个人中心付费购买");
                    result = false;
                }
                break;
            default:
                result = true;
                break;
        }
        return result;
    }

    private boolean checkBasicPermission() {
        return hasBasicAccess();
    }

    private boolean checkFullPermission() {
        // && stops at the first false, so only the first failing check shows its toast. A user
        // without occupation authentication sees only that message, and the VIP and team checks
        // never run.
        return hasBasicAccess() && isOccupationAuthed()
                && UserManager.getInstance().checkVipAuthority() &&
                UserManager.getInstance().checkHasTeam();
    }

    private boolean checkVipPermission() {
        return UserManager.getInstance().checkVipAuthority();
    }

    private boolean checkOccupationPermission() {
        return hasBasicAccess() && isOccupationAuthed();
    }

    public boolean isOccupationAuthed() {
        boolean result = true;
        // Boolean.TRUE.equals treats a missing key (null) as not authenticated instead of failing
        // on unboxing.
        if (Boolean.TRUE.equals(Hawk.get("isOccupationAuth"))) {
            result = true;
        } else {
            ToastHelper.showToast("职业信息认证后可以使用");
            result = false;
        }
        return result;
    }

    public void setOccupationAuth(boolean value) {
        Hawk.put("isOccupationAuth", value);
    }

    /**
     * Returns true unconditionally, so BASIC always passes and the FULL and OCCUPATION chains in
     * effect start at the occupation check.
     */
    public boolean hasBasicAccess() {
        return true;
    }

    public boolean isRealNameAuthed() {
        return Boolean.TRUE.equals(Hawk.get("isRealNameAuth"));
    }

    public void setRealNameAuth(boolean value) {
        Hawk.put("isRealNameAuth", value);
    }

    public boolean isVipUser() {
        // getUserInfo falls back to an empty bean rather than null, but getVip can still be null;
        // that case returns false without a toast.
        VipInfoBean vipInfoBean = UserManager.getInstance().getUserInfo().getVip();
        if (vipInfoBean == null) return false;
        if (!vipInfoBean.isUser()) {
            ToastHelper.showToast(R.string.click_personal_vip_info_tip);
        }
        return vipInfoBean.isUser();
    }
}
