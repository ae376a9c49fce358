// Stand-in for MPAndroidChart's line data set contract.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
