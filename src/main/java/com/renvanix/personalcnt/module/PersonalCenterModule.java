/*
 * Holds a UserInfoContract.View from its constructor and maps a PersonalCenterModel to
 * UserInfoContract.Model for the factories here.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.PersonalCenterModel;
import com.renvanix.personalcnt.mvp.contract.UserInfoContract;

public class PersonalCenterModule {


    private UserInfoContract.View view;

    public PersonalCenterModule(UserInfoContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so callers must be in this package.
     */
    UserInfoContract.View getView() {
        return view;
    }

    UserInfoContract.Model provideModel(PersonalCenterModel model) {
        return model;
    }
}
