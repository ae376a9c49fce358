/*
 * Shows a card's personal details in three tabs, whose content panels are created on first use and
 * stacked in one LinearLayout with only the selected one visible. initData reads the
 * CardDetailBean argument, builds one tab per entry of a string array, and creates and fills the
 * description panel. selectTab creates the chosen panel if needed, fills it from cardDetail, bolds
 * its title and hides the other panels. updateCard takes either a new CardDetailBean, which
 * refreshes the current tab, or a Boolean that shows or hides the edit button.
 */
package com.renvanix.teamkit.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.entity.bean.CardDetailBean;
import com.renvanix.common.entity.bean.CareerUserBean;
import com.renvanix.common.entity.bean.HonorUserBean;
import com.renvanix.common.entity.bean.TabEntity;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamkit.bcard.R;
import com.renvanix.teamkit.bcard.R2;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserCareerSection;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserDescribeSection;
import com.renvanix.teamkit.mvp.ui.activity.profile.UserHonorSection;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bcard/personal/card")
public class BCardInfoFragment extends BaseSupportFragment {

    @BindView(R2.id.base_slidingLayout)
    CommonTabLayout baseSlidingLayout;
    @BindView(R2.id.ll_content)
    LinearLayout fl_content;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;

    /**
     * Read from the "CardDetailBean" argument in initData and replaced by updateCard.
     * showTabContent dereferences it, so it must be non-null before any panel is filled.
     */
    CardDetailBean cardDetail;
    /**
     * Index of the last selected tab, 0 at start; updateCard refreshes this tab when a new bean
     * arrives.
     */
    private int currentTab;
    private BaseDetailView<String> descPanel;
    private BaseDetailView<List<CareerUserBean>> careerPanel;
    private BaseDetailView<List<HonorUserBean>> honorPanel;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * One entry per title, all the same drawable; each TabEntity uses it as both its selected and
     * its unselected icon.
     */
    public int[] iconIds;
    /**
     * Set only through updateCard. initData shows tvEdit when it is already true, which covers a
     * call made before the view existed.
     */
    boolean editable;

    /**
     * Nothing is injected; this fragment has no presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_personal_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        cardDetail = (CardDetailBean) getArguments().getSerializable("CardDetailBean");
        String[] titles = getResources().getStringArray(R.array.card_personal_info);

        iconIds = new int[titles.length];
        tabEntities.clear();
        // The string array sets the tab count, and selectTab always touches title views 0 to 2, so
        // the array needs at least three entries.
        for (int i = 0; i < titles.length; i++) {
            iconIds[i] = R.drawable.ic_ab_app;    // 设置图片资源
            tabEntities.add(new TabEntity(titles[i], iconIds[i], iconIds[i]));
        }
        baseSlidingLayout.setTabData(tabEntities);
        // Tab 0 starts bold to match showTabContent(0) below; selectTab keeps the bold title in
        // step with the selection afterwards.
        baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        baseSlidingLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bcard/edit/add").navigation();
            }
        });


        // The description panel is built at once so tab 0 has content; the career and honor panels
        // wait for their first selection.
        showDescPanel();
        showTabContent(0);

        if (editable)
            tvEdit.setVisibility(View.VISIBLE);

    }

    /**
     * Any value that is not a CardDetailBean is cast to boolean, so callers must pass a
     * CardDetailBean or a Boolean; null or any other type throws. Before the view binds, tvEdit is
     * null, so only editable is stored and initData applies it later.
     */
    public void updateCard(@Nullable Object data) {
        if (data instanceof CardDetailBean) {
            cardDetail = (CardDetailBean) data;
            // Only the current tab is refilled; other panels pick up the new bean the next time
            // they are selected.
            showTabContent(currentTab);
        } else {
            this.editable = (boolean) data;
            if (tvEdit != null)
                tvEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Creates and attaches the description panel only once; later calls do nothing, so fresh data
     * for tab 0 comes from showTabContent.
     */
    void showDescPanel() {
        if (descPanel == null) {
            descPanel = new UserDescribeSection(getActivity());
            descPanel.attachTo(fl_content);
            descPanel.getView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: first selecting tab 2 creates honorPanel, attaches it to fl_content, fills it with
     * getsHonor(), bolds title 2 and hides the description panel. careerPanel stays null, so it is
     * skipped.
     */
    private void selectTab(int position) {
        currentTab = position;

        switch (position) {
            case 0:
                showDescPanel();
                break;
            case 1: {
                if (careerPanel == null) {
                    careerPanel = new UserCareerSection(getActivity());
                    careerPanel.attachTo(fl_content);
                }
            }
            break;
            case 2: {
                if (honorPanel == null) {
                    honorPanel = new UserHonorSection(getActivity());
                    honorPanel.attachTo(fl_content);
                }
            }
            break;
        }
        showTabContent(position);

        if (position == 0) {
            baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            baseSlidingLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            baseSlidingLayout.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            descPanel.getView().setVisibility(View.VISIBLE);
            if (careerPanel != null)
                careerPanel.getView().setVisibility(View.GONE);
            if (honorPanel != null)
                honorPanel.getView().setVisibility(View.GONE);

        } else if (position == 1) {
            baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            baseSlidingLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            baseSlidingLayout.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Non-null here, because case 1 above has just created it if it was missing.
            careerPanel.getView().setVisibility(View.VISIBLE);
            if (descPanel != null)
                descPanel.getView().setVisibility(View.GONE);
            if (honorPanel != null)
                honorPanel.getView().setVisibility(View.GONE);

        } else if (position == 2) {
            baseSlidingLayout.getTitleView(2).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            baseSlidingLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            baseSlidingLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            honorPanel.getView().setVisibility(View.VISIBLE);
            if (descPanel != null)
                descPanel.getView().setVisibility(View.GONE);
            if (careerPanel != null)
                careerPanel.getView().setVisibility(View.GONE);
        }
    }

    /**
     * Panels not yet created are skipped, so a call for an unopened tab has no effect; positions
     * above 2 fall to the default case and do nothing.
     */
    public void showTabContent(int position) {

        switch (position) {
            case 0:
                if (descPanel != null)
                    descPanel.setData(cardDetail.getsDesc());
                break;
            case 1:
                if (careerPanel != null)
                    careerPanel.setData(cardDetail.getsCareer());
                break;
            case 2:
                if (honorPanel != null)
                    honorPanel.setData(cardDetail.getsHonor());
                break;

            default:
                break;
        }
    }


}
