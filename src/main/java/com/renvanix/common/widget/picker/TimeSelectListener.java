package com.renvanix.common.widget.picker;

import android.view.View;

import com.renvanix.common.entity.bean.TimeBean;

import java.util.Date;

/**
 * Told of the slot the half-hour picker confirmed (onTimeSelect), or of a plain date.
 */
public interface TimeSelectListener {
    void onDateSelect(Date date, View v);

    void onTimeSelect(TimeBean data, View v);
}
