package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.TeamRenewalActivityModel;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;

public class TeamRenewalActivityModule {
    private TeamRenewalPriceContract.View2 view;

    public TeamRenewalActivityModule(TeamRenewalPriceContract.View2 view) {
        this.view = view;
    }

    TeamRenewalPriceContract.View2 getView() {
        return view;
    }

    TeamRenewalPriceContract.Model2 provideModel(TeamRenewalActivityModel model) {
        return model;
    }
}
