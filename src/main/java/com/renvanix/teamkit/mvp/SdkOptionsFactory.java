/*
 * Builds the SDKOptions object that sets up the instant-messaging SDK at startup. createSdkOptions
 * fills a new options object step by step. applyNotificationConfig merges the saved status-bar
 * settings with defaults from createNotificationConfig, and getSdkStoragePath supplies the storage
 * root. applyServerConfig runs near the end, so a private-deployment server list or app key
 * replaces the value already on the options. Both notification helpers write to shared caches
 * (UserPreferences and DemoCache), so calling createSdkOptions also stores the notification
 * config. The static messageNotifier is one instance, shared by every options object this class
 * returns.
 */
package com.renvanix.teamkit.mvp;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.renvanix.teamkit.R;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.DemoPrivatizationConfig;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;

public class SdkOptionsFactory {
    /**
     * One instance, created when the class loads and set on every options object that
     * createSdkOptions builds.
     */
    private static MessageNotifierCustomization messageNotifier = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            // The revoke notice text comes from MessageRevokeTip, given the revoked message and
            // the account that revoked it.
            String tip = MessageRevokeTip.getRevokeTipContent(item, revokeAccount);

            return tip;
        }
    };
    /**
     * Returns a new options object on each call. The storage root is the result of
     * getSdkStoragePath followed by "/nim", so a cache directory /storage/x/cache gives
     * /storage/x/cache/nim.
     */
    public static SDKOptions createSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();

        applyNotificationConfig(options);

        // 配置 APP 保存图片/语音/文件/log等数据的目录
        options.sdkStorageRootPath = getSdkStoragePath(context) + "/" + "nim";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = new NimUserInfoProvider(DemoCache.getContext());

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认文案）
        options.messageNotifierCustomization = messageNotifier;

        // 配置消息已读回执
        options.sessionReadAck = true;

        // 配置是否开启动图缩略图
        options.animatedImageThumbnailEnabled = true;

        // 配置是否异步初始化 SDK
        options.asyncInitSDK = true;

        // 配置精简版IM，不需要客户端长存消息和会话，以及不需要查询历史消息等功能。
        options.reducedIM = false;

        // 检查 SDK Options 的合法性，会检查AndroidManifest.xml中的key配置等
        options.checkManifestConfig = false;


        // 是否启用群消息已读功能
        options.enableTeamMsgAck = true;

        // 消息撤回后是否影响未读数
        options.shouldConsiderRevokedMessageUnreadCount = true;

        // 配置私有化参数
        applyServerConfig(options,context);

        //用户自定义的登录参数
        options.loginCustomTag = "登录自定义字段";

        return options;
    }

    /**
     * Prefers the canonical path of the app's external cache directory. It falls back to the
     * external storage root plus the DemoCache context's package name when that directory is null,
     * when resolving its canonical path throws IOException, or when the path is empty.
     */
    public static String getSdkStoragePath(Context context) {
        String sdkPath = null;
        try {
            if (context.getExternalCacheDir() != null)
                sdkPath = context.getExternalCacheDir().getCanonicalPath();
        } catch (IOException e) {
            // The exception is only printed and sdkPath stays null, so the fallback below is used.
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(sdkPath))
            sdkPath = Environment.getExternalStorageDirectory() + "/" + DemoCache.getContext().getPackageName();

        return sdkPath;
    }


    /**
     * 设置私有化参数
     */
    private static void applyServerConfig(SDKOptions options,Context context) {
        //设置私有部署配置
        ServerAddresses serverAddresses = DemoPrivatizationConfig.getServerAddresses(context);
        // A null address set leaves options.serverConfig as it was.
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }
        //获取私有部署Appkey
        String appkey = DemoPrivatizationConfig.getAppKey(context);
        // Only a non-empty key replaces options.appKey; a null or empty key keeps the existing
        // value.
        if (!TextUtils.isEmpty(appkey)) {
            options.appKey = appkey;
        }
    }


    /*
                 * 配置通知栏消息相关属性
                 */
    private static void applyNotificationConfig(SDKOptions options) {
        // 调用 createNotificationConfig 来获得默认配置
        StatusBarNotificationConfig config = createNotificationConfig();
        // Saved user settings take precedence. When they exist, only the entrance activity, the
        // folded flag and the colour are copied from the fresh defaults. The icon, sound and LED
        // fields keep their saved values.
        StatusBarNotificationConfig mConfig = UserPreferences.getStatusConfig();

        if (mConfig != null) {
            mConfig.notificationEntrance = config.notificationEntrance;
            mConfig.notificationFolded = config.notificationFolded;
            mConfig.notificationColor = config.notificationColor;
            config = mConfig;
        }
        // The merged config is saved back, so the next call merges against it.
        UserPreferences.setStatusConfig(config);
        options.statusBarNotificationConfig = config;
    }

    /**
     * Builds the default notification config and also stores it in DemoCache, even when
     * applyNotificationConfig then uses the saved config instead.
     */
    private static StatusBarNotificationConfig createNotificationConfig(){
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();

        // 点击通知需要跳转到的界面
        config.notificationEntrance = SplashActivity.class;
        // 通知栏小图标
        config.notificationSmallIconId = R.drawable.ioc_app_share_logo;

        // 通知栏颜色
        int colorId = R.color.color_blue_3a9efb;
        // Resolves the colour resource to an ARGB int through the DemoCache context, because the
        // config takes a colour value, not a resource id.
        int color = DemoCache.getContext().getResources().getColor(colorId);
        config.notificationColor = color;

        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        config.notificationFolded = false;

// 呼吸灯配置
        config.ledARGB = Color.GREEN;
        // The LED stays on for 1000 ms and off for 1500 ms, a 2500 ms cycle.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;

        // save cache
        DemoCache.setNotificationConfig(config);



        return config;
    }
}
