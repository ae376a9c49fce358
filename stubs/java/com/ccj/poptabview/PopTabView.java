// Stand-in for PopTabView: a row of filter tabs; a tab opens its item list below the row, and picking items
// reports the tab's choice to the listener (single mode: one item and close; multiple: toggle).
package com.ccj.poptabview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;
import com.ccj.poptabview.loader.PopEntityLoaderImp;
import com.ccj.poptabview.loader.ResultLoader;
import com.ccj.poptabview.loader.ResultLoaderImp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PopTabView extends LinearLayout {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private OnPopTabSetListener mOnPopTabSetListener;
    private PopEntityLoader mPopEntityLoader = new PopEntityLoaderImp();
    private ResultLoader mResultLoader = new ResultLoaderImp();
    private final List<Tab> tabs = new ArrayList<>();
    private PopupWindow popupWindow;
    private int shownIndex = -1;

    private static final class Tab {
        String title;
        List<BaseFilterTabBean> data;
        int groupType;
        int singleOrMultiply;
        final Set<Integer> checked = new LinkedHashSet<>();
        TextView view;
    }

    public PopTabView(Context context) {
        this(context, null);
    }

    public PopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public PopTabView setOnPopTabSetListener(OnPopTabSetListener listener) {
        mOnPopTabSetListener = listener;
        return this;
    }

    public PopTabView setPopEntityLoader(PopEntityLoader loader) {
        mPopEntityLoader = loader;
        return this;
    }

    public PopTabView setResultLoader(ResultLoader loader) {
        mResultLoader = loader;
        return this;
    }

    public PopTabView addFilterItem(String title, List<? extends BaseFilterTabBean> data, int tabGroupType, int singleOrMultiply) {
        final Tab tab = new Tab();
        tab.title = title;
        tab.data = data == null ? new ArrayList<BaseFilterTabBean>() : new ArrayList<BaseFilterTabBean>(data);
        tab.groupType = tabGroupType;
        tab.singleOrMultiply = singleOrMultiply;
        final int index = tabs.size();
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setText(title);
        tab.view.setTextColor(0xFF333333);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(padding, padding, padding, padding);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shownIndex == index) {
                    dismissPop();
                } else {
                    showPopView(index);
                }
            }
        });
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tabs.add(tab);
        return this;
    }

    /** Marks items of a tab as chosen, without reporting. */
    public void setClickedItems(int index, List<Integer> positions) {
        Tab tab = tabs.get(index);
        tab.checked.clear();
        if (positions != null) {
            tab.checked.addAll(positions);
        }
        updateTabText(tab);
    }

    public void setClickedItem(int index, int position) {
        List<Integer> positions = new ArrayList<>();
        positions.add(position);
        setClickedItems(index, positions);
    }

    public Set<Integer> getClickedItems(int index) {
        return new LinkedHashSet<>(tabs.get(index).checked);
    }

    public void showPopView(final int index) {
        dismissPop();
        final Tab tab = tabs.get(index);
        View content = mPopEntityLoader.getPopEntity(getContext(), tab.data, tab.checked, tab.groupType, tab.singleOrMultiply,
                new PopEntityLoader.OnItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        onItemPicked(index, position);
                    }
                });
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                shownIndex = -1;
            }
        });
        shownIndex = index;
        popupWindow.showAsDropDown(this);
    }

    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        shownIndex = -1;
    }

    public boolean isPopShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @SuppressWarnings("unchecked")
    private void onItemPicked(int index, int position) {
        Tab tab = tabs.get(index);
        if (tab.singleOrMultiply == MULTIPLE) {
            if (!tab.checked.remove(position)) {
                tab.checked.add(position);
            }
        } else {
            tab.checked.clear();
            tab.checked.add(position);
            dismissPop();
        }
        updateTabText(tab);
        List<BaseFilterTabBean> selected = new ArrayList<>();
        for (Integer i : tab.checked) {
            selected.add(tab.data.get(i));
        }
        if (mOnPopTabSetListener != null) {
            mOnPopTabSetListener.onPopTabSet(index, tab.view.getText().toString(), mResultLoader.getResultParams(selected),
                    mResultLoader.getResultShowValues(selected));
        }
        if (tab.singleOrMultiply == MULTIPLE && isPopShowing()) {
            showPopView(index);
        }
    }

    private void updateTabText(Tab tab) {
        if (tab.singleOrMultiply != MULTIPLE && tab.checked.size() == 1) {
            int position = tab.checked.iterator().next();
            if (position >= 0 && position < tab.data.size()) {
                tab.view.setText(tab.data.get(position).getTab_name());
                return;
            }
        }
        tab.view.setText(tab.title);
    }
}
