package com.renvanix.cmssdk.di;

import com.renvanix.cmssdk.mvp.contract.CollectionContract;
import com.renvanix.cmssdk.mvp.model.MyCollectionModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the deprecated collection tabs screen as the CollectionContract view and MyCollectionModel as its model.
 */
@Module
public class MyCollectionModule {
    private final CollectionContract.View2 view;

    public MyCollectionModule(CollectionContract.View2 view) {
        this.view = view;
    }

    @Provides
    public CollectionContract.View2 provideView() {
        return view;
    }

    @Provides
    public CollectionContract.Model2 provideModel(MyCollectionModel model) {
        return model;
    }
}
