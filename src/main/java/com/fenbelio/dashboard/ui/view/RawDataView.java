/*
 * Plots a rolling window of strain gauge readings as a single smoothed line chart. reset fills the
 * window with 64 zeros. After that, updateChart drops one old value from the front for each new
 * reading it appends at the back, so the size stays at 64, and then redraws. Each redraw rebuilds
 * the entry list, data set and chart styling from the window. The window is created only by reset,
 * so reset must run before the first update.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.sweetzpot.cardio.R;

import java.util.ArrayList;
import java.util.List;

public class RawDataView extends FrameLayout {

    @BindView(R.id.chart)
    LineChart chart;

    /**
     * Sliding window of y values; each value's index becomes its x position.
     */
    private ArrayList<Float> yAxis;

    public RawDataView(@NonNull Context context) {
        this(context, null);
    }

    public RawDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RawDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater.from(context).inflate(com.fenbelio.R.layout.view_raw_data, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Forwards directly to updateChart.
     */
    public void showBreathingChanged(List<StrainGaugeReading> strainGaugeReadings) {
        updateChart(strainGaugeReadings);
    }

    public void updateChart(List<StrainGaugeReading> strainGaugeReadings){

        // For each reading, the oldest value is dropped and the newest appended. For example, with
        // 64 values and 3 readings, the old values at indices 0 to 2 go and the readings land at
        // 61 to 63. With more readings than the window holds, values added earlier in this same
        // loop are shifted out, leaving the last 64.
        for(int i=0; i < strainGaugeReadings.size(); i++){
            // Removing before adding keeps the length constant, so the chart's x range stays
            // fixed.
            yAxis.remove(0);
            yAxis.add((float) strainGaugeReadings.get(i).getValue());
        }
        // Redraws once per batch, not once per reading.
        refresh();
    }

    private void refresh() {
        showData(yAxis);
        // notifyDataSetChanged recomputes the chart's ranges for the new data, and invalidate
        // schedules the redraw.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * This is public, so callers can plot any list; it does not replace the stored window, so the
     * next refresh draws yAxis again.
     */
    public void showData(ArrayList<Float> yAxis){

        ArrayList<ILineDataSet> dataSets = fillData(yAxis);
        LineData data = new LineData(dataSets);

        styleChart(data);
    }

    @NonNull
    private ArrayList<ILineDataSet> fillData(ArrayList<Float> yAxis) {
        ArrayList<Entry> breathingSet = new ArrayList<>();

        for(int i=0; i < yAxis.size(); i++){
            // x is the position in the window, so the newest value always sits at the right edge.
            breathingSet.add(new Entry(i, yAxis.get(i)));
        }

        LineDataSet breathingLineDataSet = getLineDataSet(breathingSet, com.fenbelio.R.color.fenbelio_accent, AxisDependency.LEFT);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(breathingLineDataSet);
        return dataSets;
    }

    @NonNull
    private LineDataSet getLineDataSet(ArrayList<Entry> entries, int color, AxisDependency axisDependency) {
        // The label is empty because the legend is turned off.
        LineDataSet set = new LineDataSet(entries, "");

        set.setCircleRadius(0f);
        set.setColor(ContextCompat.getColor(getContext(), color));
        set.setLineWidth(4f);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        // Cubic Bezier smooths the curve between samples; circles and values are hidden so that
        // only the line shows.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setAxisDependency(axisDependency);
        return set;
    }

    private void styleChart(LineData data) {

        // Styling is applied again on every refresh, together with the new data.
        chart.setData(data);

        chart.getXAxis().setEnabled(false);

        chart.getAxisLeft().setEnabled(true);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisLeft().setAxisLineColor(ContextCompat.getColor(getContext(), com.fenbelio.R.color.fenbelio_primary));
        chart.getAxisLeft().setAxisLineWidth(3f);

        chart.getAxisRight().setEnabled(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setAxisLineColor(ContextCompat.getColor(getContext(), com.fenbelio.R.color.fenbelio_primary));
        chart.getAxisRight().setAxisLineWidth(3f);

        Description description = new Description();
        description.setText("");

        chart.setDescription(description);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        // At least 35 units of y range are always shown, so a flat or small signal, such as the
        // zero window from reset, is not stretched to fill the height.
        chart.setVisibleYRangeMinimum(35f, AxisDependency.LEFT);
        chart.setVisibleYRangeMinimum(35f, AxisDependency.RIGHT);

        // The gradient spans the chart's pixel height at this moment, from top to bottom, and is
        // rebuilt on each refresh.
        int height = chart.getHeight();
        Paint paint1 = chart.getRenderer().getPaintRender();
        LinearGradient linGrad = new LinearGradient(0, 0, 0, height,
                ContextCompat.getColor(getContext(), com.fenbelio.R.color.fenbelio_accent_secondary),
                ContextCompat.getColor(getContext(), com.fenbelio.R.color.fenbelio_accent),
                Shader.TileMode.MIRROR);

        paint1.setShader(linGrad);

        // Software rendering lets the shadow layer set below be drawn on the line paint.
        chart.setLayerType(LAYER_TYPE_SOFTWARE, null);

        chart.getRenderer().getPaintRender().setShadowLayer(10f, 0, 4f,
                ContextCompat.getColor(getContext(), com.fenbelio.R.color.light_gray_transparent));
    }

    public void reset() {
        yAxis = new ArrayList<>();
        // 64 is the window length that updateChart keeps.
        for (int i = 0; i < 64; i++) {
            yAxis.add(new Float(0));
        }

        refresh();
    }
}
