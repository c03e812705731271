/*
 * Fetches an athlete's totals and stats from the Strava API away from the caller's thread and
 * reports the outcome on the UI thread. execute stores the token, athlete id and callback in
 * fields, then hands this object to the Executor. The executor's call to run builds the API client
 * from the token and makes the blocking request. Success, or a Strava unauthorized or API
 * exception, is then posted through UIThread to the matching callback method.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetAthleteInformation;
import com.fenbelio.infrastructure.executor.interfaces.Executor;
import com.fenbelio.infrastructure.executor.interfaces.Interactor;
import com.fenbelio.infrastructure.executor.interfaces.UIThread;
import com.sweetzpot.stravazpot.athlete.api.AthleteAPI;
import com.sweetzpot.stravazpot.athlete.model.Stats;
import com.sweetzpot.stravazpot.authenticaton.model.Token;
import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.common.api.exception.StravaAPIException;
import com.sweetzpot.stravazpot.common.api.exception.StravaUnauthorizedException;

import javax.inject.Inject;

public class GetAthleteInformationInteractor implements GetAthleteInformation, Interactor {

    private final Executor executor;
    private final UIThread uiThread;
    private GetAthleteInformation.Callback callback;
    private Token token;
    private long athleteID;

    @Inject
    public GetAthleteInformationInteractor(Executor executor, UIThread uiThread) {
        this.executor  = executor;
        this.uiThread = uiThread;
    }

    @Override
    public void execute(Token token, long athleteID, GetAthleteInformation.Callback callback) {
        // These fields carry the arguments into run, so they must be set before executor.run. A
        // second execute before run starts would replace them.
        this.token = token;
        this.athleteID = athleteID;
        this.callback = callback;
        this.executor.run(this);
    }


    @Override
    public void run() {
        StravaConfig config = StravaConfig.withToken(token)
                .build();
        AthleteAPI athleteAPI = new AthleteAPI(config);
        try {
            // The id is narrowed to int for this call. execute() blocks until the response
            // arrives, which is why the request sits in run on the executor.
            final Stats stats = athleteAPI.getAthleteTotalsAndStats((int) athleteID).execute();
            notifyStatsResult(stats);
        } catch (StravaUnauthorizedException | StravaAPIException e) {
            notifyError();
        }
    }

    private void notifyStatsResult(final Stats stats) {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onRetrieveStatsSuccessful(stats);
            }
        });
    }

    private void notifyError() {
        uiThread.post(new Runnable() {
            @Override
            public void run() {
                GetAthleteInformationInteractor.this.callback.onRetrieveStatsError();
            }
        });
    }
}
