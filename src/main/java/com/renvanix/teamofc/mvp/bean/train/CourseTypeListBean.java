package com.renvanix.teamofc.mvp.bean.train;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer as the app reads it (Gson fills the fields by name).
 */
public class CourseTypeListBean implements Serializable {
    private boolean select;
    private String id;
    private String word;

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public boolean isSelect() {
        return select;
    }

    public static class MultiItemEntity implements Serializable {
    }
}
