// Stand-in for PopTabView's default popup: a list of the tab's items with the checked ones highlighted.
package com.ccj.poptabview.loader;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;
import java.util.Set;

public class PopEntityLoaderImp implements PopEntityLoader {

    @Override
    public View getPopEntity(Context context, List<BaseFilterTabBean> data, Set<Integer> checked, int tabGroupType,
                             int singleOrMultiply, final OnItemClick onItemClick) {
        // This stub ignores tabGroupType and singleOrMultiply and builds one plain list for every
        // tab, where the library picks its popup layout by group type.
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data.get(i).getTab_name());
            item.setPadding(padding, padding, padding, padding);
            boolean isChecked = checked.contains(i);
            item.setTextColor(isChecked ? 0xFF3296FA : 0xFF333333);
            item.setBackgroundColor(isChecked ? 0xFFEAF4FE : Color.WHITE);
            item.setSelected(isChecked);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onItemClick(position);
                }
            });
            list.addView(item);
        }
        return scrollView;
    }
}
