/*
 * Keeps the AllTeamStructContract view given at construction and exposes an NTeamStructtureModel,
 * unchanged, as that contract's model via package-private accessors.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.AllTeamStructContract;
import com.renvanix.teamofc.mvp.model.NTeamStructtureModel;

public class NTeamStructureModule {
    private AllTeamStructContract.View view;

    public NTeamStructureModule(AllTeamStructContract.View view) {
        this.view = view;
    }

    AllTeamStructContract.View provideView() {
        return this.view;
    }

    AllTeamStructContract.Model provideModel(NTeamStructtureModel model) {
        return model;
    }
}
