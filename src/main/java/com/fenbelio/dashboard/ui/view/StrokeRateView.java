/*
 * Shows stroke rate text for a stroke rate presenter, inflating the layout and binding the text
 * view at construction. The text shown can be stored in a Bundle and reapplied from it through
 * saveInstanceState and restoreInstanceState.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.presenter.StrokeRatePresenter;

public class StrokeRateView extends FrameLayout implements StrokeRatePresenter.View {

    private static final String KEY_STROKE_RATE = "StrokeRateView.KEY_STROKE_RATE";

    @BindView(R.id.stroke_rate_text)
    TextView strokeRateText;

    private int textColor;

    public StrokeRateView(@NonNull Context context) {
        this(context, null);
    }

    public StrokeRateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeRateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context);
    }

    private void initialize(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_stroke_rate, this, true);
        ButterKnife.bind(this);
        // Records the layout's default text color; this can only happen after binding, once the
        // text view exists.
        textColor = strokeRateText.getCurrentTextColor();
    }

    @Override
    public void showStrokeRateChanged(String newStrokeRate) {
        strokeRateText.setText(newStrokeRate);
    }

    public void saveInstanceState(Bundle bundle) {
        // Saves the text exactly as displayed.
        bundle.putString(KEY_STROKE_RATE, strokeRateText.getText().toString());
    }

    public void restoreInstanceState(Bundle bundle) {
        // Uses the presenter callback, so a restore and a live update take the same path.
        showStrokeRateChanged(bundle.getString(KEY_STROKE_RATE));
    }
}
