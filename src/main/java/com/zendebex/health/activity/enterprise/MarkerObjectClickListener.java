/*
 * Close button handler in a marker's info window. It takes the employee bean stored on the marker
 * and asks the fragment to show its close-fence dialog.
 */
package com.zendebex.health.activity.enterprise;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

class MarkerObjectClickListener implements View.OnClickListener {
    final MarkerInfoWindowAdapter adapter;
    final Marker marker;

    MarkerObjectClickListener(MarkerInfoWindowAdapter adapter, Marker marker) {
        this.adapter = adapter;
        this.marker = marker;
    }

    @Override
    public void onClick(View v) {
        // The bitmap callbacks store a MonentEmployeeBean as the marker's object; any other type
        // would throw ClassCastException.
        MonentEmployeeBean monentEmployeeBean = (MonentEmployeeBean) marker.getObject();
        adapter.fragment.showCloseFenceDialog(monentEmployeeBean);
    }
}
