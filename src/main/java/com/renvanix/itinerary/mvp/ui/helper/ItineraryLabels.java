/*
 * Maps the integer type codes of itinerary entries to display text and drawable ids: place and
 * transport type names, place and transport icons in a plain and a transparent set, and day-period
 * labels. Every method is a static switch with no shared state. The name lookups read string
 * resources through the application returned by Utils.getApp(). Unlisted codes give an empty
 * string for names and an "others" drawable for icons.
 */
package com.renvanix.itinerary.mvp.ui.helper;

import com.renvanix.itinerary.R;
import com.blankj.utilcode.util.Utils;

public class ItineraryLabels {
    /**
     * Place codes run 0 to 5 here. Any other value returns an empty string, so callers cannot
     * count on a non-empty result.
     */
    public static String getPlaceTypeName(int placeType) {
        String placeName = "";
        switch (placeType) {
            case 0:
                placeName = Utils.getApp().getString(R.string.hotel);
                break;
            case 1:
                placeName = Utils.getApp().getString(R.string.company);
                break;
            case 2:
                placeName = Utils.getApp().getString(R.string.attraction);
                break;
            case 3:
                placeName = Utils.getApp().getString(R.string.catering);
                break;
            case 4:
                placeName = Utils.getApp().getString(R.string.hospital);
                break;
            case 5:
                placeName = Utils.getApp().getString(R.string.other);
                break;

        }
        return placeName;
    }

    /**
     * Transport codes run 0 to 6, with 6 mapped to the generic "other" label. For example, 1
     * returns R.string.high_speed_rail.
     */
    public static String getTrafficTypeName(int trafficType) {
        String trafficName = "";
        switch (trafficType) {
            case 0:
                trafficName = Utils.getApp().getString(R.string.aircraft);
                break;
            case 1:
                trafficName = Utils.getApp().getString(R.string.high_speed_rail);
                break;
            case 2:
                trafficName = Utils.getApp().getString(R.string.placr_car);
                break;
            case 3:
                trafficName = Utils.getApp().getString(R.string.metro);
                break;
            case 4:
                trafficName = Utils.getApp().getString(R.string.bus);
                break;
            case 5:
                trafficName = Utils.getApp().getString(R.string.ship);
                break;
            case 6:
                trafficName = Utils.getApp().getString(R.string.other);
                break;

        }
        return trafficName;
    }

    /**
     * Icon codes run 1 to 6, one higher than getPlaceTypeName's 0 to 5, so the same number picks
     * different entries in the two methods. Codes 6, 0, negatives and all other values give the
     * "others" icon.
     */
    public static int getPlaceIconRes(int placeType) {
        int iconRes = R.drawable.ioc_detatil_address_others;
        switch (placeType) {
            case 1:
                iconRes = R.drawable.ioc_detatil_address_hotel;
                break;
            case 2:
                iconRes = R.drawable.ioc_detatil_address_company;
                break;
            case 3:
                iconRes = R.drawable.ioc_detatil_address_scenic_spots;
                break;
            case 4:
                iconRes = R.drawable.ioc_detatil_address_food_beverage;
                break;
            case 5:
                iconRes = R.drawable.ioc_detatil_address_hospital;
                break;
            case 6:
                iconRes = R.drawable.ioc_detatil_address_others;
                break;
            default:
                iconRes = R.drawable.ioc_detatil_address_others;
                break;
        }
        return iconRes;
    }

    /**
     * Codes 1 to 7 map to icons, and 7 plus every unlisted value, including 0, fall back to the
     * "others" drawable. This numbering starts one above getTrafficTypeName's.
     */
    public static int getTrafficIconRes(int trafficType) {
        int iconRes = R.drawable.ioc_detatil_traffic_others;
        switch (trafficType) {
            case 1:
                iconRes = R.drawable.ioc_detatil_traffic_aircraft;
                break;
            case 2:
                iconRes = R.drawable.ioc_detatil_traffic_train;
                break;
            case 3:
                iconRes = R.drawable.ioc_detatil_traffic_automobile;
                break;
            case 4:
                iconRes = R.drawable.ioc_detatil_traffic_subway;
                break;
            case 5:
                iconRes = R.drawable.ioc_detatil_traffic_bus;
                break;
            case 6:
                iconRes = R.drawable.ioc_detatil_traffic_ship;
                break;
            case 7:
                iconRes = R.drawable.ioc_detatil_traffic_others;
                break;
            default:
                iconRes = R.drawable.ioc_detatil_traffic_others;
                break;
        }

        return iconRes;
    }

    /**
     * Uses the same code table as getTrafficIconRes but with the transparent drawables.
     * TrafficDetailView calls it with getiTrafficType; for example, 4 gives
     * ioc_transparent_traffic_subway.
     */
    public static int getTransparentTrafficIconRes(int trafficType) {
        int iconRes = R.drawable.ioc_transparent_traffic_others;
        switch (trafficType) {
            case 1:
                iconRes = R.drawable.ioc_transparent_traffic_aircraft;
                break;
            case 2:
                iconRes = R.drawable.ioc_transparent_traffic_train;
                break;
            case 3:
                iconRes = R.drawable.ioc_transparent_traffic_automobile;
                break;
            case 4:
                iconRes = R.drawable.ioc_transparent_traffic_subway;
                break;
            case 5:
                iconRes = R.drawable.ioc_transparent_traffic_bus;
                break;
            case 6:
                iconRes = R.drawable.ioc_transparent_traffic_ship;
                break;
            case 7:
                iconRes = R.drawable.ioc_transparent_traffic_others;
                break;
            default:
                iconRes = R.drawable.ioc_transparent_traffic_others;
                break;
        }

        return iconRes;
    }

    /**
     * Codes 1 to 5 map to fixed literal labels rather than string resources, so they do not change
     * with the app's locale. Any other value, including 0, returns an empty string.
     */
    public static String getDayPeriodName(int dayPart) {
        String dayName = "";
        switch (dayPart) {
            case 1:
                dayName = "上午";
                break;
            case 2:
                dayName = "中午";
                break;
            case 3:
                dayName = "下午";
                break;
            case 4:
                dayName = "晚上";
                break;
            case 5:
                dayName = "全天";
                break;
            default:
                break;
        }

        return dayName;
    }
}
