package com.renvanix.salestls.mvp.event;

/**
 * <pre>
 *     desc   : 产品详情事件
 * </pre>
 */
public class ProductDetatilEvent {
}
