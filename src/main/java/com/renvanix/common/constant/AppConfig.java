package com.renvanix.common.constant;

import android.net.Uri;

import com.bumptech.glide.request.RequestOptions;
import com.renvanix.common.R;
import com.renvanix.common.UserManager;

/**
 * Addresses of the app's H5 pages, with the token appended where the page needs the user, and
 * two helpers for itinerary times.
 */
public class AppConfig {

    /** Root of the H5 pages. */
    public static final String H5_URL = "https://h5.example/";

    public static final String SERVICE_AGREEMENT = "app/single/service_agreement.html";
    public static final String PRIVACY_AGREEMENT = "app/single/privacy_agreement.html";
    public static final String TEAMASSISTANT = "app/single/team_assistant.html";
    public static final String RESERVATIONRULE = "app/single/reservation_rule.html";
    public static final String SPECIALCARDESCRIPION = "app/single/special_car_description.html";
    public static final String COMMISSIONDESCRIPTION = "app/single/commission_description.html";

    private static final long DAY_SECONDS = 24 * 60 * 60;
    /** Itinerary times are clock times of UTC+8 ("Dongba" time). */
    private static final long DONGBA_OFFSET = 8 * 60 * 60;

    /** A page under the H5 root; a full address is returned as it is. */
    public static String getUrl(String key) {
        return key.startsWith("http") ? key : H5_URL + key;
    }

    public static String getUrlAddToken(String path) {
        return getAddToken(getUrl(path));
    }

    public static String getAddToken(String url) {
        return url + (url.contains("?") ? "&" : "?") + "token=" + token();
    }

    /** A news article by id. */
    public static String getNewAddToken(Object newsId) {
        return getAddToken(H5_URL + "app/single/news.html?id=" + newsId);
    }

    public static String getUrlTypeAddToken(String url, String type) {
        return getAddToken(url) + "&type=" + type;
    }

    /** An article of the news history (an article taken from another site) by id. */
    public static String getUrlHistoricalArticle(Object id) {
        return getAddToken(H5_URL + "app/single/historical_article.html?id=" + id);
    }

    /** The page that turns an outside link into a share article. */
    public static String getUrlWinningArticle(String link) {
        return H5_URL + "app/single/winning_article.html?url=" + Uri.encode(link, ":/") + "&token=" + token();
    }

    /** The itinerary page; it reads the trip from the pageRedirectString it is given. */
    public static String getUrlTravelItinerary() {
        return H5_URL + "app/single/travel_itinerary.html";
    }

    /** The page that pays an unfinished order. */
    public static String getPayUrl() {
        return getAddToken(H5_URL + "app/single/pay.html");
    }

    /** Asks the page to use the app's font style. */
    public static String getAddFontStyle(String url) {
        return url + (url.contains("?") ? "&" : "?") + "fontStyle=app";
    }

    public static RequestOptions getGlideOptions() {
        return new RequestOptions().placeholder(R.drawable.common_image_placeholder).error(R.drawable.common_image_placeholder);
    }

    /**
     * The time of an itinerary entry in seconds: the travel date plus the picked clock time
     * (seconds of the day). An end time that is not after the start is on the next day.
     * type 1 is the start, 2 the end.
     */
    public static long getDongBaTime(long time, int type, long travelDate, long startTime, long endTime) {
        long result = travelDate + time;
        if (type == 2 && endTime <= startTime) {
            result += DAY_SECONDS;
        }
        return result;
    }

    /** How many days after its start day an entry ends ("0" for the same day). */
    public static String getIOverDay(long start, long end) {
        return String.valueOf((end + DONGBA_OFFSET) / DAY_SECONDS - (start + DONGBA_OFFSET) / DAY_SECONDS);
    }

    private static String token() {
        String token = UserManager.getInstance().getToken();
        return token == null ? "" : token;
    }
}
