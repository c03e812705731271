/*
 * Reads and saves which variables a session graph should plot. initialize pushes the saved set to
 * the View. Each updateGraphVariables overload turns a different combination of switches into
 * short variable keys and saves them as a fresh set. showGraph only asks the View to set up its
 * variable selection.
 */
package com.fenbelio.history.presenter;

import android.support.annotation.NonNull;

import com.fenbelio.history.domain.logic.interfaces.GetGraphVariables;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SessionDetailPresenter {

    private GetGraphVariables getGraphVariables;
    private View view;

    @Inject
    public SessionDetailPresenter(GetGraphVariables getGraphVariables) {
        this.getGraphVariables = getGraphVariables;
    }

    public void initialize(@NonNull View sessionDetailView) {
        view = sessionDetailView;
        view.notifyVariables(getGraphVariables.execute());
    }

    /**
     * With heartRate and strokeRate true and pace false this saves {"HR", "SR"}; with all three
     * false it saves an empty set.
     */
    public void updateGraphVariables(boolean heartRate, boolean pace, boolean strokeRate) {
        Set<String> selectedVariables = new HashSet<>();
        if (heartRate) {
            selectedVariables.add("HR");
        }
        if (pace) {
            selectedVariables.add("Pace");
        }
        if (strokeRate) {
            selectedVariables.add("SR");
        }
        getGraphVariables.save(selectedVariables);
    }

    /**
     * Only one of "BR" and "Flow" can be added. For example, heartRate true, flowOrBreathRate true
     * and type 1 give {"HR", "BR"}, while type 0 or 2 gives {"HR", "Flow"}.
     */
    public void updateGraphVariables(boolean heartRate, boolean flowOrBreathRate, int flowOrBreathRateType) {
        Set<String> selectedVariables = new HashSet<>();
        if (heartRate) {
            selectedVariables.add("HR");
        }
        if (flowOrBreathRate) {
            // Type 1 selects breath rate, anything else flow
            if (flowOrBreathRateType == 1) {
                selectedVariables.add("BR");
            } else {
                selectedVariables.add("Flow");
            }
        }
        getGraphVariables.save(selectedVariables);
    }

    /**
     * Each flag adds its own key on its own, so this overload can save up to four keys, more than
     * either of the others.
     */
    public void updateGraphVariables(boolean heartRate, boolean flow, boolean hrv, boolean breathRate) {
        Set<String> selectedVariables = new HashSet<>();
        if (heartRate) {
            selectedVariables.add("HR");
        }
        if (flow) {
            selectedVariables.add("Flow");
        }
        if (hrv) {
            selectedVariables.add("HRV");
        }
        if (breathRate) {
            selectedVariables.add("BR");
        }
        getGraphVariables.save(selectedVariables);
    }

    public void showGraph() {
        view.setupVariableSelection();
    }

    public interface View {
        void notifyVariables(Set<String> selectedVariables);
        void setupVariableSelection();
    }
}
