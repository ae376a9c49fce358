/*
 * Dagger module for the apply-check screen that holds the ApplyCheckContract.View from its
 * constructor and binds SignUpModel as ApplyCheckContract.Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.renvanix.teamofc.mvp.model.SignUpModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule {

    /**
     * Returned by getView as is; SignUpViewFactory throws if it is null.
     */
    private ApplyCheckContract.View view;

    public SignUpModule(ApplyCheckContract.View view) {
        this.view = view;
    }


    @Provides
    public ApplyCheckContract.View getView() {
        return this.view;
    }



    /**
     * Returns SignUpModel unchanged as ApplyCheckContract.Model.
     */
    @Provides
    public ApplyCheckContract.Model providePresenter(SignUpModel model){
        return model;
    }
}
