/*
 * Wraps a list of NewsListBean entries behind a getter and setter; unlike the other beans, its
 * field has no SerializedName.
 */
package com.zendebex.health.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class NewsListData implements Serializable {
    private List<NewsListBean> newsListList;

    public List<NewsListBean> getNewsListList() {
        return newsListList;
    }

    public void setNewsListList(List<NewsListBean> newsListList) {
        this.newsListList = newsListList;
    }
}
