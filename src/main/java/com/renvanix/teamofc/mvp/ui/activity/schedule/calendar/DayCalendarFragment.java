/*
 * Injects a DayCalendarPresenter through Dagger and inflates the matter calendar layout. Every
 * view callback is a no-op except showMessage, which only null-checks its argument.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.component.DaggerDayCalendarComponent;
import com.renvanix.teamofc.di.module.DayCalendarModule;
import com.renvanix.teamofc.mvp.contract.EmptyContract;
import com.renvanix.teamofc.mvp.presenter.DayCalendarPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

@Deprecated
public class DayCalendarFragment extends BaseSupportFragment<DayCalendarPresenter> implements EmptyContract.View {

    /**
     * The component is built from the app component plus a module that wraps this view, and inject
     * then fills the fragment's presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDayCalendarComponent.builder()
                .appComponent(appComponent)
                .module(new DayCalendarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_matter_calendar, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The message is only checked for null; nothing is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }
}
