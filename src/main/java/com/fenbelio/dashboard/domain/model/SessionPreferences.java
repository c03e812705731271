/*
 * Each getter and setter opens the named private preferences file again and converts through one
 * shared Gson, so the athlete and the token stay independent entries under their own keys.
 */
package com.fenbelio.dashboard.domain.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sweetzpot.stravazpot.athlete.model.Athlete;
import com.sweetzpot.stravazpot.authenticaton.model.Token;

import javax.inject.Inject;

/*
* Strava session of the user: the signed-in athlete and the access token,
* kept as JSON in the shared preferences.
*/
public class SessionPreferences {

    private static final String SESSION_PREFERENCES = "SessionPreferences.SESSION_PREFERENCES";
    private static final String KEY_ATHLETE = "SessionPreferences.KEY_ATHLETE";
    private static final String KEY_TOKEN = "SessionPreferences.KEY_TOKEN";

    private final Context context;
    private final Gson gson = new Gson();

    @Inject
    public SessionPreferences(Context context) {
        this.context = context;
    }

    public Athlete getSavedAthlete() {
        return read(KEY_ATHLETE, Athlete.class);
    }

    public void saveAthlete(Athlete athlete) {
        write(KEY_ATHLETE, athlete);
    }

    public Token getToken() {
        return read(KEY_TOKEN, Token.class);
    }

    public void saveToken(Token token) {
        write(KEY_TOKEN, token);
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never written or has been removed; otherwise Gson rebuilds an
     * instance of type from the stored JSON.
     */
    private <T> T read(String key, Class<T> type) {
        String json = getPreferences().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * A null value removes the key, so a later read finds nothing and returns null. apply updates
     * the in-memory preferences at once and writes to disk in the background.
     */
    private void write(String key, Object value) {
        if (value == null) {
            getPreferences().edit().remove(key).apply();
        } else {
            getPreferences().edit().putString(key, gson.toJson(value)).apply();
        }
    }
}
