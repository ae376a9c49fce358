package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerActionContract;
import com.renvanix.teamofc.mvp.model.AddCarouselMapModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddCarouselMapModule {

    /**
     * Set once in the constructor and returned as-is by getView.
     */
    private BannerActionContract.View2 view;

    public AddCarouselMapModule(BannerActionContract.View2 view) {
        this.view = view;
    }


    @Provides
    public BannerActionContract.View2 getView() {
        return this.view;
    }



    /**
     * Binds AddCarouselMapModel as BannerActionContract.Model2.
     */
    @Provides
    public BannerActionContract.Model2 providePresenter(AddCarouselMapModel model){
        return model;
    }
}
