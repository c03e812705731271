/*
 * Lets the user pick a location on a session's map. It loads the session's route, centers on the
 * route's first point, draws the path, and keeps a circle whose radius is the saved shooting
 * range. initialize hides the map and shows loading before asking for coordinates with
 * doInitialization false, then applies the saved radius. Address lookups answer through
 * onLocationFound and onNoLocationFound, and confirmPosition hands the chosen point back through
 * returnResult.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetLocationFromAddress;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.transformer.CoordinateTransformer;

import java.util.ArrayList;
import java.util.List;

public class PickLocationPresenter implements GetCoordinatesFromFile.Callback, GetLocationFromAddress.Callback {

    private final GetLocationFromAddress getLocationFromAddress;
    private final GetCoordinatesFromFile getCoordinatesFromFile;
    private View view;
    /**
     * Route converted from the last successful coordinate load; empty until then.
     */
    private List<LatLng> coordinates = new ArrayList<>();
    private final GetShootingRange getShootingRange;

    public PickLocationPresenter(GetLocationFromAddress getLocationFromAddress, GetCoordinatesFromFile getCoordinatesFromFile, GetShootingRange getShootingRange) {
        this.getLocationFromAddress = getLocationFromAddress;
        this.getCoordinatesFromFile = getCoordinatesFromFile;
        this.getShootingRange = getShootingRange;
    }

    public void initialize(@NonNull View view, String trainingSessionName) {
        this.view = view;

        view.hideMap();
        view.showLoading();
        getCoordinatesFromFile.execute(trainingSessionName, false, this);
        view.setCircleRadius(getShootingRange.execute()); // Initial radius is the saved shooting range
    }

    /**
     * Saves the range first so a later initialize reads the same value, then redraws the circle
     * with it.
     */
    public void updateShootingRange(double range) {
        getShootingRange.save(range);
        view.setCircleRadius(range);
    }

    @Override
    public void onLocationFound(Coordinates coordinates) {
        // Only the point is moved here; map visibility and the drawn path are left as they are.
        view.hideLoading();
        view.showCoordinates(coordinates.getLatitude(), coordinates.getLongitude());
    }

    @Override
    public void onNoLocationFound() {
        view.hideLoading();
        view.showNoLocationFound();
    }

    public void confirmPosition(double latitude, double longitude) {
        view.returnResult(latitude, longitude);
    }

    /**
     * Reads element 0 to center the map, so this relies on a non-empty list; the whole list is
     * then converted and drawn as the path.
     */
    @Override
    public void onCoordinatesLoaded(List<Coordinates> coordinatesList) {
        view.hideLoading();
        view.showMap();

        Coordinates firstCoordinate = coordinatesList.get(0);
        view.showCoordinates(firstCoordinate.getLatitude(), firstCoordinate.getLongitude());
        this.coordinates = CoordinateTransformer.with(coordinatesList).apply();
        view.drawPath(this.coordinates);
    }

    /**
     * Unlike MapsPresenter, this screen does not draw the list delivered here; the map stays
     * hidden, because showMap runs only in onCoordinatesLoaded, and the no-location state is
     * shown.
     */
    @Override
    public void onNullCoordinatesLoaded(List<Coordinates> coordinatesList) {
        view.hideLoading();
        view.showNoLocationFound();
    }

    @Override
    public void onNoData() {
        view.hideLoading();
        view.showNoLocationFound();
    }

    public interface View {
        void hideMap();
        void showLoading();
        void showMap();
        void hideLoading();
        void showCoordinates(double latitude, double longitude);
        void showNoLocationFound();
        void returnResult(double latitude, double longitude);
        void drawPath(List<LatLng> coordinates);
        void setCircleRadius(double radius);
    }
}
