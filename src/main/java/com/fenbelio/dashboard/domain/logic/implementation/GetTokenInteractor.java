/*
 * Reads and stores the authentication Token through SessionPreferences: execute returns whatever
 * getToken yields and save passes the token to saveToken, with no caching or checks in between.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.domain.model.SessionPreferences;
import com.sweetzpot.stravazpot.authenticaton.model.Token;

import javax.inject.Inject;

public class GetTokenInteractor implements GetToken {
    private final SessionPreferences preferences;

    @Inject
    public GetTokenInteractor(SessionPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Token execute() {
        return preferences.getToken();
    }

    @Override
    public void save(Token token) {
        preferences.saveToken(token);
    }
}
