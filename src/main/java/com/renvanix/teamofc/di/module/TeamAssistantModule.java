/*
 * Dagger module for the assistant-list screen that keeps the AssistantListContract.View from its
 * constructor and binds TeamAssistantModel as AssistantListContract.Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantListContract;
import com.renvanix.teamofc.mvp.model.TeamAssistantModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeamAssistantModule {

    /**
     * Only set by the constructor; TeamAssistantViewFactory throws when it is null.
     */
    private AssistantListContract.View view;

    public TeamAssistantModule(AssistantListContract.View view) {
        this.view = view;
    }


    @Provides
    public AssistantListContract.View getView() {
        return this.view;
    }



    /**
     * Exposes TeamAssistantModel as AssistantListContract.Model, unchanged.
     */
    @Provides
    public AssistantListContract.Model providePresenter(TeamAssistantModel model){
        return model;
    }
}
