package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CarouselMapContract;
import com.renvanix.teamofc.mvp.model.CarouselMapListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the CarouselMapListActivity view for its component and binds CarouselMapListModel as the contract model.
 */
@Module
public class CarouselMapListModule {
    private CarouselMapContract.View view;

    public CarouselMapListModule(CarouselMapContract.View view) {
        this.view = view;
    }

    @Provides
    public CarouselMapContract.View provideView() {
        return this.view;
    }

    @Provides
    public CarouselMapContract.Model provideModel(CarouselMapListModel model) {
        return model;
    }
}
