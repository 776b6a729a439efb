/*
 * Base for dialog fragments that keeps the host context and root view in protected fields and
 * makes showing and dismissing more forgiving. Each dismiss variant passes through only while the
 * host activity is alive and the dialog is on screen. show first removes the fragment if it is
 * already added, so it can be shown again.
 */
package com.zendebex.health.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set during attach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    protected Context mContext;
    protected View mView;

    @Override
    public void dismiss() {
        // Reaches the framework only if the activity exists and is not finishing and the dialog is
        // showing. Otherwise the call does nothing, so it can be called late or twice.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getDialog() != null && getDialog().isShowing()) {
                super.dismiss();
            }
        }

    }

    @Override
    public void dismissAllowingStateLoss() {
        // Same guard as dismiss, applied to the variant that may run after the host has saved its
        // state.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            }
        }

    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onDetach() {
        if (mContext != null) {
            mContext = null;
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null until the view is created.
        mView = view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adding a fragment that is already added throws, so a remove transaction is committed
        // first. Both commits are asynchronous and run in the order they were made.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commit();
        }
        super.show(manager, tag);
    }

    /**
     * onAttach被废弃
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 the framework calls only this overload, so mContext is set here. On newer
        // versions onAttach(Context) has already set it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.mContext = activity;
        }
    }
}
