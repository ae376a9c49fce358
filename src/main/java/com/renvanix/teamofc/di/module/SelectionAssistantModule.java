/*
 * Dagger module for the assistant-selection screen: it keeps the AssistantSelectContract.View
 * given at construction, returns it from getView, and exposes SelectionAssistantModel as the
 * contract's Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AssistantSelectContract;
import com.renvanix.teamofc.mvp.model.SelectionAssistantModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectionAssistantModule {

    /**
     * Never reassigned after construction; a null here makes SelectionAssistantViewFactory throw.
     */
    private AssistantSelectContract.View view;

    public SelectionAssistantModule(AssistantSelectContract.View view) {
        this.view = view;
    }


    @Provides
    public AssistantSelectContract.View getView() {
        return this.view;
    }



    /**
     * Exposes the injected SelectionAssistantModel as AssistantSelectContract.Model without
     * wrapping it.
     */
    @Provides
    public AssistantSelectContract.Model providePresenter(SelectionAssistantModel model){
        return model;
    }
}
