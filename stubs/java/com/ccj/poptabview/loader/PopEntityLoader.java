// Stand-in for PopTabView's popup view factory.
package com.ccj.poptabview.loader;

import android.content.Context;
import android.view.View;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;
import java.util.Set;

public interface PopEntityLoader {
    /** Builds the list for one tab; a tap on item i calls back onItemClick(i). */
    View getPopEntity(Context context, List<BaseFilterTabBean> data, Set<Integer> checked, int tabGroupType,
                      int singleOrMultiply, OnItemClick onItemClick);

    interface OnItemClick {
        void onItemClick(int position);
    }
}
