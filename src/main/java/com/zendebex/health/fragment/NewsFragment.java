/*
 * Shows one paged list of news items for a given type in a RecyclerView, loading pages through
 * NewsPresenter and receiving results through the NewsContentView callbacks. Arguments from
 * newInstance set the type, the page size (4 when opened from "home", else 10) and optional banner
 * image URLs. lazyLoad increments pageNum and requests that page; getNewsListSuccess appends the
 * results to newsList and pushes the whole list to the adapter, and an empty page steps pageNum
 * back. onInvisible resets pageNum, so the next lazyLoad starts again at page 1 with a fresh list.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.contract.NewsContentView;
import com.zendebex.health.fragment.adapter.NewsAdapter;
import com.zendebex.health.mvp.model.bean.NewsDetailBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.presenter.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 健康资讯Fragment
 */
public class NewsFragment extends BaseMVPFragment<NewsPresenter> implements NewsContentView {

    /**
     * These three views are assigned by NewsFragment_ViewBinding and set back to null by its
     * unbind.
     */
    RecyclerView rvNews;
    SmartRefreshLayout refreshLayout;
    LinearLayout llNoneData;

    NewsAdapter adapter;       // RecyclerView适配器
    /**
     * Accumulates every page loaded since the last lazyLoad; lazyLoad replaces it with a new empty
     * list.
     */
    List<NewsListBean> newsList;

    int type;                  // 类型
    /**
     * Number of the last page requested: incremented before each lazyLoad request, decremented
     * when a page comes back empty, and set to 0 by onInvisible.
     */
    int pageNum;               // 页数
    int pageSize = 10;         // 每页条数，从首页进入时为4条

    private String from;    // home 判断是否是首页，从首页-进入这个fragment

    /**
     * onCreate replaces this list with the argument, and Bundle.getStringArrayList returns null
     * when the two-argument newInstance was used, so the adapter may receive null.
     */
    private List<String> midImageUrls = new ArrayList<>();

    public static NewsFragment newInstance(int type,String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("from",from);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewsFragment newInstance(int type,String from, ArrayList<String> midImageUrls) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("from",from);
        bundle.putStringArrayList("midImageUrls", midImageUrls);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            from = getArguments().getString("from");
            // A fragment opened from "home" requests 4 items per page instead of 10.
            if (TextUtils.equals(from,"home")){
                pageSize = 4;
            }
            midImageUrls = getArguments().getStringArrayList("midImageUrls");
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131493055;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Refresh and load-more handlers are installed only outside "home", so the home embedding
        // never pulls to refresh or pages past its first load.
        if (!TextUtils.equals(from,"home")){
            refreshLayout.setRefreshHeader(new ClassicsHeader(getContext())
                    .setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind));
            refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

            refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
            refreshLayout.setOnLoadMoreListener(new NewsLoadMoreListener(this));
        }


        adapter = new NewsAdapter();
        adapter.setBannerImages(midImageUrls);
        adapter.setOnItemClickListener(new NewsItemClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvNews.setLayoutManager(manager);
        rvNews.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // A new list each time means items from earlier loads are dropped; after onInvisible set
        // pageNum to 0, the increment makes this request page 1.
        newsList = new ArrayList<>();
        pageNum++;
        presenter.loadNewsPage(type, pageNum, pageSize, "");
    }

    @Override
    protected void onInvisible() {
        pageNum = 0;
    }

    @Override
    public void showLoading(boolean show) {
        // Both the refresh and the load-more animations are ended, since either may be running;
        // refreshLayout is null after NewsFragment_ViewBinding.unbind, hence the check.
        if (!show) {
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getNewsListSuccess(List<NewsListBean> newsListBeans) {
        // Null and empty pages are handled alike; for example, if page 3 comes back empty, pageNum
        // goes from 3 to 2, so the next load-more requests page 3 again.
        if (newsListBeans == null || newsListBeans.isEmpty()) {
            // 第1页也空数据
            if (pageNum == 1) {
                llNoneData.setVisibility(View.VISIBLE);
                rvNews.setVisibility(View.GONE);
            }
            pageNum--;
        } else {
            llNoneData.setVisibility(View.GONE);
            rvNews.setVisibility(View.VISIBLE);

            this.newsList.addAll(newsListBeans);

            // The full accumulated list is handed to the adapter each time, not just the new page.
            if (newsList != null && !newsList.isEmpty()) {
                adapter.setItems(newsList);
            }
        }
    }

    @Override
    public void getNewsListFailed(String errMsg) {
        ToastUtils.showFailTip(context, errMsg);
    }

    @Override
    public void getNewsDetailSuccess(NewsDetailBean newsDetailBean) {

    }

    @Override
    public void getNewsDetailFailed(String errMsg) {

    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }
}
