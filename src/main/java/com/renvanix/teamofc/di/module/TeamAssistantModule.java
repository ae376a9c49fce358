package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.renvanix.teamofc.mvp.model.TeamAssistantModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamAssistantModule {

    /**
     * Must be non-null; TeamAssistantViewFactory throws on null.
     */
    private AssistantListContract.View2 view;

    public TeamAssistantModule(AssistantListContract.View2 view) {
        this.view = view;
    }


    @Provides
    public AssistantListContract.View2 getView() {
        return this.view;
    }



    /**
     * Exposes TeamAssistantModel as AssistantListContract.Model2, unchanged.
     */
    @Provides
    public AssistantListContract.Model2 providePresenter(TeamAssistantModel model){
        return model;
    }
}
