/*
 * Carries just one string, sApplyTicket, which ApplyTicketBean also holds under the same name.
 */
package com.renvanix.teamofc.mvp.bean.recruit;

public class SignUpRecruitBean {

    private String sApplyTicket;

    public String getsApplyTicket() {
        return sApplyTicket;
    }

    public void setsApplyTicket(String sApplyTicket) {
        this.sApplyTicket = sApplyTicket;
    }
}
