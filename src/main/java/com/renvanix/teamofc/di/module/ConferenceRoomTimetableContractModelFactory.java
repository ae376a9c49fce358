/*
 * Each get() takes a ConferenceRoomTimetableModel from modelProvider, passes it through
 * ConferenceRoomTimetableModule.provideModel and returns it as RoomTimeTableContract.Model.
 * create() is a static form of the constructor.
 */
package com.renvanix.teamofc.di.module;

import com.renvanix.teamofc.mvp.contract.RoomTimeTableContract;
import com.renvanix.teamofc.mvp.model.ConferenceRoomTimetableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds the timetable model as the contract model through the module.
 */
public final class ConferenceRoomTimetableContractModelFactory implements Factory<RoomTimeTableContract.Model> {
    private final ConferenceRoomTimetableModule module;
    private final Provider<ConferenceRoomTimetableModel> modelProvider;

    public ConferenceRoomTimetableContractModelFactory(ConferenceRoomTimetableModule module, Provider<ConferenceRoomTimetableModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RoomTimeTableContract.Model get() {
        // This factory keeps no instance, so every call reaches modelProvider and the module
        // again. A null from the module throws NullPointerException with this message instead of
        // being handed on.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConferenceRoomTimetableContractModelFactory create(ConferenceRoomTimetableModule module, Provider<ConferenceRoomTimetableModel> modelProvider) {
        return new ConferenceRoomTimetableContractModelFactory(module, modelProvider);
    }
}
