package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyContract2;
import com.renvanix.teamofc.mvp.model.AssistantPermissionsDetailsModel;

/**
 * Holds the given View without a null check; a null view fails only later, in the view factory's
 * get().
 */
public class AssistantPermissionsDetailsModule {
    private EmptyContract2.View view;

    public AssistantPermissionsDetailsModule(EmptyContract2.View view) {
        this.view = view;
    }

    public EmptyContract2.View getView() {
        return this.view;
    }

    public EmptyContract2.Model provideModel(AssistantPermissionsDetailsModel model) {
        return model;
    }
}
