/*
 * Holds a three-level place tree: a city, then its districts (ListBeanX), then their streets
 * (ListBean). Each level carries an int id and a name, and the two upper levels each hold a list
 * of the level below. Every class in the tree implements Serializable, so a whole city with its
 * districts and streets can travel as one object.
 */
package com.renvanix.salestls.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city with its districts and streets, for picking a place of a car trip.
 */
public class CarAdressListBean implements Serializable {
    private int iId;
    private String sName;
    /**
     * Districts of this city. The field is null unless set, so check it before iterating.
     */
    private List<ListBeanX> list;

    public int getIId() {
        return iId;
    }

    public void setIId(int iId) {
        this.iId = iId;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /** A district of the city. */
    public static class ListBeanX implements Serializable {
        private int iId;
        private String sName;
        /**
         * Streets of this district. Like the city's list, it is null unless set.
         */
        private List<ListBean> list;

        public int getIId() {
            return iId;
        }

        public void setIId(int iId) {
            this.iId = iId;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** A street of the district. */
        public static class ListBean implements Serializable {
            private int iId;
            private String sName;

            public int getIId() {
                return iId;
            }

            public void setIId(int iId) {
                this.iId = iId;
            }

            public String getSName() {
                return sName;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }
        }
    }
}
