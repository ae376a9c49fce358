package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.ExpandTeamSeatsModel;
import com.renvanix.personalcnt.mvp.contract.ExpandTeamSeatsContract;

public class ExpandTeamSeatsModule {


    private ExpandTeamSeatsContract.View2 view;

    public ExpandTeamSeatsModule(ExpandTeamSeatsContract.View2 view){
        this.view = view;
    }

    ExpandTeamSeatsContract.View2 getView(){
        return this.view;
    }

    ExpandTeamSeatsContract.Model2 provideModel(ExpandTeamSeatsModel model){
        return model;
    }
}
