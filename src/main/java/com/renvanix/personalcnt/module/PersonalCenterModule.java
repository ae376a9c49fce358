package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.PersonalCenterModel;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;

public class PersonalCenterModule {


    private UserInfoContract.View2 view;

    public PersonalCenterModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    UserInfoContract.View2 getView() {
        return view;
    }

    UserInfoContract.Model2 provideModel(PersonalCenterModel model) {
        return model;
    }
}
