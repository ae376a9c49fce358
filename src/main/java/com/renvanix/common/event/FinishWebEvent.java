package com.renvanix.common.event;

/**
 * 结束永自己activity
 */

public class FinishWebEvent {
}
