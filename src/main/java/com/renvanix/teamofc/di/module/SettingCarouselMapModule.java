package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.BannerContract;
import com.renvanix.teamofc.mvp.model.SeetingCarouselMapModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingCarouselMapModule {

    /**
     * Set only in the constructor; a null view makes SettingCarouselMapViewFactory throw on
     * injection.
     */
    private BannerContract.View2 view;

    public SettingCarouselMapModule(BannerContract.View2 view) {
        this.view = view;
    }


    @Provides
    public BannerContract.View2 getView() {
        return this.view;
    }



    /**
     * Returns the injected model unchanged, typed as BannerContract.Model2.
     */
    @Provides
    public BannerContract.Model2 providePresenter(SeetingCarouselMapModel model){
        return model;
    }
}
