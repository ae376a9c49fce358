/*
 * Shows the result of a finished extraction from data carried in the intent, with no presenter and
 * no request. initData reads an ExtractSuccBean from the extractSuccBean serializable extra and
 * makes both the back button and the bottom button close the screen. bindDetail then copies the
 * bean's fields into the bound text views.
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
import com.renvanix.common.widget.MyTextView;
import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.R2;
import com.renvanix.personalcnt.mvp.bean.ExtractSuccBean;
import com.renvanix.personalcnt.mvp.ui.util.DateFormatUtil;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/personal/extract_success")
public class ExtractSuccActivity extends BaseSupportActivity{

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

    /**
     * Null when the extra is absent; bindDetail then sets only the status text.
     */
    private ExtractSuccBean bean;

    /**
     * Left empty because this screen has no presenter to inject; the class extends
     * BaseSupportActivity with no type argument.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_extract_succ;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        bean = (ExtractSuccBean) getIntent().getSerializableExtra("extractSuccBean");
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons finish the activity; bindDetail changes only this button's label.
        rtv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindDetail();
    }

    private void bindDetail() {
        // Set before the null check, so the success label shows even when there is no bean.
        tv_send_status.setText(getResources().getString(R.string.exchange_successful));
        if (bean != null){
            tv_money.setText(bean.getISum());
            // Type 1 is the only type given a label; other types keep the layout text.
            if (bean.getIType() == 1){
                tv_extraction_method.setText(getResources().getString(R.string.registered_check));
            }
            // MM gives a two-digit month, unlike the single M used on the status screen.
            tv_send_time.setText(DateFormatUtil.formatMillis(bean.getDtSendTime(),"yyyy年MM月dd日"));
            tv_name.setText(bean.getSName());
            tv_address.setText(bean.getSAddress());
            tv_tips.setText(bean.getSTip());
            // Relabeled only when a bean exists; without one the button keeps its layout text but
            // still closes the screen.
            rtv_contact.setText(getResources().getString(R.string.back_to_home));
        }

    }
}
