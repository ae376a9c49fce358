/*
 * Hosts an AddTravelItineraryFragment under a title bar and is reached through the "/sales/add"
 * route. initData reads the title, gender, customer id and a JSON preview string from the intent.
 * It builds the bar caption and adds the fragment to fl_content unless one was restored. The bar's
 * right text saves by ending the fragment's edit and then submitting, and the left button closes
 * the screen. Of the presenter-facing view methods, only killMyself does anything.
 */
package com.renvanix.salestls.mvp.ui.activity.travelI;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerAddTravelItineraryComponent;
import com.renvanix.salestls.di.factory.AddTravelItineraryModule;
import com.renvanix.salestls.mvp.contract.HoldCustomerContract;
import com.renvanix.salestls.mvp.presenter.AddTravelItineraryPresenter;
import com.renvanix.salestls.mvp.ui.fragment.AddTravelItineraryFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/sales/add")
public class AddTravelItineraryActivity extends BaseSupportActivity<AddTravelItineraryPresenter> implements HoldCustomerContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    private String title;
    private String customerId;
    private String gender;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    AddTravelItineraryFragment fragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module bound to this view, then
        // injects the presenter.
        DaggerAddTravelItineraryComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new AddTravelItineraryModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout supplies the fl_content container the fragment is added to, as well as the
        // bound title bar.
        return R.layout.activity_add_travel_itinerary;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        String strJson = getIntent().getStringExtra("previewBean");
        customerId = getIntent().getStringExtra("iCustomerId");

        gender = getIntent().getStringExtra("sGender");
        // A missing gender becomes empty, so the caption never reads "null" for it. For example,
        // title T with no gender gives T followed directly by the itinerary label.
        gender=TextUtils.isEmpty(gender)?"":gender;

        titlebar.getCenterTextView().setText(title + gender + getString(R.string.a_travel_list));
        titlebar.getRightTextView().setText(R.string.preservation);
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                saveItinerary();
            }
        });

        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragment on its own, so it is
        // looked up instead of stacking a second copy in fl_content.
        if (savedInstanceState != null) {
            fragment = (AddTravelItineraryFragment) fragmentManager.findFragmentById(R.id.fl_content);
        }
        // On a fresh start, or when nothing was restored, a new fragment is built from the intent
        // values.
        if (fragment == null) {
            fragment = AddTravelItineraryFragment.newInstance(strJson, customerId,title);
            transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_content, fragment);
            transaction.commit();
        }
    }

    private void saveItinerary() {
        // fragment is only assigned in initData, so saving relies on that having run. On each
        // save, cancelEdit is called before submit.
        fragment.cancelEdit();
        fragment.submit();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
