/*
 * Groups the dashboard session controls (countdown, play, stop, finish, lock and an optional
 * settings button) and switches their visibility as a session moves through reset, started,
 * delayed-start and stopped states. Callers attach click listeners through the setters, and the
 * show and reset methods decide which controls appear. A styled boolean picks the small or the
 * normal layout. The settings button exists only in layouts that contain it, so every use is
 * null-checked. saveInstanceState and restoreInstanceState carry visibilities and the countdown
 * text across recreation and reapply the stopped style when play and finish are both visible.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.listener.OnLockChangeListener;

public class DashboardControlsView extends FrameLayout {

    /**
     * Bundle keys for saved visibilities and countdown text; the class-name prefix keeps them
     * apart from other views' keys in the same bundle.
     */
    private static final String KEY_PLAY_VISIBILITY = "DashboardControlsView.KEY_PLAY_VISIBILITY";
    private static final String KEY_STOP_VISIBILITY = "DashboardControlsView.KEY_STOP_VISIBILITY";
    private static final String KEY_FINISH_VISIBILITY = "DashboardControlsView.KEY_FINISH_VISIBILITY";
    private static final String KEY_LOCK_VISIBILITY = "DashboardControlsView.KEY_LOCK_VISIBILITY";
    private static final String KEY_COUNTDOWN_VISIBILITY = "DashboardControlsView.KEY_COUNTDOWN_VISIBILITY";
    private static final String KEY_COUNTDOWN_VALUE = "DashboardControlsView.KEY_COUNTDOWN_VALUE";

    @BindView(R.id.countdown_view) CountdownView countdownButton;
    @BindView(com.sweetzpot.cardio.R.id.play_button) ImageView playButton;
    @BindView(R.id.play_button_container) View playButtonContainer;
    @BindView(R.id.stop_button) ImageView stopButton;
    @BindView(com.sweetzpot.cardio.R.id.finish_button) ImageView finishButton;
    @BindView(R.id.lock_view) LockView lockView;
    @Nullable @BindView(R.id.setting_button) ImageView settingButton;

    public DashboardControlsView(@NonNull Context context) {
        this(context, null);
    }

    public DashboardControlsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardControlsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike CountdownView, both paths default to the small layout: true when the attribute is
        // unset and true when built in code.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DashboardControlsView, 0, 0);
            boolean smallMetronom;
            try {
                smallMetronom = ta.getBoolean(0, true);
            } finally {
                ta.recycle();
            }
            initialize(context, smallMetronom);
        } else {
            initialize(context, true);
        }
    }

    private void initialize(Context context, boolean smallMetronom) {
        int layoutResource = smallMetronom ?
                R.layout.view_dashboard_buttons_small : R.layout.view_dashboard_buttons;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The cast requires the container's layout params to support margins, otherwise it throws
     * ClassCastException; the margin is in pixels.
     */
    private void setPlayButtonMarginBottom(int margin) {
        ((MarginLayoutParams) playButtonContainer.getLayoutParams()).bottomMargin = margin;
    }

    /**
     * Only the pause case restyles the button, with accent tint, zero elevation and a transparent
     * background tint. Passing false changes nothing, and reset restores only the elevation.
     */
    private void updatePlayButtonStyle(boolean pause) {
        if (pause) {
            playButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.fenbelio_accent));
            setPlayButtonElevation(0);
            // The tint is set directly on Lollipop and later, and also through ViewCompat, which
            // reaches older versions too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                playButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            }
            ViewCompat.setBackgroundTintList(playButton, ColorStateList.valueOf(Color.TRANSPARENT));
        }
    }

    /**
     * As with the tint, elevation is set directly on Lollipop and later and also through
     * ViewCompat.
     */
    private void setPlayButtonElevation(int elevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playButton.setElevation(elevation);
        }
        ViewCompat.setElevation(playButton, elevation);
    }

    /**
     * Running session: the lock appears and the start controls hide. The countdown goes INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    public void showSessionStarted() {
        lockView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        countdownButton.setVisibility(View.INVISIBLE);
        finishButton.setVisibility(View.GONE);
        if (settingButton != null) {
            settingButton.setVisibility(GONE);
        }
    }

    /**
     * Delayed start hides play, finish and settings but leaves the countdown and lock unchanged,
     * so the countdown stays visible while it runs.
     */
    public void showSessionStartedDelayed() {
        playButton.setVisibility(View.GONE);
        finishButton.setVisibility(View.GONE);
        if (settingButton != null) {
            settingButton.setVisibility(GONE);
        }
    }

    /**
     * Stopped session: play comes back with the pause style and extra bottom margin, finish and
     * settings appear, and countdown and stop hide. The lock view is left as it is; hideLock
     * removes it.
     */
    public void showSessionStopped() {
        countdownButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        setPlayButtonMarginBottom((int) getResources().getDimension(R.dimen.dashboard_control_button_margin));
        updatePlayButtonStyle(true);

        if (settingButton != null) {
            settingButton.setVisibility(VISIBLE);
        }
        finishButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
    }

    public void hideLock() {
        lockView.setVisibility(View.GONE);
    }

    /**
     * Resets only the countdown text; visibility is handled by reset.
     */
    public void resetUI() {
        countdownButton.setValue("10s");
    }

    /**
     * Returns the controls to their pre-session layout with play elevation 6. It does not undo the
     * tint or bottom margin applied by showSessionStopped.
     */
    public void reset() {
        countdownButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        setPlayButtonElevation(6);
        if (settingButton != null) {
            settingButton.setVisibility(View.VISIBLE);
        }
        finishButton.setVisibility(View.GONE);
        lockView.setVisibility(View.GONE);
        stopButton.setVisibility(View.GONE);
    }

    public void showStop() {
        stopButton.setVisibility(View.VISIBLE);
    }

    public void showCountdown(String counter) {
        countdownButton.setValue(counter);
    }

    /**
     * The listener is handed to the lock view; this class keeps no reference to it.
     */
    public void setOnLockChangeListener(OnLockChangeListener listener) {
        lockView.setOnLockChangeListener(listener);
    }

    public void setOnPlayClickListener(OnClickListener listener) {
        playButton.setOnClickListener(listener);
    }

    public void setOnCountdownClickListener(OnClickListener listener) {
        countdownButton.setOnClickListener(listener);
    }

    public void setOnStopClickListener(OnClickListener listener) {
        stopButton.setOnClickListener(listener);
    }

    public void setOnSettingsClickListener(OnClickListener listener) {
        if (settingButton != null) {
            settingButton.setOnClickListener(listener);
        }
    }

    public void setOnFinishClickListener(OnClickListener listener) {
        finishButton.setOnClickListener(listener);
    }

    /**
     * Stores the raw visibility constants (VISIBLE, INVISIBLE, GONE) so restore can pass them
     * straight back to setVisibility.
     */
    public void saveInstanceState(Bundle bundle) {
        bundle.putInt(KEY_PLAY_VISIBILITY, playButton.getVisibility());
        bundle.putInt(KEY_COUNTDOWN_VISIBILITY, countdownButton.getVisibility());
        bundle.putInt(KEY_STOP_VISIBILITY, stopButton.getVisibility());
        bundle.putInt(KEY_FINISH_VISIBILITY, finishButton.getVisibility());
        bundle.putInt(KEY_LOCK_VISIBILITY, lockView.getVisibility());
        bundle.putString(KEY_COUNTDOWN_VALUE, countdownButton.getValue());
    }

    /**
     * Visibilities are restored first. The stopped style is then reapplied when play and finish
     * are both visible, because margin and tint are not saved. For example, after
     * showSessionStopped both are VISIBLE, so the margin and accent tint come back.
     */
    public void restoreInstanceState(Bundle bundle) {
        playButton.setVisibility(bundle.getInt(KEY_PLAY_VISIBILITY));
        countdownButton.setVisibility(bundle.getInt(KEY_COUNTDOWN_VISIBILITY));
        stopButton.setVisibility(bundle.getInt(KEY_STOP_VISIBILITY));
        if (settingButton != null) {
            settingButton.setVisibility(bundle.getInt(KEY_PLAY_VISIBILITY));
        }
        finishButton.setVisibility(bundle.getInt(KEY_FINISH_VISIBILITY));
        lockView.setVisibility(bundle.getInt(KEY_LOCK_VISIBILITY));
        countdownButton.setValue(bundle.getString(KEY_COUNTDOWN_VALUE));
        if (playButton.getVisibility() == VISIBLE && finishButton.getVisibility() == VISIBLE) {
            setPlayButtonMarginBottom((int) getResources().getDimension(R.dimen.dashboard_control_button_margin));
            updatePlayButtonStyle(true);
        }
    }

}
