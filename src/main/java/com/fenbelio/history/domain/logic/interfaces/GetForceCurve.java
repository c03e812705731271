/*
 * Contract that loads a session's force curve. Callback gets one curve with its times, a right and
 * left pair of curves, or notice that there is none.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import java.util.List;

public interface GetForceCurve {

    interface Callback {

        void onForceCurveReady(List<StrainGaugeReading> strainGaugeReadings, List<Long> times);

        void onForceCurvesReady(List<StrainGaugeReading> rightForceCurve, List<StrainGaugeReading> leftForceCurve);

        void onNoForceCurve();

    }

    void execute(String sessionName, Callback callback);

}
