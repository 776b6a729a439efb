/*
 * Solid color drawable whose intrinsic width and height both read the owning ItemDivider's builder
 * size on each call, so strips are sized from that value.
 */
package com.zendebex.health.recycler;

import android.graphics.drawable.ColorDrawable;

class DividerColorDrawable extends ColorDrawable {
        final ItemDivider owner;

        DividerColorDrawable(ItemDivider owner, int color) {
            super(color);
            this.owner = owner;
        }

        public int getIntrinsicHeight() {
            return owner.options.size;
        }

        public int getIntrinsicWidth() {
            return owner.options.size;
        }
    }
