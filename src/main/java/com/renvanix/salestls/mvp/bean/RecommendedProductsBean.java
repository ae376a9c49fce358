/*
 * Holds one recommended product: a detailed description, id, name, cover image, tag list and
 * recommend status. The same object also carries the paging values currentPage, nextPage and
 * pageSize. All members are plain getters and setters, so ints that are never set read 0 and
 * objects read null.
 */
package com.renvanix.salestls.mvp.bean;

import java.util.List;

public class RecommendedProductsBean {






    /**
     * 描述：详细描述
     */
    private String sDetailedDesc;

    public String getsDetailedDesc() {
        return sDetailedDesc;
    }

    public void setsDetailedDesc(String sDetailedDesc) {
        this.sDetailedDesc = sDetailedDesc;
    }



    /**
     * 描述：产品ID
     */
    private String iProductionId;

    /**
     * 描述：产品名
     */
    private String sProductionName;

    /**
     * 描述：产品大图地址
     */
    private String sCoverImg;


    /**
     * 描述：产品标签
     */
    private List<String> sTag;

    public String getiProductionId() {
        return iProductionId;
    }

    public void setiProductionId(String iProductionId) {
        this.iProductionId = iProductionId;
    }

    public String getsProductionName() {
        return sProductionName;
    }

    public void setsProductionName(String sProductionName) {
        this.sProductionName = sProductionName;
    }

    public String getsCoverImg() {
        return sCoverImg;
    }

    public void setsCoverImg(String sCoverImg) {
        this.sCoverImg = sCoverImg;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    /**
     * recommendStatus is a raw int that defaults to 0; any value is stored.
     */
    private int recommendStatus;











    /**
     * currentPage is a String while nextPage and pageSize are ints, so arithmetic across them
     * needs a conversion. For example, Integer.parseInt("2") + 1 gives 3.
     */
    private String currentPage;
    private int nextPage;
    private int pageSize;






    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * sTag is a List here, while ProductListBean and FirstProductBean keep their tags in a String
     * array named sTags.
     */
    public List<String> getsTag() {
        return sTag;
    }

    public void setsTag(List<String> sTag) {
        this.sTag = sTag;
    }
}
