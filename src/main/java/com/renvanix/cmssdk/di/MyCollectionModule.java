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
    private final CollectionContract.View view;

    public MyCollectionModule(CollectionContract.View view) {
        this.view = view;
    }

    @Provides
    public CollectionContract.View provideView() {
        return view;
    }

    @Provides
    public CollectionContract.Model provideModel(MyCollectionModel model) {
        return model;
    }
}
