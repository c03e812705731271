/*
 * Contract that logs in to Strava with a token string and reports a LoginResult or an error via
 * callback.
 */
package com.fenbelio.dashboard.domain.logic.interfaces;

import com.sweetzpot.stravazpot.authenticaton.model.LoginResult;

public interface LoginToStrava {
    interface Callback {
        void onLoginSuccessful(LoginResult loginResult);
        void onLoginError();
    }

    void execute(String token, Callback callback);
}
