/*
 * Converts strain gauge readings to a flow in litres per minute. Each valid ComputeFlow result is
 * scaled by a user-set factor, and the last valid flow is kept and returned for invalid readings.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.GetFlow;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.settings.domain.logic.interfaces.GetFlowFactor;

import javax.inject.Inject;

public class GetFlowInteractor implements GetFlow {

    private final ComputeFlow computeFlow;
    private final GetFlowFactor getFlowFactor;
    private Flow lastFlow;


    @Inject
    public GetFlowInteractor(ComputeFlow computeFlow, GetFlowFactor getFlowFactor) {
        lastFlow = Flow.INVALID_FLOW;
        this.computeFlow = computeFlow;
        this.getFlowFactor = getFlowFactor;
    }


    @Override
    public Flow forBreathReading(StrainGaugeReading sgReading) {
        Flow computed = computeFlow.execute(sgReading);
        if (computed != Flow.INVALID_FLOW) {
            // For example, a computed 10 L/min with the factor setting "1.5" yields 15 L/min. The
            // factor is read again on every valid reading.
            lastFlow = Flow.litresPerMinute(computed.getLitresPerMinute() * getFactor());
        }
        // Until the first valid reading, this is INVALID_FLOW.
        return lastFlow;
    }


    @Override
    public void reset() {

    }


    private float getFactor() {
        try {
            return Float.parseFloat(getFlowFactor.execute());
        } catch (Exception e) {
            return 1F;
        }
    }
}
