/*
 * Holds radar chart data as a list of attribute names and a list of value rows, each row an inner
 * list of Double values. Nothing here checks that row lengths match the number of attributes.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

public class RadarChartBean {
    private List<List<Double>> radarValues;

    public List<List<Double>> getRadarValues() {
        return radarValues;
    }

    public void setRadarValues(List<List<Double>> radarValues) {
        this.radarValues = radarValues;
    }

    public List<String> getRadarAttributes() {
        return radarAttributes;
    }

    public void setRadarAttributes(List<String> radarAttributes) {
        this.radarAttributes = radarAttributes;
    }

    private List<String> radarAttributes;
}
