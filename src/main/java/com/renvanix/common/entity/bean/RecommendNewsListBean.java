package com.renvanix.common.entity.bean;

import java.util.List;

/**
 * A page of recommended news and the number of the next page.
 */
public class RecommendNewsListBean {

    private int nextPage;
    private List<SearchNewsListBean> list;

    public int getNextPage() {
        return nextPage;
    }

    public List<SearchNewsListBean> getList() {
        return list;
    }
}
