package com.renvanix.common.entity.event;

/**
 * desc   :标识名片跳转的来源
 */
public class HuoKeBcardEvent {
}
