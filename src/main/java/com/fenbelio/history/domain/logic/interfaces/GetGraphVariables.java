/*
 * Contract that stores a set of column names and returns the stored set.
 */
package com.fenbelio.history.domain.logic.interfaces;

import java.util.Set;

public interface GetGraphVariables {

    void save(Set<String> columns);

    Set<String> execute();
}
