/*
 * Contract returning the PaceUnitTransformer currently in use.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface GetPaceUnitTransformer {
    PaceUnitTransformer execute();
}
