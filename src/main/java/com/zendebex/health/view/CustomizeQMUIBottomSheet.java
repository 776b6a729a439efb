/*
 * Builds the sheet's content in code. The builder collects texts and a listener, and build makes
 * one centred TextView row per text in a vertical LinearLayout, wraps it in a ScrollView and adds
 * it to the sheet. Each row's click handler reads the builder's listener field at tap time, so a
 * listener set on the builder even after build still receives clicks. Texts added after build do
 * not appear in that sheet.
 */
package com.zendebex.health.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * A QMUI bottom sheet holding a plain list of texts; a tapped row reports the sheet, the row, its
 * position and its text (the tag) to the listener set on the builder. The sheet stays open until
 * the listener dismisses it.
 */
public class CustomizeQMUIBottomSheet extends QMUIBottomSheet {

    public CustomizeQMUIBottomSheet(Context context) {
        super(context);
    }

    public static class ListSheetBuilder {
        private final Context context;
        /**
         * The order of addItem calls is the row order and the reported position. Duplicate texts
         * stay as separate rows.
         */
        private final List<String> items = new ArrayList<>();
        /**
         * Optional; if none is set, taps do nothing.
         */
        private OnSheetItemClickListener listener;

        public ListSheetBuilder(Context context) {
            this.context = context;
        }

        public ListSheetBuilder addItem(String text) {
            items.add(text);
            return this;
        }

        public ListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomizeQMUIBottomSheet build() {
            // Declared final so each row's handler can hand this same sheet back to the listener.
            final CustomizeQMUIBottomSheet sheet = new CustomizeQMUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            // 16 dp, converted once and applied to all four sides of every row.
            int padding = QMUIDisplayHelper.dp2px(context, 16);
            for (int i = 0; i < items.size(); i++) {
                // Copied into finals on each pass, so each handler keeps its own index and text
                // rather than the loop's changing value.
                final int position = i;
                final String text = items.get(i);
                TextView row = new TextView(context);
                row.setText(text);
                row.setTextColor(Color.BLACK);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setGravity(Gravity.CENTER);
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // position is the zero-based index in items, so the row from the third
                            // addItem call reports 2.
                            listener.onSheetItemClick(sheet, v, position, text);
                        }
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // ScrollView lets a long list scroll inside the sheet. With no items, it holds an
            // empty layout.
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(list);
            sheet.addContentView(scrollView);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onSheetItemClick(CustomizeQMUIBottomSheet sheet, View itemView, int position, String tag);
        }
    }
}
