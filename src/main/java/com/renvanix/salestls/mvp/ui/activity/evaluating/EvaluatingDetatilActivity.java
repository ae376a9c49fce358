/*
 * Shows one evaluation report. initData reads iRecordId from the launching intent and asks the
 * presenter for the report, which arrives in showFinancialReport and fills the header, family,
 * income and coverage views. Insurance and risk items are shown in two grids whose column counts
 * come from the item counts, each rendered by a small inner adapter. The button routes on to the
 * presentation screen with the same record id.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.SpannableUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.di.component.EvaluatingDetatilComponent;
import com.renvanix.salestls.mvp.bean.FinancialReportBean;
import com.renvanix.salestls.mvp.bean.InsuranceBean;
import com.renvanix.salestls.mvp.bean.RiskBean;
import com.renvanix.salestls.mvp.contract.FinancialReportContract;
import com.renvanix.salestls.mvp.presenter.EvaluatingDetatilPresenter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

/**
 * 功能描述：保险评估详细
 */
@Route(path = "/sales/evaluating/detatil")
public class EvaluatingDetatilActivity extends BaseSupportActivity<EvaluatingDetatilPresenter> implements FinancialReportContract.View {

    @BindView(R2.id.rtv_into_info)
    RoundTextView rtvIntoInfo;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_profession)
    TextView tvProfession;
    @BindView(R2.id.tv_medical_history)
    TextView tvMedicalHistory;
    @BindView(R2.id.iv_header)
    ImageView ivHeader;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_familyform_img)
    ImageView ivFamilyformImg;
    @BindView(R2.id.tv_mainstay)
    TextView tvMainstay;
    @BindView(R2.id.tv_personal_income)
    TextView tvPersonalIncome;
    @BindView(R2.id.tv_living_expense)
    TextView tvLivingExpense;
    @BindView(R2.id.tv_family_income)
    TextView tvFamilyIncome;
    @BindView(R2.id.tv_loan)
    TextView tvLoan;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.rcy_insurance_type)
    RecyclerView rcyInsuranceType;
    @BindView(R2.id.rcy_risk_management)
    RecyclerView rcyRiskManagement;
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.tv_serious_illness)
    TextView tvSeriousIllness;
    @BindView(R2.id.iv_gender)
    ImageView ivGender;
    @BindView(R2.id.tv_no_insurance_type)
    TextView tvNoInsuranceType;
    @BindView(R2.id.tv_mainstay_title)
    TextView tvMainstayTitle;

    /**
     * Set from the intent in initData, and null if the extra was absent. It is passed both to the
     * presenter and to the presentation route.
     */
    private String recordId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EvaluatingDetatilComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluating_detatil;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener reads recordId only when clicked, so the id assigned below is the one that
        // gets sent.
        rtvIntoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sales/evaluating/presentation")
                        .withString("iRecordId", recordId)
                        .navigation();
            }
        });
        recordId = getIntent().getStringExtra("iRecordId");

        assert mPresenter != null;
        // The presenter replies through showFinancialReport.
        mPresenter.loadFinancialReport(recordId);

        // Only the left button finishes the screen; other actions are ignored.
        titlebar.setListener((view, action, s) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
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

    @Override
    public void showFinancialReport(FinancialReportBean bean) {
        tvYear.setText(bean.getiAge());
        tvProfession.setText(bean.getsProfession());
        tvMedicalHistory.setText(bean.getsMedicalHistory());
        ImageLoader2.with(this)
                .loadUrl(bean.getsAvatar())
                .circleCrop()
                .into(ivHeader);

        tvName.setText(bean.getsName());
        // The family form supplies the image here, plus the mainstay text and the title suffix
        // further down.
        ImageLoader2.with(this)
                .loadUrl(bean.getaFamilyForm().getsImg())
                .into(ivFamilyformImg);

        tvMainstay.setText(bean.getaFamilyForm().getsMainstay());

        // Each amount is paired with a unit and a size argument of 24: the ten-thousand string for
        // incomes and the loan, and 元 for living expense.
        tvPersonalIncome.setText(SpannableUtils.buildSpanWithSize(bean.getiPersonalIncome(), getString(R.string.ten_thousand), 24));
        tvLivingExpense.setText(SpannableUtils.buildSpanWithSize(bean.getiLivingExpense(), "元", 24));

        tvFamilyIncome.setText(SpannableUtils.buildSpanWithSize(bean.getiFamilyIncome(), getString(R.string.ten_thousand), 24));

        tvLoan.setText(SpannableUtils.buildSpanWithSize(bean.getiLoan(), getString(R.string.ten_thousand), 24));

        if (bean.getaInsurance().size() != 0) {
            // Uses one column per insurance item, so all items sit in a single row; for example, 4
            // items give 4 columns. An empty list leaves the grid unset and makes the no-insurance
            // text visible instead.
            GridLayoutManager manager = new GridLayoutManager(this, bean.getaInsurance().size());
            manager.setOrientation(RecyclerView.VERTICAL);
            rcyInsuranceType.setLayoutManager(manager);
            rcyInsuranceType.setAdapter(new InsuranceAdapter(R.layout.adapter_item_evaluating_insurance, bean.getaInsurance()));
        } else {
            tvNoInsuranceType.setVisibility(View.VISIBLE);
        }

        // The column count equals the risk count up to 2 and is fixed at 3 beyond that: 1 item
        // gives 1 column, 2 give 2, and 5 give 3 columns over two rows. With no risks the grid
        // gets no adapter and no other text is shown.
        if (bean.getaRisk().size() != 0) {
            // at most three columns
            GridLayoutManager manager = new GridLayoutManager(this, bean.getaRisk().size() > 2 ? 3 : bean.getaRisk().size());
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rcyRiskManagement.setLayoutManager(manager);
            rcyRiskManagement.setAdapter(new RiskAdapter(R.layout.adapter_item_evaluating_arisk, bean.getaRisk()));
        }

        // The severe-illness cost uses the 万 unit with a smaller size argument of 18.
        tvSeriousIllness.setText(SpannableUtils.buildSpanWithSize(bean.getiSevereCost(), "万", 18));

        // A gender value of 0 selects the male icon; any other value selects the female icon.
        if (bean.getiGender() == 0) {
            ImageLoader2.with(mContext).loadResource(R.drawable.icon_male).into(ivGender);
        } else {
            ImageLoader2.with(mContext).loadResource(R.drawable.icon_female).into(ivGender);
        }

        // The title is the family-form label followed by the form text from the report.
        tvMainstayTitle.setText(getString(R.string.family_form_colon) + bean.getaFamilyForm().getsFamilyForm());
    }

    /**
     * Renders each insurance entry as its option label and its fee in 万 with size 16.
     */
    class InsuranceAdapter extends BaseRecyAdapter<InsuranceBean> {

        public InsuranceAdapter(int layoutResId, List<InsuranceBean> listData) {
            super(layoutResId, listData);
        }

        @Override
        protected void convert(BaseViewHolder holder, InsuranceBean bean) {
            holder.setText(R.id.rtv_type, bean.getsOption());
            holder.setText(R.id.tv_money, SpannableUtils.buildSpanWithSize(bean.getiFee(), "万", 16));
        }
    }

    /**
     * Renders each risk entry as an image loaded from its URL and its name.
     */
    class RiskAdapter extends BaseRecyAdapter<RiskBean> {

        public RiskAdapter(int layoutResId, List<RiskBean> listData) {
            super(layoutResId, listData);
        }

        @Override
        protected void convert(BaseViewHolder holder, RiskBean bean) {
            ImageLoader2.with(mContext)
                    .loadUrl(bean.getsImg())
                    .into(holder.getView(R.id.iv_risk));

            holder.setText(R.id.tv_arish_type, bean.getsName());
        }
    }
}
