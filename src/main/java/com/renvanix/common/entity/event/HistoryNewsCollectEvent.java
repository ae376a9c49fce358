package com.renvanix.common.entity.event;

/**
 * @des 用于知了动态我的收藏
 */
public class HistoryNewsCollectEvent {
}
