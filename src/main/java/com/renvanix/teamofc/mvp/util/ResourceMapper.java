/*
 * Maps numeric and string codes to display strings, icon resource ids, or icons set directly on a
 * view. The string lookups go through the application object from Utils.getApp(), which must be
 * initialized before they are called. The view setters overwrite whatever image or left drawable
 * the view already had.
 */
package com.renvanix.teamofc.mvp.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.renvanix.teamofc.R;
import com.blankj.utilcode.util.Utils;

/**
 * 资源映射工具类
 * 用于将枚举值或状态码映射为对应的国际化资源或图标资源
 */
public class ResourceMapper {

    /**
     * 将报表周期类型转换为完整的周期名称（英文）
     * @param periodType 周期类型：1-日报, 2-周报, 3-月报
     * @return 周期名称，如 "daily", "week", "month"
     */
    public static String getReportPeriodName(int periodType) {
        // Any value other than 2 or 3, such as 0 or 4, returns "daily", the same as 1.
        switch (periodType) {
            case 1:
                return "daily";
            case 2:
                return "week";
            case 3:
                return "month";
            default:
                return "daily";
        }
    }

    /**
     * 根据周期类型获取对应的空数据提示文本
     * @param periodType 周期类型：1-日报, 2-周报, 3-月报
     * @return 本地化的空数据提示文本
     */
    public static String getReportEmptyHint(int periodType) {
        // Falls back to the daily hint for the same out-of-range values as getReportPeriodName, so
        // the two methods agree.
        switch (periodType) {
            case 1:
                return Utils.getApp().getString(R.string.no_daily_daily);
            case 2:
                return Utils.getApp().getString(R.string.no_weekly_report);
            case 3:
                return Utils.getApp().getString(R.string.no_monthly_report);
            default:
                return Utils.getApp().getString(R.string.no_daily_daily);
        }
    }

    /**
     * 获取用户个人级别限制文本
     * 根据用户版本级别返回对应的功能限制说明
     * @param level 用户级别：0-免费版, 1-基础版, 2-协作版, 3-旗舰版
     * @return 本地化的个人功能限制文本
     */
    public static String getPersonalLimitText(int level) {
        // A level outside 0–3, for example 4 or -1, returns an empty string rather than any
        // level's text.
        String personalLimit = "";

        switch (level) {
            case 0:
                personalLimit = Utils.getApp().getString(R.string.creat_free_edition_personal_limit_num);
                break;
            case 1:
                personalLimit = Utils.getApp().getString(R.string.basic_edition_personal_limit_num);
                break;
            case 2:
                personalLimit = Utils.getApp().getString(R.string.collaboration_edition_personal_limit_num);
                break;
            case 3:
                personalLimit = Utils.getApp().getString(R.string.ultimate_edition_personal_limit_num);
                break;
        }

        return personalLimit;
    }

    /**
     * 根据天气状态码获取对应的图标资源ID
     * @param weatherCode 天气状态码
     * @return 天气图标的资源ID
     */
    public static int getWeatherIconRes(int weatherCode) {
        // Codes must match exactly. Unlisted values, for example 300, 314 or 506, return the same
        // icon as code 200.
        switch (weatherCode) {
            case 100: return R.mipmap.weather_100;
            case 101: return R.mipmap.weather_101;
            case 102: return R.mipmap.weather_102;
            case 103: return R.mipmap.weather_103;
            case 104: return R.mipmap.weather_104;
            case 200: return R.mipmap.weather_200;
            case 201: return R.mipmap.weather_201;
            case 202: return R.mipmap.weather_202;
            case 203: return R.mipmap.weather_203;
            case 204: return R.mipmap.weather_204;
            case 205: return R.mipmap.weather_205;
            case 206: return R.mipmap.weather_206;
            case 207: return R.mipmap.weather_207;
            case 208: return R.mipmap.weather_208;
            case 209: return R.mipmap.weather_209;
            case 210: return R.mipmap.weather_210;
            case 211: return R.mipmap.weather_211;
            case 212: return R.mipmap.weather_212;
            case 213: return R.mipmap.weather_213;
            case 301: return R.mipmap.weather_301;
            case 302: return R.mipmap.weather_302;
            case 303: return R.mipmap.weather_303;
            case 304: return R.mipmap.weather_304;
            case 305: return R.mipmap.weather_305;
            case 306: return R.mipmap.weather_306;
            case 307: return R.mipmap.weather_307;
            case 308: return R.mipmap.weather_308;
            case 309: return R.mipmap.weather_309;
            case 310: return R.mipmap.weather_310;
            case 311: return R.mipmap.weather_311;
            case 312: return R.mipmap.weather_312;
            case 313: return R.mipmap.weather_313;
            case 315: return R.mipmap.weather_315;
            case 317: return R.mipmap.weather_317;
            case 318: return R.mipmap.weather_318;
            case 399: return R.mipmap.weather_399;
            case 400: return R.mipmap.weather_400;
            case 401: return R.mipmap.weather_401;
            case 402: return R.mipmap.weather_402;
            case 403: return R.mipmap.weather_403;
            case 404: return R.mipmap.weather_404;
            case 405: return R.mipmap.weather_405;
            case 406: return R.mipmap.weather_406;
            case 407: return R.mipmap.weather_407;
            case 408: return R.mipmap.weather_408;
            case 409: return R.mipmap.weather_409;
            case 410: return R.mipmap.weather_410;
            case 499: return R.mipmap.weather_499;
            case 500: return R.mipmap.weather_500;
            case 501: return R.mipmap.weather_501;
            case 502: return R.mipmap.weather_502;
            case 503: return R.mipmap.weather_503;
            case 504: return R.mipmap.weather_504;
            case 507: return R.mipmap.weather_507;
            case 508: return R.mipmap.weather_508;
            case 509: return R.mipmap.weather_509;
            case 510: return R.mipmap.weather_510;
            case 511: return R.mipmap.weather_511;
            case 512: return R.mipmap.weather_512;
            case 513: return R.mipmap.weather_513;
            case 514: return R.mipmap.weather_514;
            case 515: return R.mipmap.weather_515;
            case 900: return R.mipmap.weather_900;
            case 901: return R.mipmap.weather_901;
            case 999: return R.mipmap.weather_999;
            default: return R.mipmap.weather_200;
        }
    }

    /**
     * 根据云存储文件类型设置对应的缩略图标
     * @param context 上下文
     * @param fileType 文件类型：img-图片, video-视频, 其他为未知类型
     * @param imageView 要设置图标的ImageView
     */
    public static void setCloudFileIcon(Context context,String fileType, ImageView imageView) {
        // Null and empty strings take the same unknown icon as unlisted types. Matching is
        // case-sensitive, so "IMG" shows the unknown icon.
        if(!TextUtils.isEmpty(fileType)){
            switch (fileType) {
                case "img":
                    //图片
                    imageView.setImageResource(R.drawable.ic_cloud_image);
                    break;
                case "video":
                    imageView.setImageResource(R.drawable.ic_cloud_video);
                    break;
                default:
                    //未知类型
                    imageView.setImageResource(R.drawable.ic_cloud_unknow);
                    break;
            }
        }else{
            imageView.setImageResource(R.drawable.ic_cloud_unknow);
        }
    }

    /**
     * Integer form of the mapping: 1 is image, 2 is video, and any other value is unknown. The
     * drawable is set on the left side of the view's left text.
     */
    public static void setCloudFileIconView(Context context,int fileType, SuperTextView textView) {
        switch (fileType) {
            case 1:
                textView.setLeftTvDrawableLeft(context.getResources().getDrawable(R.drawable.ic_cloud_image));
                break;
            case 2:
                textView.setLeftTvDrawableLeft(context.getResources().getDrawable(R.drawable.ic_cloud_video));
                break;
            default:
                //未知类型
                textView.setLeftTvDrawableLeft(context.getResources().getDrawable(R.drawable.ic_cloud_unknow));
                break;
        }
    }

}
