// Stand-in for PopTabView's filter item base: an id and the text shown for it.
package com.ccj.poptabview.base;

import java.io.Serializable;

public abstract class BaseFilterTabBean implements Serializable {
    public abstract String getTab_id();

    public abstract String getTab_name();
}
