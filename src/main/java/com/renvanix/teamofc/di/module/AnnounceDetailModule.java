package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamAnnounceDetailContract;
import com.renvanix.teamofc.mvp.model.AnnounceDetatilModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the AnnounceDetatilActivity view for its component and binds AnnounceDetatilModel as the contract model.
 */
@Module
public class AnnounceDetailModule {
    private TeamAnnounceDetailContract.View view;

    public AnnounceDetailModule(TeamAnnounceDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public TeamAnnounceDetailContract.View provideView() {
        return this.view;
    }

    @Provides
    public TeamAnnounceDetailContract.Model provideModel(AnnounceDetatilModel model) {
        return model;
    }
}
