/*
 * Holds share texts and fills their %s with the signed-in user's name through String.format. The
 * name is empty when there is no user info or no name. getShareInvitationTeamKit builds its text
 * by plain concatenation instead.
 */
package com.renvanix.common.constant;

import com.renvanix.common.UserManager;

/**
 * Titles and descriptions of shared links. The %s in a description is filled with the signed-in
 * user's name (or the team's name for team invitations).
 */
public class ShareConfig {

    public static final String ShareDescr_NewsAndInformation = "Insurance news and insights, shared with you";
    public static final String ShareDescr_WoShengInfo = "A training course worth your time";
    public static final String ShareTitle_JoinTeam = "Join our team";
    public static final String ShareDescr_JoinTeam = "We are recruiting: tap to see the details and sign up";
    public static final String ShareDescr_RecruitActivity = "A recruiting event you may like: tap to sign up";
    public static final String ShareDescr_ItineraryInfo = "%s shared an itinerary with you";
    public static final String ShareDescr_CardDescr = "%s sent you a business card";
    public static final String SHARETITLE_INVITATION_TEAMKIT = "%s invites you to join the team";

    /**
     * A text without %s comes back unchanged. A text with two placeholders throws
     * MissingFormatArgumentException, because only one argument is passed, and a literal % must be
     * written as %%.
     */
    public static String getShareDescrInfo(String descr) {
        return String.format(descr, userName());
    }

    public static String getShareInvitationDescrInfo(String title) {
        return String.format(title, userName());
    }

    /**
     * A null teamName appears in the text as the word null.
     */
    public static String getShareInvitationTeamKit(String teamName) {
        return "Tap to join " + teamName + " and work with us";
    }

    private static String userName() {
        UserManager manager = UserManager.getInstance();
        // The name is read anew on each call, so a change of user shows up in the next share text.
        return manager.getUserInfo() == null || manager.getUserInfo().getsName() == null ? "" : manager.getUserInfo().getsName();
    }
}
