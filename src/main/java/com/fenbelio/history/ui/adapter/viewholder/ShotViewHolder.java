/*
 * Renders one shot row with a label, its time range, and click handlers for selecting or sharing
 * the shot. create inflates the row and the constructor binds its views. render must run before
 * the row is clicked, since it sets both handlers.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.history.domain.model.Shot;
import com.fenbelio.history.ui.listener.OnShotSelectionListener;

/**
 * View holder representing the information of a given shot
 */
public class ShotViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.shot_text)
    TextView shotText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.share_button)
    AppCompatImageButton shareButton;

    public static ShotViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_shot, parent, false);
        return new ShotViewHolder(view);
    }

    public ShotViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void render(final Shot shot, int shotNumber, final OnShotSelectionListener listener) {
        // A shot whose number of shots is zero is labelled as a breathing pattern instead of being
        // numbered.
        if (shot.getNumberOfShots() != 0) {
            // The label is one-based, so a shotNumber of 2 shows shot 3.
            shotText.setText(itemView.getContext().getString(R.string.shot_number, shotNumber + 1));
        } else {
            shotText.setText(itemView.getContext().getString(R.string.breathing_pattern));
        }

        timeText.setText(shot.getStartTimeAsString() + " - " + shot.getEndTimeAsString());
        // Handlers are reset on each render so a recycled row reports the shot it now shows. The
        // listener is called directly and must not be null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShotSelected(shot);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareShotSelected(shot);
            }
        });
    }
}
