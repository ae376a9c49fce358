package com.renvanix.salestls.mvp.event;

/**
 * <pre>
 *     desc   : 选择的产品发生改变事件
 * </pre>
 */
public class ProductItemChooseChangeEvent {
}
