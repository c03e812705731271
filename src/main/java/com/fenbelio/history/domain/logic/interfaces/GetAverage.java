/*
 * Contract that reduces a list of floats to one average value.
 */
package com.fenbelio.history.domain.logic.interfaces;

import java.util.List;

public interface GetAverage {

    float execute(List<Float> values);

}
