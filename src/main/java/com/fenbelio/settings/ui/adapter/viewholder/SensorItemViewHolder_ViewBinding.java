/*
 * Binds the views of a sensor list row to the fields of a SensorItemViewHolder through Butter
 * Knife. The constructor looks up each view by id in the row and throws if a required one is
 * missing or has the wrong type. unbind nulls those fields again and may run only once, because a
 * second call finds the target already dropped and throws IllegalStateException.
 */
package com.fenbelio.settings.ui.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbelio.R;

public final class SensorItemViewHolder_ViewBinding implements Unbinder {
    private SensorItemViewHolder target;

    @UiThread
    public SensorItemViewHolder_ViewBinding(SensorItemViewHolder target, View source) {
        this.target = target;

        target.sensorName = Utils.findRequiredViewAsType(source, R.id.sensor_name, "field 'sensorName'", TextView.class);
        target.sensorAddress = Utils.findRequiredViewAsType(source, R.id.sensor_address, "field 'sensorAddress'", TextView.class);
        target.sensorMenuButton = Utils.findRequiredView(source, R.id.sensor_menu_button, "field 'sensorMenuButton'");
    }

    @Override
    public void unbind() {
        SensorItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sensorName = null;
        target.sensorAddress = null;
        target.sensorMenuButton = null;
    }
}
