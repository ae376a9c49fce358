/*
 * Thin wrappers over the UserManager singleton that return the current user and check its role
 * against string codes.
 */
package com.renvanix.teamofc.mvp.util;

import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.UserInfoBean;

public class UserHelper {

    private static final String TAG = UserHelper.class.getSimpleName();


    public static UserInfoBean getCurrentUser() {
        return UserManager.getInstance().getUserInfo();
    }

    /**
     * Always returns true, whoever the user is.
     */
    public static boolean isFeatureEnabled() {
        return true;
    }

    /**
     * A null role is not equal to "3", so it counts as not enterprise and returns true.
     */
    public static boolean isNotEnterpriseUser() {
        String role = UserManager.getInstance().getRole();
        return !"3".equals(role);

    }


    /**
     * The team manager (role "1") of the current team.
     */
    public static boolean isAdmin() {
        return "1".equals(UserManager.getInstance().getRole());
    }
}
