/*
 * Mirrors the visibility of the view named by this label's labelFor id: on attach it looks that
 * view up through its parent and registers for pre-draw passes, and before each frame it copies
 * the view's visibility onto itself, stopping the listener again on detach.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/** The word of a button that shows by its image alone (android:labelFor): shown and hidden with that button. */
public class ButtonLabel extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener {

    private View button;

    public ButtonLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Searched from the parent, so the labelled view must lie in the parent's tree; if it is
        // not found, button stays null and the label is left alone.
        button = ((View) getParent()).findViewById(getLabelFor());
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        if (button == null || button.getVisibility() == getVisibility()) {
            return true;
        }
        setVisibility(button.getVisibility());
        // Returning false cancels this frame, so drawing runs again with the new visibility
        // applied.
        return false;
    }
}
