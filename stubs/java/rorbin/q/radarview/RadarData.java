// Stand-in for RadarView's data set: one polygon of values in one colour.
package rorbin.q.radarview;

import android.graphics.Color;

import java.util.List;

public class RadarData {
    private final List<Float> value;
    private final int color;
    private boolean valueTextEnable;
    private int valueTextColor = Color.DKGRAY;
    private float valueTextSize = 30;
    private float lineWidth = 2;

    public RadarData(List<Float> value, int color) {
        this.value = value;
        this.color = color;
    }

    public List<Float> getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public boolean isValueTextEnable() {
        return valueTextEnable;
    }

    public void setValueTextEnable(boolean valueTextEnable) {
        this.valueTextEnable = valueTextEnable;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
