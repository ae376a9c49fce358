package com.renvanix.teamkit.mvp.event;

/** 名片资料变更事件 */
public class BCardInfoChangeEvent {
}
