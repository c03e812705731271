/*
 * Frame that inflates view_user into itself and switches between a guest panel and an athlete
 * panel that shows a name. Construction always ends in the guest state. showAthlete and showGuest
 * flip the two panels so that only one is visible at a time.
 */
package com.fenbelio.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenbelio.R;
import com.sweetzpot.stravazpot.athlete.model.Athlete;

public class UserView extends FrameLayout {

    private View guestView;
    private View athleteView;
    private TextView athleteName;

    /**
     * The one- and two-argument constructors chain into the three-argument one, which does all the
     * setup.
     */
    public UserView(Context context) {
        this(context, null);
    }

    public UserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_user, this, true);
        guestView = findViewById(R.id.user_guest_view);
        athleteView = findViewById(R.id.user_athlete_view);
        athleteName = (TextView) findViewById(R.id.user_athlete_name);
        showGuest();
    }

    public void showAthlete(Athlete athlete) {
        // Joins first and last name with a single space only when both are present. A missing last
        // name gives just the first name, a missing first name gives just the last, and both
        // missing gives an empty name.
        StringBuilder name = new StringBuilder();
        if (athlete.getFirstName() != null) {
            name.append(athlete.getFirstName());
        }
        if (athlete.getLastName() != null) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(athlete.getLastName());
        }
        athleteName.setText(name);
        guestView.setVisibility(View.GONE);
        athleteView.setVisibility(View.VISIBLE);
    }

    public void showGuest() {
        // Clearing the name ensures a previous athlete's text does not remain behind the hidden
        // panel.
        athleteName.setText("");
        athleteView.setVisibility(View.GONE);
        guestView.setVisibility(View.VISIBLE);
    }
}
