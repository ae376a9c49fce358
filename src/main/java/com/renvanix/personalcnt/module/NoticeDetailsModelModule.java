/*
 * Gives NoticeDetailsModule's model as a NoticeTotalDetailContract.Model. Each get() pulls a model
 * from modelProvider, passes it through module.provideModel, which returns it unchanged, and
 * throws NullPointerException on a null result. No value is cached here, so every get() calls the
 * provider again.
 */
package com.renvanix.personalcnt.module;

import com.renvanix.personalcnt.mvp.contract.NoticeTotalDetailContract;
import com.renvanix.personalcnt.mvp.model.NoticeDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the model the component binds for NoticeDetailsModule.
 */
public final class NoticeDetailsModelModule implements Factory<NoticeTotalDetailContract.Model> {
    private final NoticeDetailsModule module;
    /**
     * Read only in get(), so the model is not obtained at construction time.
     */
    private final Provider<NoticeDetailsModel> modelProvider;

    public NoticeDetailsModelModule(NoticeDetailsModule module, Provider<NoticeDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NoticeTotalDetailContract.Model get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; it exists so providers can be built without a constructor call.
     */
    public static NoticeDetailsModelModule create(NoticeDetailsModule module, Provider<NoticeDetailsModel> modelProvider) {
        return new NoticeDetailsModelModule(module, modelProvider);
    }
}
