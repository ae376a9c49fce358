/*
 * Holds an itinerary's profile and its rows grouped by day. The outer list has one entry per day,
 * and each inner list holds that day's SaveHoldCustomerBean rows.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An itinerary: its profile and, per day, its rows.
 */
public class PreviewBean implements Serializable {
    private ProfileBean profile;
    private List<List<SaveHoldCustomerBean>> list;

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public List<List<SaveHoldCustomerBean>> getList() {
        return list;
    }

    public void setList(List<List<SaveHoldCustomerBean>> list) {
        this.list = list;
    }
}
