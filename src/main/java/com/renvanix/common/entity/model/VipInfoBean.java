package com.renvanix.common.entity.model;

/**
 * The user's VIP state; user is true for a paying member.
 */
public class VipInfoBean {

    private boolean user;

    public boolean isUser() {
        return user;
    }
}
