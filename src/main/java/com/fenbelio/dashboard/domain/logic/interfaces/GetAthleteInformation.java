/*
 * Contract that fetches athlete Stats for an athlete id using a Token. Success or failure is
 * reported through the callback rather than returned.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.sweetzpot.stravazpot.athlete.model.Stats;
import com.sweetzpot.stravazpot.authenticaton.model.Token;

public interface GetAthleteInformation {
    interface Callback {
        void onRetrieveStatsSuccessful(Stats stats);
        void onRetrieveStatsError();
    }

    void execute(Token token, long athleteId, Callback callback);
}
