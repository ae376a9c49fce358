/*
 * Collects a customer's details on one form and passes them to the presenter to create or update
 * the record. initData sets up the title bar, the picker listeners and a CreateCustomerBean whose
 * option fields start at 99, meaning nothing chosen yet. If an iCustomerId extra is present, it
 * asks the presenter for the existing record, which comes back through showCustomerDetail and
 * replaces the bean. Each picker writes the chosen list index straight into the bean, while the
 * text fields are copied in only by saveCustomer, when the save text is tapped. A picked avatar
 * comes back through onActivityResult and goes to the presenter's uploadAvatar; an image path that
 * arrives through showErrorMessage is stored on the bean and shown.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.event.SaveDetailsEvent;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.AddCustomerDetailComponentImpl;
import com.renvanix.customermgt.di.AddCustomerDetailModule;
import com.renvanix.customermgt.mvp.bean.CreateCustomerBean;
import com.renvanix.customermgt.mvp.contract.CreateCustomerContract;
import com.renvanix.customermgt.mvp.presenter.AddCustomerDetatilPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Registered under this route path so the screen can be opened by path. Callers may pass the
 * string extras "type" and "iCustomerId", which initData reads.
 */
@Route(path = "/customer/add")
public class AddCustomerDetatilActivity extends BaseSupportActivity<AddCustomerDetatilPresenter> implements CreateCustomerContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.stv_add_header)
    SuperTextView stvAddHeader;
    @BindView(R2.id.stv_name)
    SuperTextView stvName;
    @BindView(R2.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R2.id.stv_date_birth)
    SuperTextView stvDateBirth;
    @BindView(R2.id.stv_smoking_habit)
    SuperTextView stvSmokingHabit;
    @BindView(R2.id.stv_marital_status)
    SuperTextView stvMaritalStatus;
    @BindView(R2.id.stv_children_num)
    SuperTextView stvChildrenNum;
    @BindView(R2.id.stv_phone)
    SuperTextView stvPhone;
    @BindView(R2.id.stv_wechat)
    SuperTextView stvWechat;
    @BindView(R2.id.stv_fb)
    SuperTextView stvFb;
    @BindView(R2.id.stv_area)
    SuperTextView stvArea;
    @BindView(R2.id.stv_detatil_area)
    SuperTextView stvDetatilArea;
    @BindView(R2.id.stv_work_nature)
    SuperTextView stvWorkNature;
    @BindView(R2.id.stv_industry)
    SuperTextView stvIndustry;
    @BindView(R2.id.stv_income)
    SuperTextView stvIncome;
    @BindView(R2.id.stv_family_income)
    SuperTextView stvFamilyIncome;
    @BindView(R2.id.stv_source)
    SuperTextView stvSource;
    @BindView(R2.id.stv_choice)
    SuperTextView stvChoice;
    /**
     * The record being edited. initData creates it, showCustomerDetail swaps in the loaded
     * instance, and the picker callbacks, saveCustomer and showErrorMessage all write into
     * whichever instance is current. Values picked before a loaded record arrives are therefore
     * replaced by the loaded ones.
     */
    CreateCustomerBean customerBean;
    @BindView(R2.id.ed_name)
    EditText edName;
    @BindView(R2.id.ed_phone)
    EditText edPhone;
    @BindView(R2.id.ed_wechat)
    EditText edWechat;
    @BindView(R2.id.ed_fb)
    EditText edFb;
    @BindView(R2.id.ed_detatil_area)
    EditText edDetatilArea;
    @BindView(R2.id.ed_reamrk)
    EditText edReamrk;
    @BindView(R2.id.stv_reamk_num)
    SuperTextView stvReamkNum;
    /**
     * Holds the iCustomerId extra. Depending on customerType, it is used either as iCustomerId or
     * as sAccId.
     */
    private String customerId;
    //0 普通添加  100 按 sAccId 添加

    private String customerType="0";

    /**
     * Builds this screen's component from the app-wide component and a module that receives this
     * view, then injects fields such as mPresenter. It must have run before initData uses
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddCustomerDetailComponentImpl.builder()
                .appComponent(appComponent)
                .addCustomerDetailModule(new AddCustomerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_customer_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(R.string.add_customer_information);
        titlebar.getRightTextView().setText(R.string.preservation);
        // This overwrites the "0" default, so customerType becomes null when the caller passes no
        // "type". Every later use tests for null or emptiness before comparing with "100".
        customerType=getIntent().getStringExtra("type");
        customerId = getIntent().getStringExtra("iCustomerId");
        titlebar.setListener((v, action, extra) -> {
            // The left button closes the screen without saving and the right text saves. Any other
            // title bar action is ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }else if (action==CommonTitleBar.ACTION_RIGHT_TEXT) {
                saveCustomer();
            }
        });
        customerBean = new CreateCustomerBean();


        // Every option row opens the same picker, each with its own type number from 1 to 10.
        // onOptionSelected uses that number to choose which row and which bean field receive the
        // choice, so a new row needs a new number and a matching case there.
        stvSex.setOnClickListener(v -> showOptionPicker(1, getString(R.string.sex), OptionLists.genderOptions()));
        stvSmokingHabit.setOnClickListener(v -> showOptionPicker(2, getString(R.string.smoking_habit), OptionLists.smokingOptions()));
        stvMaritalStatus.setOnClickListener(v -> showOptionPicker(3, getString(R.string.marital_status), OptionLists.maritalOptions()));
        stvChildrenNum.setOnClickListener(v -> showOptionPicker(4, getString(R.string.children_num), OptionLists.childrenOptions()));
        stvWorkNature.setOnClickListener(v -> showOptionPicker(5, getString(R.string.work_nature), OptionLists.occupationOptions()));
        stvIndustry.setOnClickListener(v -> showOptionPicker(6, getString(R.string.customer_industry), OptionLists.industryOptions()));
        stvIncome.setOnClickListener(v -> showOptionPicker(7, getString(R.string.personal_income), OptionLists.incomeOptions()));
        stvFamilyIncome.setOnClickListener(v -> showOptionPicker(8, getString(R.string.family_income), OptionLists.incomeLevelOptions()));
        stvSource.setOnClickListener(v -> showOptionPicker(9, getString(R.string.customer_source), OptionLists.customerSourceOptions()));
        stvChoice.setOnClickListener(v -> showOptionPicker(10, getString(R.string.choice), OptionLists.relationshipOptions()));
        stvDateBirth.setOnClickListener(v -> showBirthPicker());
        stvArea.setOnClickListener(v -> showAreaPicker());
        stvAddHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseAvatar();
            }
        });
        // 99 marks an option as not chosen yet. saveCustomer refuses to save while gender or
        // relation is still 99, and showCustomerDetail shows the "choose" text for 99 instead of
        // looking it up in an option list.
        customerBean.setiRelation(99);
        customerBean.setiSource(99);
        customerBean.setiFamilyIncome(99);
        customerBean.setiSelfIncome(99);
        customerBean.setiIndustry(99);
        customerBean.setiJob(99);
        customerBean.setiChildCnt(99);
        customerBean.setiMarriage(99);
        customerBean.setiSmoke(99);
        customerBean.setiGender(99);
        // Without an id, the screen stays a blank add form.
        if (!TextUtils.isEmpty(customerId)) {
            assert mPresenter != null;
            Map<String, Object> map = new HashMap<>();
            // With type "100" the id is treated as sAccId. Otherwise it is sent as iCustomerId,
            // and the presenter is asked for that customer's details.
            if(!TextUtils.isEmpty(customerType)&&customerType.equals("100")){
                map.put("sAccId",customerId);
            }else {
                map.put("iCustomerId", customerId);
                mPresenter.getCustomerDetail(map);
            }
        }

        edReamrk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remark length over 100. For example, twelve typed characters display
                // "12/100".
                stvReamkNum.setRightString(edReamrk.length() + "/100");
            }
        });
        mPresenter.setActivity(this);
    }

    /**
     * Copies the text fields into the bean and turns missing strings into "". It then checks, in
     * order: gender chosen, relation chosen, and at least one of name or phone filled. The first
     * failing check shows a toast and returns without calling the presenter. For example, with
     * gender picked, relation still 99 and a phone entered, the save stops at the relation
     * message.
     */
    private void saveCustomer() {
        if(customerType!=null&&customerType.equals("100")) {
            customerBean.setsAccId(TextUtils.isEmpty(customerId) ? "" : customerId);
        }
        // A null or empty iCustomerId becomes "", while an id that came with a loaded record is
        // kept.
        customerBean.setiCustomerId(TextUtils.isEmpty(customerBean.getiCustomerId()) ? "" : customerBean.getiCustomerId());
        customerBean.setsCustomerName(edName.getText().toString());
        customerBean.setsPhone(edPhone.getText().toString());
        customerBean.setsWxAccount(edWechat.getText().toString());
        customerBean.setsFbAccount(edFb.getText().toString());
        customerBean.setsRemark(edReamrk.getText().toString());
        customerBean.setsAddress(edDetatilArea.getText().toString());

        // An unset birth date or avatar is sent as "" rather than null.
        if (TextUtils.isEmpty(customerBean.getDtBirth()))
            customerBean.setDtBirth("");
        if (TextUtils.isEmpty(customerBean.getsAvatar()))
            customerBean.setsAvatar("");
        if (customerBean.getiGender() == 99) {
            showMessage(getString(R.string.tip_compulsory_sex));
            return;
        }
        if (customerBean.getiRelation() == 99) {
            showMessage(getString(R.string.tip_relationship_must));
            return;
        }

        // Province, city and area are set only by the area picker or a loaded record, so they
        // default to "" here.
        if (customerBean.getsCity() == null)
            customerBean.setsCity("");
        if (customerBean.getsProvince() == null)
            customerBean.setsProvince("");
        if (customerBean.getsArea() == null)
            customerBean.setsArea("");
        // The save is rejected only when name and phone are both empty; either one alone is
        // enough.
        if (TextUtils.isEmpty(customerBean.getsPhone()) && TextUtils.isEmpty(customerBean.getsCustomerName())) {
            showMessage(getString(R.string.tip_name_phone_choose_one));
            return;
        }
        if (mPresenter != null) {
            mPresenter.addCustomer(customerBean);
        }
    }

    /**
     * The same formatted string is shown in the row and stored as dtBirth, so the saved value
     * matches what the user sees.
     */
    void showBirthPicker() {

        DateTimePickerUtils.showBirthdayPicker(this, getString(R.string.brith_data)
                , date -> {
                    stvDateBirth.setRightString(DateTimePickerUtils.formatDate(date));
                    customerBean.setDtBirth(DateTimePickerUtils.formatDate(date));
                });
    }

    private void showAreaPicker() {

        // The picked names are joined with no separator for display, so province A, city B and
        // county C show as "ABC". Each name is stored in its own bean field.
        DateTimePickerUtils.showCityPicker(this, null, 3
                , (provinceName, cityName, countyName) -> {

                    stvArea.setRightString(provinceName + cityName +                             countyName);

                            customerBean.setsProvince(provinceName);
                    customerBean.setsCity(cityName);
                    customerBean.setsArea(countyName);
                });
    }

    /**
     * The same optionList is given to the picker and to the callback, so the selected index and
     * the text shown both refer to one list.
     */
    private void showOptionPicker(int type, String title, List<String> optionList) {
        DateTimePickerUtils.showOptionsPicker(this, title, optionList
                , (options1, option2, options3) -> onOptionSelected(type, optionList, options1, option2, options3));
    }

    /**
     * Only options1, the index in the single list, is used, and it is stored as the field's
     * numeric code. A code is therefore the position in its OptionLists list, and reordering a
     * list changes what stored codes mean. Example: picking the third gender entry stores iGender
     * 2. A type number with no case changes nothing.
     */
    private void onOptionSelected(int type, List<String> optionList, int options1, int option2, int options3) {
        switch (type) {
            case 1:
                stvSex.setRightString(optionList.get(options1));
                customerBean.setiGender(options1);
                break;
            case 2:
                stvSmokingHabit.setRightString(optionList.get(options1));
                customerBean.setiSmoke(options1);
                break;
            case 3:
                stvMaritalStatus.setRightString(optionList.get(options1));
                customerBean.setiMarriage(options1);
                break;
            case 4:
                stvChildrenNum.setRightString(optionList.get(options1));
                customerBean.setiChildCnt(options1);
                break;
            case 5:
                stvWorkNature.setRightString(optionList.get(options1));
                customerBean.setiJob(options1);

                break;
            case 6:
                stvIndustry.setRightString(optionList.get(options1));
                customerBean.setiIndustry(options1);
                break;
            case 7:
                stvIncome.setRightString(optionList.get(options1));
                customerBean.setiSelfIncome(options1);
                break;
            case 8:
                stvFamilyIncome.setRightString(optionList.get(options1));
                customerBean.setiFamilyIncome(options1);
                break;
            case 9:
                stvSource.setRightString(optionList.get(options1));
                customerBean.setiSource(options1);
                break;
            case 10:
                stvChoice.setRightString(optionList.get(options1));

                customerBean.setiRelation(options1);
                break;

        }
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * All of saveCustomer's validation messages reach the user here as toasts. A null message
     * fails the Preconditions check before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastHelper.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces the bean with the loaded one and fills every row from it. Each code other than 99
     * is used as an index into the same OptionLists list the picker uses, so a stored iSmoke of 1
     * shows the second smoking option.
     */
    @Override
    public void showCustomerDetail(CreateCustomerBean customerBean) {
        this.customerBean = customerBean;

        stvSex.setRightString(customerBean.getiGender() != 99?OptionLists.genderOptions().get(customerBean.getiGender()) : getString(R.string.choose));
        stvSmokingHabit.setRightString( customerBean.getiSmoke() != 99?OptionLists.smokingOptions().get(customerBean.getiSmoke()) : getString(R.string.choose));
        stvMaritalStatus.setRightString( customerBean.getiMarriage() != 99?OptionLists.maritalOptions().get(customerBean.getiMarriage()) : getString(R.string.choose));
        stvChildrenNum.setRightString( customerBean.getiChildCnt() != 99?OptionLists.childrenOptions().get(customerBean.getiChildCnt()) : getString(R.string.choose));
        stvWorkNature.setRightString(customerBean.getiJob() != 99?OptionLists.occupationOptions().get(customerBean.getiJob()) :getString(R.string.choose));
        stvIndustry.setRightString(customerBean.getiIndustry() != 99?OptionLists.industryOptions().get(customerBean.getiIndustry()) :getString(R.string.choose));
        stvIncome.setRightString( customerBean.getiSelfIncome() != 99? OptionLists.incomeOptions().get(customerBean.getiSelfIncome()) : getString(R.string.choose));
        stvFamilyIncome.setRightString( customerBean.getiFamilyIncome() != 99 ? OptionLists.incomeLevelOptions().get(customerBean.getiFamilyIncome()) : getString(R.string.choose));
        stvSource.setRightString(customerBean.getiSource() != 99?OptionLists.customerSourceOptions().get(customerBean.getiSource()) : getString(R.string.choose));
        stvChoice.setRightString(customerBean.getiRelation() != 99?OptionLists.relationshipOptions().get(customerBean.getiRelation()) : getString(R.string.choose));
        // The parts are joined without separators, the same way showAreaPicker displays a picked
        // area.
        stvArea.setRightString(customerBean.getsProvince() + customerBean.getsCity() +
                customerBean.getsArea());
        // The birth row keeps its placeholder when the record has no date.
        if (!TextUtils.isEmpty(customerBean.getDtBirth()))
            stvDateBirth.setRightString(customerBean.getDtBirth());

        edName.setText(customerBean.getsCustomerName());
        edPhone.setText(customerBean.getsPhone());
        edWechat.setText(customerBean.getsWxAccount());
        edFb.setText(customerBean.getsFbAccount());
        edReamrk.setText(customerBean.getsRemark());
        edDetatilArea.setText(customerBean.getsAddress());
        // loadAvatar skips an empty path, so the default header image then stays.
        loadAvatar(customerBean.getsAvatar());
    }

    /**
     * Receives an image path, stores it as the bean's avatar for the next save and loads it into
     * the header.
     */
    @Override
    public void showErrorMessage(String path) {
        customerBean.setsAvatar(path);
        loadAvatar(path);
    }

    /**
     * SaveDetailsEvent is posted on the EventBus only when customerType is "100"; this method does
     * not close the screen.
     */
    @Override
    public void showCreateSuccess() {
        if(customerType!=null&&customerType.equals("100"))
        EventBus.getDefault().post(new SaveDetailsEvent());
    }

    @Override
    public void post(Runnable r) {
    }

    /**
     * Loads url as a bitmap into the header, using the default head drawable as placeholder. A
     * null or empty url leaves the current image unchanged.
     */
    private void loadAvatar(String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.with(this).asBitmap().placeholder(R.drawable.ioc_client_head_men).load(url).into(ivHeader);
        }
    }

    /**
     * onActivityResult handles the picture selector's CHOOSE_REQUEST result.
     */
    private void chooseAvatar() {

        PictureHelper helper = new PictureHelper();
        helper.selectCircleAvatar(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector request code
                case PictureConfig.CHOOSE_REQUEST:

                    // Only the first selected item is used, and its compressed path is what gets
                    // uploaded. An empty selection uploads nothing.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        assert mPresenter != null;
                        mPresenter.uploadAvatar(selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }
}
