/*
 * Chart marker that shows the Y value at a tapped point of a two-line chart and tints a circle in
 * that line's color. For the highlighted X it looks up the entry in both datasets and labels the
 * one that belongs to the highlighted dataset. When the chart has a single highlight but both
 * lines have an entry there, it replaces that highlight with one per line so both are marked. A
 * pace value is printed as minutes and seconds when the transformer's unit is min/500m or min/1km;
 * any other value is printed with two decimals.
 */
package com.fenbelio.history.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.history.domain.model.Variable;

public class GraphMarkerView extends MarkerView {

    @BindView(R.id.var_entry)
    TextView var1Value;

    @BindView(R.id.circle_marker)
    ImageView entryCircleMarker;

    private LineDataSet variable1Values;
    private LineDataSet variable2Values;
    /**
     * These are color resource ids, resolved through ContextCompat when drawn, and compared with
     * Variable.PACE.getColor() to decide on pace formatting.
     */
    private int variable1Color;
    private int variable2Color;
    private PaceUnitTransformer transformer;
    private LineChart chart;

    public GraphMarkerView(Context context, LineDataSet dataset1, LineDataSet dataset2,
                           int var1Color, int var2Color, PaceUnitTransformer transformer, LineChart chart) {
        super(context, R.layout.graph_marker_view);
        // Binding must come before any use of var1Value or entryCircleMarker; it fills them from
        // the inflated graph_marker_view layout.
        ButterKnife.bind(this);
        this.variable1Values = dataset1;
        this.variable2Values = dataset2;
        this.variable1Color = var1Color;
        this.variable2Color = var2Color;
        this.transformer = transformer;
        this.chart = chart;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Each dataset is searched for an entry at the highlighted X with a 0.1 tolerance, and
        // either result may be null when that line has no point there.
        Entry e1 = variable1Values.getEntryForXValue(e.getX(), 0.1f);
        Entry e2 = variable2Values.getEntryForXValue(e.getX(), 0.1f);
        // The label changes only when two highlights exist, or when there is one and the second
        // line has no entry at this X; otherwise it keeps its previous text and color.
        if (chart.getHighlighted().length == 2 || (chart.getHighlighted().length == 1 && e2 == null)) {
            // Dataset index 0 with a found entry picks the first line's value and color; any other
            // index, or a missing first entry, falls through to the second line.
            if (highlight.getDataSetIndex() == 0 && e1 != null) {
                var1Value.setText(getNewVariableInfo(e1.getY(), variable1Color));
                var1Value.setTextColor(ContextCompat.getColor(getContext(), variable1Color));
                ((GradientDrawable) entryCircleMarker.getBackground()).setColor(ContextCompat.getColor(getContext(), variable1Color));
            } else if (e2 != null) {
                var1Value.setText(getNewVariableInfo(e2.getY(), variable2Color));
                var1Value.setTextColor(ContextCompat.getColor(getContext(), variable2Color));
                ((GradientDrawable) entryCircleMarker.getBackground()).setColor(ContextCompat.getColor(getContext(), variable2Color));
            }
        }

        // A single highlight with entries on both lines is replaced by one highlight per dataset,
        // each at that entry's own X and Y, so both lines get marked.
        if (chart.getHighlighted().length == 1 && e1 != null && e2 != null) {
            Highlight[] highlights = new Highlight[2];
            highlights[0] = new Highlight(e1.getX(), e1.getY(), 0);
            highlights[1] = new Highlight(e2.getX(), e2.getY(), 1);
            chart.highlightValues(highlights);
        }

        super.refreshContent(e, highlight);
    }

    @NonNull
    private String getNewVariableInfo(float value, @ColorRes int color) {
        // Only the pace color under a min/500m or min/1km unit gets m:ss, so 125.0 becomes 2:05;
        // any other value is formatted in the default locale, so 125.0 becomes 125.00.
        return color == Variable.PACE.getColor()
                && (transformer.unit().equals("min/500m") || transformer.unit().equals("min/1km")) ?
                PaceAxisValueFormatter.getPaceFormattedValue(value) :
                String.format("%.2f", value);
    }

    @Override
    public MPPointF getOffset() {
        // The offset centres the marker over the point and raises it by its own height less 15 px,
        // so its bottom edge sits 15 px below the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() + 15);
    }
}
