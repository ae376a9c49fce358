package com.renvanix.salestls.mvp.event;

/**
 * <pre>
 *     desc   : 产品分享属性事件
 * </pre>
 */
public class ProductShareAttributeEvent {
}
