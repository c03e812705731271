// Stand-in for StravaZpot's StravaLogin (the Strava client is not served here): builds the Intent that opens the login screen
// (com.sweetzpot.stravazpot.authenticaton.ui.StravaLoginActivity).
package com.sweetzpot.stravazpot.authenticaton.api;

import android.content.Context;
import android.content.Intent;

import com.sweetzpot.stravazpot.authenticaton.ui.StravaLoginActivity;

public class StravaLogin {

    private final Context context;
    private int clientID;
    private String redirectURI;
    private ApprovalPrompt approvalPrompt;
    private AccessScope accessScope;

    private StravaLogin(Context context) {
        this.context = context;
    }

    public static StravaLogin withContext(Context context) {
        return new StravaLogin(context);
    }

    public StravaLogin withClientID(int clientID) {
        this.clientID = clientID;
        return this;
    }

    public StravaLogin withRedirectURI(String redirectURI) {
        this.redirectURI = redirectURI;
        return this;
    }

    public StravaLogin withApprovalPrompt(ApprovalPrompt approvalPrompt) {
        this.approvalPrompt = approvalPrompt;
        return this;
    }

    public StravaLogin withAccessScope(AccessScope accessScope) {
        this.accessScope = accessScope;
        return this;
    }

    /**
     * Puts client ID, redirect URI, prompt and scope into separate extras, whereas StravaZpot's
     * makeIntent passes a built login URL and the redirect URL.
     */
    public Intent makeIntent() {
        Intent intent = new Intent(context, StravaLoginActivity.class);
        intent.putExtra(StravaLoginActivity.EXTRA_CLIENT_ID, clientID);
        intent.putExtra(StravaLoginActivity.EXTRA_REDIRECT_URI, redirectURI);
        if (approvalPrompt != null) intent.putExtra(StravaLoginActivity.EXTRA_APPROVAL_PROMPT, approvalPrompt.name());
        if (accessScope != null) intent.putExtra(StravaLoginActivity.EXTRA_ACCESS_SCOPE, accessScope.name());
        return intent;
    }
}
