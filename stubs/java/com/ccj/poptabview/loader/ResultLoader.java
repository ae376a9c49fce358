// Stand-in for PopTabView's result builder.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public interface ResultLoader<T> {
    /** What the listener gets as params for the chosen items. */
    T getResultParams(List<BaseFilterTabBean> selected);

    /** The text for the chosen items. */
    String getResultShowValues(List<BaseFilterTabBean> selected);
}
