/*
 * Drives the biathlon shot analysis screen. initialize binds the View and the session, then
 * requests the session's coordinates and its shots. Each use case reports back to this presenter
 * through its Callback, and the presenter turns those results into View calls. Every shot search
 * reads the currently saved shooting position and range. Selecting a shot loads its breathing
 * pattern, and sharing a shot converts it to XML and shares the file's Uri.
 */
package com.fenbelio.history.presenter;

import android.net.Uri;

import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.domain.logic.interfaces.ConvertShotToXML;
import com.fenbelio.history.domain.logic.interfaces.GetBreathingPatternForBiathlon;
import com.fenbelio.history.domain.logic.interfaces.GetCoordinatesFromFile;
import com.fenbelio.history.domain.logic.interfaces.GetShootingPosition;
import com.fenbelio.history.domain.logic.interfaces.GetShootingRange;
import com.fenbelio.history.domain.logic.interfaces.GetShots;
import com.fenbelio.history.domain.model.Shot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnalysisPresenter implements
        ConvertShotToXML.Callback,
        GetBreathingPatternForBiathlon.Callback,
        GetCoordinatesFromFile.Callback,
        GetShots.Callback {

    /**
     * This is null until initialize runs. The other methods and callbacks dereference it, so
     * initialize must be called first.
     */
    private View view;
    private final GetShots getShots;
    private final GetShootingPosition getShootingPosition;
    private final GetBreathingPatternForBiathlon getBreathingPatternForBiathlon;
    private final GetShootingRange getShootingRange;
    private final ConvertShotToXML convertShotToXML;
    private final GetCoordinatesFromFile getCoordinatesFromFile;
    private String sessionName;

    @Inject
    public AnalysisPresenter(GetShots getShots, GetShootingPosition getShootingPosition,
                             GetBreathingPatternForBiathlon getBreathingPatternForBiathlon,
                             GetShootingRange getShootingRange,
                             ConvertShotToXML convertShotToXML,
                             GetCoordinatesFromFile getCoordinatesFromFile) {
        this.getShots = getShots;
        this.getShootingPosition = getShootingPosition;
        this.getBreathingPatternForBiathlon = getBreathingPatternForBiathlon;
        this.getShootingRange = getShootingRange;
        this.convertShotToXML = convertShotToXML;
        this.getCoordinatesFromFile = getCoordinatesFromFile;
    }

    /**
     * Resets the view before requesting data so that earlier results are cleared. Coordinates are
     * read with filtering turned off.
     */
    public void initialize(View view, String sessionName) {
        this.view = view;
        this.sessionName = sessionName;
        view.reset();
        getCoordinatesFromFile.execute(sessionName, false, this);
        loadShots(sessionName);
    }

    public void onPickLocationClicked() {
        view.openPickLocation(sessionName);
    }

    /**
     * Saves the position first, so that loadShots, which reads getShootingPosition.execute(),
     * searches around the new position.
     */
    public void newShootingPosition(double latitude, double longitude) {
        getShootingPosition.save(Coordinates.Companion.with(latitude, longitude));
        loadShots(sessionName);
    }

    /**
     * Shows the loader here because findShotForTime, unlike loadShots, does not show it.
     */
    public void newTime(long timestamp) {
        view.showLoading();
        findShotForTime(timestamp);
    }

    /**
     * Searches with a start time of 0 and findShot set to false.
     */
    private void loadShots(String sessionName) {
        view.showLoading();
        getShots.execute(sessionName,
                getShootingPosition.execute(),
                getShootingRange.execute(),
                0,
                false,
                this);
    }

    /**
     * Runs the same search as loadShots, but passes the chosen timestamp and sets findShot to
     * true.
     */
    private void findShotForTime(long timestamp) {
        getShots.execute(sessionName,
                getShootingPosition.execute(),
                getShootingRange.execute(),
                timestamp,
                true,
                this);
    }

    @Override
    public void onShotsReady(List<Shot> shots) {
        view.hideLoading();
        view.showShots(shots);
        // Loads the breathing pattern of the first shot automatically. The list must not be empty,
        // or get(0) throws.
        getBreathingPatternForBiathlon.execute(shots.get(0), this);
    }

    @Override
    public void onNoShotsFound() {
        view.hideLoading();
        view.showNoShots();
    }

    public void onShotSelected(Shot shot) {
        view.showLoading();
        view.reset();
        getBreathingPatternForBiathlon.execute(shot, this);
    }

    /**
     * Passes the fixed activity name "Shot" to the XML conversion.
     */
    public void onShareShot(Shot shot) {
        view.showLoading();
        convertShotToXML.execute(sessionName, "Shot", shot, this);
    }

    @Override
    public void onBreathingPatternReady(List<StrainGaugeReading> values) {
        view.hideLoading();
        view.showBreathingPattern(values);
    }

    @Override
    public void onBreathingPatternLimitsReady(List<String> limits) {
        view.hideLoading();
    }

    @Override
    public void onXMLReady(File file) {
        view.hideLoading();
        ArrayList<Uri> uris = new ArrayList<>();
        // Wraps the file as a file-scheme Uri in a one-element list for sharing.
        uris.add(Uri.fromFile(file));
        view.shareUris(uris);
    }

    @Override
    public void onErrorCreatingXML() {
        view.hideLoading();
        view.showErrorSharing();
    }

    /**
     * Both the no-data result and the null-coordinates result tell the view that there are no
     * coordinates.
     */
    @Override
    public void onNoData() {
        view.updateNoCoordinates();
    }

    @Override
    public void onNullCoordinatesLoaded(List<Coordinates> values) {
        view.updateNoCoordinates();
    }

    @Override
    public void onCoordinatesLoaded(List<Coordinates> values) {

    }


    public interface View {

        void hideLoading();

        void showLoading();

        void hideContent();

        void showNoShots();

        void showShots(List<Shot> shotList);

        void showBreathingPattern(List<StrainGaugeReading> breathingPattern);

        void showLimits(List<String> limits);

        void showErrorSharing();

        void reset();

        void shareUris(ArrayList<Uri> uris);

        void openPickLocation(String shootingPosition);

        void updateNoCoordinates();
    }
}
