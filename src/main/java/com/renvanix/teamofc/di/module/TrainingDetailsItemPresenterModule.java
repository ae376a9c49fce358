/*
 * Each get() first pulls a TrainingDetailsItemModel from modelProvider. It then passes that model
 * to TrainingDetailsItemModule.provideModel, which returns the same object typed as
 * CourseDetailsContract.Model. The module and the provider are both fixed at construction, and
 * create is a static form of the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.CourseDetailsContract;
import com.renvanix.teamofc.mvp.model.TrainingDetailsItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the TrainingDetailsItemModel as the contract model through the module.
 */
public final class TrainingDetailsItemPresenterModule implements Factory<CourseDetailsContract.Model> {
    private final TrainingDetailsItemModule module;
    private final Provider<TrainingDetailsItemModel> modelProvider;

    public TrainingDetailsItemPresenterModule(TrainingDetailsItemModule module, Provider<TrainingDetailsItemModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CourseDetailsContract.Model get() {
        // A null from provideModel throws NullPointerException with this message instead of being
        // returned, and the provider is asked anew on every call.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrainingDetailsItemPresenterModule create(TrainingDetailsItemModule module, Provider<TrainingDetailsItemModel> modelProvider) {
        return new TrainingDetailsItemPresenterModule(module, modelProvider);
    }
}
