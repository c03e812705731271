/*
 * Wraps another ComputeFlow and returns its results unchanged. Each valid result is also sent to
 * the LogSession together with the running average flow.
 */
package com.fenbelio.dashboard.domain.logic.loggers;

import com.fenbelio.dashboard.domain.logic.interfaces.ComputeFlow;
import com.fenbelio.dashboard.domain.logic.interfaces.LogSession;
import com.fenbelio.dashboard.domain.model.Flow;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;

import javax.inject.Inject;

public class FlowLogger implements ComputeFlow {

    private final ComputeFlow computeFlow;
    private final LogSession logSession;
    /**
     * The sum and count live as long as this instance and are never reset here, so the average
     * covers every valid sample since construction.
     */
    private double flowSum;
    private long samplesCount;

    @Inject
    public FlowLogger(ComputeFlow computeFlow,
                      LogSession logSession) {
        this.computeFlow = computeFlow;
        this.logSession = logSession;
    }

    @Override
    public Flow execute(StrainGaugeReading strainGaugeReading) {

        Flow flow = computeFlow.execute(strainGaugeReading);

        // Compares by reference against the INVALID_FLOW constant. Invalid results are still
        // returned but are neither logged nor counted.
        if (flow != Flow.INVALID_FLOW) {
            logSession.flow(flow, computeAverageFlow(flow));
        }

        return flow;
    }

    /**
     * Computes the running average of the flow over all samples logged so far.
     */
    private Flow computeAverageFlow(Flow flow) {
        flowSum = flowSum + flow.getLitresPerMinute();
        // The count is incremented before the division, so the divisor is at least 1. For example,
        // flows of 2.0 and then 4.0 L/min give averages of 2.0 and then 3.0.
        samplesCount++;

        return Flow.litresPerMinute(flowSum / (double) samplesCount);
    }
}
