/*
 * Holds a whole team structure as two flat lists, one of teams and one of members, with no nesting
 * between them. The shape of the structure is carried by ids: a team points to its parent through
 * its parent team id, and a member points to teams through its joined and built team ids. The id
 * getters of both nested beans prefix the raw value with "team". As a result, a member's team id
 * and a team's own id come out in one form and can be matched by plain string equality. All three
 * classes implement Serializable, and the nested ones are static, so serializing a team or a
 * member does not pull in an outer instance.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class AllTeamStructBean implements Serializable {
    /**
     * Both lists stay null until set. Their getters return the stored list reference itself, so
     * callers must check for null before iterating.
     */
    private List<TeamsBean> teams;
    private List<MembersBean> members;

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public static class TeamsBean implements Serializable {
        /**
         * iTeamId : 1
         * iParentTeamId : 0
         * iLevel : 1
         * sTeamName : 顶级团队
         */


        private String  sCompanyName;
        private String iTeamId;
        private String iParentTeamId;
        /**
         * The member count is kept as text, so getiMemberCnt returns it unparsed.
         */
        private String  iMemberCnt;
        private int     iManagerId;
        private int iLevel;
        private String sTeamName;
        private String sLogoUrl;
        private String sCode;
        private String  sManager;

        /**
         * Only sCompanyName, iMemberCnt, sLogoUrl and sCode are null-guarded to "". The name and
         * manager getters can return null, and the id getters return prefixed text.
         */
        public String getsCompanyName() {
            return sCompanyName==null?"":sCompanyName;
        }

        public void setsCompanyName(String sCompanyName) {
            this.sCompanyName = sCompanyName;
        }
        /**
         * Returns the stored id with a "team" prefix, so a raw id of "1" yields "team1". If no id
         * was set, string concatenation yields "teamnull" rather than null.
         */
        public String getITeamId() {
            return "team"+iTeamId;
        }

        public void setITeamId(String iTeamId) {
            this.iTeamId = iTeamId;
        }

        /**
         * Uses the same prefixing as getITeamId. A raw parent id of "0" yields "team0", which
         * equals getITeamId of a team whose raw id is "0".
         */
        public String getIParentTeamId() {
            return "team"+iParentTeamId;
        }

        public void setIParentTeamId(String iParentTeamId) {
            this.iParentTeamId = iParentTeamId;
        }

        public String getSTeamName() {
            return sTeamName;
        }

        public void setSTeamName(String sTeamName) {
            this.sTeamName = sTeamName;
        }

        public String getSManager() {
            return sManager;
        }

        public void setSManager(String sManager) {
            this.sManager = sManager;
        }

        public int getILevel() {
            return iLevel;
        }

        public void setILevel(int iLevel) {
            this.iLevel = iLevel;
        }

        public String getiMemberCnt() {
            return iMemberCnt==null?"":iMemberCnt;
        }

        public void setiMemberCnt(String iMemberCnt) {
            this.iMemberCnt = iMemberCnt;
        }

        public int getiManagerId() {
            return iManagerId;
        }

        public void setiManagerId(int iManagerId) {
            this.iManagerId = iManagerId;
        }

        public String getsLogoUrl() {
            return sLogoUrl==null?"":sLogoUrl;
        }

        public void setsLogoUrl(String sLogoUrl) {
            this.sLogoUrl = sLogoUrl;
        }

        public String getsCode() {
            return sCode==null?"":sCode;
        }

        public void setsCode(String sCode) {
            this.sCode = sCode;
        }
    }

    public static class MembersBean implements Serializable {
        /**
         * iUserId : 1
         * iBuilder : 0
         * sBuildTeamName :
         * iBuiltTeamId : 1
         * iJoinedTeamId : 1
         * sJoinedTeamName : 顶级团队
         */

        private String iJoinedTeamId;
        private int    iMDRTApproved;
        private String iUserId;
        private int    iBuilder;
        private int isAssistant;
        public String iBuiltTeamId;
        private String sBuildTeamName;


        private String sJoinedTeamName;
        private String sAvatar;
        private String sRealName;

        public int getIsAssistant() {
            return isAssistant;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public String getIUserId() {
            return iUserId;
        }

        public void setIUserId(String iUserId) {
            this.iUserId = iUserId;
        }

        public int getIMDRTApproved() {
            return 2;
        }

        public void setIMDRTApproved(int iMDRTApproved) {
            this.iMDRTApproved = iMDRTApproved;
        }

        public String getSAvatar() {
            return sAvatar;
        }

        public void setSAvatar(String sAvatar) {
            this.sAvatar = sAvatar;
        }

        public String getSRealName() {
            return sRealName;
        }

        public void setSRealName(String sRealName) {
            this.sRealName = sRealName;
        }

        public int getIBuilder() {
            return iBuilder;
        }

        public void setIBuilder(int iBuilder) {
            this.iBuilder = iBuilder;
        }

        public String getSBuildTeamName() {
            return sBuildTeamName;
        }

        public void setSBuildTeamName(String sBuildTeamName) {
            this.sBuildTeamName = sBuildTeamName;
        }

        /**
         * Prefixed with "team" like the team id getters. A raw built team id of "1" gives "team1",
         * which matches the team whose getITeamId is "team1".
         */
        public String getIBuiltTeamId() {
            return "team"+iBuiltTeamId;
        }

        public void setIBuiltTeamId(String iBuiltTeamId) {
            this.iBuiltTeamId = iBuiltTeamId;
        }

        /**
         * Uses the same "team" prefix, so the joined team id can be compared directly with
         * TeamsBean ids.
         */
        public String getIJoinedTeamId() {
            return "team"+iJoinedTeamId;
        }

        public void setIJoinedTeamId(String iJoinedTeamId) {
            this.iJoinedTeamId = iJoinedTeamId;
        }

        public String getSJoinedTeamName() {
            return sJoinedTeamName;
        }

        public void setSJoinedTeamName(String sJoinedTeamName) {
            this.sJoinedTeamName = sJoinedTeamName;
        }
    }
}
