/*
 * Contract that reduces a list of floats to their minimum value.
 */
package com.fenbelio.history.domain.logic.interfaces;

import java.util.List;

public interface GetMin {

    float execute(List<Float> values);

}
