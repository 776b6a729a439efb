/*
 * Butter Knife view binding for AddMedicineActivity: the constructor looks up the search area, tab
 * segment and pager in the given root view and stores them on the activity, and unbind clears them
 * again.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zendebex.health.R;

public class AddMedicineActivity_ViewBinding implements Unbinder {
    private AddMedicineActivity target;
    private View rlSearchView;

    public AddMedicineActivity_ViewBinding(AddMedicineActivity addMedicineActivity, View view) {
        this.target = addMedicineActivity;
        // findRequiredView throws if the id is absent; the description string goes into that error
        // message.
        View searchView = Utils.findRequiredView(view, R.id.rlSearch, "field 'rlSearch' and method 'onViewClicked'");
        addMedicineActivity.rlSearch = Utils.castView(searchView, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        // Kept so unbind can remove the click listener set below.
        this.rlSearchView = searchView;
        searchView.setOnClickListener(new AddMedicineClickListener(this, addMedicineActivity));
        addMedicineActivity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        addMedicineActivity.contentViewPager = Utils.findRequiredViewAsType(view, R.id.contentViewPager, "field 'contentViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AddMedicineActivity addMedicineActivity = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (addMedicineActivity != null) {
            this.target = null;
            addMedicineActivity.rlSearch = null;
            addMedicineActivity.tabSegment = null;
            addMedicineActivity.contentViewPager = null;
            this.rlSearchView.setOnClickListener(null);
            this.rlSearchView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
