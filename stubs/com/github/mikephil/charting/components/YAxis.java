// Stand-in for MPAndroidChart's YAxis (the library is not served here): a vertical axis on the left or right side of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency axisDependency;

    /**
     * This is the only constructor here. The library also offers YAxis(), which defaults to the
     * left side.
     */
    public YAxis(AxisDependency position) {
        this.axisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
