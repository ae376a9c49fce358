/*
 * Reads a weather reply: a top-level array of HeWeather6Bean entries. Each entry holds a BasicBean
 * with cid, location and parent_city, and a NowBean with cond_code and tmp, both Strings. The
 * nested classes are static siblings inside WeatherBean, linked only through HeWeather6Bean's
 * getters.
 */
package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class WeatherBean implements Serializable {
    /**
     * Needed because the JSON key differs from the Java field name; the other fields rely on Gson
     * matching names exactly, hence parent_city and cond_code.
     */
    @com.google.gson.annotations.SerializedName("HeWeather6")
    private List<HeWeather6Bean> heWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return heWeather6;
    }

    public static class HeWeather6Bean implements Serializable {
        private BasicBean basic;
        private NowBean now;

        public BasicBean getBasic() {
            return basic;
        }

        public NowBean getNow() {
            return now;
        }
    }

    public static class BasicBean implements Serializable {
        private String cid;
        private String location;
        private String parent_city;

        public String getCid() {
            return cid;
        }

        public String getLocation() {
            return location;
        }

        public String getParent_city() {
            return parent_city;
        }
    }

    public static class NowBean implements Serializable {
        private String cond_code;
        private String tmp;

        public String getCond_code() {
            return cond_code;
        }

        public String getTmp() {
            return tmp;
        }
    }
}
