package com.renvanix.common.event;

/**
 * marker刷新
 */

public class RefreshMarkerEvent {
}
