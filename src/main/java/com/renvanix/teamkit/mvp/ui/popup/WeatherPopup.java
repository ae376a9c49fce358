/*
 * Blurred popup showing today's date, the user info's wisdom text and, when a location is
 * available, the current weather, above a grid of items that spring up from the bottom. onInitView
 * builds the views, fills in the date and requests fine-location permission. Once permission is
 * granted, the popup either sends the user to location settings and dismisses, or reads the last
 * known location and loads the weather into the icon, temperature and address views. onShowStart
 * animates the grid children and reports taps by index. The context is cast to Activity, so it
 * must be one.
 */
package com.renvanix.teamkit.mvp.ui.popup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.common.UserManager;
import com.renvanix.common.callback.IntCallback;
import com.renvanix.common.utils.LocationHelper;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.bubble.BlurPopup;
import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamkit.R;
import com.renvanix.teamkit.mvp.WeatherIconMapper;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.WeatherBean;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Calendar;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 天气弹出
 */
public class WeatherPopup extends BlurPopup {

    /**
     * Recreated on every show; its control spring drives the vertical offset of every grid child.
     */
    private SpringChain springChain;
    private GridLayout weatherGrid;

    /**
     * Receives the zero-based index of the tapped grid child. It is null when the popup is built
     * with the protected constructor.
     */
    private IntCallback itemClickListener;

    private Context context;

    private RelativeLayout contentLayout;
    private ImageView dismissIcon;
    private ImageView weatherIcon;
    private TextView temperatureText;
    private TextView addressText;
    private TextView dayText;
    private TextView weekText;
    private TextView yearMonthText;
    private TextView wisdomText;

    @Override
    public void onInitView(FrameLayout windowLayout) {
        super.onInitView(windowLayout);
        View window = LayoutInflater.from(context).inflate(R.layout.pop_win, windowLayout, false);
        ((FrameLayout.LayoutParams) window.getLayoutParams()).gravity = Gravity.BOTTOM;
        weatherGrid = (GridLayout) window.findViewById(R.id.group);
        dismissIcon = (ImageView) window.findViewById(R.id.iv_diss);
        setClickListeners(dismissIcon);
        windowLayout.addView(window);

        dayText = (TextView) findView(R.id.tv_day);
        weekText = (TextView) findView(R.id.tv_week);
        yearMonthText = (TextView) findView(R.id.tv_year_month);
        wisdomText = (TextView) findView(R.id.tv_wisdom);

        contentLayout = (RelativeLayout) findView(R.id.rl_content);
        weatherIcon = (ImageView) findView(R.id.iv_weather);
        temperatureText = (TextView) findView(R.id.tv_temperature);
        addressText = (TextView) findView(R.id.tv_address);

        setClickListeners(contentLayout);
        // The wisdom text view stays empty when no user info is stored.
        if (null != UserManager.getInstance().getUserInfo())
            wisdomText.setText(UserManager.getInstance().getUserInfo().getsWisdom());
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads single-digit days to two characters, so day 5 shows as 05 and day 12 as 12.
        dayText.setText(day > 9 ? String.valueOf(day) : "0" + day);
        weekText.setText(TimeUtils.getChineseWeek(TimeUtils.getNowDate()));
        // Calendar months are zero-based, so the month index is shifted by one: index 2 shows as
        // 3, followed by a slash and the year.
        yearMonthText.setText((calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR));
        System.out.println(context.getString(R.string.year_colon) + calendar.get(Calendar.YEAR));
        System.out.println(context.getString(R.string.year_colon) + (calendar.get(Calendar.MONTH) + 1));
        System.out.println(context.getString(R.string.year_colon) + calendar.get(Calendar.DAY_OF_MONTH));

        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Permission alone is not enough. If both the GPS and network providers are off,
                // the user is sent to system location settings and the popup closes instead of
                // loading weather.
                if (!isLocationEnabled(context)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ((Activity) context).startActivityForResult(intent, 887);
                    dismissAnimated();
                }
                else
                    initPopup();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                // Both denial callbacks only show a toast and leave the weather fields empty.
                ToastHelper.showToast(Utils.getApp().getString(R.string.location_permission_acquisition_failed));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                ToastHelper.showToast(Utils.getApp().getString(R.string.location_permission_acquisition_failed_go_to_open));
            }
        }, new RxPermissions((Activity) context), ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns true when either the GPS or the network provider is enabled, and false only when
     * both are off.
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService
                (Context.LOCATION_SERVICE);
        boolean networkLocationEnabled = locationManager.
                isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean gpsLocationEnabled = locationManager.
                isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return networkLocationEnabled || gpsLocationEnabled;
    }

    @Override
    public void onShowStart() {
        super.onShowStart();
        springChain = SpringChain.create(50, 6, 40, 7);
        // Each child gets its own spring in the chain and a click listener that reports its
        // position; for example, the third child reports 2.
        for (int i = 0; i < weatherGrid.getChildCount(); i++) {
            View childView = weatherGrid.getChildAt(i);
            final int finalI = i;
            childView.setOnClickListener(view -> itemClickListener.onValue(finalI));
            springChain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    super.onSpringUpdate(spring);
                    double value = spring.getCurrentValue();
                    // The offset is the spring value times the grid height: at 1 a child sits one
                    // full grid height below its place, and at 0 it is in place.
                    childView.setTranslationY((float) (value * weatherGrid.getMeasuredHeight()));
                }
            });
        }
        // Starting every spring at 1 places all children below the grid before the chain runs.
        for (Spring spring : springChain.getAllSprings()) {
            spring.setCurrentValue(1f);
        }
        // Moving the control spring at index 1 toward 0 makes the chain pull the children up into
        // place, with neighbouring springs following it.
        springChain.setControlSpringIndex(1).getControlSpring().setEndValue(0f);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping either the content area or the dismiss icon starts an animated dismiss.
        switch (v.getId()) {
            case R.id.rl_content:
                dismissAnimated();
                break;
            case R.id.iv_diss:
                dismissAnimated();
                break;
        }
    }

    @Override
    public boolean dismissAnimated() {
        boolean result = super.dismissAnimated();
        // When the base class returns false, the control spring heads back to 1, so the children
        // slide down again.
        if (!result) {
            springChain.setControlSpringIndex(1).getControlSpring().setEndValue(1f);
        }
        return result;
    }

    /**
     * 根据最近一次定位请求天气并显示
     */
    private void initPopup() {
        LocationHelper helper = LocationHelper.getInstance(Utils.getApp());
        // Uses only the last known fix. With no fix, no request is sent and the weather views stay
        // empty.
        Location location = helper.getLastLocation();

        if (location != null) {
            // Latitude and longitude joined by a comma; for example, 31.2 and 121.5 give
            // 31.2,121.5.
            String address = location.getLatitude() + "," + location.getLongitude();
            // Registers the base URL under the domain name douban with RetrofitUrlManager. The
            // app.server.url system property overrides the built-in default.
            RetrofitUrlManager.getInstance().putDomain("douban", System.getProperty("app.server.url", "https://free-api.heweather.com"));
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TeamApiService.TeamService.class)
                    .getWeather("YOUR_HEWEATHER_KEY", address)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<WeatherBean>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                        @Override
                        public void onNext(WeatherBean weatherBean) {
                            handleWeather(weatherBean);
                        }

                        public void handleWeather(WeatherBean weatherBean) {
                            try {
                                // Only the first entry of the HeWeather6 list is used.
                                WeatherBean.HeWeather6Bean heWeather6Bean = weatherBean.getHeWeather6().get(0);
                                // The condition code is parsed as an integer for the icon lookup.
                                // A non-numeric code throws here, before the temperature and
                                // address are set, and the empty catch leaves both views
                                // unchanged.
                                ImageLoader2.with(context).load(WeatherIconMapper.getWeatherIconRes(Integer.parseInt(weatherBean.getHeWeather6().get(0).getNow().getCond_code()))).into(weatherIcon);
                                temperatureText.setText(heWeather6Bean.getNow().getTmp() + "℃ ");
                                // If the city id contains CN, 市 is appended to the parent city
                                // before the location name; otherwise the two are joined with
                                // spaces only.
                                if (heWeather6Bean.getBasic().getCid().contains("CN")) {
                                    addressText.setText(heWeather6Bean.getBasic().getParent_city() + "市  " + heWeather6Bean.getBasic().getLocation());
                                } else {
                                    addressText.setText(heWeather6Bean.getBasic().getParent_city() + "  " + heWeather6Bean.getBasic().getLocation());
                                }

                            } catch (Exception ignored) {

                            }

                        }
                    });
        }
    }

    protected WeatherPopup() {
        super(null);
    }

    public WeatherPopup(Context context, IntCallback itemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }
}
