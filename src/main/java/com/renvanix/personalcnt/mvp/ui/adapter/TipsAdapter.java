/*
 * Binds assistant tip entries to rows with a title, optional content, time and a coloured type
 * label. The content is hidden when empty. The body type decides whether a bottom detail view is
 * shown and how much bottom padding the content gets. A switch on the same type picks the label
 * text and background. A dp-to-pixel helper converts the padding for the current screen density.
 */
package com.renvanix.personalcnt.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.renvanix.personalcnt.R;
import com.renvanix.personalcnt.mvp.bean.NoticeTotalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 小助手Adapter
 */

public class TipsAdapter extends BaseQuickAdapter<NoticeTotalBean.ListBean, BaseViewHolder> {
    public TipsAdapter(int layoutResId, @Nullable List<NoticeTotalBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeTotalBean.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_tips_title);
        helper.setText(R.id.tv_tips_title, item.getSBody().getSTitle());
        helper.setText(R.id.tv_tips_content, item.getSBody().getSContent());
        // Uses the time string carried in the body as-is, unlike the other adapters, which format
        // the commit time.
        helper.setText(R.id.tv_tips_time, item.getSBody().getsTime());

        // getSContent must be non-null; an empty string collapses the content view.
        if (item.getSBody().getSContent().isEmpty()) {
            helper.getView(R.id.tv_tips_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_tips_content).setVisibility(View.VISIBLE);
        }
        TextView tv_content = helper.getView(R.id.tv_tips_content);
        // For schedule and evaluation tips the detail footer is shown and the content loses its
        // bottom padding. Every other type gets a 12dp bottom padding instead. Both branches set
        // the padding because views are reused.
        if (item.getSBody().getSType().equals("scheduleNotice") || item.getSBody().getSType().equals("evaluationNotice")) {
            helper.getView(R.id.tv_tips_bottomDetail).setVisibility(View.VISIBLE);
            tv_content.setPadding(0, 0, 0, dpToPx(mContext,0));
        } else {
            helper.getView(R.id.tv_tips_bottomDetail).setVisibility(View.GONE);
            tv_content.setPadding(0, 0, 0, dpToPx(mContext,12));
        }

        // Types not listed, including a null-free but unknown value, leave the label from the
        // view's previous use. A null type fails in the equals call above before reaching here.
        switch (item.getSBody().getSType()) {
            case "evaluationNotice":
                helper.setText(R.id.tv_tips_type, mContext.getResources().getString(R.string.evaluating));
                helper.getView(R.id.tv_tips_type).setBackgroundResource(R.drawable.notice_tv_tip_evalutation_notice_bg);
                break;
            case "scheduleNotice":
                helper.setText(R.id.tv_tips_type, mContext.getResources().getString(R.string.schedule));
                helper.getView(R.id.tv_tips_type).setBackgroundResource(R.drawable.notice_tv_tip_peixun_bg);
                break;
            case "crmNotice":
                // This label is a literal, so it reads the same in every locale.
                helper.setText(R.id.tv_tips_type, "CRM");
                helper.getView(R.id.tv_tips_type).setBackgroundResource(R.drawable.notice_tv_tip_crm_bg);
                break;
            // Six hotel, medical and car reservation or status types share the appointment label
            // and violet background.
            case "hotelReserveNotice":
            case "hotelReserveStatus":
            case "medicalReserveNotice":
            case "medicalReserveStatus":
            case "tradeCarReserveNotice":
            case "carReserveStatus":
                helper.setText(R.id.tv_tips_type, mContext.getResources().getString(R.string.appointment));
                helper.getView(R.id.tv_tips_type).setBackgroundResource(R.drawable.notice_tv_tip_violet_bg);
                break;
            case "travelCardNotice":
                helper.setText(R.id.tv_tips_type, mContext.getResources().getString(R.string.travel_itinerary));
                helper.getView(R.id.tv_tips_type).setBackgroundResource(R.drawable.notice_tv_tip_zhaomu_bg);
                break;
        }
    }
    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates. For
     * example, 12dp at density 2.75 gives 33.0, which becomes 33 px; at density 1.5 it gives 18
     * px; 0dp always gives 0.
     */
    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,context.getResources().getDisplayMetrics());
    }
}
