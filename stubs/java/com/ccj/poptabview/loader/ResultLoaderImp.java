// Stand-in for PopTabView's default result: the chosen ids and names, each joined by commas.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

public class ResultLoaderImp implements ResultLoader<String> {

    @Override
    public String getResultParams(List<BaseFilterTabBean> selected) {
        StringBuilder sb = new StringBuilder();
        for (BaseFilterTabBean bean : selected) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(bean.getTab_id() == null ? "" : bean.getTab_id());
        }
        return sb.toString();
    }

    @Override
    public String getResultShowValues(List<BaseFilterTabBean> selected) {
        StringBuilder sb = new StringBuilder();
        for (BaseFilterTabBean bean : selected) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(bean.getTab_name());
        }
        return sb.toString();
    }
}
