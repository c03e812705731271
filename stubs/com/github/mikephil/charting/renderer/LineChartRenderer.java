// Stand-in for MPAndroidChart's LineChartRenderer (the library is not served here): holds the paint the chart's lines are drawn with.
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

/**
 * This only holds a stroke paint; MPAndroidChart's renderer also draws the chart.
 */
public class LineChartRenderer {

    private final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer() {
        renderPaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintRender() {
        return renderPaint;
    }
}
