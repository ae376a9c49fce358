/*
 * Stores the SecuritySettingContract.View given at construction and maps a SecuritySettingModel to
 * its model contract for factories in this package.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.model.SecuritySettingModel;
import com.renvanix.personalcnt.mvp.contract.SecuritySettingContract;

public class SecuritySettingModule {
    private SecuritySettingContract.View view;

    public SecuritySettingModule(SecuritySettingContract.View view) {
        this.view = view;
    }

    /**
     * Package-private; any factory calling it must remain in this package.
     */
    SecuritySettingContract.View getView() {
        return view;
    }

    SecuritySettingContract.Model provideModel(SecuritySettingModel model) {
        return model;
    }
}
