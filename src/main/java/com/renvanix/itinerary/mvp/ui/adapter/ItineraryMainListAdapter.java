/*
 * Binds each itinerary summary row of a RecyclerView list. convert shows or hides the header
 * image, sets the title and travel date, and registers the copy and delete buttons as child click
 * targets. It then calls bindStatus, which styles the status badge from the travel status code.
 */
package com.renvanix.itinerary.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.text.MessageFormat;
import java.util.List;

public class ItineraryMainListAdapter extends BaseRecyAdapter<ItineraryMainBean> {

    private String userTag;

    public ItineraryMainListAdapter(int layoutResId, List<ItineraryMainBean> data, String userTag) {
        super(layoutResId, data);
        this.userTag = userTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItineraryMainBean item) {
        // setGone(id, false) sets the view to GONE and true makes it visible, so rows without an
        // image URL collapse the header.
        if (TextUtils.isEmpty(item.getsImage())) {
            helper.setGone(R.id.image_header, false);
        } else {
            helper.setGone(R.id.image_header, true);

            // Glide loads the URL asynchronously with the app-wide request options into this row's
            // header view.
            Glide.with(mContext).load(item.getsImage()).apply(AppConfig.getGlideOptions()).into((ImageView) helper.getView(R.id.image_header));
        }

        // Taps on tv_copy and tv_delete go to the adapter's child click listener instead of the
        // row click.
        helper.setText(R.id.tv_title, item.getsTitle()).setText(R.id.tv_time, item.getDtTravelDate())
                .addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_delete);
        bindStatus(helper, item);
    }

    private void bindStatus(BaseViewHolder helper, ItineraryMainBean item) {
        RoundTextView roundTextView = helper.getView(R.id.rtv_type);
        int remainderDay = item.getRemainderDays();
        // The badge is made visible first because case 5 hides it and rows are recycled. A status
        // outside 1 to 5 keeps whatever text and colour the reused holder last had.
        roundTextView.setVisibility(View.VISIBLE);
        switch (item.getiTravelStatus()) {
            case 1:
                helper.setText(R.id.rtv_type, R.string.itineraty_have_in_hand);
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_3296FA));
                break;
            case 2:
                helper.setText(R.id.rtv_type, R.string.insurance_over_activity);
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_cccccc));
                break;
            case 3:
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_ff25643));
                // MessageFormat fills the string's placeholder with remainderDay. For example, 3
                // gives "3", while 1234 would be grouped as "1,234" in an English locale.
                helper.setText(R.id.rtv_type, MessageFormat.format(mContext.getString(R.string.itinerary_remaining_days), remainderDay));
                break;
            case 4:
                roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.c_ff943es));
                helper.setText(R.id.rtv_type, MessageFormat.format(mContext.getString(R.string.itinerary_remaining_days), remainderDay));
                break;
            case 5:
                roundTextView.setVisibility(View.GONE);
                break;

        }
    }

}
