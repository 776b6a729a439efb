/*
 * Shows a list of news items in a dialog pinned to the top of the screen. newInstance stores the
 * list in the arguments. onCreateView styles the window and binds rvSearch, and onViewCreated
 * reads the list back and gives it to a NewsAdapter. onResume sizes the window to full width and
 * half the screen height.
 */
package com.zendebex.health.fragment;

import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendebex.health.R;
import com.zendebex.health.fragment.adapter.NewsAdapter;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.util.ScreenMetrics;

import java.io.Serializable;
import java.util.List;

public class SearchDialogFragment extends BaseRxDialogFragment {

    private static final String TAG = "SearchDialogFragment";

    RecyclerView rvSearch;
    private Unbinder unbinder;

    private NewsAdapter newsAdapter;

    private List<NewsListBean> mNewsList;

    public static SearchDialogFragment newInstance(List<NewsListBean> news) {
        Bundle args = new Bundle();
        // The cast requires a serializable List such as ArrayList; any other implementation throws
        // ClassCastException.
        args.putSerializable("news", (Serializable) news);
        SearchDialogFragment fragment = new SearchDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content view, which is
        // why the window is configured before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        // Top gravity, centred horizontally, places the dialog at the top edge of the screen.
        wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wlp.windowAnimations = R.style.AnimBottom;
        getDialog().getWindow().setAttributes(wlp);
        View view = inflater.inflate(R.layout.dialog_fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops rvSearch; unbinding twice throws from the binding.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        if (getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int width = ScreenMetrics.getScreenWidth(mContext);
            // Half the screen height; a 2340-pixel tall screen gives 1170.
            int height = (int) (ScreenMetrics.getScreenHeight(mContext) * 0.5);
            window.setLayout(width, height);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments mNewsList stays null, and that null is still handed to setItems below.
        if (getArguments() != null) {
            mNewsList = (List<NewsListBean>) getArguments().getSerializable("news");
        }
        newsAdapter = new NewsAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvSearch.setLayoutManager(linearLayoutManager);
        rvSearch.setAdapter(newsAdapter);

        newsAdapter.setItems(mNewsList);
    }

    /**
     * A null manager is ignored; otherwise the dialog is shown under TAG.
     */
    public void show(FragmentManager manager) {
        if (manager == null) {
            return;
        }

        super.show(manager, TAG);
    }

    /**
     * The dialog has no clickable views of its own, so this override is empty.
     */
    @Override
    public void onClick(View v) {

    }
}
