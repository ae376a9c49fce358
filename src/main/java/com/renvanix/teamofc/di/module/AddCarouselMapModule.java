/*
 * Dagger module for the banner-action screen: it holds the BannerActionContract.View passed to its
 * constructor, hands it out through getView, and maps AddCarouselMapModel to the contract's Model
 * type.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerActionContract;
import com.renvanix.teamofc.mvp.model.AddCarouselMapModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddCarouselMapModule {

    /**
     * Set once by the constructor and returned as is by getView.
     */
    private BannerActionContract.View view;

    public AddCarouselMapModule(BannerActionContract.View view) {
        this.view = view;
    }


    @Provides
    public BannerActionContract.View getView() {
        return this.view;
    }



    /**
     * Binds AddCarouselMapModel as BannerActionContract.Model.
     */
    @Provides
    public BannerActionContract.Model providePresenter(AddCarouselMapModel model){
        return model;
    }
}
