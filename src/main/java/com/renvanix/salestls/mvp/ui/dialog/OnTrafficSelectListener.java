/*
 * Callback from TrafficSelectDialog with the tag number and the start and end city names and
 * codes.
 */
package com.renvanix.salestls.mvp.ui.dialog;

/**
 * des:交通方式选择回调
 *          回调函数中：
 *                      type  ： 选中的交通方式序号（从1开始），未选择时为 -1
 */

public interface OnTrafficSelectListener {
    void onTrafficSelected(int type , String startCity , String startCode , String endCity , String endCode);

}
