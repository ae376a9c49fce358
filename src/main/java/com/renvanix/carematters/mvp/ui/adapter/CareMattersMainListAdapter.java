/*
 * Binds care-matter summaries into list rows and decides which actions each row shows. The
 * constructor reads the signed-in user's teams once and records two things: whether the user has
 * role 1 or 2 in any team, and which team ids carry those roles. convert uses these cached values,
 * so role changes made after construction are not seen. When type is "2", rows also show the
 * creator, and they show delete only for matters in one of those teams.
 */
package com.renvanix.carematters.mvp.ui.adapter;

import android.text.TextUtils;

import com.renvanix.carematters.R;
import com.renvanix.carematters.mvp.bean.CareMattersMainBean;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CareMattersMainListAdapter extends BaseRecyAdapter<CareMattersMainBean> {

    private String type;

    private boolean isTeamManager;

    /**
     * Team ids where the user has role 1 or 2; the constructor fills this list once.
     */
    private List<String> teamIds = new ArrayList<>();

    public CareMattersMainListAdapter(int layoutResId, List<CareMattersMainBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
        isTeamManager = hasManagerRole();
        collectTeamIds(teamIds);
    }

    /**
     * Scans teamIds in order. teamId must not be null, because equals is called on it.
     */
    public boolean containsTeamId(String teamId) {
        boolean isTrue = false;
        for (int i = 0; i < teamIds.size(); i++) {
            if (teamId.equals(teamIds.get(i))) {
                isTrue = true;
                break;
            }
        }

        return isTrue;
    }


    /**
     * Appends to the given list without clearing it, so a second call on the same list adds
     * duplicates.
     */
    public void collectTeamIds(List<String> teamIds) {
        List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
        for (TeamBean team : teams) {
            if (1 == team.getiRole() || 2 == team.getiRole()) {
                teamIds.add(team.getiTeamId());
            }
        }
    }

    public static boolean hasManagerRole() {
        List<TeamBean> teams = UserManager.getInstance().getUserInfo().getTeam();
        boolean isManager = false;
        for (TeamBean team : teams) {
            if (1 == team.getiRole() || 2 == team.getiRole()) {
                isManager = true;
                break;
            }
        }
        return isManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, CareMattersMainBean item) {
        holder.setText(R.id.tv_title, item.getsName());
        // Multiplying by 1000L turns the commit time from seconds into milliseconds using long
        // arithmetic; for example, 1,700,000,000 becomes 1,700,000,000,000.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getDtCommitTime() * 1000L, DateTimePickerUtils.getEnglishPatternFormat("yyyy-MM-dd")));


        if (TextUtils.isEmpty(item.getsContent())) {
            holder.setText(R.id.tv_content, R.string.no_explanation);
        } else {
            holder.setText(R.id.tv_content, item.getsContent());
        }

        // Only a team-share value of 1 shows the rtv_type tag; any other value hides it.
        if (item.getTeamShare() == 1) {
            holder.setGone(R.id.rtv_type, true);
        } else {
            holder.setGone(R.id.rtv_type, false);
        }


        if (type.equals("2")) {
            holder.setText(R.id.tv_name, mContext.getString(R.string.matter_creator) + item.getsUserName());
            holder.setGone(R.id.tv_name, true);

            // Delete is visible only when the user manages some team and this matter's team is one
            // of them. Non-managers never see it.
            if (isTeamManager) {
                if (containsTeamId(item.getiTeamId())) {
                    holder.setGone(R.id.tv_delete, true);
                } else {
                    holder.setGone(R.id.tv_delete, false);
                }
            } else {
                holder.setGone(R.id.tv_delete, false);
            }
        } else {
            holder.setGone(R.id.tv_name, false);
        }
        // Registered on every row, including rows where tv_delete is hidden.
        holder.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_share);
    }
}
