/*
 * Models a header plus a list of entries, each entry pairing two ProductBean objects under one
 * attribute name. All three levels implement Cloneable, but each clone only calls super.clone, so
 * every copy is shallow. A cloned BasicProductBean shares the same data list with the original,
 * and a cloned DataBean shares its first and second objects. A deep copy needs every level cloned
 * and the list rebuilt by the caller.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class BasicProductBean implements Serializable, Cloneable {

    private String header;
    /**
     * Null until set; the setter stores the given list by reference, so later changes to that list
     * show through getData.
     */
    private List<DataBean> data;

    @Override
    public BasicProductBean clone() throws CloneNotSupportedException {
        return (BasicProductBean)super.clone();
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable, Cloneable {

        /**
         * checked and marked are Strings, not booleans, and this class never interprets their
         * values.
         */
        private String checked;
        private String attrName;
        private ProductBean first;
        private ProductBean second;

        @Override
        public DataBean clone() throws CloneNotSupportedException {
            return (DataBean)super.clone();
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public ProductBean getFirst() {
            return first;
        }

        public void setFirst(ProductBean first) {
            this.first = first;
        }

        public ProductBean getSecond() {
            return second;
        }

        public void setSecond(ProductBean second) {
            this.second = second;
        }

        public static class ProductBean implements Serializable, Cloneable {

            private String attrValue;
            private int iScore;
            private int iTotalScore;
            private String marked;

            @Override
            public ProductBean clone() throws CloneNotSupportedException {
                return (ProductBean) super.clone();
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            /**
             * Widens iScore to double so division keeps the fraction. With iScore 7 and
             * iTotalScore 10, getDoubleIScore()/getDoubleTotalScore() is 0.7, while int division
             * of the same values gives 0. A total of 0 yields Infinity or NaN rather than an
             * exception.
             */
            public double getDoubleIScore() {
                return iScore;
            }

            public double getDoubleTotalScore() {
                return iTotalScore;
            }

            public int getiScore() {
                return iScore;
            }

            public void setiScore(int iScore) {
                this.iScore = iScore;
            }

            public int getiTotalScore() {
                return iTotalScore;
            }

            public void setiTotalScore(int iTotalScore) {
                this.iTotalScore = iTotalScore;
            }


            public String getMarked() {
                return marked;
            }

            public void setMarked(String marked) {
                this.marked = marked;
            }
        }
    }
}
