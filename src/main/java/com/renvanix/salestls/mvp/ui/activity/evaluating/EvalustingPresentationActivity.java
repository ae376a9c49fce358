/*
 * Shows an evaluation report for the record id passed in the iRecordId extra. initData reads the
 * id and asks the injected presenter for the report. The presenter calls back into showEvaReport,
 * which fills the header, a fixed three-row risk list scored from the report, and four optional
 * sections, each hidden when its data is null. The inner adapters share the activity's reportBean
 * and context; RiskAdapter reads scores from reportBean by row position, so the report must be
 * stored before that adapter is set.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.EvalustingComponent;
import com.renvanix.salestls.mvp.contract.EvaReportContract;
import com.renvanix.salestls.mvp.bean.EvaReportBean;
import com.renvanix.salestls.mvp.bean.EvaRiskBase;
import com.renvanix.salestls.mvp.presenter.EvalustingPresentationPresenter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * <p>
 * 智能保单-报告演示页
 * <p>
 */
@Route(path = "/sales/evaluating/presentation")
public class EvalustingPresentationActivity extends BaseSupportActivity<EvalustingPresentationPresenter> implements EvaReportContract.View {

  @BindView(R2.id.iv_header)
  ImageView ivHeader;
  @BindView(R2.id.tv_name)
  TextView tvName;
  @BindView(R2.id.ll_header)
  LinearLayout llHeader;
  @BindView(R2.id.tv_risk_res)
  TextView tvRiskRes;
  @BindView(R2.id.rec_base)
  RecyclerView recBase;
  @BindView(R2.id.rec_base_info)
  RecyclerView recBaseInfo;
  @BindView(R2.id.rcy_cash_flow)
  RecyclerView rcyCashFlow;
  @BindView(R2.id.rcy_ownership)
  RecyclerView rcyOwnership;
  @BindView(R2.id.rec_proposal)
  RecyclerView recProposal;
  @BindView(R2.id.titlebar)
  CommonTitleBar titlebar;
  @BindView(R2.id.rtv_into_info)
  RoundTextView rtvIntoInfo;
  /**
   * Record id from the launching intent. It is null when the extra is absent and is passed on to
   * the presenter as is.
   */
  private String recordId;
  @BindView(R2.id.ll_base_info)
  LinearLayout llBaseInfo;
  @BindView(R2.id.ll_cash_flow)
  LinearLayout llCashFlow;
  @BindView(R2.id.ll_ownership)
  LinearLayout llOwnership;
  @BindView(R2.id.ll_proposal)
  LinearLayout llProposal;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    EvalustingComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_evalusting_presentation;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    titlebar.setListener((v, action, extra) -> {
      // 左侧按钮
      if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
        finish();
      }
    });

    recordId = getIntent().getStringExtra("iRecordId");
    assert mPresenter != null;
    // The views are filled only once the presenter calls showEvaReport back.
    mPresenter.loadEvaluationReport(recordId, "");
    // This button closes the screen, the same as the title bar's left button.
    rtvIntoInfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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
    Preconditions.checkNotNull(message);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Read by RiskAdapter when it binds rows, to pick the score for each row.
   */
  EvaReportBean reportBean;

  @Override
  public void showEvaReport(EvaReportBean report) {
    // When user info is null, the avatar is left untouched and only the name is cleared.
    tvRiskRes.setText(report.getRiskRes());
    if (report.getUserInfo() != null) {
      ImageLoader2.with(this).load(report.getUserInfo().getsAvatar())
          .circleCrop().into(ivHeader);
      tvName.setText(report.getUserInfo().getsName());
    } else {
      tvName.setText("");
    }
    // Stored before any adapter is set below, because RiskAdapter.convert reads reportBean as rows
    // are bound.
    reportBean = report;
    //基础风险
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    // Each list gets its own LinearLayoutManager because a layout manager can be attached to only
    // one RecyclerView at a time.
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recBase.setLayoutManager(linearLayoutManager);
    //基本信息
    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
    linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
    recBaseInfo.setLayoutManager(linearLayoutManager1);
    //资金
    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
    linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
    rcyCashFlow.setLayoutManager(linearLayoutManager2);
    //权益
    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
    linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
    rcyOwnership.setLayoutManager(linearLayoutManager3);
    //建议
    LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
    linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
    recProposal.setLayoutManager(linearLayoutManager4);

    // Nested scrolling is turned off for the four report-driven lists so they do not handle scroll
    // gestures on their own; recBase keeps the default.
    recBaseInfo.setNestedScrollingEnabled(false);
    rcyCashFlow.setNestedScrollingEnabled(false);
    rcyOwnership.setNestedScrollingEnabled(false);
    recProposal.setNestedScrollingEnabled(false);

    // Fixed size tells each list that adapter changes do not alter its own size, so it can skip
    // re-measuring on updates.
    recBaseInfo.setHasFixedSize(true);
    rcyCashFlow.setHasFixedSize(true);
    rcyOwnership.setHasFixedSize(true);
    recProposal.setHasFixedSize(true);

    // The base list always has three rows built from local resources, whatever the report holds;
    // only their icons come from the report's scores.
    recBase.setAdapter(new RiskAdapter(R.layout.adapter_item_insurance_base, buildRiskBaseList()));
    // A null section hides its whole container. An empty but non-null list keeps the container
    // visible with no rows.
    if (report.getRiskBase() != null) {
      recBaseInfo.setAdapter(new CommonRiskAdapter(R.layout.adapter_item_insurance_common, report.getRiskBase()));
    } else {
      llBaseInfo.setVisibility(View.GONE);
    }
    if (report.getRiskCash() != null) {
      rcyCashFlow.setAdapter(new CommonRiskAdapter(R.layout.adapter_item_insurance_common, report.getRiskCash()));
    } else {
      llCashFlow.setVisibility(View.GONE);
    }
    if (report.getRiskOwn() != null) {
      rcyOwnership.setAdapter(new CommonRiskAdapter(R.layout.adapter_item_insurance_common, report.getRiskOwn()));
    } else {
      llOwnership.setVisibility(View.GONE);
    }
    if (report.getSuggestMap() != null) {
      recProposal.setAdapter(new RecommendationAdapter(R.layout.adapter_item_insurance_recommendation, report.getSuggestMap()));
    } else {
      llProposal.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the three fixed risk rows from string resources in the order base, cash flow,
   * ownership. RiskAdapter maps row position to the score array, so row 0 uses score[0] and row 2
   * uses score[2]. Reordering here changes which score each row shows, and the array needs at
   * least three entries.
   */
  private List<EvaRiskBase> buildRiskBaseList() {
    List<EvaRiskBase> list = new ArrayList<>();

    EvaRiskBase evaRiskBase = new EvaRiskBase();
    evaRiskBase.setKey(getString(R.string.fundamental_risk_title));
    evaRiskBase.setValue(getString(R.string.fundamental_risk_title_tip));
    // The string array becomes this row's tag labels, shown through TypeTagAdapter.
    evaRiskBase.setLab(mContext.getResources().getStringArray(R.array.arrays_fundamental_risk_title));

    list.add(evaRiskBase);

    EvaRiskBase evaRiskBase1 = new EvaRiskBase();
    evaRiskBase1.setKey(getString(R.string.cash_flow_risk));
    evaRiskBase1.setValue(getString(R.string.cash_flow_risk_tip));
    evaRiskBase1.setLab(mContext.getResources().getStringArray(R.array.arrays_cash_flow_risk));

    list.add(evaRiskBase1);

    EvaRiskBase evaRiskBase2 = new EvaRiskBase();
    evaRiskBase2.setKey(getString(R.string.ownership_risk_title));
    evaRiskBase2.setValue(getString(R.string.ownership_risk_title_tip));
    evaRiskBase2.setLab(mContext.getResources().getStringArray(R.array.arrays_ownership_risk_title));

    list.add(evaRiskBase2);

    return list;
  }

  private class CommonRiskAdapter extends BaseRecyAdapter<EvaRiskBase> {

    public CommonRiskAdapter(int res, List<EvaRiskBase> data) {
      super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaRiskBase evaRiskBase) {
      holder.setText(R.id.rtv_type, evaRiskBase.getKey());
      holder.setText(R.id.tv_content, evaRiskBase.getValue());
    }
  }

  /**
   * Binds the fixed risk rows: besides key and value, it picks a score icon and fills a tag flow
   * from the row's labels.
   */
  private class RiskAdapter extends BaseRecyAdapter<EvaRiskBase> {

    public RiskAdapter(int res, List<EvaRiskBase> data) {
      super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaRiskBase evaRiskBase) {
      holder.setText(R.id.rtv_type, evaRiskBase.getKey());
      holder.setText(R.id.tv_content, evaRiskBase.getValue());
      // The score index is the row's adapter position, so this depends on reportBean being set and
      // its score array covering positions 0 to 2.
      setScoreIcon((ImageView) holder.getView(R.id.iv_type), reportBean.getScore()[holder.getAdapterPosition()]);
      TagFlowLayout flowLayout = holder.getView(R.id.flow_label);
      flowLayout.setAdapter(new TypeTagAdapter(evaRiskBase.getLab()));
    }
  }

  /**
   * Maps a score to one of three icons: above 20 gives the three-circle icon, 11 to 20 the
   * two-circle icon, and 10 or less the one-circle icon. So 25, 15 and 10 give three, two and one
   * circles.
   */
  private void setScoreIcon(ImageView imageView, int score) {
    if (score > 20) {
      imageView.setImageResource(R.drawable.ioc_evalusting_three_circular);
    } else if (score > 10) {
      imageView.setImageResource(R.drawable.ioc_evalusting_two_circular);
    } else {
      imageView.setImageResource(R.drawable.ioc_evalusting_one_circular);
    }
  }

  /**
   * Supplies one tag per label string; each tag is a TextView inflated fresh from the tag layout,
   * without a parent.
   */
  private class TypeTagAdapter extends TagAdapter<String> {

    public TypeTagAdapter(String[] values) {
      super(values);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
      TextView tv = (TextView) View.inflate(mContext, R.layout.item_evalusting_type_tag, null);
      tv.setText(s);
      return tv;
    }
  }

  /**
   * Binds the proposal rows: key, price text and value, with the money unit shown only for a
   * positive price.
   */
  private class RecommendationAdapter extends BaseRecyAdapter<EvaRiskBase> {

    public RecommendationAdapter(int res, List<EvaRiskBase> data) {
      super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaRiskBase evaRiskBase) {
      holder.setText(R.id.rtv_type, evaRiskBase.getKey());
      holder.setText(R.id.tv_money, evaRiskBase.getPrice());
      holder.setText(R.id.tv_content, evaRiskBase.getValue());

      // The price must parse as a decimal integer: "200" shows the unit, and "0", an empty price
      // or a null price hides it. Text such as "1.5" makes Integer.valueOf throw
      // NumberFormatException.
      if (!TextUtils.isEmpty(evaRiskBase.getPrice()) && Integer.valueOf(evaRiskBase.getPrice()) > 0) {
        holder.setVisible(R.id.tv_money_unit, true);
      } else {
        holder.setVisible(R.id.tv_money_unit, false);
      }
    }
  }
}
