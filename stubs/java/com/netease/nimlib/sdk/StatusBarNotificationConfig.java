// Stand-in for the NetEase IM SDK's status bar notification settings (no fields are read).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
