/*
 * Describes one change to a list item: an action code, the item's position and its praise count.
 * The constructor sets all three, and each can be changed afterwards through its setter.
 */
package com.renvanix.common.entity.event;

public class RefreshCultureEvent {

    private int isRefresh;//0 添加评论 1输入评论进行评论，2删除评论 3点赞 4取消点赞
    private int position;
    /**
     * Stored exactly as passed, with no range check; the class does no arithmetic on it when the
     * action code changes.
     */
    private int iPraiseCnt;

    public int getiPraiseCnt() {
        return iPraiseCnt;
    }

    public void setiPraiseCnt(int iPraiseCnt) {
        this.iPraiseCnt = iPraiseCnt;
    }

    public RefreshCultureEvent(int isRefresh, int position, int iPraiseCnt) {
        this.isRefresh = isRefresh;
        this.position = position;
        this.iPraiseCnt = iPraiseCnt;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
