package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyContract2;
import com.renvanix.teamofc.mvp.model.AssistantPermissionsDetailsModel;

/**
 * Holds the given View2 without a null check; a null view fails only later, in the view factory's
 * get().
 */
public class AssistantPermissionsDetailsModule {
    private EmptyContract2.View2 view;

    public AssistantPermissionsDetailsModule(EmptyContract2.View2 view) {
        this.view = view;
    }

    public EmptyContract2.View2 getView() {
        return this.view;
    }

    public EmptyContract2.Model2 provideModel(AssistantPermissionsDetailsModel model) {
        return model;
    }
}
