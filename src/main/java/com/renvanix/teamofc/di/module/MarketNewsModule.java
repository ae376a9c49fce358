/*
 * Holds the TeamNewAnnounceContract view from its constructor, exposes a MarketNewsModel unchanged
 * as the contract's model, and builds TZMarketAdapter instances.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.contract.TeamNewAnnounceContract;
import com.renvanix.teamofc.mvp.model.MarketNewsModel;
import com.renvanix.teamofc.mvp.ui.adapter.TZMarketAdapter;

import java.util.ArrayList;

public class MarketNewsModule {

    private TeamNewAnnounceContract.View view;

    public MarketNewsModule(TeamNewAnnounceContract.View view) {
        this.view = view;
    }

    TeamNewAnnounceContract.View provideView() {
        return this.view;
    }

    TeamNewAnnounceContract.Model provideModel(MarketNewsModel model) {
        return model;
    }

    /**
     * Each call builds a new adapter with the item_team_main_news layout over a fresh empty list.
     */
    TZMarketAdapter provideAdapter() {
        return new TZMarketAdapter(R.layout.item_team_main_news, new ArrayList<>());
    }
}
