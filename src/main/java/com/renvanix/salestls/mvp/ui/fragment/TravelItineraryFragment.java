/*
 * Travel itinerary screen that inflates its layout and sets up a presenter. setupFragmentComponent
 * builds a component with this fragment as the module's view and injects the fragment through it.
 * The fragment implements the reserved-customer view contract, but every contract callback is
 * empty, including the ones for lists, status and errors. initData issues no request, so the
 * screen shows only its inflated layout.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvanix.salestls.R;
import com.renvanix.salestls.component.TravelItineraryComponentImpl;
import com.renvanix.salestls.di.factory.TravelItineraryModule;
import com.renvanix.salestls.mvp.contract.ReservedCustomerContract;
import com.renvanix.salestls.mvp.bean.ReservedCustomerListBean;
import com.renvanix.salestls.mvp.presenter.TravelItineraryPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;

import java.util.List;

/**
 * 旅游行程
 */
public class TravelItineraryFragment extends BaseFragment<TravelItineraryPresenter> implements ReservedCustomerContract.View {


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {


        // The module receives this fragment as the view that the presenter reports to.
        TravelItineraryComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TravelItineraryModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_travel_itinerary, container, false);
    }

    /**
     * Starts no loading, so none of the callbacks below are triggered from here.
     */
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
     * Only checks that message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    /**
     * The delivered list is discarded; nothing is bound to the layout.
     */
    @Override
    public void showReservedCustomerList(List<ReservedCustomerListBean> list) {

    }

    /**
     * Any status value is ignored.
     */
    @Override
    public void showReservedStatus(int status) {

    }

    /**
     * Errors are swallowed without any feedback.
     */
    @Override
    public void showError(Throwable throwable) {

    }
}
