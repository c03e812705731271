// Stand-in for StravaZpot's AthleteAPI (the Strava client is not served here; no network is used): answers an athlete's totals
// from the activities uploaded through UploadAPI with that athlete's token.
package com.sweetzpot.stravazpot.athlete.api;

import com.sweetzpot.stravazpot.athlete.model.Stats;
import com.sweetzpot.stravazpot.authenticaton.api.AuthenticationAPI;
import com.sweetzpot.stravazpot.common.api.StravaConfig;
import com.sweetzpot.stravazpot.common.api.exception.StravaAPIException;
import com.sweetzpot.stravazpot.upload.api.UploadAPI;

public class AthleteAPI {

    private final StravaConfig config;

    public AthleteAPI(StravaConfig config) {
        this.config = config;
    }

    public StatsRequest getAthleteTotalsAndStats(int athleteID) {
        return new StatsRequest(athleteID);
    }

    public class StatsRequest {

        private final int athleteID;

        private StatsRequest(int athleteID) {
            this.athleteID = athleteID;
        }

        public Stats execute() {
            int caller = AuthenticationAPI.athleteIDForToken(config.getToken());
            if (caller != athleteID) {
                throw new StravaAPIException("Record Not Found: athlete " + athleteID);
            }
            return new Stats(UploadAPI.uploadCountOf(athleteID));
        }
    }
}
