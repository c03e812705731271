/*
 * Works out a linear flow calibration (slope and intercept) from recorded flow rates and the
 * stored vital capacity, saves it, and reports the outcome on the UI thread. execute stores the
 * samples and the callback and passes the interactor to the executor, whose run does the work.
 * After an ascending sort, the line maps the mean of the seven lowest rates to 500 and the highest
 * rate to the vital capacity value. Missing user data, too few samples and success each reach a
 * separate callback method.
 */
package com.fenbelio.home.domain.logic.implementation;

import android.support.annotation.NonNull;
import android.util.Log;

import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.home.domain.logic.interfaces.ComputeCalibrationValues;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.fenbelio.infrastructure.util.StringUtils;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowCalibrationValues;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ComputeCalibrationValuesInteractor implements ComputeCalibrationValues, Interactor {

    /**
     * The volume assigned to the mean of the seven lowest rates; it is the fixed point that pins
     * the calibration line at its lower end.
     */
    private static final double AVERAGE_TIDAL_VOLUME_AT_REST = 500;

    private final Executor executor;
    private final UIThread uiThread;
    private final GetVitalCapacity getVitalCapacity;
    private final GetFlowCalibrationValues getFlowCalibrationValues;

    /**
     * flows and callback are shared between execute and the later run on the executor; each
     * execute replaces both.
     */
    private List<Flow> flows;

    private Callback callback;

    @Inject
    public ComputeCalibrationValuesInteractor(Executor executor, UIThread uiThread, GetVitalCapacity getVitalCapacity,
                                              GetFlowCalibrationValues getFlowCalibrationValues) {
        this.executor = executor;
        this.uiThread = uiThread;
        this.getVitalCapacity = getVitalCapacity;
        this.getFlowCalibrationValues = getFlowCalibrationValues;
    }


    @Override
    public void execute(@NonNull List<Flow> flows, @NonNull Callback callback) {
        this.flows = flows;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {

        // When StringUtils.isNullOrEmpty is true for the stored vital capacity, only onNoUserInfo
        // is sent and the samples are never examined.
        if (StringUtils.isNullOrEmpty(getVitalCapacity.execute())) {
            notifyNoUserData();
        } else if (flows.size() > 2) {
            List<Double> litresPerMinutes = new ArrayList<>();
            for (Flow flow : flows) {
                litresPerMinutes.add(flow.getLitresPerMinute());
            }
            // Sorting ascending puts the lowest rates first and the highest rate last, which is
            // what the index reads below rely on.
            Collections.sort(litresPerMinutes);
            if (litresPerMinutes.size() > 8) {
                double sumOfFirstSeven = 0;
                for (int i = 0; i < 7; i++) {
                    sumOfFirstSeven += litresPerMinutes.get(i);
                }
                // Mean of the seven lowest rates: 10, 11, …, 16 gives 13.
                double avgVolumeTV = sumOfFirstSeven / 7;
                // The single highest rate is used, not an average.
                double avgVolumeVC = litresPerMinutes.get(litresPerMinutes.size() - 1);
                Log.d("TestCalib", "avgVolumeTV=" + avgVolumeTV + ", avgVolumeVC=" + avgVolumeVC);
                double ratio = avgVolumeVC / avgVolumeTV;
                // Solves for the line y = slope·x + intercept through (avgVolumeTV, 500) and
                // (avgVolumeVC, vital capacity). With TV 13, VC 130 and capacity 4500: ratio 10,
                // intercept (4500 − 5000)/(−9) ≈ 55.6.
                double intercept = (getVitalCapacity() - ratio * AVERAGE_TIDAL_VOLUME_AT_REST) / (1 - ratio);
                // Continuing the example: slope (500 − 55.6)/13 ≈ 34.2, and 34.2·130 + 55.6 ≈
                // 4500, so both points lie on the line.
                double slope = (AVERAGE_TIDAL_VOLUME_AT_REST - intercept) / avgVolumeTV;
                Log.d("TestCalib", "computed calib values: slope=" + slope + ", intercept=" + intercept);
                // The doubles are narrowed to float for storage.
                getFlowCalibrationValues.save((float) slope, (float) intercept);
                notifySuccess();
            } else {
                notifyError();
            }
        } else {
            notifyError();
        }
    }

    /**
     * Reads the stored string again and parses it; any parse failure returns 0 instead of
     * throwing, and that 0 then feeds the intercept formula.
     */
    private float getVitalCapacity() {
        try {
            return Float.parseFloat(getVitalCapacity.execute());
        } catch (Exception e) {
            return 0;
        }
    }

    private void notifyNoUserData() {
        // Each outcome goes through uiThread.post instead of calling callback directly from run.
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onNoUserInfo();
            }
        });
    }

    private void notifySuccess() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onFlowCalibrationValueComputed();
            }
        });

    }

    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });

    }
}
