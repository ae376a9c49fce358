/*
 * Lets the user fill in a reservation form for one medical service and submit it as an order.
 * initData reads the iMedicalId extra and asks the presenter for the reservation info. The
 * presenter answers through showMedicalReserveInfo, which fills the header views and hands the
 * attribute list to MedicalReserveinfoAdapter. Row clicks open an option dialog or a calendar, and
 * these write straight into that shared list. The submit button sends a cloned copy as JSON
 * through the presenter, and showMedicalOrderCreated then opens the payment web page. Until the
 * info arrives, attributes is null and the submit button does nothing.
 */
package com.renvanix.salestls.mvp.ui.activity.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.SpannableUtils;
import com.renvanix.common.widget.TextViewEditView;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.di.component.MedicalFillOrderComponent;
import com.renvanix.salestls.mvp.bean.MedicalCreateorderBean;
import com.renvanix.salestls.mvp.bean.MedicalReserveInfoBean;
import com.renvanix.salestls.mvp.bean.ReserveinfoAttributesBean;
import com.renvanix.salestls.mvp.contract.MedicalOrderContract;
import com.renvanix.salestls.mvp.presenter.MedicalFillOrderPresenter;
import com.renvanix.salestls.mvp.ui.adapter.MedicalReserveinfoAdapter;
import com.renvanix.salestls.mvp.ui.dialog.CalendarDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Reached through ARouter at this path; the caller must supply the iMedicalId string extra, which
 * is used unchanged for both the load request and the submit request.
 */
@Route(path = "/sales/medical/fill")
public class MedicalFillOrderActivity extends BaseSupportActivity<MedicalFillOrderPresenter> implements MedicalOrderContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_picture)
    RoundedImageView ivPicture;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rtv_service_price)
    RoundTextView rtvServicePrice;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.ed_name)
    TextViewEditView edName;
    @BindView(R2.id.ed_sex)
    TextViewEditView edSex;
    @BindView(R2.id.ed_phone)
    TextViewEditView edPhone;
    @BindView(R2.id.ed_time)
    TextViewEditView edTime;
    @BindView(R2.id.ed_other_time)
    TextViewEditView edOtherTime;
    @BindView(R2.id.ed_remarks)
    TextViewEditView edRemarks;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R2.id.tv_earnest_money)
    TextView tvEarnestMoney;
    @BindView(R2.id.tv_price_info)
    TextView tvPriceInfo;
    @BindView(R2.id.rtv_into)
    RoundTextView rtvInto;
    @BindView(R2.id.tv_appointment_rules)
    TextView tvAppointmentRules;


    /**
     * Entries shown by the dialog that pickOption opens; the index of the tapped entry comes back
     * to its callback as which.
     */
    private String[] options = new String[]{ "", ""};

    /**
     * Set only by showMedicalReserveInfo; the weekday checks in showDatePicker read its
     * getiUnavailable code, and the rows that open the calendar exist only after that callback has
     * run.
     */
    MedicalReserveInfoBean reserveInfo;
    /**
     * The same list object the adapter displays, so a dialog can change a value here and then
     * refresh the row with notifyItemChanged; null until the info has loaded.
     */
    private List<ReserveinfoAttributesBean> attributes;

    MedicalReserveinfoAdapter adapter;
    /**
     * Falls back to the default banner drawable when the service picture fails to load.
     */
    RequestOptions glideOptions = new RequestOptions().
            error(R.drawable.bg_banner_default);
    /**
     * Read from the iMedicalId extra in initData and sent again with the submitted order.
     */
    String medicalId;

    /**
     * Builds the Dagger component that injects mPresenter, with this activity as the presenter's
     * view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MedicalFillOrderComponent
                .builder()
                .initialize(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_fill_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rtvInto = findViewById(R.id.rtv_into);
        rtvInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to submit until showMedicalReserveInfo has supplied the
                // attributes.
                if (attributes == null) {
                    return;
                }
                // Works on clones, so the remark text and the area prefix added below never change
                // the rows still shown in the list; a bean whose clone fails is left out of the
                // submitted list.
                List<ReserveinfoAttributesBean> fillBeans = new ArrayList<>();
                for (ReserveinfoAttributesBean temp :
                        attributes) {
                    try {
                        fillBeans.add(temp.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                // The last attribute carries the text of the remarks field, so the list must hold
                // at least one entry here.
                fillBeans.get(fillBeans.size() - 1).setsAttrValue(edRemarks.getText());
                // Walks down from the last index to index 1, and index 0 keeps its cloned value;
                // every empty value in that range is replaced with an empty string before sending.
                for (int i = fillBeans.size() - 1; i > 0; i--) {
                    if (TextUtils.isEmpty(fillBeans.get(i).getsAttrValue())) {
                        fillBeans.get(i).setsAttrValue("");
                    }
                    // 该属性值前拼接适配器提供的前缀
                    if (fillBeans.get(i).getiAttrId() == 3) {
                        // The prefix is read from the adapter when the button is pressed, so it
                        // reflects whatever the adapter holds at that moment.
                        fillBeans.get(i).setsAttrValue(adapter.getAreaPrefix() +
                                fillBeans.get(i).getsAttrValue());
                    }
                }
                assert mPresenter != null;
                // The whole cloned list goes to the presenter as one JSON array string; a created
                // order comes back through showMedicalOrderCreated.
                mPresenter.submitOrder(medicalId, new Gson().toJson(fillBeans));
            }
        });
        titlebar.getCenterTextView().setText(getString(R.string.place_order));
        // The back button hides the soft keyboard before closing, so the keyboard does not stay
        // open over the previous screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                KeyboardUtils.hideSoftInput(this);
                finish();
            }
        });
        tvAppointmentRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared web screen on the reservation rules address that AppConfig
                // supplies.
                ARouter.getInstance()
                        .build("/common/web")
                        .withString("url",
                                AppConfig.getUrl(AppConfig.RESERVATIONRULE))
                        .navigation();
            }
        });

        medicalId = getIntent().getStringExtra("iMedicalId");
        assert mPresenter != null;
        // Starts the asynchronous load; its result arrives in showMedicalReserveInfo.
        mPresenter.loadReserveInfo(medicalId);
        edRemarks.getLeftText().setText(getResources().getString(R.string.remarks_information));
        edRemarks.setHitText(getResources().getString(R.string.please_input));

    }

    /**
     * 选择选项
     *
     * @param position
     */
    private void pickOption(int position) {
        // The dialog callback writes a value into the attribute at position and refreshes only
        // that row.
        DialogUtils.showOptionDialog(MedicalFillOrderActivity.this, options, which -> {
            attributes.get(position).setsAttrValue(which == 0?"":"");
            adapter.notifyItemChanged(position);
        });
    }

    CalendarDialog dateDialog;

    /**
     * Opens a calendar for the attribute row at position; type is not read here. The callback
     * receives the picked day as a millisecond string.
     */
    void showDatePicker(int type, int position) {
        dateDialog = new CalendarDialog(this, new StringCallback() {
            @Override
            public void onString(String string) {
                Calendar calendar = Calendar.getInstance();
                // Parses the callback string as milliseconds to find the weekday; a string that is
                // not a number throws NumberFormatException here.
                calendar.setTime(TimeUtils.millis2Date(Long.valueOf(string)));

                // getiUnavailable selects the blocked weekdays: 4 blocks Saturday and Sunday, 2
                // blocks only Saturday, 3 blocks only Sunday, and any other value allows every
                // day. A rejected day shows a toast and returns before dismiss, so the calendar
                // stays open for another pick.
                if (reserveInfo.getiUnavailable() == 4) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ||
                            calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        // 周六周日不可预约，请重新选择服务预约时间
                        ToastHelper.showToast(R.string.saturdays_and_sunday_not_option);
                        return;
                    }
                }

                if (reserveInfo.getiUnavailable() == 2) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                        // 周六不可预约，请重新选择服务预约时间
                        ToastHelper.showToast(R.string.saturdays_are_not_optional);
                        return;
                    }
                }

                if (reserveInfo.getiUnavailable() == 3) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        // 周日不可预约，请重新选择服务预约时间
                        ToastHelper.showToast(R.string.sunday_not_an_option);
                        return;
                    }
                }

                // The value is stored in whole seconds: a pick of 86400000 ms is saved as "86400",
                // and integer division drops any remaining milliseconds.
                attributes.get(position).setsAttrValue(
                        String.valueOf(Long.valueOf(string) / 1000));
                adapter.notifyItemChanged(position);
                // The calendar is dismissed only after a day has been accepted.
                dateDialog.dismiss();
            }
        });
        dateDialog.setCanceledOnTouchOutside(true);
        dateDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a calendar that is still open, so its window does not outlive the activity.
        if (dateDialog != null && dateDialog.isShowing())
            dateDialog.dismiss();
    }

    /**
     * Both date kinds open the same calendar, and type is only passed through.
     */
    void showDateAttribute(int type, int position) {
        // 预约日期
        if (type == 1) {
            showDatePicker(type, position);
        }
        // 备选日期
        else {
            showDatePicker(type, position);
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
        // Only checks that the message is not null; nothing is shown to the user.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMedicalReserveInfo(MedicalReserveInfoBean info) {
        // Kept for the weekday checks that showDatePicker runs later.
        reserveInfo = info;
        Glide.with(this).load(info.getsFaceImg()).apply(glideOptions).into(ivPicture);
        tvTitle.setText(info.getsName());
        tvEarnestMoney.setText(getString(R.string.deposit_small_title) + info.getAssumePriceCurrency() + " " + info.getiAssumePrice());
        tvPriceInfo.setText("" + info.getCommissionCurrency() + " " + info.getiPrice());
        // This is the same list passed to the adapter below, so dialog edits appear in the rows
        // and are the values the submit button clones.
        attributes = info.getAttributes();
        // 设置RecyclerView
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setNestedScrollingEnabled(false);
        adapter = new MedicalReserveinfoAdapter(R.layout.item_medical_reserveinfo_attributes,
                attributes);
        recyclerview.setAdapter(adapter);
        tvMoney.setText(SpannableUtils.buildTwoPartSpan(info.getPriceCurrency(), info.getiPrice()));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Clicks on the ll_center child are ignored. Other child clicks are routed by the
                // row's attribute id: 2 opens the option dialog, 4 the appointment date, 5 the
                // alternate date, and any other id does nothing.
                if (view.getId() != R.id.ll_center) {
                    switch (info.getAttributes().get(position).getiAttrId()) {
                        case 2:
                            // 选择选项
                            pickOption(position);
                            break;
                        case 4:
                            // 预约日期
                            showDateAttribute(1, position);
                            break;
                        case 5:
                            // 备选日期
                            showDateAttribute(2, position);
                            break;
                    }
                }
            }
        });
        Runtime.getRuntime().gc();
    }

    @Override
    public void showMedicalOrderCreated(MedicalCreateorderBean newOrder) {
        // Packs the new order's id and number with the request path, app version, user token and
        // device country code into one JSON payload for the web payment page.
        WebPayVipParam webPayVipParam = new WebPayVipParam();
        Gson gson = new Gson();
        JsonObject jObject = new JsonObject();
        jObject.addProperty("iOrderId", newOrder.getiOrderId());
        jObject.addProperty("sOrderNum", newOrder.getsOrderNum());

        webPayVipParam.setData(jObject);
        webPayVipParam.setUrl("v1/medicalOrder");
        webPayVipParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        webPayVipParam.setToken(UserManager.getInstance().getToken());
        webPayVipParam.setLang(Locale.getDefault().getCountry());
        String result = gson.toJson(webPayVipParam);
        // Percent signs in the JSON are escaped before the string is passed on as a route extra.
        result = FormatUtils.escapePercent(result);
        ARouter.getInstance()
                .build("/common/web")
                .withString("url", AppConfig.getUrlTravelItinerary())
                .withString("pageRedirectString", result)
                .navigation();
        // Closes the form once the web page has been launched, so going back does not return to
        // the submitted form.
        finish();
    }
}
