package com.renvanix.teamofc.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class WeatherBean implements Serializable {
    private List<HeWeather6Bean> heWeather6;

    public List<HeWeather6Bean> getHeWeather6() {
        return heWeather6;
    }

    public static class HeWeather6Bean implements Serializable {
        private NowBean now;

        public NowBean getNow() {
            return now;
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
