/*
 * Supplies tag views and data to a flow layout and keeps a set of preselected positions. A single
 * listener registered from inside this package reads counts, items and views by position.
 * notifyDataChanged forwards changes to that listener. maxCount is only held here for others to
 * read.
 */
package com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 标签适配器
 */
public abstract class TagAdapter<T> {
    /**
     * A null list is treated as empty by getCount.
     */
    private List<T> dataList;
    private OnDataChangedListener onDataChangedListener;//内部标签流式布局的监听
    @Deprecated
    private HashSet<Integer> selectedSet = new HashSet<>();
    /**
     * Only stored and returned by getMaxCount; nothing in this class enforces it.
     */
    private int maxCount;

    public TagAdapter(List<T> datas, int mMaxCount) {
        this.dataList = datas;
        this.maxCount = mMaxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Package-private, so only code in this package can register; there is one slot, and each call
     * replaces the previous listener.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /**
     * 设置一些默认选中的位置
     */
    @Deprecated
    public void setSelectedPositions(Set<Integer> positions) {
        // Clearing first makes this a replace, not a merge: passing {1,3} after {0} leaves only
        // {1,3}, and null leaves the set empty.
        selectedSet.clear();//从外部只是使用Set添加
        if (positions != null) {//是否有外部选中的内容
            selectedSet.addAll(positions);
        }
        notifyDataChanged();
    }

    @Deprecated
    HashSet<Integer> getSelectedSet() {
        return selectedSet;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onDataChanged();
        }
    }

    /**
     * There is no bounds check, so position must lie in 0..getCount()-1 or List.get throws
     * IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return dataList.get(position);
    }

    public void onSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }

    public void onUnselected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

    /**
     * Default hook that selects nothing; subclasses override it to preselect items.
     */
    public boolean isDefaultSelected(int position, T t) {
        return false;
    }

    /**
     * 内部标签流式布局的监听的接口
     */
    interface OnDataChangedListener {
        void onDataChanged();
    }

}
