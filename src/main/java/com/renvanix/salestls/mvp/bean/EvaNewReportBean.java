/*
 * Wraps a list of EvaNewReportListBean entries together with an integer read count. The list stays
 * null until set, and the count defaults to 0.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

public class EvaNewReportBean {


    private List<EvaNewReportListBean> evaList;

    private int iReadCnt;

    public List<EvaNewReportListBean> getEvaList() {
        return evaList;
    }

    public void setEvaList(List<EvaNewReportListBean> evaList) {
        this.evaList = evaList;
    }

    public int getiReadCnt() {
        return iReadCnt;
    }

    public void setiReadCnt(int iReadCnt) {
        this.iReadCnt = iReadCnt;
    }
}
