/*
 * Dagger module for the email-setting detail screen: it stores the EmailSettingDetailContract.View
 * passed in, returns it from getView, and binds SettingEmailModel to the contract's Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.EmailSettingDetailContract;
import com.renvanix.teamofc.mvp.model.SettingEmailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingEmailModule {

    /**
     * Only set by the constructor; SettingEmailViewFactory rejects it if null.
     */
    private EmailSettingDetailContract.View view;

    public SettingEmailModule(EmailSettingDetailContract.View view) {
        this.view = view;
    }


    @Provides
    public EmailSettingDetailContract.View getView() {
        return this.view;
    }



    /**
     * Binds SettingEmailModel as EmailSettingDetailContract.Model.
     */
    @Provides
    public EmailSettingDetailContract.Model providePresenter(SettingEmailModel model){
        return model;
    }
}
