/*
 * Dagger module for the banner-settings screen that keeps the BannerContract.View given to its
 * constructor and binds SeetingCarouselMapModel as BannerContract.Model.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.renvanix.teamofc.mvp.model.SeetingCarouselMapModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingCarouselMapModule {

    /**
     * Read by SettingCarouselMapViewFactory through getView, which fails when this is null.
     */
    private BannerContract.View view;

    public SettingCarouselMapModule(BannerContract.View view) {
        this.view = view;
    }


    @Provides
    public BannerContract.View getView() {
        return this.view;
    }



    /**
     * Returns the injected model unchanged, typed as BannerContract.Model.
     */
    @Provides
    public BannerContract.Model providePresenter(SeetingCarouselMapModel model){
        return model;
    }
}
