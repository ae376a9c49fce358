/*
 * Turns a provider of AddVisitModel into a Factory of ScheduleContract.Model by routing each
 * fetched model through AddVisitModule.providePresenter.
 */
package com.renvanix.customermgt.di;

import com.renvanix.customermgt.mvp.contract.ScheduleContract;
import com.renvanix.customermgt.mvp.model.AddVisitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVisitPresenterFactory implements Factory<ScheduleContract.Model> {
    private final AddVisitModule module;
    private final Provider<AddVisitModel> modelProvider;

    public AddVisitPresenterFactory(AddVisitModule module, Provider<AddVisitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScheduleContract.Model get() {
        return providePresenter();
    }

    /**
     * Every call fetches a model from modelProvider and does not cache it here. A null from the
     * module raises NullPointerException with the message below.
     */
    public ScheduleContract.Model providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddVisitPresenterFactory create(AddVisitModule module, Provider<AddVisitModel> modelProvider) {
        return new AddVisitPresenterFactory(module, modelProvider);
    }
}
