/*
 * LinearLayoutManager whose smooth scrolls run at a fixed pace set by a milliseconds-per-inch
 * constant, while the direction still comes from the parent's own scroll vector.
 */
package com.fenbelio.history.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class CustomLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds needed to scroll one inch; a larger value scrolls more slowly.
     */
    private static final float MILLISECONDS_PER_INCH = 70f;

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, int position) {
        // Each call builds a new scroller aimed at position and hands it to the layout manager to
        // run.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return CustomLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Dividing by densityDpi gives milliseconds per pixel: at 420 dpi, 70/420 ≈ 0.167
                // ms, so 1000 px takes about 167 ms on any screen density.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
