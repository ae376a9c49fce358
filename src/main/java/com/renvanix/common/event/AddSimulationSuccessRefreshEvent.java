package com.renvanix.common.event;

/**
 * 模拟创建成功刷新事件
 */

public class AddSimulationSuccessRefreshEvent {
}
