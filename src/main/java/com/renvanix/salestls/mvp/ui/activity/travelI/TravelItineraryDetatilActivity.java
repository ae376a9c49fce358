/*
 * Shows one saved travel itinerary as a day-by-day list and lets the user share it or open the add
 * page to edit it. initData reads the itinerary id, title and gender from the launching intent,
 * wires the title bar and edit button, asks the presenter to load the itinerary, then builds the
 * list. The loaded PreviewBean comes back through showPreview, which rebuilds dataList, the list
 * the adapter shares. A requested share link comes back through showShareLink. A
 * TravellChangeEvent triggers the same load again, so the list refreshes after the itinerary
 * changes.
 */
package com.renvanix.salestls.mvp.ui.activity.travelI;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.TravelItineraryDetatilComponent;
import com.renvanix.salestls.di.factory.TravelItineraryDetailModule;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.renvanix.salestls.mvp.bean.SaveHoldCustomerBean;
import com.renvanix.salestls.mvp.contract.PreviewContract;
import com.renvanix.salestls.mvp.event.TravellChangeEvent;
import com.renvanix.salestls.mvp.presenter.TravelItineraryDetatilPresenter;
import com.renvanix.salestls.mvp.ui.adapter.TravelltinDetatilAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Reached through the router path below; callers supply the iTravelId, title and sGender string
 * extras that initData reads.
 */
@Route(path = "/sales/detatil")
public class TravelItineraryDetatilActivity extends BaseSupportActivity<TravelItineraryDetatilPresenter> implements PreviewContract.View {

    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.rec_reserved_detatil)
    RecyclerView recReservedDetatil;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * Flat list shared with the adapter: each day is a header SaveHoldCustomerBean followed by
     * that day's entries. showPreview clears and refills it in place, so the adapter keeps holding
     * the same list.
     */
    List<SaveHoldCustomerBean> dataList=new ArrayList<>();
    TravelltinDetatilAdapter adapter;
    private String travelId;

    private String title;
    private String gender;
    /**
     * Latest itinerary from showPreview, serialized to JSON for the add page; it stays null until
     * the first load arrives, and Gson then writes the text null.
     */
    private PreviewBean previewBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this activity passed to the module as the view, then injects
        // it, which fills mPresenter before initData uses it.
        TravelItineraryDetatilComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new TravelItineraryDetailModule(this))
                .build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_travel_itinerary_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        travelId = getIntent().getStringExtra("iTravelId");
        title = getIntent().getStringExtra
                ("title");
        gender = getIntent().getStringExtra("sGender");
        // The title is the plain concatenation of title, gender and a fixed suffix string;
        // MessageFormat renders a missing extra as the text null.
        titlebar.getCenterTextView().setText(MessageFormat.format("{0}{1}{2}"
                , title
                , gender
                , getString(R.string.a_travel_list)));
        titlebar.getRightImageButton().setImageResource(R.drawable.ioc_toolbar_share);
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelItineraryDetatilActivity.this.finish();
            }
        });
        // Share only requests a link here; the dialog opens later, when showShareLink receives the
        // link.
        titlebar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assert mPresenter != null;
                mPresenter.loadShareLink(travelId);
            }
        });

        // Passes the current itinerary and all three intent values to the add page so it can
        // prefill its form.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sales/add")
                        .withString("previewBean", new Gson().toJson(previewBean))
                        .withString(
                        "iTravelId", travelId)
                        .withString(
                                "title", title)
                        .withString("sGender", gender)
                        .navigation();
                }
        });
        // The request is sent before setupRecycler runs; the list fills when showPreview receives
        // the result.
        assert mPresenter != null;
        mPresenter.loadItinerary(travelId);
        setupRecycler();
    }

    /**
     * Opens the share dialog with a fixed title, the itinerary share description and the given
     * link as target.
     */
    private void shareItinerary(String previewUrl) {
        ShareDialogs.getInstance()
                .showShare(this,
                        getString(R.string.hk_travel_schedule),
                        ShareConfig.getShareDescrInfo(ShareConfig.ShareDescr_ItineraryInfo),
                        previewUrl);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks the message for null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * For each day index i, adds a header row and then the entries of getList().get(i), so
     * getList() must hold one entry list per day.
     */
    @Override
    public void showPreview(PreviewBean previewBean) {
        this.previewBean = previewBean;
        dataList.clear();
        for (int i = 0; i < previewBean.getList().size(); i++) {
            // Dates are in seconds: day i is the setting date plus i * 86400, multiplied by 1000
            // for the millisecond utilities. For example, i = 2 gives a header reading DAY 3 with
            // the date two days after the setting date and its weekday.
            long time = previewBean.getProfile().getDtSettingDate() + i * 24 * 60 * 60;
            dataList.add(
                    new SaveHoldCustomerBean(
                            "DAY " +
                                    (i + 1) +
                                    "   " +
                                    TimeUtils.millis2String(time * 1000, DateTimePickerUtils.getDateFormat())
                                    + " " +
                                    TimeUtils.getChineseWeek(time * 1000)
                    )
            );
            if (previewBean.getList() != null && previewBean.getList().size() > 0) {

                dataList.addAll(previewBean.getList().get(i));
            }
        }
        // The adapter holds dataList itself, so a full refresh is enough after rebuilding it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showShareLink(String sLink) {

        shareItinerary(sLink);
    }

    /**
     * A one-column grid where every span size is 1, so each row takes the full width. The view
     * returned by createErrorView opens the add page when tapped.
     */
    private void setupRecycler() {
        adapter = new TravelltinDetatilAdapter
                (dataList, false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recReservedDetatil.setLayoutManager(layoutManager);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return 1;
            }
        });
        EmptyViewUtils.createErrorView(this, recReservedDetatil,
                R.drawable.ioc_salestls_default,
                getString(R.string.Itinerary_has_added),
                getString(R.string.add_itinerary)
        ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openAddPage();
            }
        });
        recReservedDetatil.setAdapter(adapter);
    }

    /**
     * Same route as the edit button, but without the sGender extra.
     */
    private void openAddPage() {
        ARouter.getInstance().build("/sales/add").withString("previewBean", new Gson().toJson(previewBean))
                .withString(
                "iTravelId", travelId)
                .withString(
                        "title", title)

                .navigation();
    }

    /**
     * Runs on any TravellChangeEvent posted to the event bus and reloads the current itinerary,
     * which repaints the list through showPreview.
     */
    @Subscriber
    private void changeInfo(TravellChangeEvent event) {
        assert mPresenter != null;
        mPresenter.loadItinerary(travelId);
    }

    @Override
    public void post(Runnable runnable) {
    }

}
