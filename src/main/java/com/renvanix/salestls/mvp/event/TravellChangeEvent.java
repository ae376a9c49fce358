package com.renvanix.salestls.mvp.event;

/**
 * <pre>
 *     desc   : 行程改变事件
 * </pre>
 */
public class TravellChangeEvent {
}
