/*
 * Contract that reads a file with a given date format and separator into accelerometer and
 * gyroscope time and value lists, or reports a missing file or no data.
 */
package com.fenbelio.history.domain.logic.interfaces;

import android.support.annotation.NonNull;

import java.util.ArrayList;

public interface GetValuesFromFile {

    interface Callback {

        void onNoFileFound();

        void onNoDataAvailable();

        void onValuesReady(ArrayList<String> accelerometerTimes, ArrayList<Float> accelerations, ArrayList<String> gyroscopeTimes, ArrayList<Float> velocities);

    }

    void execute(@NonNull String fileName, String dateFormat, String separator, @NonNull Callback callback);

}
