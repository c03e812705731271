/*
 * Contract that reduces a list of floats to their maximum value.
 */
package com.fenbelio.history.domain.logic.interfaces;

import java.util.List;

public interface GetMax {

    float execute(List<Float> values);

}
