package com.renvanix.cmssdk.event;

/**
 * 刷新资讯tab  event
 */
public class RefreshTabEvent {
}
