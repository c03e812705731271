/*
 * Button that always draws its text in a font loaded from the app assets; both shorter
 * constructors delegate to the three-argument one, so the font step runs once per button.
 */
package com.fenbelio.infrastructure.base.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class SZButton extends AppCompatButton {

    public SZButton(Context context)
    {
        this(context, null);
    }

    public SZButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SZButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // The asset is read again for every button built, and a missing file throws during
        // construction.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "BebasNeue.otf");
        this.setTypeface(tf);

    }

}
