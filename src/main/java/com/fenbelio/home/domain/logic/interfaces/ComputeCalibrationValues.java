/*
 * Contract for computing calibration values from a list of flows, with the outcome reported
 * through one of three callback methods.
 */
package com.fenbelio.home.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Flow;

import java.util.List;

public interface ComputeCalibrationValues {

    void execute(@NonNull List<Flow> flows, @NonNull Callback callback);

    interface Callback {

        void onFlowCalibrationValueComputed();

        void onNoUserInfo();

        void onError();
    }
}
