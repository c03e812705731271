/*
 * Reads and writes the logged-in Athlete through the injected SessionPreferences: execute()
 * returns its saved athlete and save() hands the athlete to it, with no checks or transformation
 * in between.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.model.SessionPreferences;
import com.sweetzpot.stravazpot.athlete.model.Athlete;

import javax.inject.Inject;

public class GetLoggedUserInteractor implements GetLoggedUser {

  private final SessionPreferences preferences;

  @Inject
  public GetLoggedUserInteractor(SessionPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Athlete execute() {
    return preferences.getSavedAthlete();
  }

  @Override
  public void save(Athlete athlete) {
    preferences.saveAthlete(athlete);
  }
}
