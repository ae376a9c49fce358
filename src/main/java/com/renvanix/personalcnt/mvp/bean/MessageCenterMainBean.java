/*
 * Binds a message-center JSON object whose three entries sit under the keys "1", "2" and "3".
 * Gson's @SerializedName maps each key to its own nested holder, and the holders differ mainly in
 * how the unread count is typed. The class implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter can pick a row layout from getItemType.
 */
package com.renvanix.personalcnt.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class MessageCenterMainBean implements MultiItemEntity {

    /**
     * These three type constants share the numbers of the JSON keys "1", "2" and "3"; nothing in
     * this class assigns them to itemType.
     */
    public final static int FIRST_TYPE = 1;
    public final static int SECOND_TYPE = 2;
    public final static int THREE_TYPE = 3;

    public IntUnreadBean getFirstBean() {
        return firstBean;
    }

    public void setFirstBean(IntUnreadBean firstBean) {
        this.firstBean = firstBean;
    }

    public UserUnreadBean getSecondBean() {
        return secondBean;
    }

    public void setSecondBean(UserUnreadBean secondBean) {
        this.secondBean = secondBean;
    }

    public StringUnreadBean getThirdBean() {
        return thirdBean;
    }

    public void setThirdBean(StringUnreadBean thirdBean) {
        this.thirdBean = thirdBean;
    }

    /**
     * Used for key "1", where the unread count is a primitive int and so reads 0 when the key is
     * absent.
     */
    public static class IntUnreadBean {
        private int iUnReadCnt;


        public int getIUnReadCnt() {
            return iUnReadCnt;
        }

        public void setIUnReadCnt(int iUnReadCnt) {
            this.iUnReadCnt = iUnReadCnt;
        }
    }
    /**
     * Used for key "2". Here the unread count is a String, beside a user name and an int user
     * count.
     */
    public static class UserUnreadBean {
        private String iUnReadCnt;
        private String sUserName;
        private int iUserCnt;

        public String getIUnReadCnt() {
            return iUnReadCnt;
        }

        public void setIUnReadCnt(String iUnReadCnt) {
            this.iUnReadCnt = iUnReadCnt;
        }

        public String getSUserName() {
            return sUserName;
        }

        public void setSUserName(String sUserName) {
            this.sUserName = sUserName;
        }

        public int getIUserCnt() {
            return iUserCnt;
        }

        public void setIUserCnt(int iUserCnt) {
            this.iUserCnt = iUserCnt;
        }
    }
    /**
     * Used for key "3", which carries only the unread count, again as a String.
     */
    public static class StringUnreadBean {

        private String iUnReadCnt;

        public String getIUnReadCnt() {
            return iUnReadCnt;
        }

        public void setIUnReadCnt(String iUnReadCnt) {
            this.iUnReadCnt = iUnReadCnt;
        }
    }

    @SerializedName("1")
    private IntUnreadBean firstBean;
    @SerializedName("2")
    private UserUnreadBean secondBean;
    @SerializedName("3")
    private StringUnreadBean thirdBean;

    /**
     * No method in this class sets itemType, so it stays 0, which matches none of the three
     * constants, unless deserialization fills it.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
