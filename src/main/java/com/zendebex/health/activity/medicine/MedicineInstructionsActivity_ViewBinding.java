/*
 * Binds the activity's WebView from the given root view and clears it again in unbind, which
 * throws if it is called a second time.
 */
package com.zendebex.health.activity.medicine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MedicineInstructionsActivity_ViewBinding implements Unbinder {
  private MedicineInstructionsActivity target;

  public MedicineInstructionsActivity_ViewBinding(MedicineInstructionsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, 2131297961, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MedicineInstructionsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
  }
}
