/*
 * Drives a car-booking form in two modes picked by the "type" argument: 1 is a ride from a start
 * to a destination, any other value is a charter with a pickup place and a usage time. Places come
 * back from the location-selection screen through onActivityResult, and the time comes from
 * TimePickerDialog. Once the fields needed for a price are present, requestPrice fills the shared
 * orderParam and asks the presenter for a price, which arrives in showCarPrice. The reserve button
 * checks the form, adds contact details to the same orderParam and requests the order;
 * showCarOrderDetails then opens a web page carrying the order's id and number.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.utils.DateUtils;
import com.renvanix.common.utils.DebouncedClickListener;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.di.component.DaggerCharteredCarComponent;
import com.renvanix.salestls.di.factory.CharteredCarModule;
import com.renvanix.salestls.mvp.contract.CarOrderContract;
import com.renvanix.salestls.mvp.bean.CarOrderCreateParme;
import com.renvanix.salestls.mvp.bean.CarOrderDetailsBean;
import com.renvanix.salestls.mvp.bean.CarPriceBean;
import com.renvanix.salestls.mvp.presenter.CharteredCarPresenter;
import com.renvanix.salestls.mvp.ui.dialog.TimePickerDialog;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * View side of CarOrderContract; mPresenter is injected in setupFragmentComponent and used by
 * requestPrice and the reserve button.
 */
public class CharteredCarFragment extends BaseFragment<CharteredCarPresenter> implements CarOrderContract.View {
    /**
     * 1  出发地到目的地用车
     * 其他  包车
     */
    private int travelType;

    @BindView(R.id.iv_end)
    ImageView iv_end;

    @BindView(R.id.iv_start)
    ImageView iv_start;

    @BindView(R.id.iv_time)
    ImageView iv_time;

    @BindView(R.id.ed_tips)
    EditText ed_tips;

    @BindView(R.id.ed_phone_code)
    XEditText ed_phone_code;

    @BindView(R.id.ed_contact)
    EditText ed_contact;

    @BindView(R.id.ll_select_phone)
    RelativeLayout ll_select_phone;

    /**
     * Row that opens the passenger-count picker.
     */
    @BindView(R.id.rl3)
    RelativeLayout selectMumber;

    @BindView(R.id.rtv_reserve)
    RoundTextView rtv_reserve;

    @BindView(R.id.tv_start_address)
    TextView tv_start_address;

    @BindView(R.id.tv_end_address)
    TextView tv_end_address;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_areaCode)
    TextView tv_areaCode;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_car_tips)
    TextView tv_car_tips;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_commission)
    TextView tv_commission;

    /**
     * Rebuilt each time showDatePicker runs, so each picker starts from the current time.
     */
    private TimePickerDialog datePickerDialog;

    /**
     * Filled in initData with six entries, "1人" to "6人".
     */
    private List<String> passengers = new ArrayList<>();

    /**
     * Three dialing-area labels in the order that onOptionSelect indexes them; onOptionSelect
     * takes a prefix of each label as the dialing code, so each label must begin with its code.
     */
    private String[] areaCodes;
    private String[] passengerOptions;
    /**
     * Digits typed before the area-code dialog opens, kept so setAreaCode can write them back
     * under the new grouping pattern.
     */
    private String phoneNumber;

    /**
     * Current dialing code, replaced by setAreaCode.
     */
    String areaCode = "+852";

    /**
     * Time value from the picker, later formatted as Unix seconds; 0 means no time chosen yet, and
     * the reserve button rejects the form in that case.
     */
    private int arrivalTime;

    /**
     * Both are set from a 666 location result: startFirstId is sent as "id" when the destination
     * picker opens, and startEndId becomes the "from" id when the start is not a hot place.
     */
    private int startFirstId;
    private int startEndId;
    /**
     * Destination id from a 999 result; used as "to" when the destination is not a hot place.
     */
    private int endId;

    // 10086 表示未选择热门地点
    private int startHotId = 10086;
    private int endHotId = 10086;

    /**
     * One instance for the fragment's whole life: requestPrice writes from, to, hot, time and
     * iRent, and the reserve button adds contact fields to the same object, so an order carries
     * the pricing fields from the last requestPrice call.
     */
    CarOrderCreateParme orderParam = new CarOrderCreateParme();

    /**
     * Sent back to the location screen as "adress" and "adress_title" so it can show the current
     * choice.
     */
    private String startTitle = "";
    private String endTitle = "";
    private String startAddress = "";
    private String endAddress = "";
    /**
     * State shared between the callbacks of the remark TextWatcher.
     */
    private int selectionStart;
    private int selectionEnd;
    private CharSequence previousText;


    /**
     * initData reads "type" from getArguments(), which is null when no arguments were set, so the
     * fragment has to be created through this factory.
     */
    public static CharteredCarFragment newInstance(int type) {
        CharteredCarFragment fragment = new CharteredCarFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment handed to CharteredCarModule and injects
        // the presenter into mPresenter.
        DaggerCharteredCarComponent.builder().appComponent(appComponent).charteredCarModule(new CharteredCarModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_chartered_car, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        travelType = getArguments().getInt("type");
        // Ride mode labels the rows as start, destination and departure time. Charter mode turns
        // the end row into the usage-time row and shows a fixed ten-hour label in the time row,
        // with the normal text colour since it is not a placeholder.
        if (travelType == 1) {
            iv_start.setBackgroundResource(R.drawable.icon_car1);
            iv_end.setBackgroundResource(R.drawable.icon_car2);
            iv_time.setBackgroundResource(R.drawable.icon_car3);
            tv_start_address.setText(getResources().getString(R.string.where_to_leave));
            tv_end_address.setText(getResources().getString(R.string.where_to_go));
            tv_time.setText(getResources().getString(R.string.departure_time));
        } else {
            iv_start.setBackgroundResource(R.drawable.icon_car1);
            iv_end.setBackgroundResource(R.drawable.icon_car3);
            iv_time.setBackgroundResource(R.drawable.icon_car4);
            tv_start_address.setText(getResources().getString(R.string.car_location));
            tv_end_address.setText(getResources().getString(R.string.car_time));
            tv_time.setText(getResources().getString(R.string.car_ten_hour));
            tv_time.setTextColor(getResources().getColor(R.color.c_333333));
        }
        // Adds "1人" through "6人" (i runs 1 to 6).
        for (int i = 1; i < 7; i++) {
            passengers.add(i + "人");
        }

        initClickListeners();

        // Index order here must match the cases in onOptionSelect: 0 mainland, 1 Hong Kong, 2
        // Macao.
        areaCodes = new String[3];
        areaCodes[0] = getString(R.string.mainland_number);
        areaCodes[1] = getString(R.string.hk_number);
        areaCodes[2] = getString(R.string.macao_number);

        // The reserve button turns the chosen text into a count with its first character, e.g. "3
        // 人" gives "3" and then 3, which works because every option starts with a single digit.
        passengerOptions = new String[]{"1 人", "2 人", "3 人", "4 人", "5 人", "6 人"};
    }

    private void initClickListeners() {
        selectMumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPassengerPicker();

            }
        });
        ll_select_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the number before the dialog so setAreaCode can put it back after changing
                // the pattern.
                phoneNumber = ed_phone_code.getTrimmedString();
                showAreaCodePicker();

            }
        });

        tv_start_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the same screen with type "from"; only the request code
                // differs (10001 ride, 10002 charter), which tells onActivityResult which
                // placeholders to check before repricing.
                if (travelType == 1) {
                    ARouter.getInstance()
                            .build("/sales/location/selection")
                            .withString("type", "from")
                            .withString("adress", startAddress)
                            .withString("adress_title", startTitle)
                            .navigation(getActivity(), 10001);
                } else {
                    ARouter.getInstance()
                            .build("/sales/location/selection")
                            .withString("type", "from")
                            .withString("adress", startAddress)
                            .withString("adress_title", startTitle)
                            .navigation(getActivity(), 10002);
                }
            }
        });
        tv_end_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A destination can only be picked after a start, detected by the start row still
                // showing its placeholder text.
                if (tv_start_address.getText().equals(getResources().getString(R.string.where_to_leave))) {
                    ToastHelper.showToast(getResources().getString(R.string.please_select_location_tips));
                } else {
                    if (travelType == 1) {
                        // A regular start sends startFirstId with hot 4, and a hot start sends
                        // startHotId with hot 1; both return under request code 10003.
                        if (startHotId == 10086) {
                            ARouter.getInstance()
                                    .build("/sales/location/selection")
                                    .withString("type", "to")
                                    .withInt("id", startFirstId)
                                    .withString("adress", endAddress)
                                    .withString("adress_title", endTitle)
                                    .withInt("hot", 4)
                                    .navigation(getActivity(), 10003);

                        } else {
                            ARouter.getInstance()
                                    .build("/sales/location/selection")
                                    .withString("type", "to")
                                    .withInt("id", startHotId)
                                    .withString("adress", endAddress)
                                    .withString("adress_title", endTitle)
                                    .withInt("hot", 1)
                                    .navigation(getActivity(), 10003);
                        }

                    } else {
                        // In charter mode the end row picks the usage time instead of a place.
                        showDatePicker();
                    }
                }


            }
        });

        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In charter mode the time row shows a fixed label and a tap does nothing.
                if (travelType == 1) {
                    showDatePicker();
                }
            }
        });

        rtv_reserve.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onClick() {

                assert mPresenter != null;
                // Each branch shows the toast for the first missing field only; fields count as
                // missing while their TextView still equals the placeholder string, so the
                // placeholders set in initData must match these resource strings.
                if (travelType == 1) {
                    if (tv_start_address.getText().equals(getResources().getString(R.string.where_to_leave))) {
                        ToastHelper.showToast(getResources().getString(R.string.please_select_location_tips));
                    } else if (tv_end_address.getText().equals(getResources().getString(R.string.where_to_go))) {
                        ToastHelper.showToast(getResources().getString(R.string.please_select_a_destination));
                    } else if (arrivalTime == 0) {
                        ToastHelper.showToast(getResources().getString(R.string.please_select_the_departure_time));
                    } else if (ed_contact.getText().length() == 0) {
                        ToastHelper.showToast(getResources().getString(R.string.please_enter_a_contact));

                    } else if (ed_phone_code.getText().length() == 0) {
                        ToastHelper.showToast(getResources().getString(R.string.Please_enter_the_phone_number));
                    } else if (tv_number.getText().equals(getResources().getString(R.string.including_children))) {
                        ToastHelper.showToast(getResources().getString(R.string.please_select_the_number_of_passengers));
                    } else {
                        orderParam.setFromAddress(tv_start_address.getText().toString());
                        orderParam.setToAddress(tv_end_address.getText().toString());
                        orderParam.setsCustomerName(ed_contact.getText().toString());
                        // Stored as the dialing code without its first character, then "|", then
                        // the trimmed number; e.g. "+852" becomes "852|" followed by the digits.
                        orderParam.setsPhone(tv_areaCode.getText().toString().substring(1) + "|" + ed_phone_code.getTrimmedString());
                        // Takes the first character of the passenger label as the count.
                        orderParam.setiMemberCnt(Integer.valueOf(tv_number.getText().toString().substring(0, 1)));
                        orderParam.setsRemark(ed_tips.getText().toString());
                        orderParam.setiType(2);
                        // The presenter's answer comes back through showCarOrderDetails.
                        mPresenter.getCarOrderDetails(orderParam);
                    }
                } else {
                    if (tv_start_address.getText().equals(getResources().getString(R.string.car_location))) {
                        ToastHelper.showToast(getResources().getString(R.string.please_choose_a_car_location));
                    } else if (arrivalTime == 0) {
                        ToastHelper.showToast(getResources().getString(R.string.please_choose_the_time_of_the_car));
                    } else if (ed_contact.getText().length() == 0) {
                        ToastHelper.showToast(getResources().getString(R.string.please_enter_a_contact));
                    } else if (ed_phone_code.getText().length() == 0) {
                        ToastHelper.showToast(getResources().getString(R.string.Please_enter_the_phone_number));
                    } else if (tv_number.getText().equals(getResources().getString(R.string.including_children))) {
                        ToastHelper.showToast(getResources().getString(R.string.please_select_the_number_of_passengers));
                    } else {
                        // Charter orders set no toAddress; any earlier value on orderParam stays.
                        orderParam.setFromAddress(tv_start_address.getText().toString());
                        orderParam.setsCustomerName(ed_contact.getText().toString());
                        orderParam.setsPhone(tv_areaCode.getText().toString().substring(1) + "|" + ed_phone_code.getTrimmedString());
                        orderParam.setiMemberCnt(Integer.valueOf(tv_number.getText().toString().substring(0, 1)));
                        orderParam.setsRemark(ed_tips.getText().toString());
                        orderParam.setiType(2);
                        mPresenter.getCarOrderDetails(orderParam);
                    }
                }
            }
        });
        tv_car_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the generic web screen on the special-car description URL.
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url", AppConfig.getUrl(AppConfig.SPECIALCARDESCRIPION))
                        .navigation();
            }
        });

        ed_tips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text as it is before the change so afterTextChanged can check its
                // length.
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remarks are limited to 100 characters: when previousText is longer than 100, the
                // character just before the cursor is deleted, the text is set again and the
                // cursor moves to the end.
                selectionStart = ed_tips.getSelectionStart();
                selectionEnd = ed_tips.getSelectionEnd();
                // 备注最多 100 字
                if (previousText.length() > 100) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    ed_tips.setText(s);
                    ed_tips.setSelection(s.length());
                }
            }
        });
    }


    /**
     * Fills the pricing fields and asks the presenter for a price. A hot id wins over a regular id
     * at each end. The hot code is 3 when both ends are hot, 1 when only the start is, 2 when only
     * the destination is, and 4 when neither is. Example: a start with hot id 5 and a regular
     * destination with endId 42 give from 5, to 42, hot 1.
     */
    private void requestPrice() {
        assert mPresenter != null;
        if (travelType == 1) {
            if (startHotId != 10086) {
                orderParam.setFrom(startHotId);
            } else {
                orderParam.setFrom(startEndId);
            }
            if (endHotId != 10086) {
                orderParam.setTo(endHotId);
            } else {
                orderParam.setTo(endId);
            }
            if (startHotId != 10086) {
                if (endHotId != 10086) {
                    orderParam.setHot(3);
                } else {
                    orderParam.setHot(1);
                }
            } else {
                if (endHotId != 10086) {
                    orderParam.setHot(2);
                } else {
                    orderParam.setHot(4);
                }
            }
            orderParam.setTime(arrivalTime);
            // iRent 1 marks a ride; the charter branch below uses 2.
            orderParam.setiRent(1);
        } else {
            // A charter has no destination, so only from and hot (1 or 4) are set, and "to" keeps
            // any earlier value.
            if (startHotId != 10086) {
                orderParam.setFrom(startHotId);
            } else {
                orderParam.setFrom(startEndId);
            }
            if (startHotId != 10086) {
                orderParam.setHot(1);
            } else {
                orderParam.setHot(4);
            }
            orderParam.setTime(arrivalTime);
            orderParam.setiRent(2);
        }
        // The price comes back through showCarPrice.
        mPresenter.getCarPrice(orderParam);

    }

    private void showDatePicker() {
        // The format is split on "-" into year, month, day, hour and minute, so tImeArry has five
        // parts.
        String datetime = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm");
        String[] tImeArry = datetime.split("-");
        Calendar minDateTime = Calendar.getInstance();
        // Calendar months count from zero, hence the minus one.
        minDateTime.set(
                Integer.valueOf(tImeArry[0]), Integer.valueOf(tImeArry[1]) - 1,
                Integer.valueOf(tImeArry[2]));

        Calendar maxDateTime = Calendar.getInstance();
        String maxYet = "";
        // Builds the latest selectable date as "year-month-day" without zero padding. December
        // rolls over to January of the next year. Other months add one month when the day is above
        // 28 and two months otherwise, e.g. month 3, day 15 gives month 5, and month 3, day 30
        // gives month 4.
        if (tImeArry[1].equals("12")) {
            if (Integer.valueOf(tImeArry[2]) > 28) {
                maxYet = String.valueOf((Integer.valueOf(tImeArry[0]) + 1)) + "-1" + "-" + tImeArry[2];
            } else {
                maxYet = String.valueOf((Integer.valueOf(tImeArry[0]) + 1)) + "-1" + "-" + tImeArry[2];
            }

        } else {
            if (Integer.valueOf(tImeArry[2]) > 28) {
                maxYet = Integer.valueOf(tImeArry[0]) + "-" + String.valueOf(Integer.valueOf(tImeArry[1]) + 1) + "-" + tImeArry[2];
            } else {
                maxYet = Integer.valueOf(tImeArry[0]) + "-" + String.valueOf(Integer.valueOf(tImeArry[1]) + 2) + "-" + tImeArry[2];
            }

        }

        // The picker gets the current datetime string as its start, maxYet as its end, and the
        // current hour and minute.
        datePickerDialog = new TimePickerDialog(getActivity(),
                datetime, maxYet, tImeArry[3],
                tImeArry[4], getResources().getString(R.string.departure_time),
                new TimePickerDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(String titile, int value, String dayStr, String hour, String minute) {
                        // Stored first so requestPrice, called below, sends the new time.
                        arrivalTime = value;
                        if (travelType == 1) {
                            // "今天" and "明天" are shown as they are; any other day is formatted from
                            // value as month and day.
                            if (dayStr.equals("今天") || dayStr.equals("明天")) {
                                tv_time.setText(dayStr + " " + hour + ":" + minute);
                            } else {
                                tv_time.setText(DateUtils.formatUnixSeconds(value, "M月dd日") + " " + hour + ":" + minute);
                            }
                            tv_time.setTextColor(getResources().getColor(R.color.c_333333));
                            // Ride mode asks for a price only when both places are chosen.
                            if (tv_start_address.getText().equals(getResources().getString(R.string.where_to_leave)) ||
                                    tv_end_address.getText().equals(getResources().getString(R.string.where_to_go))) {
                            } else {
                                requestPrice();
                            }
                        } else {
                            // Charter mode shows the time in the end row and asks for a price once
                            // a pickup place exists.
                            if (dayStr.equals("今天") || dayStr.equals("明天")) {
                                tv_end_address.setText(dayStr + " " + hour + ":" + minute);
                            } else {
                                tv_end_address.setText(DateUtils.formatUnixSeconds(value, "M月dd日") + " " + hour + ":" + minute);
                            }
                            tv_end_address.setTextColor(getResources().getColor(R.color.c_333333));
                            if (tv_start_address.getText().equals(getResources().getString(R.string.car_location))) {

                            } else {
                                requestPrice();
                            }
                        }
                    }
                });


        datePickerDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Ride start: 666 returns a regular place with firstId and endId, and 888 returns a
            // hot place with hotId; a missing extra falls back to 10086.
            case 10001:
                if (data != null) {
                    if (resultCode == 666) {
                        // This branch clears startHotId; only a 888 result sets it.
                        startHotId = 10086;
                        startFirstId = data.getIntExtra("firstId", 10086);
                        startEndId = data.getIntExtra("endId", 10086);
                        tv_start_address.setText(data.getStringExtra("address"));
                        startAddress = data.getStringExtra("address");
                        startTitle = data.getStringExtra("adress_title");
                        tv_start_address.setTextColor(getResources().getColor(R.color.c_333333));
                    } else if (resultCode == 888) {
                        startHotId = data.getIntExtra("hotId", 10086);
                        tv_start_address.setText(data.getStringExtra("address"));
                        startAddress = data.getStringExtra("address");
                        startTitle = data.getStringExtra("adress_title");
                        tv_start_address.setTextColor(getResources().getColor(R.color.c_333333));
                    }
                    // Reprices only when both the destination and the time are already set.
                    if (tv_end_address.getText().equals(getResources().getString(R.string.where_to_go)) ||
                            tv_time.getText().equals(getResources().getString(R.string.departure_time))) {
                    } else {
                        requestPrice();
                    }
                }
                break;

            // Charter pickup, handled like 10001 apart from the repricing check.
            case 10002:
                if (data != null) {
                    if (resultCode == 666) {
                        startHotId = 10086;
                        startFirstId = data.getIntExtra("firstId", 10086);
                        startEndId = data.getIntExtra("endId", 10086);
                        tv_start_address.setText(data.getStringExtra("address"));
                        startAddress = data.getStringExtra("address");
                        startTitle = data.getStringExtra("adress_title");
                        tv_start_address.setTextColor(getResources().getColor(R.color.c_333333));
                    } else if (resultCode == 888) {
                        startHotId = data.getIntExtra("hotId", 10086);
                        tv_start_address.setText(data.getStringExtra("address"));
                        startAddress = data.getStringExtra("address");
                        startTitle = data.getStringExtra("adress_title");
                        tv_start_address.setTextColor(getResources().getColor(R.color.c_333333));
                    }
                    // In charter mode the end row holds the time, so repricing waits until it no
                    // longer shows the car_time placeholder.
                    if (tv_end_address.getText().equals(getResources().getString(R.string.car_time))) {
                    } else {
                        requestPrice();
                    }
                }
                break;

            // Destination: 999 returns a regular place with endId, and 888 returns a hot place
            // with hotId.
            case 10003:
                if (data != null) {
                    if (resultCode == 999) {
                        endHotId = 10086;
                        endId = data.getIntExtra("endId", 10086);
                        tv_end_address.setText(data.getStringExtra("address"));
                        endAddress = data.getStringExtra("address");
                        endTitle = data.getStringExtra("adress_title");
                        tv_end_address.setTextColor(getResources().getColor(R.color.c_333333));
                    } else if (resultCode == 888) {
                        endHotId = data.getIntExtra("hotId", 10086);
                        tv_end_address.setText(data.getStringExtra("address"));
                        endAddress = data.getStringExtra("address");
                        endTitle = data.getStringExtra("adress_title");
                        tv_end_address.setTextColor(getResources().getColor(R.color.c_333333));
                    }
                    // A start is already set because the destination picker only opens after one,
                    // so the time is the only check left.
                    if (tv_time.getText().equals(getResources().getString(R.string.departure_time))) {
                    } else {
                        requestPrice();
                    }
                }
                break;
        }
    }

    /**
     * An empty code is ignored. +86 groups the digits 3-4-4 and +852 and +853 group them 4-4; any
     * other code keeps the current pattern. The saved phoneNumber is then set again so it is
     * regrouped, and the cursor goes to the end.
     */
    void setAreaCode(String areaCode) {
        if (!TextUtils.isEmpty(areaCode)) {
            tv_areaCode.setText(areaCode);
            this.areaCode = areaCode;
            switch (areaCode) {
                case "+86":
                    ed_phone_code.setPattern(new int[]{3, 4, 4});
                    break;
                case "+852":
                    ed_phone_code.setPattern(new int[]{4, 4});
                    break;
                case "+853":
                    ed_phone_code.setPattern(new int[]{4, 4});
                    break;
            }
            ed_phone_code.setText(phoneNumber);
            ed_phone_code.setSelection(ed_phone_code.length());

        }


    }

    private void showAreaCodePicker() {
        // The selected index goes to onOptionSelect.
        DialogUtils.showOptionDialog(getActivity(), areaCodes, this::onOptionSelect);
    }

    private void showPassengerPicker() {
        DialogUtils.showOptionDialog(getActivity(), passengerOptions, i -> {
            // Trims the label and switches to the normal text colour, which marks the row as
            // chosen.
            tv_number.setText(passengerOptions[i].trim());
            tv_number.setTextColor(getActivity().getResources().getColor(R.color.c_333333));

        });
    }


    /**
     * Mainland takes a 3-character prefix and the other two take 4, matching code lengths such as
     * "+86" and "+852"; any other index does nothing.
     */
    private void onOptionSelect(int index) {
        switch (index) {
            case 0:
                setAreaCode(areaCodes[0].substring(0, 3));
                break;
            case 1:
                setAreaCode(areaCodes[1].substring(0, 4));
                break;
            case 2:
                setAreaCode(areaCodes[2].substring(0, 4));
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is not null; nothing is shown.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showCarPrice(CarPriceBean carPriceBean) {
        // Shows the price text as returned.
        tv_money.setText(carPriceBean.getPrice());

    }

    @Override
    public void showCarOrderDetails(CarOrderDetailsBean bean) {
        // A null bean is ignored and nothing opens.
        if (bean != null) {
            WebPayVipParam webPayVipParam = new WebPayVipParam();

            Gson gson = new Gson();
            JsonObject jsonObject = new JsonObject();
            // The order id and number go in the data object; the payload also carries the
            // "v1/carOrder" path, the app version name, the user token and the default locale's
            // country code, which can be empty.
            jsonObject.addProperty("iOrderId", bean.getIOrderId());
            jsonObject.addProperty("sOrderNum", bean.getSOrderNum());
            webPayVipParam.setData(jsonObject);
            webPayVipParam.setUrl("v1/carOrder");
            webPayVipParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
            webPayVipParam.setToken(UserManager.getInstance().getToken());
            webPayVipParam.setLang(Locale.getDefault().getCountry());
            String param = gson.toJson(webPayVipParam);

            // The JSON is run through FormatUtils.escapePercent before it is passed to the web
            // screen as pageRedirectString.
            String params = FormatUtils.escapePercent(param);

            ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", AppConfig.getUrlTravelItinerary())
                    .withString("pageRedirectString", params)
                    .navigation();
        }
    }


}
