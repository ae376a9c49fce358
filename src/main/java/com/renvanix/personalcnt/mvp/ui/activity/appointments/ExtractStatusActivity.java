/*
 * Shows the details of one extraction record. initData reads the record id from the iRecordId
 * intent extra, sets the title and the contact button, and then asks the presenter to load that
 * record. The presenter replies through showExtractStatus, which copies the record's fields into
 * the bound text views. mPresenter is injected by the component built in setupActivityComponent.
 */
package com.renvanix.personalcnt.mvp.ui.activity.appointments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.utils.DialogUtils;
import com.renvanix.common.widget.MyTextView;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.component.ExtractStatusComponent;
import com.renvanix.personalcnt.module.ExtractStatusModule;
import com.renvanix.personalcnt.mvp.bean.ExtractStatusBean;
import com.renvanix.personalcnt.mvp.contract.ExtractStatusContract;
import com.renvanix.personalcnt.mvp.presenter.ExtractStatusPresenter;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/personal/extract_status")
public class ExtractStatusActivity extends BaseSupportActivity<ExtractStatusPresenter> implements ExtractStatusContract.View{

    /**
     * Read from the intent in initData; it is null when the launcher put no iRecordId, and it is
     * passed to the presenter as it is.
     */
    private String recordId;
    @BindView(R2.id.header)
    CommonTitleBar titleBar;
    @BindView(R2.id.rtv_contact)
    RoundTextView rtv_contact;
    @BindView(R2.id.tv_send_status)
    TextView tv_send_status;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_extraction_method)
    TextView tv_extraction_method;
    @BindView(R2.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_address)
    TextView tv_address;
    @BindView(R2.id.tv_tips)
    MyTextView tv_tips;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Hands this activity to the module as the view the presenter reports to, then injects
        // mPresenter into this activity.
        ExtractStatusComponent
                .builder()
                .setAppComponent(appComponent)
                .setExtractStatusModule(new ExtractStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        // Layout whose views must match the ids and types bound in the fields above.
        return R.layout.activity_extract_status;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        recordId = getIntent().getStringExtra("iRecordId");
        titleBar.getCenterTextView().setText(getResources().getString(R.string.exchange_details));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rtv_contact.setText(getResources().getString(R.string.contact_customer_service));
        rtv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the outer ExtractStatusActivity.this because inside the listener this
                // refers to the listener, not the activity.
                DialogUtils.showDialOrMailDialogAlt(ExtractStatusActivity.this);
            }
        });
        // Runs last, so recordId and every view are already set when the request starts.
        loadDetail();
    }

    private void loadDetail(){
        assert mPresenter != null;
        // Nothing is returned; the loaded record comes back later through showExtractStatus.
        mPresenter.loadExtractStatus(recordId);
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
    public void showExtractStatus(ExtractStatusBean extractStatusBean) {
        // A null bean leaves every view with its layout text.
        if (extractStatusBean != null){
            // Status 1 shows the not-yet-sent label; every other value, including 0 or codes not
            // listed here, shows the sent label.
            if (extractStatusBean.getIStatus() == 1) {
                tv_send_status.setText("未寄送");
            } else {
                tv_send_status.setText("已寄送");
            }
            tv_money.setText(extractStatusBean.getiSum());
            // Only type 1 gets a label; for any other type the method view keeps whatever text the
            // layout gave it.
            if (extractStatusBean.getIType() == 1){
                tv_extraction_method.setText(getResources().getString(R.string.registered_check));
            }

            // This pattern uses a single M for the month, while the success screen uses MM.
            tv_send_time.setText(DateFormatUtil.formatMillis(extractStatusBean.getDtSendTime(), "yyyy年M月dd日"));
            tv_name.setText(extractStatusBean.getSName());
            tv_address.setText(extractStatusBean.getSAddress());
            tv_tips.setText(extractStatusBean.getSTip());
        }
    }
}
