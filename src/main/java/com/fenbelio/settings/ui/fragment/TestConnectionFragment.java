/*
 * Runs a sensor connection test screen. The sensor number passed to newInstance is read back as
 * PRIMARY or SECONDARY and handed, with this view, to the presenter. The presenter then drives the
 * screen through the View callbacks: connection status, info text, which buttons show, and strain
 * gauge readings pushed into rawDataView. The subscription starts on every onResume and is stopped
 * and cleaned up in onDestroy. The window is kept awake from the first resume until destroy.
 */
package com.fenbelio.settings.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensor;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.ui.view.RawDataView;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.settings.presenter.TestConnectionPresenter;
import com.fenbelio.settings.ui.activity.SensorManagementActivity;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TestConnectionFragment extends BaseFragment implements TestConnectionPresenter.View {

    public static final int RQ_SETTINGS = 1017;
    /**
     * Bundle key under which newInstance stores the sensor number and onViewCreated reads it back.
     */
    private static final String EXTRA_SENSOR_NUMBER = "BluetoothScanFragment.EXTRA_UUIDS";

    @BindView(com.sweetzpot.cardio.R.id.chart)
    LineChart chart;
    @BindView(R.id.sensor_name)
    TextView sensorName;
    @BindView(R.id.sensor_address)
    TextView sensorAddress;
    @BindView(R.id.sensor_status_view)
    View sensorStatusView;
    @BindView(R.id.sensor_status_text)
    TextView sensorStatusText;
    @BindView(R.id.calibration_sensor_settings_button)
    View calibrationSettingsButton;
    @BindView(R.id.test_connection_raw_data_view)
    RawDataView rawDataView;
    @BindView(R.id.sensor_connectivity_issues_info)
    TextView sensorConnectionInfo;
    @BindView(R.id.button_container)
    View buttonContainer;
    @BindView(R.id.try_to_reconnect_view)
    View reconnectView;
    @BindView(R.id.sensor_test_done)
    View doneButton;

    @Inject
    TestConnectionPresenter presenter;

    /**
     * The number travels in the arguments bundle rather than a field, so it is still there when
     * Android recreates the fragment.
     */
    public static TestConnectionFragment newInstance(int number) {
        final TestConnectionFragment fragment = new TestConnectionFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SENSOR_NUMBER, number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_connection;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument reads as 0, and any value other than PRIMARY's sensor number selects
        // SECONDARY.
        final int number = getArguments().getInt(EXTRA_SENSOR_NUMBER);
        // This must run before onResume calls startConnectionTest, because the presenter only
        // knows which sensor to subscribe to after initialize.
        presenter.initialize(this, number == Sensor.PRIMARY.getSensorNumber() ?
                Sensor.PRIMARY : Sensor.SECONDARY);
        styleChart();
    }

    /**
     * Removes the axis lines and grid lines from both y axes, but only the grid lines from the x
     * axis, whose axis line stays drawn.
     */
    private void styleChart() {
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
    }

    /**
     * Both status callbacks swap the calibration settings button out for the status view, so only
     * one of the two shows at a time.
     */
    @Override
    public void showSensorConnected() {
        showSensorStatusConnected();
        showSensorStatusView();
    }

    @Override
    public void showSensorDisconnected() {
        showSensorStatusDisconnected();
        showSensorStatusView();
    }

    private void showSensorStatusConnected() {
        sensorStatusText.setText(getString(R.string.connected));
        sensorStatusText.setTextColor(getResources().getColor(R.color.fenbelio_accent));
    }

    private void showSensorStatusDisconnected() {
        sensorStatusText.setText(getString(R.string.not_connected));
        sensorStatusText.setTextColor(getResources().getColor(R.color.heart));
    }

    /**
     * Differs from showConnectionLost only in its message. The done button is hidden, leaving
     * reconnect and cancel as the ways forward.
     */
    @Override
    public void showNotAbleToConnect() {
        sensorConnectionInfo.setText(R.string.no_connection_info);
        buttonContainer.setVisibility(View.VISIBLE);
        reconnectView.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.GONE);
    }

    /**
     * Leaves doneButton's visibility as it is; only showWorkingCorrectly or the two failure
     * callbacks change it.
     */
    @Override
    public void hideNotAbleToConnect() {
        sensorConnectionInfo.setText("");
        buttonContainer.setVisibility(View.GONE);
        reconnectView.setVisibility(View.GONE);
    }

    @Override
    public void showConnectionLost() {
        sensorConnectionInfo.setText(R.string.connection_lost);
        buttonContainer.setVisibility(View.VISIBLE);
        reconnectView.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.GONE);
    }

    private void showSensorStatusView() {
        calibrationSettingsButton.setVisibility(View.GONE);
        sensorStatusView.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showSensorStatusView: the status is hidden and the calibration settings
     * button is offered instead.
     */
    @Override
    public void showConnectSensor() {
        sensorStatusView.setVisibility(View.GONE);
        calibrationSettingsButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.calibration_sensor_settings_button)
    public void onCalibrationSensorSettingsButtonClicked() {
        presenter.onSensorSettingsClicked();
    }

    /**
     * The host activity is finished after the launch, so going back does not return to this test
     * screen.
     */
    @Override
    public void showSensorSettings() {
        startActivity(SensorManagementActivity.getLaunchIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void reset() {
        rawDataView.reset();
    }

    @Override
    public void showDataChanged(List<StrainGaugeReading> buffer) {
        rawDataView.showBreathingChanged(buffer);
    }

    @Override
    public void showNoDataReceived() {
        sensorConnectionInfo.setText(R.string.no_data_from_sensor);
    }

    /**
     * The reconnect view is left as it was; it is expected to have been hidden by
     * hideNotAbleToConnect.
     */
    @Override
    public void showWorkingCorrectly() {
        sensorConnectionInfo.setText(R.string.connection_working_correctly);
        buttonContainer.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
    }

    /**
     * Public so the host can restart the test; onResume also calls it each time the fragment comes
     * back to the foreground.
     */
    public void startConnectionTest() {
        presenter.startSubscription();
    }

    @OnClick(R.id.sensor_test_cancel)
    public void onCancelButtonClicked() {
        getActivity().finish();
    }

    @OnClick(R.id.try_to_reconnect_sensor_test_button)
    public void onTryToReconnectButtonClicked() {
        presenter.tryToReconnect();
    }

    @OnClick(R.id.sensor_test_done)
    public void onDoneButtonClicked() {
        getActivity().finish();
    }

    /**
     * Each resume starts the subscription again, but stopSubscription runs only in onDestroy, not
     * on pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            startConnectionTest();
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The subscription is stopped before cleanUp, so no readings arrive while the presenter is
     * being cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stopSubscription();
            presenter.cleanUp();
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void showStrainGaugeSensorAddress(@NotNull String address) {
        sensorAddress.setText(address);
    }

    @Override
    public void showStrainGaugeSensorName(@NotNull String name) {
        sensorName.setText(name);
    }
}
