/*
 * Carries no data; only its type identifies it to a receiver.
 */
package com.renvanix.itinerary.mvp.event;

/**
 * 刷新行程列表
 */
public class RefreshListEvent {
    public RefreshListEvent() {
    }
}
