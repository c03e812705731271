/*
 * Builds a session dashboard from one of several layouts and ties each metric view that the layout
 * contains to its injected presenter. The layout id chosen in getLayoutId also sets two-sensor
 * mode, which setupViewsForPresenters reads, so it must run first. Presenters whose views are
 * present join one list, which start(), pause() and finishSession() walk together. Presenters
 * report back through DashboardPresenter.View, and those callbacks update whichever control bar
 * and sensor-status views the layout has. The host activity must implement the three listener
 * interfaces, and the Bluetooth LE service is started in onStart and stopped in onDestroy.
 */
package com.fenbelio.dashboard.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensor;
import com.fenbelio.dashboard.presenter.DashboardPresenter;
import com.fenbelio.dashboard.presenter.DistancePresenter;
import com.fenbelio.dashboard.presenter.FlowPresenter;
import com.fenbelio.dashboard.presenter.ForceCurvePresenter;
import com.fenbelio.dashboard.presenter.HeartRatePresenter;
import com.fenbelio.dashboard.presenter.HrBrPresenter;
import com.fenbelio.dashboard.presenter.Lifecycle;
import com.fenbelio.dashboard.presenter.PacePresenter;
import com.fenbelio.dashboard.presenter.StrokeRatePresenter;
import com.fenbelio.dashboard.presenter.TimePresenter;
import com.fenbelio.dashboard.presenter.TwoSensorsPresenter;
import com.fenbelio.dashboard.ui.listener.DashboardNavigationListener;
import com.fenbelio.dashboard.ui.listener.OnLockChangeListener;
import com.fenbelio.dashboard.ui.listener.OnSettingsSelectionListener;
import com.fenbelio.dashboard.ui.listener.OnUILockListener;
import com.fenbelio.dashboard.ui.view.BreathRateView;
import com.fenbelio.dashboard.ui.view.BreathingPatternView;
import com.fenbelio.dashboard.ui.view.DashboardControlsView;
import com.fenbelio.dashboard.ui.view.DistanceView;
import com.fenbelio.dashboard.ui.view.FlowView;
import com.fenbelio.dashboard.ui.view.ForceCurveView;
import com.fenbelio.dashboard.ui.view.HeartRateView;
import com.fenbelio.dashboard.ui.view.HrBrView;
import com.fenbelio.dashboard.ui.view.MonitorControlsView;
import com.fenbelio.dashboard.ui.view.PaceView;
import com.fenbelio.dashboard.ui.view.StrokeRateView;
import com.fenbelio.dashboard.ui.view.TimeView;
import com.fenbelio.dashboard.ui.view.TwoSensorsView;
import com.fenbelio.guidance.presenter.GuidancePresenter;
import com.fenbelio.guidance.presenter.RepetitionsPresenter;
import com.fenbelio.guidance.ui.view.BreathingGuidanceView;
import com.fenbelio.guidance.ui.view.GuidanceControlsView;
import com.fenbelio.guidance.ui.view.RepetitionsView;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.executor.interfaces.Delayed;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.infrastructure.util.NullUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the DashboardPresenter's view; each callback below updates only the controls that exist
 * in the inflated layout.
 */
public class DashboardFragment extends BaseFragment implements DashboardPresenter.View {

    /**
     * Argument keys written by newInstance. The one-argument factory omits the exercise and
     * program extras, so getInt returns 0 for them.
     */
    private static final String EXTRA_LAYOUT = "DashboardFragment.EXTRA_LAYOUT";
    private static final String EXTRA_PROGRAM_NAME = "DashboardFragment.EXTRA_PROGRAM_NAME";
    private static final String EXTRA_EXERCISE_NAME = "DashboardFragment.EXTRA_EXERCISE_NAME";
    private static final String EXTRA_EXERCISE_DURATION = "DashboardFragment.EXTRA_EXERCISE_DURATION";
    /**
     * Bundle keys for the displayed sensor status strings; the status icon is not stored but
     * rebuilt from the text on restore.
     */
    private static final String KEY_SENSOR_STATUS_TEXT = "DashboardFragment.KEY_SENSOR_STATUS_TEXT";
    private static final String KEY_SENSOR_STATUS_DESCRIPTION
            = "DashboardFragment.KEY_SENSOR_STATUS_DESCRIPTION";

    /**
     * Filled once by injectDependencies; because the instance is retained, these survive
     * configuration changes.
     */
    @Inject DashboardPresenter dashboardPresenter;
    @Inject TwoSensorsPresenter twoSensorsPresenter;
    @Inject Delayed delayed;
    @Inject TimePresenter timePresenter;
    @Inject StrokeRatePresenter strokeRatePresenter;
    @Inject GuidancePresenter guidancePresenter;
    @Inject HeartRatePresenter heartRatePresenter;
    @Inject PacePresenter pacePresenter;
    @Inject HrBrPresenter hrBrPresenter;
    @Inject DistancePresenter distancePresenter;
    @Inject ForceCurvePresenter forceCurvePresenter;
    @Inject RepetitionsPresenter repetitionsPresenter;
    @Inject FlowPresenter flowPresenter;

    @Nullable @BindView(R.id.two_sensors_view) TwoSensorsView twoSensorsView;
    @Nullable @BindView(R.id.time_view) TimeView timeView;
    @Nullable @BindView(R.id.stroke_rate_view) StrokeRateView strokeRateView;
    @Nullable @BindView(R.id.heart_rate_view) HeartRateView heartRateView;
    @Nullable @BindView(R.id.breath_rate_view) BreathRateView breathRateView;
    @Nullable @BindView(R.id.pace_view) PaceView paceView;
    @Nullable @BindView(R.id.distance_view) DistanceView distanceView;
    @Nullable @BindView(R.id.breathing_guidance_view) BreathingGuidanceView breathingGuidanceView;
    @Nullable @BindView(R.id.dashboard_controls) DashboardControlsView dashboardControlsView;
    @Nullable @BindView(R.id.guidance_controls) GuidanceControlsView guidanceControlsView;
    @Nullable @BindView(R.id.monitor_controls) MonitorControlsView monitorControlsView;
    @Nullable @BindView(R.id.hr_br_view) HrBrView hrBrView;
    @Nullable @BindView(R.id.force_curve_view) ForceCurveView forceCurveView;
    @Nullable @BindView(R.id.repetitions_view) RepetitionsView repetitionsView;
    @Nullable @BindView(R.id.flow_view) FlowView flowView;
    @Nullable @BindView(R.id.breathing_pattern_view) BreathingPatternView breathingPatternView;
    /**
     * Whether sensorStatusText is null decides the options menu, the end-of-session path in
     * finishSession, and whether sensor problems appear inline or as dialogs.
     */
    @Nullable @BindView(R.id.sensor_status_icon) ImageView sensorStatusIcon;
    @Nullable @BindView(R.id.sensor_status) TextView sensorStatusText;
    @Nullable @BindView(R.id.sensor_status_description) TextView sensorStatusDescription;

    /**
     * Set only by getLayoutId when the two-sensor layout is selected; it decides whether one or
     * two sensors are passed to the dashboard presenter.
     */
    private boolean twoSensorsMode = false;
    /**
     * Set after a session finishes in the status-view layout, so later sensor-connected updates
     * show the recorded description; nothing in this class clears it.
     */
    private boolean shouldShowSuccessfullyRecorded = false;
    /**
     * Tracks the go-to-settings dialog so a new one can replace it and teardown can dismiss it;
     * the reconnection-failure dialog is not stored here.
     */
    private AlertDialog dialog = null;

    private OnUILockListener onUILockListener;
    private OnSettingsSelectionListener onSettingsSelectionListener;
    private DashboardNavigationListener dashboardNavigationListener;
    /**
     * Built by setupLifecycleManagement; start(), pause() and finishSession() iterate it in
     * insertion order.
     */
    private List<Lifecycle> presenters;

    public DashboardFragment() {
        // A retained instance keeps its injected fields across configuration changes, which is why
        // injectDependencies checks for an existing injection.
        setRetainInstance(true);
    }

    /**
     * Used for layouts without guided exercises; exercise name, duration and program then read as
     * 0 downstream.
     */
    public static DashboardFragment newInstance(int layout) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_LAYOUT, layout);
        fragment.setArguments(extras);
        return fragment;
    }

    public static DashboardFragment newInstance(int layout, int exerciseName,
                                                int exerciseDuration, int programName) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_LAYOUT, layout);
        extras.putInt(EXTRA_EXERCISE_NAME, exerciseName);
        extras.putInt(EXTRA_EXERCISE_DURATION, exerciseDuration);
        extras.putInt(EXTRA_PROGRAM_NAME, programName);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Falls back to the default dashboard layout when no layout argument was given;
        // getArguments() must be non-null, which both factories ensure.
        int layout =
                getArguments().getInt(EXTRA_LAYOUT, R.layout.fragment_dashboard);
        if (layout == R.layout.fragment_dashboard_2_sensors) {
            twoSensorsMode = true;
        }
        return layout;
    }

    @Override
    protected void injectDependencies() {
        // distancePresenter stands in for all injected fields; on a retained instance it is
        // already set and injection is skipped.
        if (distancePresenter == null) {
            getComponent(FragmentComponent.class).inject(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These casts throw ClassCastException when attaching to a host that does not implement
        // all three listeners.
        onSettingsSelectionListener = (OnSettingsSelectionListener)context;
        onUILockListener = (OnUILockListener)context;
        dashboardNavigationListener = (DashboardNavigationListener)context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters must be initialized and listed before the control listeners are wired,
        // because those listeners call start() and pause(), which iterate the list.
        initializePresenters();
        restoreInstanceState(savedInstanceState);
        configureDashboardControls();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Only the layout with a sensor status view gets a menu, so action_settings can only be
        // chosen there.
        if (sensorStatusText != null) {
            inflater.inflate(R.menu.menu_breathing_programs_home, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pauses every presenter before handing control to the settings screen.
        if (item.getItemId() == R.id.action_settings) {
            pause();
            onSettingsSelectionListener.onSettingsSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start; onDestroy issues the matching stopService with the same intent.
        getActivity().startService(BluetoothLeService.Companion.getStartIntent(getActivity()));
    }

    private void initializePresenters() {
        setupViewsForPresenters();
        setupLifecycleManagement();
    }

    // Presenters whose lifecycle is managed within the Fragment
    private void setupLifecycleManagement() {
        // The dashboard, time, distance and pace presenters are always listed; the others only
        // when their view was bound. For example, a layout with both a flow view and a heart rate
        // view lists both flowPresenter and heartRatePresenter.
        presenters = new ArrayList<>();
        presenters.add(dashboardPresenter);
        presenters.add(timePresenter);
        if (strokeRateView != null) {
            presenters.add(strokeRatePresenter);
        }
        presenters.add(distancePresenter);
        presenters.add(pacePresenter);
        if (heartRateView != null) {
            presenters.add(heartRatePresenter);
        }
        if (flowView != null) {
            presenters.add(flowPresenter);

        }
        if (forceCurveView != null) {
            presenters.add(forceCurvePresenter);
        }
        if (hrBrView != null) {
            presenters.add(hrBrPresenter);
        }
        if (twoSensorsView != null) {
            presenters.add(twoSensorsPresenter);
        }
        if (breathingGuidanceView != null) {
            presenters.add(guidancePresenter);
        }
        if (repetitionsView != null) {
            presenters.add(repetitionsPresenter);
        }
    }

    private void setupViewsForPresenters() {
        // Two-sensor mode passes PRIMARY and SECONDARY, otherwise PRIMARY alone; without the
        // duration extra the duration argument is 0.
        dashboardPresenter.initialize(this,
                twoSensorsMode ? new Sensor[] {Sensor.PRIMARY, Sensor.SECONDARY} : new Sensor[] {Sensor.PRIMARY},
                getArguments().getInt(EXTRA_EXERCISE_DURATION));
        // Each array pairs the bound view, which may be null, with that presenter's null view, and
        // NullUtil.nonNull gets the pair before the result goes to the presenter.
        timePresenter.initialize(NullUtil.nonNull(new TimePresenter.View[] {timeView,
                TimePresenter.Companion.getNullView()}));
        strokeRatePresenter.initialize(NullUtil.nonNull(new StrokeRatePresenter.View[] {strokeRateView,
                StrokeRatePresenter.Companion.getNullView()}));
        distancePresenter.initialize(NullUtil.nonNull(new DistancePresenter.View[] {distanceView,
                DistancePresenter.Companion.getNullView()}));
        pacePresenter.initialize(NullUtil.nonNull(new PacePresenter.View[] {paceView,
                PacePresenter.Companion.getNullView()}));
        forceCurvePresenter.initialize(NullUtil.nonNull(new ForceCurvePresenter.View[] {forceCurveView,
                ForceCurvePresenter.Companion.getNullView()}));
        // Exactly one heart-rate arrangement is initialized. The flow layout gets the flow
        // presenter with four views, any of which may be null, plus the heart rate presenter. The
        // combined HR/BR view gets its own presenter and leaves heartRatePresenter uninitialized.
        // Any other layout gets the heart rate presenter alone.
        if (flowView != null) {
            flowPresenter.initialize(flowView, heartRateView, breathingPatternView, breathRateView);
            heartRatePresenter.initialize(NullUtil.nonNull(new HeartRatePresenter.View[] {heartRateView,
                    HeartRatePresenter.Companion.getNullView()}));
        } else if (hrBrView != null) {
            hrBrPresenter.initialize(hrBrView);
        } else {
            heartRatePresenter.initialize(NullUtil.nonNull(new HeartRatePresenter.View[] {heartRateView,
                    HeartRatePresenter.Companion.getNullView()}));
        }
        twoSensorsPresenter.initialize(NullUtil.nonNull(new TwoSensorsPresenter.View[] {twoSensorsView,
                TwoSensorsPresenter.Companion.getNullView()}));
        // Guidance and repetitions presenters are initialized only when their views exist, the
        // same condition that adds them to the lifecycle list.
        if (breathingGuidanceView != null) {
            guidancePresenter.initialize(NullUtil.nonNull(new GuidancePresenter.View[] {breathingGuidanceView,
                            GuidancePresenter.Companion.getNullView()}),
                    getArguments().getInt(EXTRA_EXERCISE_NAME), getArguments().getInt(EXTRA_EXERCISE_DURATION),
                    getArguments().getInt(EXTRA_PROGRAM_NAME));
        }
        if (repetitionsView != null) {
            repetitionsPresenter.initialize(NullUtil.nonNull(new RepetitionsPresenter.View[] {repetitionsView,
                            RepetitionsPresenter.Companion.getNullView()}),
                    getArguments().getInt(EXTRA_EXERCISE_NAME), getArguments().getInt(EXTRA_EXERCISE_DURATION));
        }
    }

    /**
     * Only one control bar is wired, checked in the order dashboard, guidance, monitor; the first
     * non-null one wins and the others are ignored.
     */
    private void configureDashboardControls() {
        if (dashboardControlsView != null) {
            dashboardControlsView.setOnLockChangeListener(new OnLockChangeListener() {
                @Override
                public void onViewUnlocked() {
                    dashboardPresenter.unlockUI();
                }
            });
            // Play starts every listed presenter at once, through start().
            dashboardControlsView.setOnPlayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start();
                }
            });
            // The countdown path does not call start() here; start() runs when the presenter calls
            // showCountdownFinished.
            dashboardControlsView.setOnCountdownClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dashboardPresenter.startDelayed();
                }
            });
            dashboardControlsView.setOnStopClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pause();
                }
            });
            // Unlike the menu action, this settings button does not pause presenters first.
            dashboardControlsView.setOnSettingsClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    onSettingsSelectionListener.onSettingsSelected();
                }
            });
            dashboardControlsView.setOnFinishClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishSession();
                }
            });
        } else if (guidanceControlsView != null) {
            // Guided play bypasses start(): only the dashboard and guidance presenters start now,
            // the timer and repetitions start after the 3000 delay passed to delayed.execute, and
            // the other listed presenters are not started here.
            guidanceControlsView.setOnPlayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dashboardPresenter.start();
                    guidancePresenter.start();
                    delayed.execute(new Runnable() {
                        @Override
                        public void run() {
                            timePresenter.start();
                            repetitionsPresenter.start();
                        }
                    }, 3000);
                }
            });
            guidanceControlsView.setOnFinishClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pausing before finishing puts every presenter in the paused state before
                    // finish() runs.
                    pause();
                    finishSession();
                }
            });
        } else if (monitorControlsView != null) {
            monitorControlsView.setOnPlayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start();
                }
            });
            monitorControlsView.setOnFinishClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pause();
                    finishSession();
                }
            });
            monitorControlsView.setOnConnectClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recording is paused before moving to the sensor connection screen.
                    pause();
                    onSettingsSelectionListener.onConnectSensorSelected();
                }
            });
        }
    }

    private void start() {
        for (Lifecycle l : presenters) {
            l.start();
        }
    }

    private void pause() {
        for (Lifecycle l : presenters) {
            l.pause();
        }
    }

    /**
     * Finishes each presenter in list order and takes exercise stats only from a presenter whose
     * runtime class is exactly GuidancePresenter; without one, an empty list is passed on. Layouts
     * without a status view then go to history. The status-view layout instead resets in place: it
     * clears the status, marks the session as recorded, unlocks the UI and re-runs
     * setupViewsForPresenters. That branch also relies on monitorControlsView being bound whenever
     * sensorStatusText is.
     */
    private void finishSession() {
        ArrayList<Integer> exerciseStats = new ArrayList<>();
        for (Lifecycle p : presenters) {
            p.finish();
            if (p.getClass() == GuidancePresenter.class) {
                exerciseStats = ((GuidancePresenter) p).getExerciseStats();
            }
        }
        if (sensorStatusText == null) {
            dashboardNavigationListener.launchHistory(exerciseStats);
        } else {
            monitorControlsView.showInitialState();
            // -1 is setSensorStatus's signal to blank the text and icon, and the other two
            // arguments are ignored.
            setSensorStatus(-1, -1, -1);
            shouldShowSuccessfullyRecorded = true;
            onUILockListener.unlockUI();
            setupViewsForPresenters();
        }
    }

    /**
     * Updates whichever control bar exists, sets the recording status only for the monitor bar,
     * and locks the host UI for every layout.
     */
    @Override
    public void showSessionStarted() {
        if (dashboardControlsView != null) {
            dashboardControlsView.showSessionStarted();
        } else if (guidanceControlsView != null) {
            guidanceControlsView.showSessionStarted();
        } else if (monitorControlsView != null) {
            monitorControlsView.showSessionStarted();
            setSensorStatus(R.string.recording, R.string.sensor_recording_description, R.drawable.ic_sensor_recording);
        }
        onUILockListener.lockUI();
    }

    @Override
    public void showSessionStartedDelayed() {
        if (dashboardControlsView != null) {
            dashboardControlsView.showSessionStartedDelayed();
        }
    }

    @Override
    public void showSessionStopped() {
        if (dashboardControlsView != null) {
            dashboardControlsView.showSessionStopped();
        }
    }

    @Override
    public void hideLock() {
        if (dashboardControlsView != null) {
            dashboardControlsView.hideLock();
        }
    }

    @Override
    public void resetUI() {
        if (dashboardControlsView != null) {
            dashboardControlsView.resetUI();
        }
    }

    @Override
    public void resetButtons() {
        if (dashboardControlsView != null) {
            dashboardControlsView.reset();
        }
    }

    @Override
    public void showStop() {
        if (dashboardControlsView != null) {
            dashboardControlsView.showStop();
        }
    }

    @Override
    public void showCountdownToStart(String text) {
        if (dashboardControlsView != null) {
            dashboardControlsView.showCountdown(text);
        }
    }

    /**
     * The presenter finished the pre-start countdown, so all listed presenters start now.
     */
    @Override
    public void showCountdownFinished() {
        start();
    }

    @Override
    public void showAutostartActivated() {
        start();
    }

    /**
     * Ends a timed session the same way as the finish buttons: pause every presenter, then finish.
     */
    @Override
    public void showSessionOfFixedDurationFinished() {
        pause();
        finishSession();
    }

    @Override
    public void showSensorConnected() {
        // Compares the displayed status with the recording string, so a connection event during
        // recording does not overwrite the recording status. After a finished session, the
        // recorded description replaces the connected one.
        if (sensorStatusText != null && !sensorStatusText.getText().equals(getString(R.string.recording))) {
            monitorControlsView.showInitialState();
            setSensorStatus(R.string.connected,
                shouldShowSuccessfullyRecorded ? R.string.sensor_recorded_description : R.string.sensor_connected_description,
                R.drawable.ic_sensor_connected);
        }
    }

    @Override
    public void showNoSavedSensor(int sensorNumber) {
        // A missing primary sensor appears inline when the layout has a status view and as a
        // settings dialog otherwise. A missing secondary sensor always gets a dialog. Any other
        // sensor number is ignored.
        if (sensorNumber == Sensor.PRIMARY.getSensorNumber()) {
            if (sensorStatusText == null) {
                showAlertDialogGoToSettings(getString(R.string.no_saved_sensor_dashboard), R.string.connect_sensor);
            } else {
                monitorControlsView.showNoSensor();
                setSensorStatus(R.string.no_sensor_connected, R.string.no_saved_sensor_dashboard, R.drawable.ic_sensor_disconnected);
            }
        } else if (sensorNumber == Sensor.SECONDARY.getSensorNumber()) {
            showAlertDialogGoToSettings(getString(R.string.no_saved_secondary_sensor_dashboard), R.string.connect_sensor);
        }
    }

    @Override
    public void showSensorConnectionError(int sensorNumber) {
        // With monitor controls the error is shown inline. Otherwise any sensor number other than
        // PRIMARY's is treated as SECONDARY when naming the sensor in the dialog message.
        if (monitorControlsView != null) {
            monitorControlsView.showNoSensor();
            setSensorStatus(R.string.not_connected, R.string.sensor_error_decription, R.drawable.ic_sensor_disconnected);
        } else {
            Sensor sensor =
                    sensorNumber == Sensor.PRIMARY.getSensorNumber() ?
                            Sensor.PRIMARY :
                            Sensor.SECONDARY;
            String message = getString(R.string.sensor_connection_issue_dashboard, sensor.getSensorName());
            showAlertDialogGoToSettings(message, R.string.sensor_test);
        }
    }

    @Override
    public void showReconnectionFailure(int sensorNumber) {
        // The status-view layout shows an inline disconnected status; other layouts get a
        // close-only dialog, skipped when the fragment has no activity.
        if (sensorStatusText != null) {
            setSensorStatus(R.string.not_connected,
                    R.string.sensor_disconnected_description, R.drawable.ic_sensor_disconnected);
        } else {
            if (getActivity() != null) {
                Sensor sensor =
                        sensorNumber == Sensor.PRIMARY.getSensorNumber() ?
                                Sensor.PRIMARY :
                                Sensor.SECONDARY;
                String message = getString(R.string.reconnection_failure_dashboard, sensor.getSensorName());
                // Held in a local variable, not the dialog field, so cleanAlertDialog and the
                // teardown methods never dismiss it.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setMessage(message)
                        .setNegativeButton(R.string.close, null)
                        .create();
                // Disables the dialog window's local focus handling for both key and touch events
                // before showing it.
                dialog.getWindow().setLocalFocus(false, false);
                dialog.show();
            }
        }
    }

    /**
     * description1TextId of -1 clears the text, description and icon; any other value sets all
     * three. The three status views must be bound, which callers ensure by checking
     * sensorStatusText or monitorControlsView.
     */
    private void setSensorStatus(int description1TextId, int description2TextId, int imageId) {
        if (description1TextId != -1) {
            sensorStatusText.setText(description1TextId);
            sensorStatusDescription.setText(description2TextId);
            sensorStatusIcon.setImageResource(imageId);
        } else {
            sensorStatusText.setText("");
            sensorStatusDescription.setText("");
            sensorStatusIcon.setImageResource(android.R.color.transparent);
        }
    }

    /**
     * Dismisses any tracked dialog first, so at most one go-to-settings dialog is tracked at a
     * time. The positive button opens settings and Close only dismisses. Nothing is shown when the
     * fragment is detached.
     */
    private void showAlertDialogGoToSettings(String message, int buttonId) {
        if (getActivity() != null) {
            cleanAlertDialog();
            dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(buttonId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onSettingsSelectionListener.onSettingsSelected();
                        }
                    })
                    .setNegativeButton(R.string.close, null)
                    .create();
            dialog.show();
        }
    }

    /**
     * Every bound view writes into the same bundle. The status icon is not saved because
     * restoreInstanceState derives it from the saved status text.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dashboardControlsView != null) {
            dashboardControlsView.saveInstanceState(outState);
        }
        if (monitorControlsView != null) {
            monitorControlsView.saveInstanceState(outState);
        }
        if (timeView != null) {
            timeView.saveInstanceState(outState);
        }
        if (strokeRateView != null) {
            strokeRateView.saveInstanceState(outState);
        }
        if (heartRateView != null) {
            heartRateView.saveInstanceState(outState);
        }
        if (distanceView != null) {
            distanceView.saveInstanceState(outState);
        }
        if (paceView != null) {
            paceView.saveInstanceState(outState);
        }
        if (flowView != null) {
            flowView.saveInstanceState(outState);
        }
        if (breathingPatternView != null) {
            breathingPatternView.saveInstanceState(outState);
        }
        if (breathRateView != null) {
            breathRateView.saveInstanceState(outState);
        }
        if (forceCurveView != null) {
            forceCurveView.saveInstanceState(outState);
        }
        if (hrBrView != null) {
            hrBrView.saveInstanceState(outState);
        }
        if (twoSensorsView != null) {
            twoSensorsView.saveInstanceState(outState);
        }
        if (sensorStatusText != null) {
            outState.putString(KEY_SENSOR_STATUS_TEXT, sensorStatusText.getText().toString());
        }
        if (sensorStatusDescription != null) {
            outState.putString(KEY_SENSOR_STATUS_DESCRIPTION, sensorStatusDescription.getText().toString());
        }
    }

    /**
     * Runs after initializePresenters in onViewCreated and restores the same set of views that
     * onSaveInstanceState saved.
     */
    private void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (dashboardControlsView != null) {
                dashboardControlsView.restoreInstanceState(savedInstanceState);
            }
            if (monitorControlsView != null) {
                monitorControlsView.restoreInstanceState(savedInstanceState);
            }
            if (timeView != null) {
                timeView.restoreInstanceState(savedInstanceState);
            }
            if (strokeRateView != null) {
                strokeRateView.restoreInstanceState(savedInstanceState);
            }
            if (heartRateView != null) {
                heartRateView.restoreInstanceState(savedInstanceState);
            }
            if (distanceView != null) {
                distanceView.restoreInstanceState(savedInstanceState);
            }
            if (paceView != null) {
                paceView.restoreInstanceState(savedInstanceState);
            }
            if (flowView != null) {
                flowView.restoreInstanceState(savedInstanceState);
            }
            if (breathingPatternView != null) {
                breathingPatternView.restoreInstanceState(savedInstanceState);
            }
            if (breathRateView != null) {
                breathRateView.restoreInstanceState(savedInstanceState);
            }
            if (forceCurveView != null) {
                forceCurveView.restoreInstanceState(savedInstanceState);
            }
            if (hrBrView != null) {
                hrBrView.restoreInstanceState(savedInstanceState);
            }
            if (twoSensorsView != null) {
                twoSensorsView.restoreInstanceState(savedInstanceState);
            }
            if (sensorStatusText != null) {
                sensorStatusText.setText(savedInstanceState.getString(KEY_SENSOR_STATUS_TEXT));
            }
            if (sensorStatusDescription != null) {
                sensorStatusDescription.setText(savedInstanceState.getString(KEY_SENSOR_STATUS_DESCRIPTION));
            }
            if (sensorStatusText != null) {
                int imageId = 0;
                // Picks the icon by matching the saved status text against fixed English labels.
                // For example, a saved "Recording…" gives the recording icon, and "No Sensor
                // Connected" gives the disconnected icon. Text that matches none of the labels
                // leaves imageId at 0.
                switch (savedInstanceState.getString(KEY_SENSOR_STATUS_TEXT)) {
                    case "Sensor Connected":
                        imageId = R.drawable.ic_sensor_connected;
                        break;
                    case "Sensor Disconnected":
                        imageId = R.drawable.ic_sensor_disconnected;
                        break;
                    case "No Sensor Connected":
                        imageId = R.drawable.ic_sensor_disconnected;
                        break;
                    case "Recording…":
                        imageId = R.drawable.ic_sensor_recording;
                        break;
                }
                sensorStatusIcon.setImageResource(imageId);
            }
        }
    }

    /**
     * Dismisses and forgets the tracked dialog; calling it again with no dialog does nothing.
     */
    private void cleanAlertDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tracked dialog is dismissed together with the view it was shown over, so it does not
        // remain attached to a destroyed view hierarchy.
        cleanAlertDialog();
    }

    @Override
    public void onDestroy() {
        // Stops the service started in onStart, then releases presenter resources. The null checks
        // skip the presenter cleanup if injection never happened.
        getActivity().stopService(BluetoothLeService.Companion.getStartIntent(getActivity()));

        if (dashboardPresenter != null) {
            dashboardPresenter.stopAutostartDetection();
            dashboardPresenter.cleanUp();
        }
        if (guidancePresenter != null) {
            guidancePresenter.cleanUpView();
        }
        cleanAlertDialog();
        super.onDestroy();
    }
}
