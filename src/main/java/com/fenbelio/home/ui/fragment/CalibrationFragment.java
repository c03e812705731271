/*
 * Screen that runs a strain-gauge calibration, showing sensor connection state, live chest and
 * stomach values, the current step, and an estimated vital capacity. CalibrationPresenter drives
 * it through the View methods, each of which swaps the visible info panel and button set, while
 * clicks go back to the presenter. Calibration mode in preferences is kept on while the screen is
 * in use, and BluetoothLeService runs from onStart; showSensorSettings and onDestroy turn both
 * off. The user-info and sensor-settings screens are launched through the host activity's
 * startActivityForResult, so their results reach the activity rather than this fragment.
 */
package com.fenbelio.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.ui.view.RawDataView;
import com.fenbelio.home.presenter.CalibrationPresenter;
import com.fenbelio.home.ui.activity.CollectUserInfoActivity;
import com.fenbelio.home.ui.listener.CalibrationNavigationListener;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.settings.domain.model.SweetzpotPreferences;
import com.fenbelio.settings.ui.activity.SensorManagementActivity;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CalibrationFragment extends BaseFragment implements CalibrationPresenter.View {


    /**
     * Request codes for the two screens launched through the host activity; the activity's
     * onActivityResult receives them.
     */
    private static final int RQ_COLLECT_USER_INFO = 1007;
    private static final int RQ_SENSOR_SETTINGS = 1008;

    /**
     * Non-private so the members injector can assign it; injectDependencies skips injection once
     * it is set.
     */
    @Inject
    public CalibrationPresenter presenter;

    /**
     * Set only when the host context implements the listener, and cleared on detach, which is why
     * finishCalibration checks it for null.
     */
    private CalibrationNavigationListener calibrationNavigationListener;

    private TextView sensorStatusText;
    private View sensorSettingsButton;
    private RawDataView rawDataView;
    private TextView chestValueText;
    private TextView stomachValueText;
    private View vitalCapacityView;
    private TextView vitalCapacityText;
    private View startInfo;
    private View runningInfo;
    private View computingInfo;
    private View finishedInfo;
    private View errorInfo;
    private View startButton;
    private View stopButton;
    private View cancelButton;
    private View doneButton;

    /**
     * True from showCalibrationStarted until stop completes, cancel, error, finish, or navigation
     * away; onDestroy uses it to cancel a run still in progress.
     */
    private boolean calibrating = false;
    /**
     * Set only by showFinish and cleared by reset and showError; the done button forwards it to
     * the host.
     */
    private boolean successful = false;
    /**
     * Set when the user-info screen is launched; startCalibration reads and clears it to decide
     * whether to start the run automatically.
     */
    private boolean collectingUserInfo = false;
    /**
     * True only while startCalibration's presenter call runs, so a showCollectUserInfo raised
     * inside that call does not reopen the user-info screen in a loop.
     */
    private boolean autoStarting = false;

    public static CalibrationFragment newInstance() {
        CalibrationFragment fragment = new CalibrationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calibration;
    }

    @Override
    protected void injectDependencies() {
        // A presenter that is already set, such as when the view is recreated on the same fragment
        // instance, is kept instead of being replaced.
        if (presenter == null) {
            getComponent(FragmentComponent.class).inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing the listener gets the finish callback; with any other host,
        // finishing does nothing.
        if (context instanceof CalibrationNavigationListener) {
            calibrationNavigationListener = (CalibrationNavigationListener) context;
        }
    }

    @Override
    public void onDetach() {
        calibrationNavigationListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs injectDependencies, so the presenter exists before initialize; views and
        // click listeners are bound first so the presenter's first View calls find them ready.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupButtons();
        saveCalibrationMode(true);
        presenter.initialize(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start because showSensorSettings turns the mode off and stops the
        // service before leaving; returning here starts both again.
        saveCalibrationMode(true);
        getActivity().startService(BluetoothLeService.Companion.getStartIntent(getActivity()));
    }

    @Override
    public void onDestroy() {
        // A run still in progress is cancelled through the presenter. The presenter can be null if
        // the fragment is destroyed before its view was created.
        if (presenter != null && calibrating) {
            presenter.onCalibrationCancelledClicked();
        }
        calibrating = false;
        saveCalibrationMode(false);
        // Uses the same intent as onStart, so this stops the service that onStart started.
        getActivity().stopService(BluetoothLeService.Companion.getStartIntent(getActivity()));
        super.onDestroy();
    }

    private void bindViews(View view) {
        sensorStatusText = (TextView) view.findViewById(R.id.calibration_sensor_status);
        sensorSettingsButton = view.findViewById(R.id.calibration_sensor_settings_button);
        rawDataView = (RawDataView) view.findViewById(R.id.calibration_raw_data_view);
        chestValueText = (TextView) view.findViewById(R.id.calibration_chest_value);
        stomachValueText = (TextView) view.findViewById(R.id.calibration_stomach_value);
        vitalCapacityView = view.findViewById(R.id.calibration_vital_capacity_view);
        vitalCapacityText = (TextView) view.findViewById(R.id.calibration_vital_capacity);
        startInfo = view.findViewById(R.id.calibration_start_info);
        runningInfo = view.findViewById(R.id.calibration_running_info);
        computingInfo = view.findViewById(R.id.calibration_computing_info);
        finishedInfo = view.findViewById(R.id.calibration_finished_info);
        errorInfo = view.findViewById(R.id.calibration_error_info);
        startButton = view.findViewById(R.id.calibration_start_button);
        stopButton = view.findViewById(R.id.calibration_stop_button);
        cancelButton = view.findViewById(R.id.calibration_cancel_button);
        doneButton = view.findViewById(R.id.calibration_done_button);
    }

    private void setupButtons() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClicked();
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCalibrationStopClicked();
            }
        });
        // calibrating is cleared first so onDestroy does not send a second cancel; the host is
        // then told the run did not succeed.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calibrating = false;
                presenter.onCalibrationCancelledClicked();
                finishCalibration(false);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports true only after showFinish; after showError or reset the host receives
                // false.
                finishCalibration(successful);
            }
        });
        sensorSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCalibrationSensorSettingsClicked();
            }
        });
    }

    /**
     * Turns calibration mode back on and calls initialize again before starting, because the
     * sensor-settings path turns the mode off.
     */
    private void onStartClicked() {
        saveCalibrationMode(true);
        presenter.initialize(this);
        presenter.onCalibrationStartClicked();
    }

    /**
     * Called by the host when the user comes back from the user info or sensor settings screens.
     */
    public void startCalibration() {
        // The flag is read and cleared before any presenter call, so a repeated call from the host
        // cannot start the run twice.
        boolean userInfoCollected = collectingUserInfo;
        collectingUserInfo = false;
        saveCalibrationMode(true);
        presenter.initialize(this);

        // Only a return from the user-info screen starts the run again; a return from sensor
        // settings just calls initialize.
        if (userInfoCollected) {
            autoStarting = true;
            presenter.onCalibrationStartClicked();
            autoStarting = false;
        }
    }

    private void finishCalibration(boolean finished) {
        if (calibrationNavigationListener != null) {
            calibrationNavigationListener.onCalibrationFinished(finished);
        }
    }

    private void saveCalibrationMode(boolean on) {
        // Falls back to getContext and returns quietly when neither is available, so a call made
        // while detached changes nothing.
        Context context = getActivity() != null ? getActivity() : getContext();
        if (context == null) {
            return;
        }
        new SweetzpotPreferences(context).setCalibrationMode(on);
    }

    /**
     * Panels are compared by reference, so exactly one of the five stays visible; passing any
     * other view hides all five.
     */
    private void showInfo(View info) {
        startInfo.setVisibility(info == startInfo ? View.VISIBLE : View.GONE);
        runningInfo.setVisibility(info == runningInfo ? View.VISIBLE : View.GONE);
        computingInfo.setVisibility(info == computingInfo ? View.VISIBLE : View.GONE);
        finishedInfo.setVisibility(info == finishedInfo ? View.VISIBLE : View.GONE);
        errorInfo.setVisibility(info == errorInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * Stop and cancel share the running flag, so they always appear together. For example,
     * showError passes (true, false, true), which leaves start and done visible and hides stop and
     * cancel.
     */
    private void showButtons(boolean start, boolean running, boolean done) {
        startButton.setVisibility(start ? View.VISIBLE : View.GONE);
        stopButton.setVisibility(running ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(running ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(done ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSensorSettings() {
        // Turns off calibration mode and stops the service before opening settings; onStart turns
        // both back on when this screen starts again.
        calibrating = false;
        saveCalibrationMode(false);
        getActivity().stopService(BluetoothLeService.Companion.getStartIntent(getActivity()));
        getActivity().startActivityForResult(SensorManagementActivity.getLaunchIntent(getActivity()), RQ_SENSOR_SETTINGS);
    }

    @Override
    public void showBreathingChanged(@NotNull List<StrainGaugeReading> readings) {
        rawDataView.showBreathingChanged(readings);
    }

    @Override
    public void showBreathingsChanged(@NotNull List<Integer> chestReadingsValue, @NotNull List<Integer> stomachReadingsValue) {
        // Only the last value of each list is shown, and an empty list leaves the previous text
        // unchanged. For example, chest readings [510, 523, 530] display 530.
        if (!chestReadingsValue.isEmpty()) {
            chestValueText.setText(String.valueOf(chestReadingsValue.get(chestReadingsValue.size() - 1)));
        }
        if (!stomachReadingsValue.isEmpty()) {
            stomachValueText.setText(String.valueOf(stomachReadingsValue.get(stomachReadingsValue.size() - 1)));
        }
    }

    @Override
    public void reset() {
        // Returns to idle by clearing the flags, plot, values, and vital-capacity row and showing
        // only the start button; the info panel is left unchanged.
        calibrating = false;
        successful = false;
        rawDataView.reset();
        chestValueText.setText("");
        stomachValueText.setText("");
        vitalCapacityView.setVisibility(View.GONE);
        showButtons(true, false, false);
    }

    @Override
    public void showStartInfo() {
        showInfo(startInfo);
    }

    @Override
    public void showSensorDisconnected() {
        // The not-connected and connect-a-sensor states both reveal the settings button; only the
        // connected state hides it.
        sensorStatusText.setText(R.string.not_connected);
        sensorSettingsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSensorConnected() {
        sensorStatusText.setText(R.string.connected);
        sensorSettingsButton.setVisibility(View.GONE);
    }

    @Override
    public void showConnectSensor() {
        sensorStatusText.setText(R.string.connect_a_sensor);
        sensorSettingsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCalibrationStarted() {
        calibrating = true;
        showInfo(runningInfo);
        showButtons(false, true, false);
    }

    @Override
    public void showError() {
        calibrating = false;
        successful = false;
        showInfo(errorInfo);
        showButtons(true, false, true);
    }

    @Override
    public void showCalibrationFinished() {
        // Shows the computing panel with no buttons, so the user waits for showFinish or
        // showError.
        calibrating = false;
        showInfo(computingInfo);
        showButtons(false, false, false);
    }

    @Override
    public void showFinish() {
        calibrating = false;
        successful = true;
        showInfo(finishedInfo);
        showButtons(false, false, true);
    }

    @Override
    public void showCollectUserInfo() {
        // While startCalibration's automatic start is in progress, a request for user info is
        // ignored so the screen is not reopened right after it closed.
        if (autoStarting) {
            return;
        }
        calibrating = false;
        // Remembered so that startCalibration begins the run when the host reports the return.
        collectingUserInfo = true;
        getActivity().startActivityForResult(CollectUserInfoActivity.getLaunchIntent(getActivity()), RQ_COLLECT_USER_INFO);
    }

    @Override
    public void showEstimatedVitalCapacity(@NotNull String estimatedVC) {
        String value = estimatedVC;
        try {
            // Rounds a numeric value to a whole number, so "3456.7" becomes "3457"; text that does
            // not parse as a double is shown unchanged.
            value = String.valueOf(Math.round(Double.parseDouble(estimatedVC)));
        } catch (NumberFormatException ignored) {
        }
        vitalCapacityText.setText(value);
        vitalCapacityView.setVisibility(View.VISIBLE);
    }
}
