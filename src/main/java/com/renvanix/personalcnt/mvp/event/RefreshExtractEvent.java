package com.renvanix.personalcnt.mvp.event;

/**
 * 刷新提取列表界面
 */
public class RefreshExtractEvent {
}
