/*
 * Mutable holder of five String fields, each with a getter and a setter. Being Serializable lets
 * the whole object travel inside an Android Intent or Bundle.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.io.Serializable;

/**
 * The withdrawal delivery address as it is sent to the server and handed back to the withdrawal
 * screen.
 */
public class SetAddressBean implements Serializable {
    /**
     * Every field is stored exactly as given. Nothing here validates, trims or requires any of
     * them before the object is sent or passed on.
     */
    private String token;
    private String zoneNum;
    private String phone;
    private String sAddress;
    private String name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getZoneNum() {
        return zoneNum;
    }

    public void setZoneNum(String zoneNum) {
        this.zoneNum = zoneNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The accessor names keep the field's lower-case s prefix, as getsAddress and setsAddress.
     */
    public String getsAddress() {
        return sAddress;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
