/*
 * Holds the three refresh-mode codes as String constants, so callers compare them with equals
 * rather than ==.
 */
package com.renvanix.teamofc.mvp.bean;

public class ReFreshBean {

    /**
     * 刷新模式，初始状态刷新
     */
    public static final String MODE_INIT = "0";

    /**
     * 刷新模式，加载新数据
     */
    public static final String MODE_LOAD_NEW = "1";

    /**
     * 刷新模式，加载历史数据
     */
    public static final String MODE_LOAD_HISTORY = "2";
}
