/*
 * Loads the logged-in athlete's statistics and hands them to a view. It falls back to an empty
 * state when no token or athlete is stored, or when the request fails. initialize stores the view
 * and then starts the lookup, so it must run before any callback arrives.
 */
package com.fenbelio.home.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetAthleteInformation;
import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.sweetzpot.stravazpot.athlete.model.Athlete;
import com.sweetzpot.stravazpot.athlete.model.Stats;
import com.sweetzpot.stravazpot.authenticaton.model.Token;

public class AthleteInformationPresenter implements GetAthleteInformation.Callback {

    private final GetToken getToken;
    private final GetLoggedUser getLoggedUser;
    private final GetAthleteInformation getAthleteInformation;
    private View view;

    public AthleteInformationPresenter(GetToken getToken, GetLoggedUser getLoggedUser, GetAthleteInformation getAthleteInformation) {
        this.getToken = getToken;
        this.getLoggedUser = getLoggedUser;
        this.getAthleteInformation = getAthleteInformation;
    }

    public void initialize(View view) {
        this.view = view;
        getStats();
    }

    private void getStats() {
        Token token = getToken.execute();
        Athlete athlete = getLoggedUser.execute();

        // A stored token and a logged athlete are both required. If either is null, the request is
        // skipped entirely.
        if (token != null && athlete != null) {
            getAthleteInformation.execute(getToken.execute(), athlete.getID(), this);
        } else {
            view.showEmptyStatsState();
        }
    }

    /**
     * Called through the callback passed to GetAthleteInformation with the fetched stats; the view
     * must already be set by initialize.
     */
    @Override
    public void onRetrieveStatsSuccessful(Stats stats) {
        view.showStats(stats);
    }

    @Override
    public void onRetrieveStatsError() {
        view.showEmptyStatsState();
    }

    public interface View {
        void showStats(Stats stats);

        void showEmptyStatsState();
    }
}
