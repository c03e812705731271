/*
 * Contract for loading saved calibration flows, which reports through a callback either the loaded
 * list or that no data exists.
 */
package com.fenbelio.home.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Flow;

import java.util.List;

public interface GetCalibrationDataFromFile {

    void execute(@NonNull Callback callback);

    interface Callback {

        void onNoData();

        void onCalibrationDataLoaded(List<Flow> flowList);
    }
}
