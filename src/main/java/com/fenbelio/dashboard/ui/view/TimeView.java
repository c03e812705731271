/*
 * Displays session time from a time presenter in one of three layouts chosen by two layout
 * attributes: reduced minutes and seconds, spelled-out text, or the plain layout. showTime
 * reformats the presenter's colon-separated hours:minutes:seconds string to suit the mode. The
 * mode flags set during construction steer both showTime and restoreInstanceState.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.SessionTime;
import com.fenbelio.dashboard.presenter.TimePresenter;

public class TimeView extends FrameLayout implements TimePresenter.View {

    private static final String KEY_TIME = "TimeView.KEY_TIME";

    @BindView(R.id.time_text)
    TextView timeText;

    @Nullable
    @BindView(R.id.time_unit)
    TextView timeUnit;

    /**
     * Mode flags, copied from the attributes in initialize.
     */
    private Boolean showReduced = false;
    private Boolean showTextOnly = false;

    public TimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(attrs != null) {
            TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TimeView, 0, 0);
            boolean showReduced;
            boolean showTextOnly;
            try {
                // Indices 0 and 1 of the TimeView styleable; both default to false.
                showReduced = arr.getBoolean(0, false);
                showTextOnly = arr.getBoolean(1, false);
            } finally {
                arr.recycle();
            }

            initialize(context, showReduced, showTextOnly);
        } else {
            initialize(context, false, false);
        }
    }

    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize(Context context, Boolean showReduced, Boolean showTextOnly) {
        // Reduced wins over text-only, and the plain layout is used when neither is set.
        LayoutInflater.from(context).inflate(showReduced ? R.layout.view_time_simple : showTextOnly ? R.layout.view_time_text : R.layout.view_time, this, true);
        ButterKnife.bind(this);
        if (showReduced) {
            // Only some layouts include the unit text, so this field may be null.
            if (timeUnit != null) {
                timeUnit.setText(context.getString(R.string.minutes_seconds));
            }
            // A font from the app's assets is applied in reduced mode only.
            timeText.setTypeface(Typeface.createFromAsset(context.getAssets(), "JosefinSans-SemiBold.ttf"));
        }
        this.showReduced = showReduced;
        this.showTextOnly = showTextOnly;
    }

    @Override
    public void showTime(String time) {
        if (showReduced) {
            // Expects at least three colon-separated integer parts; fewer parts or non-numeric
            // text throws.
            String[] split = time.split(":");
            int hours = Integer.parseInt(split[0]);
            int minutes = Integer.parseInt(split[1]);
            int seconds = Integer.parseInt(split[2]);
            // Hours fold into minutes, so "01:05:09" becomes "65:09".
            int reducedMinutes = hours * 60 + minutes;
            time = String.format("%02d:%02d", reducedMinutes, seconds);
        } else if (showTextOnly) {
            // A time whose text matches a zero SessionTime is shown as empty in text-only mode.
            String defaultTime = new SessionTime(0).toString();
            if(time.equals(defaultTime)) {
                time = "";
            } else {
                String[] split = time.split(":");
                int hours = Integer.parseInt(split[0]);
                int minutes = Integer.parseInt(split[1]);
                int seconds = Integer.parseInt(split[2]);
                // For example, "01:05:09" becomes "01 h 05 m 09 s".
                time = String.format("%02d h %02d m %02d s", hours, minutes, seconds);
            }
        }
        timeText.setText(time);
    }

    public void saveInstanceState(Bundle bundle) {
        // Stores the text as displayed, meaning after any reformatting.
        bundle.putString(KEY_TIME, timeText.getText().toString());
    }

    public void restoreInstanceState(Bundle bundle) {
        String time = bundle.getString(KEY_TIME);
        // In reduced mode the saved text is set back as is, because it has only two parts and
        // showTime expects three.
        if (showReduced) {
            timeText.setText(time);
        } else if(!time.equals("") && !time.contains("h")) {
            showTime(time);
        }
    }
}
