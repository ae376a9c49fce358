/*
 * Holds the MailListDetailsDataContract.View given at construction and returns it when asked; a
 * MailListDetailsDataModel passed in comes back unchanged, typed as the contract's Model.
 */
package com.netease.nim.demo.di.module;

import com.netease.nim.demo.mvp.contract.MailListDetailsDataContract;
import com.netease.nim.demo.mvp.model.MailListDetailsDataModel;

public class MailListDetailsDataModule {
    private  MailListDetailsDataContract.View view;

    public MailListDetailsDataModule(MailListDetailsDataContract.View view) {
        this.view = view;
    }

    MailListDetailsDataContract.View provideMailListDetailsDataView(){
        return view;
    }

    MailListDetailsDataContract.Model provideMailListDetailsDataModel(MailListDetailsDataModel model){
        return model;
    }
}
