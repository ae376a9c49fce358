/*
 * Keeps the ExpandTeamSeatsContract.View passed in and upcasts an ExpandTeamSeatsModel to its
 * contract for use by same-package factories.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.ExpandTeamSeatsModel;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;

public class ExpandTeamSeatsModule {


    private ExpandTeamSeatsContract.View view;

    public ExpandTeamSeatsModule(ExpandTeamSeatsContract.View view){
        this.view = view;
    }

    /**
     * Package-private; the factories calling it must stay in this package.
     */
    ExpandTeamSeatsContract.View getView(){
        return this.view;
    }

    ExpandTeamSeatsContract.Model provideModel(ExpandTeamSeatsModel model){
        return model;
    }
}
