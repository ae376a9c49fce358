/*
 * Holds the filter and paging values for fetching reports, five strings on top of BaseParam, each
 * with a plain getter and setter that pass values through unchanged.
 */
package com.renvanix.teamofc.mvp.api.param;

import com.renvanix.common.entity.bean.BaseParam;

public class GetReportParam extends BaseParam {
    /**
     * iTeamId : 团队id
     * sReportType : 日志类型 1：公司日志 2：团队日志 3：个人日志
     * iReportId : 上一页最后一条日志id（第一页不传此参数）
     * dtOrderTime : 上一页最后一条日志提交时间（第一页不传此参数）
     * pageSize : 每页显示条数
     */

    private String iTeamId;
    private String sReportType;
    /**
     * iReportId and dtOrderTime stay null until set, which is how a first-page request differs
     * from later ones; the class neither checks nor clears them between pages, so a reused
     * instance keeps the previous cursor.
     */
    private String iReportId;
    private String dtOrderTime;
    /**
     * pageSize is a String, so a value like "20" is passed through without any range check.
     */
    private String pageSize;

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getsReportType() {
        return sReportType;
    }

    public void setsReportType(String sReportType) {
        this.sReportType = sReportType;
    }

    public String getiReportId() {
        return iReportId;
    }

    public void setiReportId(String iReportId) {
        this.iReportId = iReportId;
    }

    public String getDtOrderTime() {
        return dtOrderTime;
    }

    public void setDtOrderTime(String dtOrderTime) {
        this.dtOrderTime = dtOrderTime;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
