/*
 * Maps each menu entry to an int code from 0 to 10, one per constant with no gaps. Most names
 * shared with TOAMenuType carry other numbers here: MENU_MUST is 1 here and 7 there, and
 * MENU_COULD is 7 here and 6 there. A code must therefore be read with the class that produced it.
 */
package com.renvanix.teamofc.mvp.bean;

public class TOANewMenuType {
    /**
     * 团队名片
     */
    public static final int MENU_BUSSINESS_CARD = 0;

    /**
     * 工作计划
     */
    public static final int MENU_MUST = 1;

    /**
     * 工作总结
     */
    public static final int MENU_JOURNAL = 2;

    /**
     * 培训宝典
     */
    public static final int MENU_TRAIN = 3;

    /**
     * 招募助手
     */
    public static final int MENU_RECRUIT = 4;

    /**
     * 组会中心
     */
    public static final int MENU_ROOM = 5;

    /**
     * 文化中心
     */
    public static final int MENU_CULTURE = 6;

    /**
     * 云盘
     */
    public static final int MENU_COULD = 7;

    /**
     * 团队公告
     */
    public static final int MENU_ANNOUNCEMENT = 8;

    /**
     * 团队圈
     */
    public static final int MENU_CIRCLE = 9;
    /**
     * 团队信箱
     */
    public static final int MENU_MAILBOX = 10;
}
