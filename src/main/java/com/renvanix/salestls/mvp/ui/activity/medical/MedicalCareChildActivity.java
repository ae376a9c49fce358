/*
 * Shows medical care categories as sliding tabs, one MedicalCareItemFragment per category. After
 * Dagger injects the presenter, initData sets up the title bar and asks the presenter for the
 * category titles, and the presenter answers through showMedicalCareTitles. The titles and
 * fragments lists, the view pager and the title bar it fills are inherited from
 * BaseSlidingTabActivity.
 */
package com.renvanix.salestls.mvp.ui.activity.medical;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.DaggerMedicalCareChildComponent;
import com.renvanix.salestls.di.factory.MedicalCareChildModule;
import com.renvanix.salestls.mvp.bean.MedicalCareTitleListBean;
import com.renvanix.salestls.mvp.contract.MedicalCareTitleContract;
import com.renvanix.salestls.mvp.presenter.MedicalCareChildPresenter;
import com.renvanix.salestls.mvp.ui.fragment.MedicalCareItemFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.List;

@Route(path = "/sales/medical/list")
public class MedicalCareChildActivity extends BaseSlidingTabActivity<MedicalCareChildPresenter> implements MedicalCareTitleContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for the module, which injects
        // mPresenter before initData uses it.
        DaggerMedicalCareChildComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new MedicalCareChildModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_care;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class runs first so that titleBar, viewPager and the tab lists exist before
        // they are used below.
        super.initData(savedInstanceState);

        initTitleBar();

        loadCategories();
        // Keeps up to two pages on each side of the current one alive when swiping.
        viewPager.setOffscreenPageLimit(2);
    }

    private void loadCategories() {
        assert mPresenter != null;
        mPresenter.loadChildCareTitles();
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.tilte_medical_care);
        ImageButton rightImagebutton = titleBar.getRightImageButton();
        // The right button is hidden, so its empty click handler never fires.
        rightImagebutton.setVisibility(View.GONE);
        rightImagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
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
    public void showMedicalCareTitles(List<MedicalCareTitleListBean> list) {
        // A null list is ignored and no pager is set up, while an empty list still reaches
        // setupViewPager with no tabs added.
        if (list != null) {
            addTabs(list);
        }
    }

    private void addTabs(List<MedicalCareTitleListBean> list) {
        // Titles and fragments are added in the same order, so tab i shows the name of the
        // category that fragment i loads by its category id.
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getSName());
        }
        for (int i = 0; i < list.size(); i++) {
            fragments.add(MedicalCareItemFragment.newInstance(list.get(i).getIMedicalCateId()));
        }

        setupViewPager();
    }
}
