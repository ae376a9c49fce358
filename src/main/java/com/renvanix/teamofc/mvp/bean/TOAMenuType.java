/*
 * Maps each menu entry to an int code from 0 to 7. TOANewMenuType reuses several of these names
 * with other numbers: MENU_JOURNAL is 1 here but 2 there, so codes from the two classes must not
 * be mixed.
 */
package com.renvanix.teamofc.mvp.bean;

public class TOAMenuType {
    /**
     * 团队名片
     */
    public static final int MENU_BUSSINESS_CARD = 0;

    /**
     * 工作日志
     */
    public static final int MENU_JOURNAL = 1;

    /**
     * 招募
     */
    public static final int MENU_RECRUIT = 2;

    /**
     * 培训
     */
    public static final int MENU_TRAIN = 3;

    /**
     * 团队公告
     */
    public static final int MENU_OTICE = 4;

    /**
     * 日程
     */
    public static final int MENU_SCHEDULE = 5;

    /**
     * 云盘
     */
    public static final int MENU_COULD = 6;

    /**
     * 必读
     */
    public static final int MENU_MUST = 7;

}
