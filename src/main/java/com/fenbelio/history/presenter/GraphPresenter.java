/*
 * Loads up to two selected graph variables for one training session and hands their values, colors
 * and a pace unit transformer to a View. initialize stores the view and session name and fills a
 * lookup from variable name to Variable. readFile then maps the saved selection to file paths and
 * colors and asks GetValuesFromFile for the data. Results arrive through the callbacks: values go
 * to showData, and missing data or an error ends in showNoData. A missing file triggers
 * GetRowingFileFromFiles, whose onFileCreated runs readFile again.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.GetPaceUnitTransformer;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;
import com.fenbelio.history.domain.logic.interfaces.GetRowingFileFromFiles;
import com.fenbelio.history.domain.logic.interfaces.GetValuesFromFile;
import com.fenbelio.history.domain.model.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

public class GraphPresenter implements GetRowingFileFromFiles.Callback, GetValuesFromFile.Callback {

    private final GetRowingFileFromFiles getRowingFileFromFiles;
    private final GetPaceUnitTransformer getPaceUnitTransformer;
    private GetValuesFromFile getValuesFromFile;
    private final GetGraphVariables getGraphVariables;
    private View view;
    /**
     * Keyed by each Variable's own name, so a string returned by GetGraphVariables is found here
     * only if it equals one of those names.
     */
    private HashMap<String, Variable> possibleVariables = new HashMap<>();
    /**
     * Color resource for the first series; set to white when no first variable is selected.
     */
    private int colorVar1;
    /**
     * Color resource for the second series; white unless exactly two variables are selected.
     */
    private int colorVar2;
    /**
     * Session name given to initialize; readFile and onNoFileFound both reuse it.
     */
    private String filename;

    @Inject
    public GraphPresenter(GetGraphVariables getGraphVariables, GetValuesFromFile getValuesFromFile,
                          GetRowingFileFromFiles getRowingFileFromFiles, GetPaceUnitTransformer getPaceUnitTransformer) {
        this.getGraphVariables = getGraphVariables;
        this.getValuesFromFile = getValuesFromFile;
        this.getRowingFileFromFiles = getRowingFileFromFiles;
        this.getPaceUnitTransformer = getPaceUnitTransformer;
    }

    /**
     * The view must be stored before readFile runs, because readFile starts with view.showLoading.
     */
    public void initialize(@NonNull View view, String trainingSessionName) {
        this.view = view;
        this.filename = trainingSessionName;
        fillHashMap();
        readFile();
    }

    private void fillHashMap() {
        possibleVariables.put(Variable.HEART_RATE.getVariableName(), Variable.HEART_RATE);
        possibleVariables.put(Variable.PACE.getVariableName(), Variable.PACE);
        possibleVariables.put(Variable.STROKE_RATE.getVariableName(), Variable.STROKE_RATE);
        possibleVariables.put(Variable.FLOW.getVariableName(), Variable.FLOW);
        possibleVariables.put(Variable.HRV.getVariableName(), Variable.HRV);
        possibleVariables.put(Variable.BREATH_RATE.getVariableName(), Variable.BREATH_RATE);
    }

    private void readFile() {
        view.showLoading();
        // The first element is always used when present, but the second is used only when the set
        // holds exactly two, so with three selected only the first path is filled.
        Set<String> variables = getGraphVariables.execute();
        Object[] variablesArray = variables.toArray();
        // An empty path stands for an unselected series: an empty selection passes "" for both
        // paths, and both colors fall back to white.
        String filePath1 = "";
        String filePath2 = "";

        // Gets filename for variable
        if (variablesArray.length > 0) {
            filePath1 = possibleVariables.get(variablesArray[0].toString()).getFilename();
        }
        if (variablesArray.length == 2) {
            filePath2 = possibleVariables.get(variablesArray[1].toString()).getFilename();
        }

        // Reads values from files
        getValuesFromFile.execute(filename, filePath1, filePath2, this);

        // gets colors
        colorVar1 = variablesArray.length > 0 ? possibleVariables.get(variablesArray[0].toString()).getColor() : R.color.white;
        colorVar2 = variablesArray.length == 2 ? possibleVariables.get(variablesArray[1].toString()).getColor() : R.color.white;
    }

    /**
     * Call when the raw values are already formatted, just call to show them
     */
    @Override
    public void onValuesReady(ArrayList<String> dimenValuesX, ArrayList<Float> dimenValuesY1, ArrayList<String> dimenValuesY2, ArrayList<Float> dimenValuesY3) {
        view.hideLoading();
        // getPaceUnitTransformer.execute() is called at display time rather than cached in a
        // field, and its result goes to the view along with both series.
        view.showData(dimenValuesX, dimenValuesY1, colorVar1, dimenValuesY2, dimenValuesY3, colorVar2, getPaceUnitTransformer.execute());
    }

    @Override
    public void onNoDataAvailable() {
        view.hideLoading();
        view.showNoData();
    }

    @Override
    public void onNoFileFound() {
        // The loading state is shown again while GetRowingFileFromFiles builds the file.
        // onFileCreated then reruns readFile, and onError ends in showNoData.
        view.showLoading();
        getRowingFileFromFiles.execute(filename, this);
    }

    /**
     * Converts one raw pace value with the transformer that the use case returns at call time.
     */
    public float convertPaceValue(float rawValue) {
        return getPaceUnitTransformer.execute().convert(rawValue);
    }

    public interface View {
        void showData(ArrayList<String> dimenValuesX, ArrayList<Float> dimenValuesY1, int colorVar1, ArrayList<String> dimenValuesY2, ArrayList<Float> dimenValuesY3, int colorVar2,
                      PaceUnitTransformer paceTransformer);
        void showLoading();
        void hideLoading();
        void showNoData();
    }

    @Override
    public void onFileCreated() {
        readFile();
    }

    @Override
    public void onError() {
        view.hideLoading();
        view.showNoData();
    }
}
