/*
 * Holds a TeamRenewalPriceContract.View from its constructor and upcasts a
 * TeamRenewalActivityModel to TeamRenewalPriceContract.Model for the factories in this package.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.TeamRenewalActivityModel;
import com.renvanix.personalcnt.mvp.contract.TeamRenewalPriceContract;

public class TeamRenewalActivityModule {
    private TeamRenewalPriceContract.View view;

    public TeamRenewalActivityModule(TeamRenewalPriceContract.View view) {
        this.view = view;
    }

    /**
     * Package-private; only factories in this same package can call it.
     */
    TeamRenewalPriceContract.View getView() {
        return view;
    }

    TeamRenewalPriceContract.Model provideModel(TeamRenewalActivityModel model) {
        return model;
    }
}
