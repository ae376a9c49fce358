package com.renvanix.salestls.mvp.event;

/**
 * <pre>
 *     desc   : 销售工具更新事件
 * </pre>
 */
public class SaleToolUpdateEvent {
}
