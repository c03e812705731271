/*
 * FrameLayout that sets its height to three quarters of the width it is offered, giving a 4:3 box
 * whatever height the parent asks for.
 */
package com.fenbelio.history.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FourThirdsLayout extends FrameLayout {
    public FourThirdsLayout(Context context) {
        super(context);
    }

    public FourThirdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FourThirdsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: width 1080 gives 810 and width 1001 gives 750. The incoming
        // height spec is ignored, and both sizes are passed down as EXACTLY.
        int height = 3 * width / 4;
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
