package com.zendebex.health.fragment.adapter;

import android.view.View;

/**
 * Holds the owning adapter so its listener field is read when tapped.
 */
class PlaceholderClickListener implements View.OnClickListener {
    final ContactBooksAdapter owner;

    PlaceholderClickListener(ContactBooksAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        if(owner.listener != null) {
            // The listener is checked, but no callback is invoked.
        }
    }
}
