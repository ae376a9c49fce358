package com.renvanix.salestls.mvp.event;

/**
 * <pre>
 *     desc   : 产品数量改变事件
 * </pre>
 */
public class ProductNumChangeEvent {
}
