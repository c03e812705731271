/*
 * Renders one training session row with its title, a start-to-end time range and three click
 * targets. create inflates the row and binds its views. render first fills the texts and then sets
 * the handlers, each closing over the session passed in, so a recycled row always reports the
 * session it last showed.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.history.ui.listener.OnTrainingSessionClickListener;
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * View Holder encapsulating the information about a single Training Session
 */

public class HistoryViewHolder extends BaseViewHolder<TrainingSession> {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.subtitle_text)
    TextView subtitleText;
    @BindView(R.id.share_button)
    ImageButton shareButton;

    /**
     * Parses stored times that include seconds, and format then prints them without seconds, so
     * "14:05:30" becomes "14:05".
     */
    private transient SimpleDateFormat fullFormat = new SimpleDateFormat("HH:mm:ss");
    private transient SimpleDateFormat format = new SimpleDateFormat("HH:mm");

    /**
     * Used for every click that render sets up; it must be non-null before a click, since the
     * handlers call it directly.
     */
    private OnTrainingSessionClickListener listener;

    private HistoryViewHolder(View itemView, OnTrainingSessionClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public static HistoryViewHolder create(LayoutInflater inflater, ViewGroup parent,
                                           OnTrainingSessionClickListener listener) {
        View view = inflater.inflate(R.layout.view_training_session_cell, parent, false);
        return new HistoryViewHolder(view, listener);
    }

    @Override
    public void render(final TrainingSession trainingSession, int position) {
        fillData(trainingSession);
        setupListener(trainingSession, listener);
    }

    private void setupListener(final TrainingSession trainingSession,
                               final OnTrainingSessionClickListener clickListener) {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onShareClicked(trainingSession);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onSessionClicked(trainingSession);
            }
        });
        // The Strava button is not a bound field, so it is looked up in the row on each render.
        itemView.findViewById(R.id.strava_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onStravaClicked(trainingSession);
            }
        });
    }

    private void fillData(TrainingSession session) {
        titleText.setText(session.getTitle());

        SessionSummary summary = session.getSummary();
        // Clearing first keeps a recycled row from showing the previous session's times when this
        // session has no summary.
        subtitleText.setText(null);
        if (summary != null) {
            try {
                // Both ends must parse: with a start of "08:00:00" and an end of "09:15:40", the
                // subtitle reads "08:00 - 09:15".
                String hoursPeriodText = format.format(fullFormat.parse(summary.getStartTime())) + " - " + format.format(fullFormat.parse(summary.getEndTime()));
                subtitleText.setText(hoursPeriodText);
            } catch (ParseException e) {
                // If either time fails to parse, both raw strings are shown unchanged, joined the
                // same way.
                subtitleText.setText(summary.getStartTime() + " - " + summary.getEndTime());
            }
        }
    }
}
