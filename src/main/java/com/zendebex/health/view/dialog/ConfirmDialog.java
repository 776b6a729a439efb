/*
 * Builds a two-button confirmation dialog. The Builder collects a message, a title and an optional
 * listener, then create() makes the dialog, fills the text views found in its window and wires the
 * cancel and confirm views to click handlers. Those handlers keep a reference to the Builder and
 * read its listener only when clicked, so a listener set after create() still receives the call.
 */
package com.zendebex.health.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.zendebex.health.R;

public class ConfirmDialog extends DialogBase {

    public ConfirmDialog(Context context, int layoutResID) {
        super(context, layoutResID);
    }

    public static class Builder{
        private Context context;
        private int theme;
        private String message;
        private String title;
        OnConfirmListener listener;

        /**
         * No setter changes this, so create() always lets a touch outside the window close the
         * dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context, int theme){
            this.context = context;
            this.theme = theme;
        }

        public  Builder setMessage(String message){
            this.message = message;
            return this;
        }
        public  Builder setTitle(String title){
            this.title = title;
            return this;
        }
        public Builder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }


        public ConfirmDialog create(){
            final ConfirmDialog dialog = new ConfirmDialog(context, theme);

            // 设置点击外部是否可以关闭Dialog
            dialog.setCanceledOnTouchOutside(cancelable);

            Window window = dialog.getWindow();

            // Views are looked up in the dialog's window; without a window the dialog is returned
            // with no text set and no click handlers.
            if (window != null){
                final TextView tv = window.findViewById(R.id.tv_message);
                // A null or empty message leaves the text from the layout in place; the title
                // below follows the same rule.
                if (!TextUtils.isEmpty(message))tv.setText(message);
                window.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this,dialog));
                window.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this,dialog));
                final TextView tv2 = window.findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(title))tv2.setText(title);

            }

            return dialog;
        }

    }

    public interface OnConfirmListener{

        /**
         * 取消
         * */
        void onCancel();
        /**
         * 确认
         * */
        void onConfirm();
    }
}
