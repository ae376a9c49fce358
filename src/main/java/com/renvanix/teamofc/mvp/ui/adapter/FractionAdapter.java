/*
 * Lists score bands, one row per band, where each row's item is the list of entries that fall in
 * that band. The row position picks the band label from getRangeTitle: position 0 is the lowest
 * band, up to position 4 for the highest. Each row shows up to three names joined by "、", followed
 * by "..." when there are more. getRangeName returns the same band labels without the trailing
 * full-width colon.
 */
package com.renvanix.teamofc.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.bean.investgation.ItemQuestionCountBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FractionAdapter extends BaseRecyAdapter<List<ItemQuestionCountBean>> {

    public FractionAdapter(int layoutResId, @Nullable List<List<ItemQuestionCountBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ItemQuestionCountBean> item) {

        helper.setText(R.id.tv_range, getRangeTitle(helper.getAdapterPosition()));

        StringBuilder stringBuilder = new StringBuilder();
        // Each name is appended with a trailing "、". On reaching the fourth name, the last
        // separator is removed and "..." is added instead, so names A, B, C and D give "A、B、C...".
        for (int i = 0; i < item.size(); i++) {
            if(i==3){
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                stringBuilder .append("...");
                break;
            }
            stringBuilder.append(item.get(i).getName()+"、");
        }

        // An empty band shows "0人" and hides the more view; a non-empty band shows the more view
        // along with the joined names.
        if(item.size()==0){
            helper.setText(R.id.tv_name_string, "0人");
            helper.setGone(R.id.tv_more, false);
        }else{
            helper.setGone(R.id.tv_more, true);
            if(!TextUtils.isEmpty(stringBuilder)){
                helper.setText(R.id.tv_name_string, stringBuilder.toString());
            }
        }
    }

    /**
     * Maps row positions 0 to 4 to band labels ending in a full-width colon; any other position
     * returns an empty string.
     */
    public static String getRangeTitle(int position) {
        String string = "";
        switch (position) {
            case 0:
                string = "低于60分：";
                break;
            case 1:
                string = "61-70分：";
                break;
            case 2:
                string = "71-80分：";
                break;
            case 3:
                string = "81-90分：";
                break;
            case 4:
                string = "91-100分：";
                break;
        }

        return string;
    }

    /**
     * Returns the same bands as getRangeTitle without the colon; positions outside 0 to 4 also
     * give an empty string.
     */
    public static String getRangeName(int position) {
        String string = "";
        switch (position) {
            case 0:
                string = "低于60分";
                break;
            case 1:
                string = "61-70分";
                break;
            case 2:
                string = "71-80分";
                break;
            case 3:
                string = "81-90分";
                break;
            case 4:
                string = "91-100分";
                break;
        }

        return string;
    }
}
