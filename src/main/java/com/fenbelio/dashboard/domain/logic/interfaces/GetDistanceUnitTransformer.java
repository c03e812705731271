/*
 * Contract returning the DistanceUnitTransformer currently in use.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

public interface GetDistanceUnitTransformer {
    DistanceUnitTransformer execute();
}
