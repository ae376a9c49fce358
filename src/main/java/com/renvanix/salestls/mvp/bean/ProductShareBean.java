/*
 * Holds the data for sharing products: a basic record, a list of terms records, two int settings,
 * and two product summaries that Gson fills from the keys "first" and "second". clone() copies
 * only the top-level object. The copy therefore shares the same basic object, terms list and
 * product summaries with the original. To change one without affecting the other, assign a new
 * reference on the copy instead of mutating a shared object.
 */
package com.renvanix.salestls.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductShareBean implements Serializable,Cloneable {

    private BasicProductBean basic;//基本信息
    private List<BasicProductBean> terms;//投保条款 列表
    private int showChart;
    private int showScore;
    /**
     * firstProduct and secondProduct both use FirstProductBean, and their JSON keys differ from
     * the field names.
     */
    @SerializedName(value = "first")
    private FirstProductBean firstProduct;
    @SerializedName(value = "second")
    private FirstProductBean secondProduct;

    public int getShowScore() {
        return showScore;
    }

    public void setShowScore(int showScore) {
        this.showScore = showScore;
    }

    public int getShowChart() {
        return showChart;
    }

    public void setShowChart(int showChart) {
        this.showChart = showChart;
    }

    public BasicProductBean getBasic() {
        return basic;
    }

    public void setBasic(BasicProductBean basic) {
        this.basic = basic;
    }

    public List<BasicProductBean> getTerms() {
        return terms;
    }

    public void setTerms(List<BasicProductBean> terms) {
        this.terms = terms;
    }

    /**
     * This works because the class implements Cloneable, so Object.clone does not throw. The
     * covariant return type spares callers a cast, but they must still handle the checked
     * exception.
     */
    @Override
    public ProductShareBean clone() throws CloneNotSupportedException {
        return (ProductShareBean) super.clone();
    }

    public FirstProductBean getFirstProduct() {
        return firstProduct;
    }

    public void setFirstProduct(FirstProductBean firstProduct) {
        this.firstProduct = firstProduct;
    }

    public FirstProductBean getSecondProduct() {
        return secondProduct;
    }

    public void setSecondProduct(FirstProductBean secondProduct) {
        this.secondProduct = secondProduct;
    }

    /**
     * A static nested class, so its instances need no enclosing ProductShareBean. Its clone is
     * also shallow, so a copy shares the sTags array with the original.
     */
    public static class FirstProductBean implements Serializable,Cloneable {
        private String iProductionId;
        private String sProductionName;
        /**
         * 描述：产品标签
         */
        private String[] sTags;
        /**
         * iinsuid  产品分类id
         */
        private String iInsuId;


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

        /**
         * iInsuId is a String here, whereas ProductListBean and ProductDetatilBean read the same
         * key into an int field.
         */
        public String getiInsuId() {
            return iInsuId;
        }

        public void setiInsuId(String iInsuId) {
            this.iInsuId = iInsuId;
        }

        public String[] getsTags() {
            return sTags;
        }

        public void setsTags(String[] sTags) {
            this.sTags = sTags;
        }

        @Override
        public FirstProductBean clone() throws CloneNotSupportedException {
            return (FirstProductBean) super.clone();
        }
    }
}
