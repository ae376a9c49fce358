/*
 * Maps a numeric weather icon code to a mipmap resource id for display. getWeatherIconRes is a
 * plain lookup with no state. Each listed code selects the mipmap whose name carries the same
 * number, and any other code returns the weather_200 icon.
 */
package com.renvanix.teamkit.mvp;

import com.renvanix.teamkit.R;

/**
 * @描述: 天气图标映射
 */

public class WeatherIconMapper {
 /**
  * Codes are matched exactly, not by range. For example, 101 gives weather_101, while 105, 314,
  * 506 or any negative value falls to the default because none of them has its own case.
  */
 public static int getWeatherIconRes(int iconCode) {
        // Default for unlisted codes. Code 200 itself has no case and gets this icon only through
        // the default.
        int iconRes = R.mipmap.weather_200;
        // The listed codes are 100 to 104, 201 to 213, 301 to 313 plus 315, 317, 318 and 399, 400
        // to 410 plus 499, 500 to 504 and 507 to 515, and 900, 901 and 999. Adding an icon means
        // adding both a case and a mipmap with the matching name.
        switch (iconCode) {
            case 100:iconRes = R.mipmap.weather_100;break;
            case 101:iconRes = R.mipmap.weather_101;break;
            case 102:iconRes = R.mipmap.weather_102;break;
            case 103:iconRes = R.mipmap.weather_103;break;
            case 104:iconRes = R.mipmap.weather_104;break;
            case 201:iconRes = R.mipmap.weather_201;break;
            case 202:iconRes = R.mipmap.weather_202;break;
            case 203:iconRes = R.mipmap.weather_203;break;
            case 204:iconRes = R.mipmap.weather_204;break;
            case 205:iconRes = R.mipmap.weather_205;break;
            case 206:iconRes = R.mipmap.weather_206;break;
            case 207:iconRes = R.mipmap.weather_207;break;
            case 208:iconRes = R.mipmap.weather_208;break;
            case 209:iconRes = R.mipmap.weather_209;break;
            case 210:iconRes = R.mipmap.weather_210;break;
            case 211:iconRes = R.mipmap.weather_211;break;
            case 212:iconRes = R.mipmap.weather_212;break;
            case 213:iconRes = R.mipmap.weather_213;break;
            case 301:iconRes = R.mipmap.weather_301;break;
            case 302:iconRes = R.mipmap.weather_302;break;
            case 303:iconRes = R.mipmap.weather_303;break;
            case 304:iconRes = R.mipmap.weather_304;break;
            case 305:iconRes = R.mipmap.weather_305;break;
            case 306:iconRes = R.mipmap.weather_306;break;
            case 307:iconRes = R.mipmap.weather_307;break;
            case 308:iconRes = R.mipmap.weather_308;break;
            case 309:iconRes = R.mipmap.weather_309;break;
            case 310:iconRes = R.mipmap.weather_310;break;
            case 311:iconRes = R.mipmap.weather_311;break;
            case 312:iconRes = R.mipmap.weather_312;break;
            case 313:iconRes = R.mipmap.weather_313;break;
            case 315:iconRes = R.mipmap.weather_315;break;
            case 317:iconRes = R.mipmap.weather_317;break;
            case 318:iconRes = R.mipmap.weather_318;break;
            case 399:iconRes = R.mipmap.weather_399;break;
            case 400:iconRes = R.mipmap.weather_400;break;
            case 401:iconRes = R.mipmap.weather_401;break;
            case 402:iconRes = R.mipmap.weather_402;break;
            case 403:iconRes = R.mipmap.weather_403;break;
            case 404:iconRes = R.mipmap.weather_404;break;
            case 405:iconRes = R.mipmap.weather_405;break;
            case 406:iconRes = R.mipmap.weather_406;break;
            case 407:iconRes = R.mipmap.weather_407;break;
            case 408:iconRes = R.mipmap.weather_408;break;
            case 409:iconRes = R.mipmap.weather_409;break;
            case 410:iconRes = R.mipmap.weather_410;break;
            case 499:iconRes = R.mipmap.weather_499;break;
            case 500:iconRes = R.mipmap.weather_500;break;
            case 501:iconRes = R.mipmap.weather_501;break;
            case 502:iconRes = R.mipmap.weather_502;break;
            case 503:iconRes = R.mipmap.weather_503;break;
            case 504:iconRes = R.mipmap.weather_504;break;
            case 507:iconRes = R.mipmap.weather_507;break;
            case 508:iconRes = R.mipmap.weather_508;break;
            case 509:iconRes = R.mipmap.weather_509;break;
            case 510:iconRes = R.mipmap.weather_510;break;
            case 511:iconRes = R.mipmap.weather_511;break;
            case 512:iconRes = R.mipmap.weather_512;break;
            case 513:iconRes = R.mipmap.weather_513;break;
            case 514:iconRes = R.mipmap.weather_514;break;
            case 515:iconRes = R.mipmap.weather_515;break;
            case 900:iconRes = R.mipmap.weather_900;break;
            case 901:iconRes = R.mipmap.weather_901;break;
            case 999:iconRes = R.mipmap.weather_999;break;
            // Unmatched codes keep the weather_200 default set before the switch.
            default:break;
        }
        return iconRes;
    }
}
