/*
 * Hosts the main evaluation screen. It gets its presenter from a Dagger component, wires its
 * clicks, then asks the presenter for the newest report. The presenter answers through
 * showEvaNewReport, which sets the unread badge and fills a marquee with report entries, and
 * through showEvaQrcode, which opens a share dialog. The last report is kept in reportBean so that
 * onStart can restart the marquee and onStop can halt it as the screen is shown or hidden. The
 * custom row and the content area both lead to the same routed page.
 */
package com.renvanix.salestls.mvp.ui.activity.evaluating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.EvaluatingComponent;
import com.renvanix.salestls.mvp.contract.EvaNewReportContract;
import com.renvanix.salestls.mvp.bean.EvaNewReportBean;
import com.renvanix.salestls.mvp.bean.EvaNewReportListBean;
import com.renvanix.salestls.mvp.bean.EvaQrcodeBean;
import com.renvanix.salestls.mvp.presenter.EvaluatingMainActivityPresenter;
import com.renvanix.salestls.mvp.ui.adapter.EvaluatingMarqueeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.stx.xmarqueeview.XMarqueeView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Registers the screen under this ARouter path, so other screens open it by path and not by class.
 */
@Route(path = "/sales/evaluating/main")
public class EvaluatingMainActivity extends BaseSupportActivity<EvaluatingMainActivityPresenter> implements EvaNewReportContract.View {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rtv_num)
    TextView rtvNum;
    @BindView(R2.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R2.id.tv_dialog_evaluating_share)
    TextView tvDialogEvaluatingShare;
    @BindView(R2.id.xm_evaluating_marqueeview_item)
    XMarqueeView xmEvaluatingMarqueeviewItem;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    /**
     * Last QR result from the presenter. It is stored even when null, but only a non-null result
     * opens the dialog.
     */
    EvaQrcodeBean qrcodeBean;
    /**
     * Latest report shown; onStart reads its list size to decide whether the marquee should flip.
     */
    EvaNewReportBean reportBean;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this screen as the contract
        // View. The injection fills mPresenter, which initData relies on.
        EvaluatingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluating_mainc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titlebar.getCenterTextView().setText(getString(R.string.title_intelligent_evaluation));
        titlebar.setListener((v, action, extra) -> {
            // 左侧按钮
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        rlCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomPage();
            }
        });

        tvDialogEvaluatingShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog is not built here; it appears only when the presenter calls
                // back into showEvaQrcode with a non-null result.
                mPresenter.loadQrcode();
            }
        });

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomPage();
            }
        });

        assert mPresenter != null;
        // Called after all listeners are set; the result comes back through showEvaNewReport.
        mPresenter.loadNewReport();

    }

    /**
     * Shared by the row and content clicks: navigates by route, then hides the unread badge on
     * this screen.
     */
    private void openCustomPage() {
        ARouter.getInstance().build("/sales/evaluating/custom").navigation();
        rtvNum.setVisibility(View.INVISIBLE);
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
    public void showEvaQrcode(EvaQrcodeBean qrcodeBean) {
        this.qrcodeBean = qrcodeBean;
        if (qrcodeBean != null) {
            new EvaluatingShareDialog(this, qrcodeBean).show();
        }
    }

    @Override
    public void showEvaNewReport(EvaNewReportBean evaluatingMainBeans) {
        // Badge rules: 0 hides it, above 99 shows the capped text, and anything else shows the
        // exact count, so 150 reads 99+ and 5 reads 5.
        if (evaluatingMainBeans.getiReadCnt() == 0) {
            rtvNum.setVisibility(View.INVISIBLE);
        } else if (evaluatingMainBeans.getiReadCnt() > 99) {
            rtvNum.setText("99+");
            rtvNum.setVisibility(View.VISIBLE);
        } else {
            rtvNum.setVisibility(View.VISIBLE);
            rtvNum.setText(String.valueOf(evaluatingMainBeans.getiReadCnt()));
        }
        rtvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sales/evaluating/custom").navigation();
            }
        });
        reportBean = evaluatingMainBeans;
        // An empty list gets one placeholder entry flagged as no data, so the marquee shows a
        // single row instead of nothing. A null list skips both blocks, and no adapter is set.
        if (evaluatingMainBeans.getEvaList() != null && evaluatingMainBeans.getEvaList().size() == 0) {
            EvaNewReportListBean evaNewReportListBean = new EvaNewReportListBean();
            evaNewReportListBean.setNoDate(true);
            evaluatingMainBeans.getEvaList().add(evaNewReportListBean);
        }
        if (evaluatingMainBeans.getEvaList() != null && evaluatingMainBeans.getEvaList().size() > 0) {
            xmEvaluatingMarqueeviewItem.setAdapter(new EvaluatingMarqueeAdapter(evaluatingMainBeans.getEvaList(), mContext));
            // 只有一条时不滚动
            if (evaluatingMainBeans.getEvaList().size() == 1) {
                // Besides stopping now, the marquee stays still later too, because onStart skips
                // startFlipping for a one-item list; this includes the placeholder row.
                xmEvaluatingMarqueeviewItem.setFlipInterval(100000);
                xmEvaluatingMarqueeviewItem.stopFlipping();
                xmEvaluatingMarqueeviewItem.setFlippingLessCount(false);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Flipping resumes only for a loaded list whose size is not 1. With no report yet, or a
        // single entry, the marquee is halted.
        if (xmEvaluatingMarqueeviewItem != null && reportBean != null && reportBean.getEvaList() != null
                && reportBean.getEvaList().size() != 1) {
            xmEvaluatingMarqueeviewItem.startFlipping();
        } else {
            assert xmEvaluatingMarqueeviewItem != null;
            xmEvaluatingMarqueeviewItem.stopFlipping();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping while hidden keeps the marquee from animating off screen; the null check covers
        // a view field that is not set.
        if (xmEvaluatingMarqueeviewItem != null) {
            xmEvaluatingMarqueeviewItem.stopFlipping();
        }
    }
}
