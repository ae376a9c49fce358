/*
 * Lets the user build a multi-day itinerary: a day list picks which day's entries are shown in the
 * detail list, and an option popup adds matter, address or traffic entries to that shown day. All
 * state lives in a PreviewBean parsed from the JSON argument, whose getList() holds one entry list
 * per day, while days holds one label per day in the same order. holdCustomers and detailAdapter
 * track the day currently shown, so the add dialogs append to it. The start date is in seconds,
 * taken from the profile's dtSettingDate or, for a new itinerary, from settingDate, and day N's
 * date is that start plus 86400 seconds per day index. submit() hands the bean to one of four
 * presenter calls.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerAddTravelItineraryComponent;
import com.renvanix.salestls.di.factory.AddTravelItineraryModule;
import com.renvanix.salestls.mvp.bean.DayListBean;
import com.renvanix.salestls.mvp.bean.PreviewBean;
import com.renvanix.salestls.mvp.bean.SaveHoldCustomerBean;
import com.renvanix.salestls.mvp.contract.HoldCustomerContract;
import com.renvanix.salestls.mvp.presenter.AddTravelItineraryPresenter;
import com.renvanix.salestls.mvp.ui.dialog.CalendarDialog;
import com.renvanix.salestls.mvp.ui.dialog.MatterSettingDialog;
import com.renvanix.salestls.mvp.ui.dialog.OnMatterSettingListener;
import com.renvanix.salestls.mvp.ui.dialog.OnTrafficSelectListener;
import com.renvanix.salestls.mvp.ui.dialog.TrafficSelectDialog;
import com.renvanix.salestls.mvp.ui.dialog.TravelPopupWindow;
import com.renvanix.salestls.mvp.ui.adapter.AddDayAdapter;
import com.renvanix.salestls.mvp.ui.adapter.TravelltinDetatilAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseFragment;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 外勤计划
 */
public class AddTravelItineraryFragment extends BaseFragment<AddTravelItineraryPresenter> implements HoldCustomerContract.View {

    /**
     * Lists the entries of the day currently shown; its adapter is replaced on each loadDay call.
     */
    @BindView(R2.id.rec_travel)
    RecyclerView recTravel;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R2.id.iv_edit)
    ImageView ivEdit;
    /**
     * Lists the day labels held in days; clicking one switches the detail list to that day.
     */
    @BindView(R2.id.rec_trave_tst)
    RecyclerView recTraveTst;
    @BindView(R2.id.tv_edter)
    TextView tvEdter;
    @BindView(R2.id.tv_over)
    TextView tvOver;
    @BindView(R2.id.tv_add_day)
    TextView tvAddDay;
    @BindView(R2.id.ll_edter)
    LinearLayout llEdter;
    @BindView(R2.id.ll_left)
    LinearLayout llLeft;
    /**
     * Header text in the form "DayN" plus the formatted date of that day.
     */
    @BindView(R2.id.tv_day_right)
    TextView tvDayRight;
    /**
     * Opens the date picker; onSimpleItemClick shows it only while the first day is selected,
     * since only the start date is picked.
     */
    @BindView(R2.id.iv_selet_day)
    ImageView ivSeletDay;
    AddDayAdapter dayAdapter;
    @BindView(R2.id.ll_right_content)
    LinearLayout llRightContent;
    private TravelPopupWindow optionDialog;
    private TrafficSelectDialog trafficDialog;
    /**
     * Option labels for the three add dialogs, read from string arrays in initData, so the dialogs
     * must not open before initData runs.
     */
    private String[] addressList;
    private String[] matterList;
    private String[] trafficList;
    /**
     * One label per inner list of preview.getList(), kept at the same length and order by every
     * add and delete path; the select flag marks the shown day.
     */
    private List<DayListBean> days = new ArrayList<>();
    private PreviewBean preview;
    private boolean isNewItinerary;  //是否新建行程
    /**
     * Non-empty selects createItinerary or saveItinerary in submit(), empty selects
     * updateItinerary or modifyItinerary.
     */
    private String customerId;
    private String title;
    private CalendarDialog datePicker;
    /**
     * Start date as a string of seconds, used when the profile has no positive dtSettingDate and
     * passed to the create and update calls.
     */
    private String settingDate;

    /**
     * previewBean is a PreviewBean as JSON; null or empty makes initData start a new itinerary.
     * The bundle keys must match the ones initData reads.
     */
    public static AddTravelItineraryFragment newInstance(String previewBean, String customerId, String title) {
        AddTravelItineraryFragment fragment = new AddTravelItineraryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("previewBean", previewBean);
        bundle.putString("iCustomerId", customerId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R2.id.sml_tracel)
    SwipeMenuLayout smlTracel;

    /**
     * Builds the Dagger component with this fragment as the view, which is how mPresenter gets
     * injected before submit() can use it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAddTravelItineraryComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new AddTravelItineraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_travel_itinerary, container, false);
    }

    /**
     * Runs after the views are bound, so recTravel and the other bound fields are usable here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addressList = getResources().getStringArray(R.array.mAddressList);
        matterList = getResources().getStringArray(R.array.mMatterList);
        trafficList = getResources().getStringArray(R.array.mTrafficelectionList);

        String previewJson = getArguments().getString("previewBean");
        customerId = getArguments().getString("iCustomerId");
        title = getArguments().getString("title");
        preview = ArmsUtils.obtainAppComponentFromContext(getActivity()).gson().fromJson(previewJson, PreviewBean.class);

        // Gson returns null for a null or empty JSON string, so a bean with one empty day is
        // built; get(0) below depends on there being at least one day.
        if (preview == null) {
            isNewItinerary = true;
            preview = new PreviewBean();
            List<List<SaveHoldCustomerBean>> array = new ArrayList<>();
            preview.setList(array);
            List<SaveHoldCustomerBean> arrayBean = new ArrayList<>();
            preview.getList().add(arrayBean);
        }

        // The first day is shown at start, and this list is the same object held in the bean, so
        // entries added to it reach submit().
        holdCustomers = preview.getList().get(0);
        detailAdapter = new TravelltinDetatilAdapter(holdCustomers, true);
        recTravel.setAdapter(detailAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recTravel.setLayoutManager(linearLayoutManager);
        ivEdit.setOnClickListener(view -> showOptionDialog());

        initDayList();

        // New itinerary: the header shows today as Day1, settingDate becomes now in whole seconds
        // (12345 ms gives "12"), and the picker opens at once to let the user change the start.
        if (TextUtils.isEmpty(previewJson)) {
            tvDayRight.setText("Day1" + "   " + TimeUtils.millis2String(TimeUtils.getNowMills(), DateTimePickerUtils.getDateFormat()));
            settingDate = String.valueOf(TimeUtils.getNowMills()/1000);
            showDatePicker();
        } else {
            // Existing itinerary: loadDay formats the header from the profile date and sets up the
            // delete action.
            loadDay(0);
        }

        ivSeletDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });


        // Collapses the swipe menu so the screen starts with it closed.
        smlTracel.smoothClose();
    }


    private List<SaveHoldCustomerBean> holdCustomers;
    private TravelltinDetatilAdapter detailAdapter;

    /**
     * day is a zero-based index into preview.getList() and needs a non-null profile. The date is
     * start plus 86400 seconds per day, times 1000 for milliseconds: for day 2 that is start +
     * 172800 seconds. The header reads Day3 because the label is index plus one.
     */
    private void loadDay(int day) {
        tvDayRight.setText("Day" + (day + 1) + "   " + TimeUtils.millis2String((preview.getProfile().getDtSettingDate() + 24 * 60 * 60 * day) * 1000, DateTimePickerUtils.getDateFormat()));

        holdCustomers = preview.getList().get(day);
        // A new adapter wraps this day's list; the child-click listener below is attached to this
        // instance only.
        detailAdapter = new TravelltinDetatilAdapter(preview.getList().get(day), true);
        recTravel.setAdapter(detailAdapter);
        detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if(i == R.id.btnDelete){
                    // Removes from the bean's own day list, which the adapter wraps, so a notify
                    // is enough to refresh. The iv_add_time branch opens the start-date picker.
                    preview.getList().get(day).remove(position);
                    if (detailAdapter != null)
                        detailAdapter.notifyDataSetChanged();
                } else if(i == R.id.iv_add_time){
                    showDatePicker();
                }
            }
        });
    }

    /**
     * Chooses the call by two flags: new with a customer id goes to createItinerary with
     * settingDate, new without one goes to updateItinerary with the title, existing with a
     * customer id goes to saveItinerary, and existing without one goes to modifyItinerary with the
     * title.
     */
    public void submit() {
        assert mPresenter != null;
        if (isNewItinerary) {
            if (!TextUtils.isEmpty(customerId)) {
                mPresenter.createItinerary(preview, customerId, "", settingDate);
            } else {
                mPresenter.updateItinerary(preview, title, "", settingDate);
            }
        } else {
            if (!TextUtils.isEmpty(customerId)) {
                mPresenter.saveItinerary(preview);
            } else {
                mPresenter.modifyItinerary(preview, title);
            }
        }

    }

    /**
     * Builds labels "DAT 1" to "DAT n" for n days, with the first selected; three days give DAT 1,
     * DAT 2 and DAT 3. It also wires the edit, add, select and delete actions of the day list.
     */
    private void initDayList() {
        for (int i = 1; i < preview.getList().size() + 1; i++) {
            DayListBean bean = new DayListBean();
            bean.setString("DAT " + i);
            if (i == 1) {
                bean.setSelect(true);
            }
            days.add(bean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recTraveTst.setLayoutManager(linearLayoutManager);
        dayAdapter = new AddDayAdapter(R.layout.item_travel_add_day, days);
        recTraveTst.setAdapter(dayAdapter);

        // Enters edit mode: shows the edit bar and lets the adapter show delete controls.
        tvEdter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llEdter.setVisibility(View.VISIBLE);
                tvEdter.setVisibility(View.GONE);
                dayAdapter.setDeletable(true);
                dayAdapter.notifyDataSetChanged();
            }
        });
        tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelEdit();
            }
        });
        // Appends both a label numbered size + 1 and an empty entry list, keeping days and the
        // bean's list the same length; the new day is not selected or shown.
        tvAddDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = days.size() + 1;
                DayListBean bean = new DayListBean();
                bean.setString("DAT " + day);
                days.add(bean);
                List<SaveHoldCustomerBean> list = new ArrayList<>();
                preview.getList().add(list);
                dayAdapter.notifyDataSetChanged();
            }
        });

        // Clears every select flag, then marks the clicked day and loads its entries. The header
        // set here is set again by loadDay.
        recTraveTst.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int index) {
                for (int i = 0; i < days.size(); i++) {
                    days.get(i).setSelect(false);
                }
                long time = preview.getProfile().getDtSettingDate() + 24 * 60 * 60 * index;
                tvDayRight.setText("Day" + (index + 1) + "   " + TimeUtils.millis2String(time * 1000, DateTimePickerUtils.getDateFormat()));
                if (index == 0) {
                    ivSeletDay.setVisibility(View.VISIBLE);
                } else {
                    ivSeletDay.setVisibility(View.GONE);
                }
                days.get(index).setSelect(true);
                dayAdapter.notifyDataSetChanged();

                loadDay(index);
            }
        });
        // Ignores deletion when only one day is left, so loadDay(0) always finds a day. Labels are
        // rebuilt from 1 so the numbers have no gaps: deleting day 2 of 3 leaves DAT 1 and DAT 2.
        // The selection then returns to the first day.
        dayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (days.size() > 1) {
                    preview.getList().remove(i);
                    days.clear();
                    for (int j = 1; j < preview.getList().size() + 1; j++) {
                        DayListBean bean = new DayListBean();
                        bean.setString("DAT " + j);
                        if (j == 1) {
                            bean.setSelect(true);
                        }
                        days.add(bean);
                    }
                    dayAdapter.notifyDataSetChanged();
                    dayAdapter.notifyDataSetChanged();
                    loadDay(0);
                }
            }
        });
    }

    /**
     * Leaves edit mode: hides the delete controls and the edit bar and shows the edit button
     * again; tvOver calls this, and so can outside code.
     */
    public void cancelEdit() {
        dayAdapter.setDeletable(false);
        dayAdapter.notifyDataSetChanged();
        llEdter.setVisibility(View.GONE);
        tvEdter.setVisibility(View.VISIBLE);
    }

    /**
     * A new dialog is made on each call. The callback gets seconds as a string: with a positive
     * profile date it overwrites that date, otherwise it stores settingDate. Either way the header
     * shows Day1 with the picked date.
     */
    private void showDatePicker() {
        datePicker = new CalendarDialog(getActivity(), new StringCallback() {
            @Override
            public void onString(String accurateStartTime) {
                if (preview.getProfile() != null && preview.getProfile().getDtSettingDate() > 0) {
                    preview.getProfile().setDtSettingDate(Long.valueOf(accurateStartTime));
                } else {
                    settingDate = accurateStartTime;
                }
                tvDayRight.setText("Day1" + "   " + TimeUtils.millis2String(Long.valueOf(accurateStartTime) * 1000, DateTimePickerUtils.getDateFormat()));
                datePicker.dismiss();
            }
        });

        datePicker.setCanceledOnTouchOutside(true);
        datePicker.show();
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
     * The popup is made once and reused. Index 0 adds a matter (plan type 3), 1 an address (plan
     * type 2), 2 a traffic entry (plan type 1).
     */
    private void showOptionDialog() {
        if (null == optionDialog) {
            optionDialog = new TravelPopupWindow(getActivity(), new IntCallback() {
                @Override
                public void onValue(int i) {
                    optionDialog.dismiss();
                    switch (i) {
                        case 0:
                            // 事项
                            showPlanDialog(3, getString(R.string.matter), getString(R.string.item_category), Arrays.asList(matterList), "事项描述");
                            break;
                        case 1:
                            // 地址
                            showPlanDialog(2, getString(R.string.address), getString(R.string.addres_type), Arrays.asList(addressList), getString(R.string.address_name));
                            break;
                        case 2:
                            // 交通
                            showTrafficDialog();
                            // showTrafficDialog builds the dialog without showing it, so it is
                            // shown here.
                            trafficDialog.show();
                            break;
                    }
                }
            });
        }
        optionDialog.show();
    }

    /**
     * planType 3 stores the chosen type as matter type and the text as description; any other
     * value stores them as location type and location name. The entry goes to holdCustomers, the
     * day shown.
     */
    private void showPlanDialog(int planType, String title, String type, List<String> typeList, String tips) {
        MatterSettingDialog matterDialog = new MatterSettingDialog(getActivity(), title, type, typeList, tips, new OnMatterSettingListener() {
            @Override
            public void onMatterSettingConfirmed(String content, int matterType) {
                SaveHoldCustomerBean bean = new SaveHoldCustomerBean("data");
                bean.setiPlanType(planType);
                if (planType == 3) {
                    bean.setiMatterType(matterType);
                    bean.setsDesc(content);
                } else {
                    bean.setiLocationType(matterType);
                    bean.setsLocationName(content);
                }
                holdCustomers.add(bean);

                if (detailAdapter != null)
                    detailAdapter.notifyDataSetChanged();
            }
        });
        matterDialog.setCanceledOnTouchOutside(false);
        matterDialog.heightScale(0.9f).dimEnabled(true).show();
    }

    /**
     * Makes a fresh dialog on each call; a confirmed choice adds a plan type 1 entry with the
     * transport type and both cities' names and codes to the day shown.
     */
    private void showTrafficDialog() {
        trafficDialog = new TrafficSelectDialog(getActivity(), rlContent, Arrays.asList(trafficList), new OnTrafficSelectListener() {
            @Override
            public void onTrafficSelected(int transportType, String fromCityName, String fromCityCode, String toCityName, String toCityCode) {
                SaveHoldCustomerBean bean = new SaveHoldCustomerBean("data");
                bean.setiPlanType(1);
                bean.setiTransportType(transportType);
                bean.setsFromCityCode(fromCityCode);
                bean.setsFromCityName(fromCityName);
                bean.setsToCityCode(toCityCode);
                bean.setsToCityName(toCityName);
                holdCustomers.add(bean);

                if (detailAdapter != null)
                    detailAdapter.notifyDataSetChanged();
            }
        });
        trafficDialog.setCanceledOnTouchOutside(false);
        trafficDialog.heightScale(0.9f).dimEnabled(true);
    }
}
