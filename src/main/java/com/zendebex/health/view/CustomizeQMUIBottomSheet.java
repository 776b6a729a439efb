package com.zendebex.health.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * QMUI's bottom sheet holding a plain list of text items; its builder hands a tapped item's
 * position and text to an OnSheetItemClickListener, which decides whether to dismiss the sheet.
 */
public class CustomizeQMUIBottomSheet extends QMUIBottomSheet {

    public CustomizeQMUIBottomSheet(Context context) {
        super(context);
    }

    /**
     * Builds a sheet with one row per item added, in order.
     */
    public static class ListSheetBuilder {

        public interface OnSheetItemClickListener {
            void onSheetItemClick(CustomizeQMUIBottomSheet sheet, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public ListSheetBuilder(Context context) {
            this.context = context;
        }

        public ListSheetBuilder addItem(String tag) {
            items.add(tag);
            return this;
        }

        public ListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomizeQMUIBottomSheet build() {
            final CustomizeQMUIBottomSheet sheet = new CustomizeQMUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            int padding = QMUIDisplayHelper.dp2px(context, 16);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String tag = items.get(i);
                TextView row = new TextView(context);
                row.setText(tag);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSheetItemClick(sheet, v, position, tag);
                        }
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            sheet.addContentView(list);
            return sheet;
        }
    }
}
