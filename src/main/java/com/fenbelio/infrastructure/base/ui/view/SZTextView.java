/*
 * Text view that picks one of two asset fonts from a boolean styleable attribute, so layouts can
 * opt in per view.
 */
package com.fenbelio.infrastructure.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.fenbelio.R;

public class SZTextView extends AppCompatTextView {

    public SZTextView(Context context)
    {
        this(context, null);
    }

    public SZTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SZTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // Views built in code pass null attrs and take the default font without reading any
        // attribute.
        if(attrs != null)
        {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SZTextView, 0, 0);

            boolean appFont;
            try {
                // Index 0 is the first entry of the SZTextView styleable array; an unset attribute
                // reads as false, giving the default font.
                appFont = a.getBoolean(0, false);
            } finally {
                // Recycling in finally returns the TypedArray even if reading it throws.
                a.recycle();
            }

            setFont(context, appFont);

        } else {

            setFont(context, false);
        }
    }

    private void setFont(Context context, boolean appFont) {

        String fontName = appFont ? "AlteDin.ttf" : "Roboto-Medium.ttf";
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontName);
        this.setTypeface(tf);

    }

}
