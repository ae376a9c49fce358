/*
 * Holds the result of checking a team code: whether the code exists, plus the team's id and name.
 * exists is text, such as "false" in the sample, not a boolean. Each getter returns "" in place of
 * null.
 */
package com.renvanix.teamofc.mvp.bean;

/**
 * des 检验团队码
 */

public class CheckTeamCodeBean {

    /**
     * exists : false
     * iTeamId : 团队id
     * sTeamName : 团队名称
     */

    private String exists;
    private String iTeamId;
    private String sTeamName;

    /**
     * Sets only exists. iTeamId and sTeamName stay null, and their getters give "".
     */
    public CheckTeamCodeBean(String exists) {
        this.exists = exists;
    }

    public String getExists() {
        return exists==null?"":exists;
    }

    public void setExists(String exists) {
        this.exists = exists;
    }

    public String getiTeamId() {
        return iTeamId==null?"":iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getsTeamName() {
        return sTeamName==null?"":sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }
}
