/*
 * Contact-book change listener holding the smart watch setting activity; the class declares no
 * methods.
 */
package com.zendebex.health.activity.enterprise;

import com.zendebex.health.fragment.adapter.ContactBooksAdapter;

class ContactItemListener implements ContactBooksAdapter.ContactChangeListener {
   final SmartWatchSettingActivity activity;

   ContactItemListener(SmartWatchSettingActivity activity) {
      this.activity = activity;
   }
}
