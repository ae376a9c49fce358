/*
 * Holds a user's session data as Gson maps it: first-login flag, name, IM account bean, tokens and
 * the nested user info. Two token fields are deprecated, and their getters read preToken instead.
 */
package com.renvanix.common.entity.model;

import com.google.gson.annotations.SerializedName;

public class UserBean {
    private boolean firstLogin;//true未设置过密码 false设置过密码

    private String name;

    @Deprecated
    private String sOpenId;
    private ImBean yunxin;
    @Deprecated
    private String sAccessToken;
    private String preToken;
    @SerializedName(value = "d-tk")
    private String dtk;

    /**
     * The underscore in the field name lets it match a JSON key spelled user_info without an
     * annotation.
     */
    private UserInfoBean user_info;

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ImBean getYunxin() {
        return yunxin;
    }

    public void setYunxin(ImBean yunxin) {
        this.yunxin = yunxin;
    }

    public String getPreToken() {
        return preToken;
    }

    public void setPreToken(String preToken) {
        this.preToken = preToken;
    }

    /**
     * Both this getter and getsAccessToken return preToken; no getter here reads the deprecated
     * sOpenId or sAccessToken fields.
     */
    public String getsOpenId() {
        return preToken;
    }

    public String getsAccessToken() {
        return preToken;
    }

    public String getDtk() {
        return dtk;
    }

    public void setDtk(String dtk) {
        this.dtk = dtk;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }
}
