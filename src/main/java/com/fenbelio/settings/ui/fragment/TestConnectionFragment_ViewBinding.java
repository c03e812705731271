/*
 * Looks up each layout view by ID and stores it in the matching TestConnectionFragment field, so
 * the fields are only usable after construction. Four buttons get debouncing click listeners that
 * forward to the fragment's handlers. Cancel and reconnect are bound only through their listeners
 * and have no fragment field. The four clicked views are also held here, so unbind can still
 * detach their listeners after the fragment's fields are cleared.
 */
package com.fenbelio.settings.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fenbelio.dashboard.ui.view.RawDataView;
import com.sweetzpot.cardio.R;

public class TestConnectionFragment_ViewBinding implements Unbinder {
    private TestConnectionFragment target;

    private View calibrationSettingsButtonView;
    private View doneButtonView;
    private View cancelButtonView;
    private View tryToReconnectButtonView;

    @UiThread
    public TestConnectionFragment_ViewBinding(
            final TestConnectionFragment target,
            View source
    ) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from source or has the wrong type.
        // The quoted description names the field in that error.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
        target.sensorName = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.sensor_name, "field 'sensorName'", TextView.class);
        target.sensorAddress = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.sensor_address, "field 'sensorAddress'", TextView.class);
        target.sensorStatusView = Utils.findRequiredView(source, com.fenbelio.R.id.sensor_status_view, "field 'sensorStatusView'");
        target.sensorStatusText = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.sensor_status_text, "field 'sensorStatusText'", TextView.class);
        // The description names both the field and the click method, since this view serves both.
        calibrationSettingsButtonView = Utils.findRequiredView(source, com.fenbelio.R.id.calibration_sensor_settings_button, "field 'calibrationSettingsButton' and method 'onCalibrationSensorSettingsButtonClicked'");
        target.calibrationSettingsButton = calibrationSettingsButtonView;
        ((View) calibrationSettingsButtonView).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCalibrationSensorSettingsButtonClicked();
            }
        });
        target.rawDataView = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.test_connection_raw_data_view, "field 'rawDataView'", RawDataView.class);
        target.sensorConnectionInfo = Utils.findRequiredViewAsType(source, com.fenbelio.R.id.sensor_connectivity_issues_info, "field 'sensorConnectionInfo'", TextView.class);
        target.buttonContainer = Utils.findRequiredView(source, com.fenbelio.R.id.button_container, "field 'buttonContainer'");
        target.reconnectView = Utils.findRequiredView(source, com.fenbelio.R.id.try_to_reconnect_view, "field 'reconnectView'");
        doneButtonView = Utils.findRequiredView(source, com.fenbelio.R.id.sensor_test_done, "field 'doneButton' and method 'onDoneButtonClicked'");
        target.doneButton = doneButtonView;
        ((View) doneButtonView).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onDoneButtonClicked();
            }
        });
        // Cancel has no fragment field; the reference kept here exists only so unbind can remove
        // its listener.
        cancelButtonView = Utils.findRequiredView(source, com.fenbelio.R.id.sensor_test_cancel, "method 'onCancelButtonClicked'");
        ((View) cancelButtonView).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCancelButtonClicked();
            }
        });
        tryToReconnectButtonView = Utils.findRequiredView(source, com.fenbelio.R.id.try_to_reconnect_sensor_test_button, "method 'onTryToReconnectButtonClicked'");
        ((View) tryToReconnectButtonView).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onTryToReconnectButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestConnectionFragment target = this.target;
        // A second unbind throws instead of silently running again, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chart = null;
        target.sensorName = null;
        target.sensorAddress = null;
        target.sensorStatusView = null;
        target.sensorStatusText = null;
        target.calibrationSettingsButton = null;
        target.rawDataView = null;
        target.sensorConnectionInfo = null;
        target.buttonContainer = null;
        target.reconnectView = null;
        target.doneButton = null;

        // Listeners are removed through the views held in this object, since the fragment's own
        // references were already set to null above.
        calibrationSettingsButtonView.setOnClickListener(null);
        calibrationSettingsButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        tryToReconnectButtonView.setOnClickListener(null);
        tryToReconnectButtonView = null;
    }
}
