// Stand-in for StravaZpot's Athlete (the Strava client is not served here): the signed-in Strava user.
package com.sweetzpot.stravazpot.athlete.model;

public class Athlete {

    private final int id;
    private final String firstname;
    private final String lastname;

    public Athlete(int id, String firstname, String lastname) {
        this.id = id;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    public int getID() {
        return id;
    }

    public String getFirstName() {
        return firstname;
    }

    public String getLastName() {
        return lastname;
    }
}
