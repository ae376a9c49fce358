/*
 * Bubble popup with two actions on one itinerary. Edit routes to the add page with option 1 and
 * the whole ItineraryMainBean. Browse-and-share builds a request object, serializes it to JSON
 * with Gson, escapes it with FormatUtils and opens the common web page with it. Both actions
 * dismiss the popup after navigating.
 */
package com.renvanix.itinerary.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.UserManager;
import com.renvanix.common.constant.AppConfig;
import com.renvanix.common.entity.bean.WebPayVipParam;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.itinerary.R;
import com.renvanix.itinerary.mvp.bean.ItineraryMainBean;
import com.flyco.dialog.widget.popup.base.BaseBubblePopup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Locale;

public class TravelPopup extends BaseBubblePopup<TravelPopup> {
    private ItineraryMainBean itinerary;
    private String travelId;

    public TravelPopup(Context context, String travelId, ItineraryMainBean itinerary) {
        super(context);
        this.itinerary = itinerary;
        this.travelId = travelId;
    }

    @Override
    public View onCreateBubbleView() {
        return View.inflate(mContext, R.layout.pop_itinerary_detatil_option, null);
    }

    @Override
    public void setUiBeforShow() {

        findViewById(R.id.tv_itinerary_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option 1 is sent together with the bean, which travels as a serializable extra.
                ARouter.getInstance().build("/itinerary/add")
                        .withInt("option", 1)
                        .withSerializable("ItineraryMainBean", itinerary)
                        .navigation();
                TravelPopup.this.dismiss();
            }
        });

        findViewById(R.id.tv_itinerary_browse_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the web page receives the serialized request parameters
                WebPayVipParam mWebPayVipParam = new WebPayVipParam();
                Gson mGson = new Gson();
                JsonObject mData = new JsonObject();
                // The same travel id goes into this JSON and, on navigation, into the newId extra.
                mData.addProperty("iTravelId", itinerary.getiTravelId());
                mWebPayVipParam.setData(mData);
                mWebPayVipParam.setUrl("v1/travelItinerary");

                mWebPayVipParam.setVer(com.blankj.utilcode.util.AppUtils.getAppVersionName());
                mWebPayVipParam.setToken(UserManager.getInstance().getToken());
                // getCountry() returns the region code of the default locale, such as US for
                // en_US, or an empty string when the locale has none.
                mWebPayVipParam.setLang(Locale.getDefault().getCountry());

                // Serialization happens after every field is set, so the token and version are
                // those current when the button is tapped.
                String pageRedirectString = FormatUtils.escapePercent(mGson.toJson(mWebPayVipParam));
                ARouter.getInstance().build("/common/web").withString("url", AppConfig.getUrlTravelItinerary()).withString("newId", itinerary.getiTravelId()).withString("pageRedirectString", pageRedirectString).navigation();
                TravelPopup.this.dismiss();
            }
        });
    }
}
