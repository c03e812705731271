/*
 * Loads a session's recorded coordinates, converts them to map LatLng points, and lets a View draw
 * the route and highlight one position. initialize stores the view and passes the session name and
 * the doInitialization flag to GetCoordinatesFromFile. Either loaded callback converts the list
 * with CoordinateTransformer and shows it, while onNoData clears the points and shows an empty
 * state.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.transformer.CoordinateTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapsPresenter implements GetCoordinatesFromFile.Callback {

    /**
     * Last converted route; replaced on each load and reset to an empty list when there is no
     * data.
     */
    private List<LatLng> coordinates = new ArrayList<>();
    private GetCoordinatesFromFile getCoordinatesFromFile;
    private View view;

    @Inject
    public MapsPresenter(GetCoordinatesFromFile getCoordinatesFromFile) {
        this.getCoordinatesFromFile = getCoordinatesFromFile;
    }

    public void initialize(@NonNull View view, String trainingSessionName, boolean doInitialization) {
        this.view = view;
        loadCoordinates(trainingSessionName, doInitialization);
    }

    private void loadCoordinates(String trainingSessionName, boolean doInitialization) {
        getCoordinatesFromFile.execute(trainingSessionName, doInitialization, this);
    }

    @Override
    public void onCoordinatesLoaded(List<Coordinates> coordinatesList) {
        this.coordinates = CoordinateTransformer.with(coordinatesList).apply();
        view.showCoordinates(this.coordinates);
    }

    /**
     * Handled exactly like onCoordinatesLoaded: the list is converted and shown.
     */
    @Override
    public void onNullCoordinatesLoaded(List<Coordinates> coordinatesList) {
        this.coordinates = CoordinateTransformer.with(coordinatesList).apply();
        view.showCoordinates(this.coordinates);
    }

    @Override
    public void onNoData() {
        this.coordinates = new ArrayList<>();
        view.showNoData();
    }

    /**
     * A null position clears the highlight instead of moving it; otherwise its latitude and
     * longitude become one LatLng.
     */
    public void selectedPosition(Coordinates coordinates) {
        if (coordinates != null) {
            view.highlightPosition(new LatLng(coordinates.getLatitude(), coordinates.getLongitude()));
        } else {
            view.clearHighlight();
        }
    }

    public void clearSelection() {
        // Lets clearSelection be called before initialize has set a view.
        if (view != null) {
            view.clearHighlight();
        }
    }

    public interface View {
        void showCoordinates(List<LatLng> coordinates);
        void showNoData();
        void highlightPosition(LatLng coordinate);
        void clearHighlight();
    }
}
