/*
 * Fragment that only supplies fragment_blank as its layout for BaseFragment and does no data
 * setup; newInstance gives it an empty argument Bundle.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;

import com.zendebex.baselib.mvp.view.BaseFragment;
import com.zendebex.health.R;

public class BlankFragment extends BaseFragment {
    public static BlankFragment newInstance() {
        Bundle args = new Bundle();
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
