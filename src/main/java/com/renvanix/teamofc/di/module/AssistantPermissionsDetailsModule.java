package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.model.AssistantPermissionsDetailsModel;

/**
 * Holds the given View without a null check; a null view fails only later, in the view factory's
 * get().
 */
public class AssistantPermissionsDetailsModule {
    private EmptyContract.View view;

    public AssistantPermissionsDetailsModule(EmptyContract.View view) {
        this.view = view;
    }

    public EmptyContract.View getView() {
        return this.view;
    }

    public EmptyContract.Model provideModel(AssistantPermissionsDetailsModel model) {
        return model;
    }
}
