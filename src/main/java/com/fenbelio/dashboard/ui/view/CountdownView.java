/*
 * Compound view with a floating action button and a value text, used to show countdown strings
 * such as "10s". A styled boolean selects a compact variant whose margins are tightened after
 * inflation.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;

public class CountdownView extends FrameLayout {

    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.value_text) TextView valueText;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // From XML the flag defaults to true when the attribute is unset, but a view built in code
        // with no attributes gets false, so the two paths start out differently.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountdownView, 0, 0);
            boolean smallMetronom;
            try {
                // Index 0 is the first attribute of the CountdownView styleable. Recycling in
                // finally releases the array even if reading throws.
                smallMetronom = ta.getBoolean(0, true);
            } finally {
                ta.recycle();
            }
            initialize(context, smallMetronom);
        } else {
            initialize(context, false);
        }
    }

    private void initialize(Context context, boolean smallMetronom) {
        LayoutInflater.from(context).inflate(R.layout.view_countdown, this, true);
        ButterKnife.bind(this);
        if (smallMetronom) {
            configureMargins();
        }
    }

    /**
     * Must run after ButterKnife.bind because it edits the bound children's layout params; both
     * margins are raw pixel values.
     */
    private void configureMargins() {
        ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).topMargin = 0;
        ((ViewGroup.MarginLayoutParams) valueText.getLayoutParams()).bottomMargin = 4;
    }

    public void setValue(String value) {
        valueText.setText(value);
    }

    public String getValue() {
        return valueText.getText().toString();
    }
}
