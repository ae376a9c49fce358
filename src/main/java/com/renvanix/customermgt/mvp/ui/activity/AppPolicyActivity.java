/*
 * Creates an insurance policy for the customer given by the "iCustomerId" extra. initData seeds
 * policyModel and asks the presenter for companies, and showCompanyList turns that list into
 * picker labels. Picking a company clears the product choice and requests that company's products,
 * which arrive through showInsuranceList. The product, payment, currency and renewal-date pickers
 * write into policyModel. save() copies the typed fields, checks company, product and insured name
 * in that order, and sends the model as JSON through addInsurancePolicy.
 */
package com.renvanix.customermgt.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.entity.bean.CompanyListBean;
import com.renvanix.common.entity.bean.InsuranceListBean;
import com.renvanix.common.utils.picker.DateTimePickerUtils;
import com.renvanix.common.utils.picker.OptionLists;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.customermgt.R;
import com.renvanix.customermgt.R2;
import com.renvanix.customermgt.component.AppPolicyComponentImpl;
import com.renvanix.customermgt.di.AppPolicyModule;
import com.renvanix.customermgt.mvp.contract.InsurancePolicyContract;
import com.renvanix.customermgt.mvp.bean.CreateInsurancePolicyModel;
import com.renvanix.customermgt.mvp.presenter.AppPolicyPresenter;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险单保存
 */
@Route(path = "/customer/addpolicy")
public class AppPolicyActivity extends BaseSupportActivity<AppPolicyPresenter> implements InsurancePolicyContract.View {
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.stv_company)
    SuperTextView stvCompany;
    @BindView(R2.id.stv_product)
    SuperTextView stvProduct;
    @BindView(R2.id.ed_cover_name)
    EditText edCoverName;
    @BindView(R2.id.stv_wechat)
    SuperTextView stvWechat;
    @BindView(R2.id.ed_contribution_amount)
    EditText edContributionAmount;
    @BindView(R2.id.stv_payment_method)
    SuperTextView stvPaymentMethod;
    @BindView(R2.id.stv_currency_type)
    SuperTextView stvCurrencyType;
    @BindView(R2.id.stv_time)
    SuperTextView stvTime;

    /**
     * Filled by the pickers and by save(), and serialised whole when the policy is sent.
     */
    private CreateInsurancePolicyModel policyModel;
    private String customerId;
    /**
     * Kept in the same order as companyNames, so a picker index into the names selects the
     * matching entry here.
     */
    private List<CompanyListBean> companies;
    private List<InsuranceListBean> products;
    /**
     * Null until a company is picked. The product row ignores taps while it is empty.
     */
    private String companyId;
    /**
     * showCompanyList appends to this list, and nothing in this class clears it.
     */
    private List<String> companyNames = new ArrayList<>();
    /**
     * Cleared on every company pick and refilled by showInsuranceList for the new company.
     */
    private List<String> productNames = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppPolicyComponentImpl
                .builder()
                .appComponent(appComponent)
                .appPolicyModule(new AppPolicyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_policy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        customerId = getIntent().getStringExtra("iCustomerId");
        companies = new ArrayList<>();
        products = new ArrayList<>();
        policyModel = new CreateInsurancePolicyModel();
        policyModel.setiCustomerId(customerId);
        // The starting pay type; the payment picker replaces it with the chosen index.
        policyModel.setiPayType(99);
        // An empty currency until the currency picker stores an index.
        policyModel.setiCoinType("");

        titlebar.getCenterTextView().setText(R.string.add_new_policy);
        titlebar.getRightTextView().setText(R.string.preservation);
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {//点击了左侧按钮
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                save();
            }
        });

        assert mPresenter != null;
        // The companies arrive later through showCompanyList, so a tap before then opens an empty
        // picker.
        mPresenter.getCompanyList();

        // Long product names end in an ellipsis on one line, in addition to the truncation done in
        // onOptionPicked.
        stvProduct.getRightTextView().setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        stvProduct.getRightTextView().setSingleLine(true);

        bindListeners();
    }

    private void bindListeners() {
        stvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker(1, getString(R.string.policy_company), companyNames);
            }
        });

        stvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products are offered only after a company has been picked.
                if (productNames != null && !TextUtils.isEmpty(companyId)) {
                    showOptionPicker(2, getString(R.string.policy_product), productNames);
                }
            }
        });

        stvPaymentMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker(3, getString(R.string.payment_method), OptionLists.paymentFrequencyOptions());
            }
        });

        stvCurrencyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPicker(4, getString(R.string.currency_type), OptionLists.currencyOptions());
            }
        });

        stvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While payment option 4 is selected, the renewal date cannot be picked and a
                // toast is shown instead.
                if (policyModel.getiPayType() != 4) {
                    showRenewalDatePicker();
                } else {
                    ToastHelper.showToast(R.string.payment_required_for_one_time_payment);
                }
            }
        });

    }

    /**
     * The typed name and premium are copied before the checks, so the checks see the current text.
     */
    private void save() {
        policyModel.setsInsurant(edCoverName.getText().toString());
        policyModel.setiPremium(edContributionAmount.getText().toString());

        if (TextUtils.isEmpty(policyModel.getiCompanyId())) {
            ToastHelper.showToast(R.string.please_set_insurance_company);
        } else if (TextUtils.isEmpty(policyModel.getiProductionId())) {
            ToastHelper.showToast(R.string.please_set_insurance_products);

        } else if (TextUtils.isEmpty(policyModel.getsInsurant())) {
            ToastHelper.showToast(R.string.please_set_name_insured);
        } else {
            // A null date becomes an empty string. Gson skips null fields by default, so the pay
            // date is sent as "" rather than left out.
            if (TextUtils.isEmpty(policyModel.getDtPayDate())) {
                policyModel.setDtPayDate( "");
            }
            if (TextUtils.isEmpty(policyModel.getiPremium())) {
            }
            if (policyModel.getiPayType() == 99) {
            }
            Gson gson = new Gson();
            String json = gson.toJson(policyModel);
            assert mPresenter != null;
            mPresenter.addInsurancePolicy(json);
        }
    }

    void showRenewalDatePicker() {
        DateTimePickerUtils.showDateTimePicker(this, getString(R.string.renewal_date), (date) -> {
            stvTime.setRightString(DateTimePickerUtils.formatDate(date));
            // Stored as a seconds string, e.g. 1700000000123 ms becomes "1700000000".
            policyModel.setDtPayDate(String.valueOf(TimeUtils.date2Millis(date) / 1000));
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
    public void showCompanyList(List<CompanyListBean> companyList) {
        // The bean list is replaced, but the names are appended to the existing companyNames.
        companies = companyList;
        for (int i = 0; i < companyList.size(); i++) {
            companyNames.add(companyList.get(i).getsCompanyName());
        }
    }

    @Override
    public void showInsuranceList(List<InsuranceListBean> insuranceList) {
        // Replaces the bean list and adds the product names, which onOptionPicked cleared when the
        // company was picked.
        products = insuranceList;
        for (int i = 0; i < insuranceList.size(); i++) {
            productNames.add(insuranceList.get(i).getsProductionName());
        }
    }

    private void showOptionPicker(int type, String title, List<String> options) {
        DateTimePickerUtils.showOptionsPicker(this, title, options, (options1, option2, option3) -> {
            onOptionPicked(type, options, options1, option2, option3);
        });
    }

    private void onOptionPicked(int type, List<String> options, int options1, int option2, int option3) {
        switch (type) {
            case 1://保险公司
                // The product name list and product id are cleared before the new request, so a
                // product from the previous company cannot stay selected.
                productNames.clear();
                policyModel.setiProductionId(null);
                // options1 indexes companies directly, which works because companyNames was built
                // in the same order.
                companyId = companies.get(options1).getiCompanyId();
                policyModel.setiCompanyId(companyId);
                stvCompany.setRightString(companies.get(options1).getsCompanyName());
                assert mPresenter != null;
                // Starts loading products for the chosen company. The product row shows "choose"
                // until the user picks one.
                mPresenter.getInsuranceList(companyId);
                stvProduct.setRightString(getString(R.string.choose));
                break;
            case 2://产品
                if (products != null && products.size() > 0) {
                    policyModel.setiProductionId(products.get(options1).getiProductionId());
                    String productName = products.get(options1).getsProductionName();
                    String displayName;
                    // Names longer than 15 characters show their first 13 plus "...", e.g. a
                    // 20-character name shows as 16 characters. A 15-character name is shown
                    // whole.
                    if (!TextUtils.isEmpty(productName) && productName.length() > 15) {
                        displayName = productName.substring(0, 13) + "...";
                    } else {
                        displayName = productName;
                    }
                    stvProduct.setRightString(displayName);
                }
                break;
            case 3: //支付方式
                // Stores the picker position as the pay type; position 4 also blocks the
                // renewal-date picker.
                policyModel.setiPayType(options1);
                if (options1 == 4) {
                    ToastHelper.showToast(R.string.payment_required_for_one_time_payment);
                }
                stvPaymentMethod.setRightString(OptionLists.paymentFrequencyOptions().get(options1));
                break;
            case 4: //币种
                // Currency is kept as the position in text form, e.g. the third option gives "2".
                policyModel.setiCoinType(String.valueOf(options1));
                stvCurrencyType.setRightString(OptionLists.currencyOptions().get(options1));
                break;
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
