/*
 * Dialog base that inflates a layout resource in its constructor, makes it the content and keeps
 * the inflated root so subclasses and callers can reach it through getView.
 */
package com.zendebex.health.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendebex.health.R;

public  class DialogBase extends Dialog {
    private View view;
    public DialogBase(Context context, int layoutResID, int themeResId) {
        super(context, themeResId );
        // 初始化界面
        initView(context, layoutResID);
    }

    private void initView(Context context, int layoutResID) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own layout attributes are not applied; the
        // match-width, wrap-height params are supplied on the next call instead.
        view = layoutInflater.inflate(layoutResID, null);
        addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(view);
    }

    public DialogBase(Context context, int layoutResID) {
        this(context, layoutResID, R.style.MyDialog);
    }



    public void closewindow() {
        this.dismiss();
    }

    public View getView() {
        return view;
    }

    /**
     * Only replaces the stored reference returned by getView; the dialog's content stays as it was
     * inflated.
     */
    public void setView(View view) {
        this.view = view;
    }



}
