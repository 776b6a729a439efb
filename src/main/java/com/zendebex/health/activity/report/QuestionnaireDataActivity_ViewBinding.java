/*
 * Binds QuestionnaireDataActivity's rvSubject field to the rvSubject view under the given root
 * view. unbind sets the field back to null and can run only once.
 */
package com.zendebex.health.activity.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendebex.health.R;

public class QuestionnaireDataActivity_ViewBinding implements Unbinder {

    private QuestionnaireDataActivity target;

    public QuestionnaireDataActivity_ViewBinding(QuestionnaireDataActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this ID or the view is not a RecyclerView, so a
        // changed layout fails at bind time.
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionnaireDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubject = null;
    }
}
