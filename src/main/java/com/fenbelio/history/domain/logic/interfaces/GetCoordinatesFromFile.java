/*
 * Contract that reads a session's coordinates, filtered or not, and reports one of three outcomes:
 * no data, a list flagged as null coordinates, or loaded coordinates.
 */
package com.fenbelio.history.domain.logic.interfaces;

import android.support.annotation.NonNull;

import com.fenbelio.dashboard.domain.model.Coordinates;

import java.util.List;

public interface GetCoordinatesFromFile {

    interface Callback {

        void onNoData();

        void onNullCoordinatesLoaded(List<Coordinates> values);

        void onCoordinatesLoaded(List<Coordinates> values);

    }

    void execute(@NonNull String sessionName, boolean filter, @NonNull Callback callback);

}
