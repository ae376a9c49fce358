/*
 * Builds one form screen that creates or edits a single itinerary entry of one of four kinds,
 * chosen by the iType extra: preparation (1), place (2), traffic (3) and other (4). initData reads
 * the intent and wires the title bar and pickers. It then builds both lists through setupLists,
 * and a mode method fills infoItems with that kind's fixed rows, copying a passed bean's values in
 * when editing. Text edits flow back into AddItineraryEditModel objects through watchers, and
 * picker callbacks update typeIndex, timeMode, aboutTime, startTime and endTime, while images live
 * in mPreviewer. submit reads all of this into a create model for the presenter, and close handles
 * what follows a save.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.DateCallback;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.TextLengthWatcher;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.R2;
import com.renvanix.itinerary.di.component.DaggerAddItineraryInfoComponent;
import com.renvanix.itinerary.mvp.bean.AItemList;
import com.renvanix.itinerary.mvp.bean.AddItineraryEditModel;
import com.renvanix.itinerary.mvp.bean.CreateLocationItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateOtherItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateReadyItineraryModel;
import com.renvanix.itinerary.mvp.bean.CreateTrafficItineraryModel;
import com.renvanix.itinerary.mvp.bean.LocationInfoBean;
import com.renvanix.itinerary.mvp.bean.OtherInfoBean;
import com.renvanix.itinerary.mvp.bean.ReadyListBean;
import com.renvanix.itinerary.mvp.bean.TrafficInfoBean;
import com.renvanix.itinerary.mvp.contract.ItineraryCreateContract;
import com.renvanix.itinerary.mvp.presenter.AddItineraryInfoPresenter;
import com.renvanix.itinerary.mvp.ui.helper.ItineraryLabels;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Registered under the same route that close uses to open a fresh copy of this screen for the next
 * entry.
 */
@Route(path = "/itinerary/info/add")
public class AddItineraryInfoActivity extends BaseSupportActivity<AddItineraryInfoPresenter> implements ItineraryCreateContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rec_add_info)
    RecyclerView recAddInfo;
    @BindView(R2.id.iv_add_pic_faker)
    ImageView iv_add_pic_faker;
    @BindView(R2.id.ll_data)
    LinearLayout llData;
    @BindView(R2.id.rtv_post_and_next)
    RoundTextView rtvPostAndNext;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;
    @BindView(R2.id.rl_type)
    RelativeLayout rlType;
    @BindView(R2.id.stv_type)
    SuperTextView stvType;
    @BindView(R2.id.segment_tab)
    SegmentTabLayout segmentTab;
    @BindView(R2.id.stv_specific_start_time)
    SuperTextView stvSpecificStartTime;
    @BindView(R2.id.stv_specific_end_time)
    SuperTextView stvSpecificEndTime;
    @BindView(R2.id.stv_about_time)
    SuperTextView stvAboutTime;
    @BindView(R2.id.rec_inventory)
    RecyclerView recInventory;
    @BindView(R2.id.rl_time_choose)
    RelativeLayout rlTimeChoose;
    @BindView(R2.id.tweetPicturesPreviewer)
    TweetPicturesPreviewer mPreviewer;
    /**
     * Fixed form rows, whose order is the index contract the submit methods rely on: preparation
     * and other use 0 title and 1 remark; place uses 0 title, 1 address, 2 remark; traffic uses 0
     * departure, 1 arrival, 2 remark.
     */
    List<AddItineraryEditModel> infoItems = new ArrayList<>();
    /**
     * Checklist rows shown in recInventory, shared by reference with InventoryAdapter; the footer
     * only offers new blank rows while there are fewer than 10.
     */
    List<AddItineraryEditModel> inventoryItems = new ArrayList<>();
    String travelId;
    private String dayNumber;
    /**
     * 0 means specific start and end times and 1 means an approximate day period; it mirrors the
     * segment tab position and decides which time fields the submit methods send.
     */
    private int timeMode;
    /**
     * Kind of entry, 1 to 4. The initializer is overwritten in initData, where a missing extra
     * yields 0; with 0 no mode is set up and submit sends nothing.
     */
    private int itemType = 3;
    /**
     * Options of the type dialog, filled only by addTrafficFields or addPlaceFields; list position
     * p maps to typeIndex p + 1.
     */
    ArrayList<DialogMenuItem> typeOptions = new ArrayList<>();
    /**
     * 0 means no type chosen yet, which submitLocation and submitTraffic reject; otherwise it is
     * one-based, so typeOptions.get(typeIndex - 1) gives its label.
     */
    private int typeIndex;//具体行程类型id
    /**
     * Id of the record being edited, taken from the passed bean; it stays null for a new entry and
     * is sent as the id field of every create model.
     */
    private String recordId;
    ReadyListBean readyBean;
    AItemList itemBean;
    EditInfoAdapter infoAdapter;
    InventoryAdapter inventoryAdapter;
    View footerView;
    /**
     * Set by whichever save button was tapped and read later in close to choose between opening a
     * blank form and finishing the detail screen.
     */
    private boolean postAndNext;
    /**
     * Trip day passed as sTravelDate, 0 when absent; it is sent as the entry date and fed to the
     * time conversions and to parseClockSeconds.
     */
    long travelDate;
    /**
     * Media from the latest gallery result only; the list is cleared before each result is copied
     * in.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed paths of every picked image, appended on each pick and never cleared in this
     * class.
     */
    private List<String> compressPaths = new ArrayList<>();
    /**
     * Paths of images already stored on an edited record, used only to seed the previewer.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Appends the stored image paths and hands the whole list to the previewer, so getImagePaths
     * later returns them together with any newly uploaded URLs.
     */
    private void addExistingImages(String[] sImageList) {
        imagePaths.addAll(Arrays.asList(sImageList));
        mPreviewer.set(imagePaths);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter, which every submit method calls.
        DaggerAddItineraryInfoComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views are bound to the annotated fields above; initData touches those
        // views, so it depends on that binding having happened first.
        return R.layout.activity_add_itinerary_info;
    }

    /**
     * Day period chosen as picker index plus one, so 1 to 5; on a loaded record a value of 0 makes
     * the mode setup use clock times instead.
     */
    private long aboutTime;

    /**
     * Five labels for the approximate-time picker; the picked index, not the label text, is what
     * gets stored.
     */
    private List<String> periodOptions = new ArrayList<>();


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All four extras are read before any mode setup, because the title text, the time
        // conversions and close use them; close launches the preparation kind without dayNumber or
        // sTravelDate.
        travelId = getIntent().getStringExtra("iTravelId");
        itemType = getIntent().getIntExtra("iType", 0);
        dayNumber = getIntent().getStringExtra("dayNumber");
        travelDate = getIntent().getLongExtra("sTravelDate", 0);
        periodOptions.add("上午");
        periodOptions.add("中午");
        periodOptions.add("下午");
        periodOptions.add("晚上");
        periodOptions.add("全天");
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.getRightTextView().setText(getString(R.string.confirm));
        titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm saves with postAndNext false, so after saving close finishes the detail
                // screen instead of opening another form.
                postAndNext = false;
                submit();
            }
        });


        rtvPostAndNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same save path, but close will then open an empty form of the same kind for the
                // same trip.
                postAndNext = true;
                submit();
            }
        });
        stvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePicker();
            }
        });
        // setupLists must run before the mode setup below, because the add*Fields methods call
        // notifyDataSetChanged on infoAdapter, which setupLists creates.
        setupLists();
        // Kinds 2 to 4 read an AItemList bean here, while kind 1 reads a ReadyListBean inside
        // initReadyMode; a null bean means a new entry.
        switch (itemType) {
            case 1:
                initReadyMode();
                break;
            case 2:
                itemBean = (AItemList) getIntent().getSerializableExtra("bean");
                initPlaceMode();
                break;
            case 3:
                itemBean = (AItemList) getIntent().getSerializableExtra("bean");
                initTrafficMode();
                break;
            case 4:
                itemBean = (AItemList) getIntent().getSerializableExtra("bean");
                initOtherMode();
                break;
        }

        iv_add_pic_faker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the image gallery in multiple-selection mode; the chosen files come back
                // in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureHelper.openGalleryByMode(AddItineraryInfoActivity.this, PictureMimeType.ofImage(),
                        9, 1, false,
                        false, PictureConfig.MULTIPLE);
            }
        });


        // The row shows the formatted clock text, while startTime keeps the picked moment in
        // seconds for submit to convert.
        stvSpecificStartTime.setOnClickListener(view ->
                DateTimePickerUtils.showTimePicker(
                        AddItineraryInfoActivity.this, 0, AddItineraryInfoActivity.this.getString(R.string.starting_time), new DateCallback() {
                            @Override
                            public void onDate(Date date) {
                                stvSpecificStartTime.getRightTextView().setText(DateTimePickerUtils.formatClock(date));
                                // seconds, shifted by 8 hours (UTC+8)
                                startTime = TimeUtils.date2Millis(date) / 1000L + 28800L;
                            }
                        })
        );

        // Mirrors the start-time picker but writes the end row and endTime.
        stvSpecificEndTime.setOnClickListener(view ->
                DateTimePickerUtils.showTimePicker(
                        AddItineraryInfoActivity.this, 0, AddItineraryInfoActivity.this.getString(R.string.end_time_specific), new DateCallback() {
                            @Override
                            public void onDate(Date date) {
                                stvSpecificEndTime.getRightTextView().setText(DateTimePickerUtils.formatClock(date));
                                // seconds, shifted by 8 hours (UTC+8)
                                endTime = TimeUtils.date2Millis(date) / 1000L + 28800L;
                            }
                        }));

        stvAboutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback receives indexes into periodOptions; only the first column is used.
                DateTimePickerUtils.showOptionsPicker(
                        AddItineraryInfoActivity.this,
                        AddItineraryInfoActivity.this.getString(R.string.approximate_time),
                        periodOptions, (options1, options2, options3) ->
                                onAboutTimePicked(1, periodOptions, options1, options2, options3));

            }
        });
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    private void onAboutTimePicked(int requestCode, List<String> options, int option1, int option2, int option3) {
        switch (requestCode) {
            case 1:
                aboutTime = option1 + 1;
                stvAboutTime.getRightTextView().setText(ItineraryLabels.getDayPeriodName(option1 + 1));
                break;
        }
    }


    /**
     * Start and end in seconds. Both begin at 1 and are replaced only by the pickers, or by
     * parseClockSeconds when editing, so in specific-time mode submit sends whatever they hold at
     * that moment.
     */
    private long startTime = 1L;
    private long endTime = 1L;

    /**
     * Routes to the create method for itemType; any value outside 1 to 4 falls through and nothing
     * is sent.
     */
    private void submit() {
        switch (itemType) {
            case 1:
                submitReady();
                break;
            case 2:
                submitLocation();
                break;
            case 3:
                submitTraffic();
                break;
            case 4:
                submitOther();
                break;
        }

    }

    /**
     * Builds the other-kind model from rows 0 and 1, the checklist texts, the trip date and id,
     * and the previewer's images. With timeMode 1 only the period is set; otherwise start and end
     * each go through AppConfig.getDongBaTime with codes 1 and 2 and both raw times.
     */
    private void submitOther() {
        CreateOtherItineraryModel model = new CreateOtherItineraryModel();
        model.setiOtherId(recordId);
        model.setsTitle(infoItems.get(0).getText());
        model.setsItemList(collectItemTexts());
        model.setDtTravelDate(travelDate);
        if (timeMode == 1) {
            model.setiAboutTime(aboutTime);
        } else {
            model.setDtStartTime(AppConfig.getDongBaTime(startTime, 1, travelDate, startTime, endTime));
            model.setDtEndTime(AppConfig.getDongBaTime(endTime, 2, travelDate, startTime, endTime));
        }
        model.setiTravelId(travelId);
        model.setsImage(getImagePaths());
        model.setsRemark(infoItems.get(1).getText());
        // iOverDay is derived from the model's own start and end getters after they are set, so it
        // reflects whichever time mode filled them.
        model.setiOverDay(AppConfig.getIOverDay(model.getDtStartTime(), model.getDtEndTime()));
        assert mPresenter != null;
        mPresenter.addOtherItinerary(model);
    }

    /**
     * Same shape as the other kind, plus a required location type; here row 1 is the address and
     * row 2 the remark.
     */
    private void submitLocation() {
        CreateLocationItineraryModel model = new CreateLocationItineraryModel();
        model.setiLocationId(recordId);
        model.setsTitle(infoItems.get(0).getText());
        model.setsItemList(collectItemTexts());
        model.setDtTravelDate(travelDate);
        if (timeMode == 1) {
            model.setiAboutTime(aboutTime);
        } else {
            model.setDtStartTime(AppConfig.getDongBaTime(startTime, 1, travelDate, startTime, endTime));
            model.setDtEndTime(AppConfig.getDongBaTime(endTime, 2, travelDate, startTime, endTime));
        }

        // Without a chosen type the save stops with a toast and the presenter is never called; the
        // fields already set on the model are simply dropped.
        if (typeIndex == 0) {
            ToastUtils.showShort(R.string.please_select_location_type);
            return;
        } else {
            model.setiLocationType(typeIndex);
        }
        model.setiTravelId(travelId);
        model.setsLocationName(infoItems.get(1).getText());
        model.setsImage(getImagePaths());
        model.setsRemark(infoItems.get(2).getText());
        model.setiOverDay(AppConfig.getIOverDay(model.getDtStartTime(), model.getDtEndTime()));
        assert mPresenter != null;
        mPresenter.addLocationItinerary(model);
    }

    @NonNull
    private String[] collectItemTexts() {
        String[] strings = new String[inventoryItems.size()];
        for (int i = 0; i < inventoryItems.size(); i++) {
            strings[i] = inventoryItems.get(i).getText();
        }
        return strings;
    }

    /**
     * At submit time the previewer is the only source of image paths; it holds both the existing
     * images and the uploaded URLs.
     */
    private String[] getImagePaths() {
        return mPreviewer.getPaths();
    }

    /**
     * Shows typeOptions in a dialog; picking position 2 stores typeIndex 3 and puts that option's
     * name in the type row.
     */
    private void showTypePicker() {
        DialogUtils.showItemDialog(this, typeOptions, new PositionCallback() {
            @Override
            public void onPosition(int position) {
                typeIndex = position + 1;
                stvType.getRightTextView().setText(typeOptions.get(position).operName);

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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Preparation kind: the type row is hidden and, unlike the other modes, the date block is not
     * made visible; its rows are title and remark.
     */
    private void initReadyMode() {

        // The bean is read here rather than in initData's switch; when it is present, its travel
        // id replaces the one from the extra.
        readyBean = (ReadyListBean) getIntent().getSerializableExtra("bean");
        rlType.setVisibility(View.GONE);
        titlebar.getCenterTextView().setText(getString(R.string.add_line_preparation));
        addOtherFields();
        // Editing hides the save-and-next button, so only confirm can save an existing record.
        if (readyBean != null) {
            rtvPostAndNext.setVisibility(View.GONE);
            recordId = readyBean.getiReadyId();
            travelId = readyBean.getiTravelId();
            infoItems.get(0).setText(readyBean.getsTitle());
            infoItems.get(1).setText(readyBean.getsRemark());
            addExistingItems(readyBean.getsItemList());
            addExistingImages(readyBean.getsImageList());
        }
    }

    /**
     * Appends each non-empty stored item as a checklist row with an empty title and hint; a null
     * array adds nothing, and null or empty strings are skipped.
     */
    private void addExistingItems(String[] sItemList) {
        if (sItemList != null) {
            for (int i = 0; i < sItemList.length; i++) {
                if (!TextUtils.isEmpty(sItemList[i])) {
                    AddItineraryEditModel itineraryEditModel = new AddItineraryEditModel("", "", sItemList[i]);
                    inventoryItems.add(itineraryEditModel);
                }
            }
        }

    }

    /**
     * The preparation model carries no date, time or type, only ids, title, remark, checklist and
     * images.
     */
    private void submitReady() {
        CreateReadyItineraryModel model = new CreateReadyItineraryModel();
        model.setiReadyId(recordId);
        model.setiTravelId(travelId);
        model.setsTitle(infoItems.get(0).getText());
        model.setsRemark(infoItems.get(1).getText());
        model.setsItemList(collectItemTexts());
        model.setsImage(getImagePaths());
        assert mPresenter != null;
        mPresenter.addReadyItinerary(model);
    }

    /**
     * Traffic rows are departure, arrival and remark, followed by seven transport options whose
     * positions 0 to 6 become typeIndex 1 to 7.
     */
    private void addTrafficFields() {
        infoItems.add(new AddItineraryEditModel(getString(R.string.starting_point), AddItineraryInfoActivity.this.getString(R.string.please_enter_the_place_of_departure), ""));
        infoItems.add(new AddItineraryEditModel(getString(R.string.arrived), AddItineraryInfoActivity.this.getString(R.string.please_enter_the_location_of_arrival), ""));
        infoItems.add(new AddItineraryEditModel(getString(R.string.remarks), AddItineraryInfoActivity.this.getString(R.string.please_enter_a_comment), ""));
        infoAdapter.notifyDataSetChanged();
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(0), R.drawable.ioc_ltinerary_aircraft));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(1), R.drawable.ioc_ltinerary_train));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(2), R.drawable.ioc_ltinerary_automobile));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(3), R.drawable.ioc_ltinerary_metro));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(4), R.drawable.ioc_ltinerary_bus));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(5), R.drawable.ioc_ltinerary_ship));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getTrafficTypeName(6), R.drawable.ioc_ltinerary_blue_other));
    }

    /**
     * Traffic kind: shows the date block, adds its rows and options, and when editing copies
     * values from aTrafficInfo.
     */
    private void initTrafficMode() {
        llData.setVisibility(View.VISIBLE);
        titlebar.getCenterTextView().setText(dayNumber + getString(R.string.add_traffic));
        addTrafficFields();
        if (itemBean != null) {
            rtvPostAndNext.setVisibility(View.GONE);
            TrafficInfoBean info = itemBean.getaTrafficInfo();
            recordId = info.getiTrafficId();
            // The stored type is one-based, so a stored 1 reads typeOptions index 0 for its label.
            typeIndex = info.getiTrafficType();
            stvType.getRightTextView().setText(typeOptions.get(typeIndex - 1).operName);
            infoItems.get(0).setText(info.sFrom);
            infoItems.get(1).setText(info.sTo);
            infoItems.get(2).setText(info.getsRemark());

            // A stored period of 0 means the record uses clock times, which are parsed against
            // travelDate into seconds; any other value fills the period row and selects the
            // approximate tab.
            aboutTime = info.getiAboutTime();
            if (aboutTime == 0) {
                startTime = DateTimePickerUtils.parseClockSeconds(info.getDtStartTime(), travelDate);
                endTime = DateTimePickerUtils.parseClockSeconds(info.getDtEndTime(), travelDate);
                stvSpecificStartTime.getRightTextView().setText(info.getDtStartTime());
                stvSpecificEndTime.getRightTextView().setText(info.getDtEndTime());
            } else {
                aboutTime = info.getiAboutTime();
                stvAboutTime.getRightTextView().setText(ItineraryLabels.getDayPeriodName(info.getiAboutTime()));
                segmentTab.setCurrentTab(1);
            }
            // setTimeMode maps 0 to specific and every nonzero period to approximate, writing
            // timeMode directly so submit sends the matching fields; for example, period 3 gives
            // timeMode 1.
            setTimeMode((int) aboutTime);
            addExistingItems(info.getsItemList());
            addExistingImages(info.getsImageList());
        }

    }

    /**
     * Traffic model: the title is filled from row 0, the departure text, which is also sent as
     * sFrom; row 1 is sent as sTo and row 2 as the remark.
     */
    private void submitTraffic() {
        CreateTrafficItineraryModel model = new CreateTrafficItineraryModel();
        model.setiTrafficId(recordId);
        model.setsTitle(infoItems.get(0).getText());
        model.setsItemList(collectItemTexts());
        model.setDtTravelDate(travelDate);

        if (timeMode == 1) {
            model.setiAboutTime(aboutTime);
        } else {
            model.setDtStartTime(AppConfig.getDongBaTime(startTime, 1, travelDate, startTime, endTime));
            model.setDtEndTime(AppConfig.getDongBaTime(endTime, 2, travelDate, startTime, endTime));
        }

        // Same required-type check as for places, with a transport-specific toast.
        if (typeIndex == 0) {
            ToastUtils.showShort(R.string.please_choose_transportation);
            return;
        } else {
            model.setiTrafficType(typeIndex);
        }
        model.setiTravelId(travelId);
        model.setsFrom(infoItems.get(0).getText());
        model.setsTo(infoItems.get(1).getText());
        model.setsImage(mPreviewer.getPaths());
        model.setsRemark(infoItems.get(2).getText());
        model.setiOverDay(AppConfig.getIOverDay(model.getDtStartTime(), model.getDtEndTime()));
        assert mPresenter != null;
        mPresenter.addTrafficItinerary(model);
    }

    /**
     * Place kind: date block visible, six place types, and values from aLocationInfo when editing,
     * with the same period and clock handling as traffic.
     */
    private void initPlaceMode() {
        llData.setVisibility(View.VISIBLE);
        titlebar.getCenterTextView().setText(dayNumber + getString(R.string.add_place));
        addPlaceFields();
        if (itemBean != null) {
            rtvPostAndNext.setVisibility(View.GONE);
            LocationInfoBean info = itemBean.getaLocationInfo();
            recordId = info.getiLocationId();
            // Stored as one-based like traffic types, so the label lookup subtracts one.
            typeIndex = info.getiLocationType();
            stvType.getRightTextView().setText(typeOptions.get(typeIndex - 1).operName);
            infoItems.get(0).setText(info.getsTitle());
            infoItems.get(1).setText(info.getsLocationName());
            infoItems.get(2).setText(info.getsRemark());

            aboutTime = info.getiAboutTime();

            if (aboutTime == 0) {
                startTime = DateTimePickerUtils.parseClockSeconds(info.getDtStartTime(), travelDate);
                endTime = DateTimePickerUtils.parseClockSeconds(info.getDtEndTime(), travelDate);
                stvSpecificStartTime.getRightTextView().setText(info.getDtStartTime());
                stvSpecificEndTime.getRightTextView().setText(info.getDtEndTime());
            } else {

                aboutTime = info.getiAboutTime();
                stvAboutTime.getRightTextView().setText(ItineraryLabels.getDayPeriodName((int) aboutTime));
                segmentTab.setCurrentTab(1);
            }
            setTimeMode((int) aboutTime);
            addExistingItems(info.getsItemList());
            addExistingImages(info.getsImageList());
        }
    }

    /**
     * Other kind: the date block is shown but the type row is hidden; it uses the same title and
     * remark rows as preparation.
     */
    private void initOtherMode() {
        llData.setVisibility(View.VISIBLE);
        rlType.setVisibility(View.GONE);
        addOtherFields();
        titlebar.getCenterTextView().setText(dayNumber + getString(R.string.add_other));
        if (itemBean != null) {
            rtvPostAndNext.setVisibility(View.GONE);
            OtherInfoBean info = itemBean.getaOtherInfo();
            recordId = info.getiOtherId();
            infoItems.get(0).setText(info.getsTitle());
            infoItems.get(1).setText(info.getsRemark());
            aboutTime = info.getiAboutTime();
            if (aboutTime == 0) {
                startTime = DateTimePickerUtils.parseClockSeconds(info.getDtStartTime(), travelDate);
                endTime = DateTimePickerUtils.parseClockSeconds(info.getDtEndTime(), travelDate);
                stvSpecificStartTime.getRightTextView().setText(info.getDtStartTime());
                stvSpecificEndTime.getRightTextView().setText(info.getDtEndTime());
            } else {
                aboutTime = info.getiAboutTime();
                stvAboutTime.getRightTextView().setText(ItineraryLabels.getDayPeriodName((int) aboutTime));
                segmentTab.setCurrentTab(1);
            }
            setTimeMode((int) aboutTime);
            addExistingItems(info.getsItemList());
            addExistingImages(info.getsImageList());
        }
    }

    /**
     * Two rows, title then remark; a label containing an asterisk is drawn by the adapter with a
     * red marker.
     */
    private void addOtherFields() {
        infoItems.add(new AddItineraryEditModel(getString(R.string.must_have_title), AddItineraryInfoActivity.this.getString(R.string.please_enter_a_title), ""));
        infoItems.add(new AddItineraryEditModel(getString(R.string.remarks), AddItineraryInfoActivity.this.getString(R.string.please_enter_a_comment), ""));
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * Three rows and six place options; positions 0 to 5 become typeIndex 1 to 6.
     */
    private void addPlaceFields() {
        infoItems.add(new AddItineraryEditModel(getString(R.string.must_have_title), AddItineraryInfoActivity.this.getString(R.string.please_enter_a_title), ""));
        infoItems.add(new AddItineraryEditModel(getString(R.string.address), AddItineraryInfoActivity.this.getString(R.string.please_enter_the_address), ""));
        infoItems.add(new AddItineraryEditModel(getString(R.string.remarks), AddItineraryInfoActivity.this.getString(R.string.please_enter_a_comment), ""));
        infoAdapter.notifyDataSetChanged();
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getPlaceTypeName(0), R.drawable.ioc_ltinerary_hotel));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getPlaceTypeName(1), R.drawable.ioc_ltinerary_company));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getPlaceTypeName(2), R.drawable.ioc_ltinerary_sconic_spot));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getPlaceTypeName(3), R.drawable.ioc_ltinerary_restaurant));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getPlaceTypeName(4), R.drawable.ioc_ltinerary_hospital));
        typeOptions.add(new DialogMenuItem(ItineraryLabels.getPlaceTypeName(5), R.drawable.ioc_ltinerary_green_other));
    }

    /**
     * Creates both adapters over the shared lists and wires the time tabs and the checklist
     * delete; it must run before any method that notifies infoAdapter or inventoryAdapter.
     */
    private void setupLists() {
        infoAdapter = new EditInfoAdapter(R.layout.item_adapter_add_edit_info, infoItems);
        //创建布局管理
        LinearLayoutManager managerInfo = new LinearLayoutManager(this);
        managerInfo.setOrientation(LinearLayoutManager.VERTICAL);
        managerInfo.setSmoothScrollbarEnabled(true);
        //给RecyclerView设置布局管理器
        recAddInfo.setLayoutManager(managerInfo);
        recAddInfo.setAdapter(infoAdapter);
        // Tab 0 is specific time and tab 1 approximate time, matching the values of timeMode.
        segmentTab.setTabData(new String[]{getString(R.string.the_specific_time), getString(R.string.approximate_time)});
        segmentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                timeMode = position;
                setTimeMode(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        inventoryAdapter = new InventoryAdapter(R.layout.item_adapter_lnventory_edit, inventoryItems);
        LinearLayoutManager managerInventory = new LinearLayoutManager(this);
        managerInventory.setOrientation(LinearLayoutManager.VERTICAL);
        recInventory.setLayoutManager(managerInventory);
        recInventory.setNestedScrollingEnabled(false);
        recInventory.setAdapter(inventoryAdapter);
        addInventoryFooter();
        // Deleting removes the row from the shared list; going from 10 rows to 9 brings back the
        // add footer that was removed at 10.
        inventoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    KeyboardUtils.hideSoftInput(AddItineraryInfoActivity.this);
                    KeyboardUtils.hideSoftInput(AddItineraryInfoActivity.this);
                    inventoryItems.remove(position);
                    inventoryAdapter.notifyDataSetChanged();
                    if (inventoryAdapter.getData().size() == 9) {
                        addInventoryFooter();
                    }
                }
            }
        });
    }

    private void addInventoryFooter() {
        // With 9 or fewer rows a new footer view is inflated and attached; at 10 or more nothing
        // is added.
        if (inventoryItems.size() < 10) {
            footerView = LayoutInflater.from(AddItineraryInfoActivity.this).inflate(R.layout.item_adapter_lnventory_edit_foot, null);
            inventoryAdapter.addFooterView(footerView);
            inventoryAdapter.notifyDataSetChanged();
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addInventoryItem();
                }
            });
        }
    }

    /**
     * Sets timeMode to 0 or 1 and shows either both clock rows or the single period row.
     */
    private void setTimeMode(int timeMode) {

        if (timeMode == 0) {
            this.timeMode = 0;
            stvSpecificStartTime.setVisibility(View.VISIBLE);
            stvSpecificEndTime.setVisibility(View.VISIBLE);
            stvAboutTime.setVisibility(View.GONE);
        } else {
            this.timeMode = 1;
            stvSpecificStartTime.setVisibility(View.GONE);
            stvSpecificEndTime.setVisibility(View.GONE);
            stvAboutTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a blank checklist row and scrolls to the bottom. On reaching 10 rows the footer is
     * removed, so at 9 rows one tap makes 10 and hides the add button.
     */
    private void addInventoryItem() {
        inventoryAdapter.addData(new AddItineraryEditModel(
                "", AddItineraryInfoActivity.this.getString(R.string.enter_list_content), ""));
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        if (inventoryAdapter.getData().size() == 10) {
            inventoryAdapter.removeAllFooterView();
        }
    }


    /**
     * Runs after a save: shows success, then either opens a blank form for the same trip and kind
     * or finishes the detail screen.
     */
    @Override
    public void close() {
        ToastHelper.showSuccessToast(R.string.save_success);
        if (postAndNext) {
            switch (itemType) {
                // Preparation forms get only the trip id and kind; the other kinds also carry the
                // day label and date, so the new form titles and converts times the same way.
                case 1:
                    ARouter.getInstance().build("/itinerary/info/add")
                            .withString("iTravelId", travelId)
                            .withInt("iType", 1)
                            .navigation();
                    break;
                default:
                    ARouter.getInstance().build("/itinerary/info/add")
                            .withString("iTravelId", travelId)
                            .withString("dayNumber", dayNumber)
                            .withLong("sTravelDate", travelDate)
                            .withInt("iType", itemType)
                            .navigation();
                    break;
            }
        } else {
            // Finishing the detail screen is best effort; any exception from the lookup or from
            // finish is ignored.
            try {
                com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).appManager()
                        .findActivity(ItemItineraryDetatilActivity.class).finish();
            } catch (Exception e) {

            }
        }
    }


    /**
     * Handles only successful gallery results: the compressed files are uploaded and the returned
     * URLs are appended to the previewer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only this pick's media are uploaded, since toUpload is built fresh each time,
                // while compressPaths keeps every pick.
                selectedMedia.clear();
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                selectedMedia.addAll(selectList);
                List<String> toUpload = new ArrayList<>();
                for (LocalMedia media : selectedMedia) {
                    compressPaths.add(media.getCompressPath());
                    toUpload.add(media.getCompressPath());
                }

                ImageUploader.create()
                        .uploadImages(this, "teamRecruit", toUpload, new ImageUploader.UploadCallback() {
                            @Override
                            public void onSuccess(FetchUploadTokenBean bean) {
                            }

                            @Override
                            public void onSuccessList(List<FetchUploadTokenBean> beans) {
                                // Starts from the previewer's current paths and appends domain,
                                // path separator and key for each uploaded file; with 2 existing
                                // images and 3 uploads the previewer ends with 5 entries in that
                                // order.
                                hideLoading();
                                List<String> resultList = new ArrayList();
                                if (mPreviewer != null) {
                                    if (mPreviewer.getPaths() != null && mPreviewer.getPaths().length > 0) {
                                        resultList.addAll(Arrays.asList(mPreviewer.getPaths()));
                                    }
                                }
                                for (int i = 0; i < beans.size(); i++) {
                                    FetchUploadTokenBean bean = beans.get(i);
                                    resultList.add(bean.getDomain() + File.separator + bean.getKey());
                                }
                                mPreviewer.set(resultList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                            }
                        });
                ImageUploader.create().attachView(new ImageUploader.UploadView() {
                });


            }
        }

    }

    /**
     * Binds infoItems rows: a title with an optional red asterisk, an EditText with hint and text,
     * a length watcher chosen per kind and row, and a watcher writing edits back to the model.
     */
    private class EditInfoAdapter extends BaseRecyAdapter<AddItineraryEditModel> {

        public EditInfoAdapter(int layoutResId, @Nullable List<AddItineraryEditModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddItineraryEditModel item) {
            // A title containing "*" loses its asterisks and gets a red one in front; other titles
            // are padded with three spaces so the text lines up.
            if (item.getTitle().contains("*")) {
                helper.setText(R.id.tv_title, Html.fromHtml("<font color=\"#FF3B30\">* </font>" + item.getTitle().replace("*", "")));
            } else {
                helper.setText(R.id.tv_title, "   " + item.getTitle());
            }
            EditText editText = helper.getView(R.id.et_content);
            if (TextUtils.isEmpty(item.getText())) {
                editText.setHint(item.getHitString());
            } else {
                editText.setHint(item.getHitString());
                editText.setText(item.getText());
            }
            // TextLengthWatcher limits by kind: preparation and other use 40 for row 0 and 400
            // after; places use 200 for rows 0 and 1; traffic uses 40 then 200. Rows beyond those
            // get 400 and a 100 dp height.
            switch (itemType) {
                case 1:
                case 4:
                    if (helper.getAdapterPosition() == 0) {
                        editText.addTextChangedListener(new TextLengthWatcher(1, 40, AddItineraryInfoActivity.this, editText));
                    } else {//其他项限制400个字
                        editText.addTextChangedListener(new TextLengthWatcher(1, 400, AddItineraryInfoActivity.this, editText));
                        editText.setHeight(ConvertUtils.dp2px(100.0F));

                    }
                    break;
                case 2:
                    if (helper.getAdapterPosition() == 0) {
                        editText.addTextChangedListener(new TextLengthWatcher(1, 200, AddItineraryInfoActivity.this, editText));
                    } else if (helper.getAdapterPosition() == 1) {
                        editText.addTextChangedListener(new TextLengthWatcher(1, 200, AddItineraryInfoActivity.this, editText));
                    } else {//其他项限制400个字
                        editText.addTextChangedListener(new TextLengthWatcher(1, 400, AddItineraryInfoActivity.this, editText));
                        editText.setHeight(ConvertUtils.dp2px(100.0F));

                    }
                    break;
                case 3:
                    if (helper.getAdapterPosition() == 0) {
                        editText.addTextChangedListener(new TextLengthWatcher(1, 40, AddItineraryInfoActivity.this, editText));
                    } else if (helper.getAdapterPosition() == 1) {
                        editText.addTextChangedListener(new TextLengthWatcher(1, 200, AddItineraryInfoActivity.this, editText));
                    } else {//其他项限制400个字
                        editText.addTextChangedListener(new TextLengthWatcher(1, 400, AddItineraryInfoActivity.this, editText));
                        editText.setHeight(ConvertUtils.dp2px(100.0F));

                    }
                    break;
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Keeps the model in step with the field, and that model text is what the
                    // submit methods read through getText.
                    item.setText(editText.getText().toString());

                }
            });

        }
    }

    /**
     * Binds checklist rows with their one-based number, a length watcher, a write-back watcher and
     * the delete click that the activity handles.
     */
    private class InventoryAdapter extends BaseRecyAdapter<AddItineraryEditModel> {
        private List<AddItineraryEditModel> items;

        public InventoryAdapter(int layoutResId, @Nullable List<AddItineraryEditModel> data) {
            super(layoutResId, data);
            items = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddItineraryEditModel item) {
            // These holders are never reused for another row, so watchers added in earlier binds
            // cannot write into a different item.
            helper.setIsRecyclable(false);
            helper.setText(R.id.rtv_num, String.valueOf(helper.getAdapterPosition() + 1));
            EditText editText = helper.getView(R.id.et_content);
            editText.addTextChangedListener(new TextLengthWatcher(1, 200, AddItineraryInfoActivity.this, editText));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the holder's position at change time to pick the model; the watcher is
                    // attached before setText below, so filling the text on bind also writes the
                    // same text back.
                    items.get(helper.getAdapterPosition()).setText(editText.getText().toString());
                }
            });
            if (TextUtils.isEmpty(item.getText())) {
                editText.setHint(item.getHitString());
            } else {
                editText.setHint(item.getHitString());
                editText.setText(item.getText());
            }

            // Registers the delete icon so its clicks reach the activity's
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }

}
