/*
 * Supplies the rows of an XMarqueeView that scrolls through evaluation reports, inflating one item
 * layout per row and filling it from the bean at the given position. A bean flagged by isNoDate
 * acts as a placeholder: it shows two fixed prompt strings and hides the avatar, while a real
 * record shows avatar, name and commit time. Tapping a row's content area routes to the evaluation
 * detail page with the record id, but only for real records. The list given to the constructor
 * goes to the base adapter and is also kept here, so both read the same entries.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.EvaNewReportListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class EvaluatingMarqueeAdapter extends XMarqueeViewAdapter<EvaNewReportListBean> {
    /**
     * Same list instance as the one given to the base class; binding and the click listener both
     * index into it by position, so it must still hold that position when a row is tapped.
     */
    List<EvaNewReportListBean> evaNewReportListBeans;
    Context context;

    public EvaluatingMarqueeAdapter(List<EvaNewReportListBean> datas, Context context) {
        super(datas);
        this.evaNewReportListBeans = datas;
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with a null root, so layout attributes on the item's root element are not
        // resolved against a parent at this point.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_evaluating_marqueeview_item, null);
    }

    @Override
    public void onBindView(View parent, View convertView, final int position) {
        RoundedImageView iv_header = (RoundedImageView) convertView.findViewById(R.id.iv_header);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tv_tip = (TextView) convertView.findViewById(R.id.tv_tip);
        if (evaNewReportListBeans.get(position).isNoDate()) {
            tv_name.setText(context.getString(R.string.no_comments_received_yet));
            tv_tip.setText(context.getString(R.string.go_comments_received_yet));
            iv_header.setVisibility(View.GONE);
        } else {
            // The name width is limited to 4 ems only on the real-record branch; the placeholder
            // branch leaves the width from the layout.
            tv_name.setEms(4);
            ImageLoader2.with(context).load(evaNewReportListBeans.get(position).getsAvatar()).asAvatar().into(iv_header);
            tv_name.setText(evaNewReportListBeans.get(position).getsName());
            tv_time.setText(evaNewReportListBeans.get(position).getDtCommitTime());
        }

        // The listener captures the final position and re-reads isNoDate at click time, so tapping
        // a placeholder row does nothing.
        convertView.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!evaNewReportListBeans.get(position).isNoDate()) {
                    // 跳转评语详情页面
                    ARouter.getInstance().build("/sales/evaluating/detatil").withString("iRecordId", evaNewReportListBeans.get(position).getiRecordId()).navigation();
                }
            }
        });
    }
}
