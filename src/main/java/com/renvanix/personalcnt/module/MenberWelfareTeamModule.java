package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.TeamVipInfoContract;
import com.renvanix.personalcnt.mvp.model.MenberWelfareTeamModel;

/**
 * Gives the screen (the contract's view) and the model it works with to its component.
 */
public class MenberWelfareTeamModule {
    private TeamVipInfoContract.View view;

    public MenberWelfareTeamModule(TeamVipInfoContract.View view) {
        this.view = view;
    }

    public TeamVipInfoContract.View provideView() {
        return view;
    }

    public TeamVipInfoContract.Model provideModel(MenberWelfareTeamModel model) {
        return model;
    }
}
