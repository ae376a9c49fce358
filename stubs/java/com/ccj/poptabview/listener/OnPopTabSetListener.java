// Stand-in for PopTabView's result callback: the tab index, its shown text, the result params and values.
package com.ccj.poptabview.listener;

public interface OnPopTabSetListener<T> {
    void onPopTabSet(int index, String lable, T params, String value);
}
