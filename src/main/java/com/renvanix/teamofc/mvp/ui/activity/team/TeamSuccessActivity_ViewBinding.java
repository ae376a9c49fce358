/*
 * ButterKnife view binding for TeamSuccessActivity. The constructor finds the title bar, the
 * invitation text and the join-team button in the source view and assigns them to the activity's
 * fields; it throws if an id is missing or the view has another type. unbind sets those fields
 * back to null and can run only once.
 */
package com.renvanix.teamofc.mvp.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;
import com.flyco.roundview.RoundTextView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TeamSuccessActivity_ViewBinding implements Unbinder {
    private TeamSuccessActivity target;

    @UiThread
    public TeamSuccessActivity_ViewBinding(TeamSuccessActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
        target.rtvIntoTeam = Utils.findRequiredViewAsType(source, R.id.rtv_into_team, "field 'rtvIntoTeam'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamSuccessActivity target = this.target;
        // A second call finds target already null and throws, so each binding is released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tvInvitation = null;
        target.rtvIntoTeam = null;
    }
}
