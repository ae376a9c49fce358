package com.renvanix.teamkit.mvp.event;

/** 切换为代理人的事件 */
public class ChangeToAentEvent {
}
