package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.TeamAnnounceListContract;
import com.renvanix.teamofc.mvp.model.AnnounceModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the AnnounceFragment view for its component and binds AnnounceModel as the contract model.
 */
@Module
public class AnnounceModule {
    private TeamAnnounceListContract.View view;

    public AnnounceModule(TeamAnnounceListContract.View view) {
        this.view = view;
    }

    @Provides
    public TeamAnnounceListContract.View provideView() {
        return this.view;
    }

    @Provides
    public TeamAnnounceListContract.Model provideModel(AnnounceModel model) {
        return model;
    }
}
