/*
 * Holds one trace record, described by the notes below, plus a select flag, all through plain
 * getters and setters.
 */
package com.renvanix.customermgt.mvp.bean;

public class TraceItemListBean {
    /**
     * iTraceId : 跟踪id
     * sTraceType : 跟踪类型
     * iOrder : 排序字段
     * sContent : 跟踪内容
     * dtTraceTime : 跟踪时间
     */
    private boolean isSelect;
    /**
     * The select flag is false until setSelect(true) and is separate from the trace data.
     */
    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String iTraceId;
    private String sTraceType;
    /**
     * The sort field is a String, so ordering by it as text puts "10" before "9"; parse it to a
     * number to sort numerically.
     */
    private String iOrder;
    private String sContent;
    /**
     * The trace time is a long, so it reads 0 when unset.
     */
    private long dtTraceTime;

    public String getiTraceId() {
        return iTraceId;
    }

    public void setiTraceId(String iTraceId) {
        this.iTraceId = iTraceId;
    }

    public String getsTraceType() {
        return sTraceType;
    }

    public void setsTraceType(String sTraceType) {
        this.sTraceType = sTraceType;
    }

    public String getiOrder() {
        return iOrder;
    }

    public void setiOrder(String iOrder) {
        this.iOrder = iOrder;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public long getDtTraceTime() {
        return dtTraceTime;
    }

    public void setDtTraceTime(long dtTraceTime) {
        this.dtTraceTime = dtTraceTime;
    }
}
