package com.renvanix.personalcnt.mvp.bean;

/**
 * The "custom" JSON of a push: its type, the id it is about, a reservation status and, for H5
 * pushes, the page to open.
 */
public class UmDataBean {
    private String pushType;
    private int id;
    private String medicalReserveStatus;
    private CustomBean custom;

    public String getPushType() {
        return pushType;
    }

    public int getId() {
        return id;
    }

    public String getMedicalReserveStatus() {
        return medicalReserveStatus;
    }

    public CustomBean getCustom() {
        return custom;
    }

    public static class CustomBean {
        private String targetUrl;

        public String getTargetUrl() {
            return targetUrl;
        }
    }
}
