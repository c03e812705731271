// Stand-in for MPAndroidChart's ILineDataSet (the library is not served here): what LineChart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Declares every getter directly, unlike MPAndroidChart, whose ILineDataSet inherits most of them
 * through parent interfaces such as IDataSet.
 */
public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    Entry getEntryForXValue(float xValue, float closestToY);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawFilledEnabled();

    boolean isHighlightEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    int getHighLightColor();

    float getHighlightLineWidth();

    LineDataSet.Mode getMode();

    YAxis.AxisDependency getAxisDependency();

    DashPathEffect getDashPathEffect();
}
