// Stand-in for StravaZpot's ApprovalPrompt (the Strava client is not served here): whether the login screen always asks for approval.
package com.sweetzpot.stravazpot.authenticaton.api;

public enum ApprovalPrompt {
    FORCE
}
