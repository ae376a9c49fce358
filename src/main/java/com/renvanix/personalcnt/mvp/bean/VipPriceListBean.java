/*
 * Read-only holder for the VIP offer answer. Absent ints read as 0, and absent Strings and the
 * list read as null.
 */
package com.renvanix.personalcnt.mvp.bean;

import java.util.List;

/**
 * The personal VIP offer: the user's name, avatar and membership state (iStatus 2 = member, with
 * dtExpireTime) and the prices on sale.
 */
public class VipPriceListBean {
    private String sName;
    private String sAvatar;
    private int iStatus;
    /**
     * The expiry is kept as raw text; this class does no date parsing or comparison.
     */
    private String dtExpireTime;
    private List<ListBean> list;

    public String getSName() {
        return sName;
    }

    public String getSAvatar() {
        return sAvatar;
    }

    public int getIStatus() {
        return iStatus;
    }

    public String getDtExpireTime() {
        return dtExpireTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One price option. iPrice is a bare int and time and currency are text, so the caller
     * combines and formats them for display.
     */
    public static class ListBean {
        private int iId;
        private String time;
        private String currency;
        private int iPrice;

        public int getIId() {
            return iId;
        }

        public String getTime() {
            return time;
        }

        public String getCurrency() {
            return currency;
        }

        public int getIPrice() {
            return iPrice;
        }
    }
}
