package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.ApplyCheckContract;
import com.renvanix.teamofc.mvp.model.SignUpModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpModule {

    /**
     * Must be non-null; SignUpViewFactory rejects null.
     */
    private ApplyCheckContract.View2 view;

    public SignUpModule(ApplyCheckContract.View2 view) {
        this.view = view;
    }


    @Provides
    public ApplyCheckContract.View2 getView() {
        return this.view;
    }



    /**
     * Returns SignUpModel unchanged as ApplyCheckContract.Model2.
     */
    @Provides
    public ApplyCheckContract.Model2 providePresenter(SignUpModel model){
        return model;
    }
}
