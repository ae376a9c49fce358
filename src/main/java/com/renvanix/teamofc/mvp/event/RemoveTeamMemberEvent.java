package com.renvanix.teamofc.mvp.event;

/**
 * Posted when a member has been removed from the team, so the structure screens drop them.
 */
public class RemoveTeamMemberEvent {
    private final String userID;
    private final String removeFlag;

    public RemoveTeamMemberEvent(String userID, String removeFlag) {
        this.userID = userID;
        this.removeFlag = removeFlag;
    }

    public String getUserID() {
        return userID;
    }

    public String getRemoveFlag() {
        return removeFlag;
    }
}
