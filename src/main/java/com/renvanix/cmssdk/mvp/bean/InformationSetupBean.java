/*
 * Holds the category setup returned by fetchCategories: three lists of the system, user and
 * default categories, each entry a SystemCatBean with an int id and a name.
 */
package com.renvanix.cmssdk.mvp.bean;

import java.util.ArrayList;
import java.util.List;

public class InformationSetupBean {

    private List<SystemCatBean> systemCat;
    private List<SystemCatBean> userCat;
    private List<SystemCatBean> defaultCat;

    public List<SystemCatBean> getSystemCat() {
        return systemCat;
    }

    public void setSystemCat(List<SystemCatBean> systemCat) {
        this.systemCat = systemCat;
    }

    public List<SystemCatBean> getUserCat() {
        return userCat;
    }

    public void setUserCat(List<SystemCatBean> userCat) {
        this.userCat = userCat;
    }

    public List<SystemCatBean> getDefaultCat() {
        // Unlike the other two getters, this one never returns null. When defaultCat is missing it
        // returns a new empty list each call, so adding to that list does not store anything on
        // this bean.
        return defaultCat == null ? new ArrayList<>() : defaultCat;
    }

    public void setDefaultCat(List<SystemCatBean> defaultCat) {
        this.defaultCat = defaultCat;
    }

    /**
     * Static nested, so instances need no enclosing InformationSetupBean. It declares only the
     * two-argument constructor, so Java supplies no no-argument one.
     */
    public static class SystemCatBean {
        private int iCatId;
        private String sCatName;

        public SystemCatBean(int iCatId, String sCatName) {
            this.iCatId = iCatId;
            this.sCatName = sCatName;
        }

        public int getICatId() {
            return iCatId;
        }

        public void setICatId(int iCatId) {
            this.iCatId = iCatId;
        }

        public String getSCatName() {
            return sCatName;
        }

        public void setSCatName(String sCatName) {
            this.sCatName = sCatName;
        }
    }
}
