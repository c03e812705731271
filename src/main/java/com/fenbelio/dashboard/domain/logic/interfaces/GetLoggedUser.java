/*
 * Contract to read and store the logged-in Athlete.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.sweetzpot.stravazpot.athlete.model.Athlete;

public interface GetLoggedUser {
    Athlete execute();
    void save(Athlete athlete);
}
