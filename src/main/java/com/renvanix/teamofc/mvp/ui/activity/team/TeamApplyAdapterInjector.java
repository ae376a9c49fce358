package com.renvanix.teamofc.mvp.ui.activity.team;

import com.renvanix.teamofc.mvp.ui.adapter.TeamApplyAdapter;

public final class TeamApplyAdapterInjector implements dagger.MembersInjector<TeamApplyActivity> {
    /**
     * Writes the field directly, so adapter cannot be private.
     */
    public static void injectAdapter(TeamApplyActivity instance, TeamApplyAdapter adapter) {
        instance.adapter = adapter;
    }
}
