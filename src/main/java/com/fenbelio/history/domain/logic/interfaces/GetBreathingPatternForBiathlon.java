/*
 * Contract that delivers a shot's breathing readings and its limit labels through two separate
 * Callback methods.
 */
package com.fenbelio.history.domain.logic.interfaces;

import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.domain.model.Shot;

import java.util.List;

public interface GetBreathingPatternForBiathlon {

    interface Callback {

        void onBreathingPatternReady(List<StrainGaugeReading> values);

        void onBreathingPatternLimitsReady(List<String> limits);

    }

    void execute(Shot shot, Callback callback);

}
