/*
 * Holds one logo URL string, set at construction and replaceable through the setter.
 */
package com.renvanix.teamofc.mvp.event;

public class UpdataTeamInfoEvent {

    private String sLogoUrl;

    public UpdataTeamInfoEvent(String logoUrl){
        this.sLogoUrl = logoUrl;
    }

    public String getsLogoUrl() {
        // A null URL is returned as the empty string, so this getter never yields null.
        return sLogoUrl == null ? "" : sLogoUrl;
    }

    public void setsLogoUrl(String sLogoUrl) {
        this.sLogoUrl = sLogoUrl;
    }
}
