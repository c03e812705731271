/*
 * Shows one session's two variables as a line chart with a separate y axis for each. onViewCreated
 * passes the session id from the arguments to the presenter, which then calls showLoading,
 * hideLoading, showNoData and showData. showData turns each value list into entries indexed by
 * sample position and binds one set to the right axis and one to the left. It also attaches a tap
 * marker and styles the axes. A list counts as pace when its colour resource equals the pace
 * variable's colour, which turns on presenter conversion and, for some units, a pace label
 * formatter.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.fenbelio.dashboard.domain.logic.interfaces.PaceUnitTransformer;
import com.fenbelio.history.domain.model.Variable;
import com.fenbelio.history.presenter.GraphPresenter;
import com.fenbelio.history.ui.view.GraphMarkerView;
import com.fenbelio.history.ui.view.PaceAxisValueFormatter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.sweetzpot.cardio.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class GraphFragment extends BaseFragment implements GraphPresenter.View {

    /**
     * Duration in milliseconds of the left-to-right reveal animation that runs each time data is
     * shown.
     */
    private static final int ANIMATION_TIME = 1500;
    /**
     * Argument key under which newInstance stores the session id that onViewCreated reads back.
     */
    private static final String EXTRA_SESSION_NAME = "GraphFragment.EXTRA_SESSION_NAME";

    @Inject GraphPresenter presenter;

    @BindView(R.id.chart) LineChart chart;
    @BindView(com.fenbelio.R.id.loading_view) View loadingView;
    @BindView(com.fenbelio.R.id.empty_view) View emptyView;

    /**
     * Puts the session id in the arguments bundle, which the framework keeps when it re-creates
     * the fragment.
     */
    public static GraphFragment newInstance(String sessionId) {
        GraphFragment fragment = new GraphFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return com.fenbelio.R.layout.fragment_graph;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        String sessionId = arguments.getString(EXTRA_SESSION_NAME);
        // From here the presenter drives the screen through the loading, empty and data callbacks
        // below.
        presenter.initialize(this, sessionId);
    }

    @Override
    public void showLoading() {
        // INVISIBLE rather than GONE keeps the chart's layout space while the loading view shows.
        chart.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        chart.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        // Only the chart is hidden here; loadingView keeps whatever visibility it already had.
        chart.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(
        final ArrayList<String> axisXLabels,
        final ArrayList<Float> valuesRight,
        final int rightVariableColor,
        final ArrayList<String> axisYLabels,
        final ArrayList<Float> valuesLeft,
        final int leftVariableColor,
        final PaceUnitTransformer paceUnitTransformer
    ) {
        // The right series goes into the parameters named xAxisColor in fillData and styleChart,
        // and the left series into those named yAxisColor.
        ArrayList<ILineDataSet> lineDataSets = fillData(
            valuesRight, rightVariableColor,
            valuesLeft, leftVariableColor,
            paceUnitTransformer
        );
        LineData lineData = new LineData(lineDataSets);
        // An empty series is given white instead of its own colour, and styleYAxis then draws that
        // axis with a black line and white labels. For example, an empty valuesRight makes
        // xAxisColor white for the right axis.
        int xAxisColor = valuesRight.size() == 0 ? com.fenbelio.R.color.white : rightVariableColor;
        int yAxisColor = valuesLeft.size() == 0 ? com.fenbelio.R.color.white : leftVariableColor;
        styleChart(lineData, xAxisColor, yAxisColor, paceUnitTransformer);
    }

    /**
     * Makes one Entry per value with the list index as x, so x counts samples rather than time.
     * Pace values are converted by the presenter first, and an empty list gives no entries.
     */
    private ArrayList<Entry> getEntries(ArrayList<Float> values, boolean isPace) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Float value = isPace ? presenter.convertPaceValue(values.get(i)) : values.get(i);
            Entry entry = new Entry(i, value);
            entries.add(entry);
        }
        return entries;
    }

    @NonNull private ArrayList<ILineDataSet> fillData(
            ArrayList<Float> rightValue,
            int xAxisColor,
            ArrayList<Float> leftValue,
            int yAxisColor,
            PaceUnitTransformer paceUnitTransformer
    ) {
        // Pace is recognised only by colour: a list is converted when its colour resource equals
        // Variable.PACE's colour.
        ArrayList<Entry> rightEntries = getEntries(rightValue, xAxisColor == Variable.PACE.getColor());
        ArrayList<Entry> leftEntries = getEntries(leftValue, yAxisColor == Variable.PACE.getColor());

        LineDataSet rightSet = getLineDataSet(rightEntries, xAxisColor, YAxis.AxisDependency.RIGHT);
        LineDataSet leftSet = getLineDataSet(leftEntries, yAxisColor, YAxis.AxisDependency.LEFT);

        // Highlight setup runs only after both sets exist, because the marker is given references
        // to both.
        configureChartHighlight(rightSet, xAxisColor, leftSet, yAxisColor, paceUnitTransformer);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // The returned list holds the right set at index 0 and the left set at index 1.
        lineDataSets.add(rightSet);
        lineDataSets.add(leftSet);

        return lineDataSets;
    }

    /**
     * Turns on tap highlighting for the chart and both sets. It then installs a GraphMarkerView
     * that receives both sets, their colours, the pace transformer and the chart; with no
     * activity, no marker is set.
     */
    private void configureChartHighlight(LineDataSet rightSet, int xAxisColor, LineDataSet leftSet, int yAxisColor, PaceUnitTransformer paceUnitTransformer) {
        chart.setHighlightPerTapEnabled(true);
        configureDataSet(rightSet);
        configureDataSet(leftSet);
        if (getActivity() != null) {
            chart.setMarker(new GraphMarkerView(getActivity(), rightSet, leftSet, xAxisColor, yAxisColor, paceUnitTransformer, chart));
        }
    }

    private void configureDataSet(LineDataSet set) {
        set.setHighlightEnabled(true);
        // Only a vertical highlight line is drawn at the tapped sample.
        set.setDrawHorizontalHighlightIndicator(false);
        if (getActivity() != null) {
            // While detached the colour is skipped, so the highlight keeps the library's default
            // colour.
            set.setHighLightColor(ContextCompat.getColor(getActivity(), com.fenbelio.R.color.fenbelio_accent_secondary));
        }
        set.setHighlightLineWidth(2.5f);
    }

    private void styleChart(LineData lineData, int xAxisColor, int yAxisColor, PaceUnitTransformer paceUnitTransformer) {
        // Data is set before the axes and visible range are configured, because the chart measures
        // the visible-range limits against the loaded x range.
        chart.setData(lineData);
        chart.getXAxis().setEnabled(true);
        // The x axis is a thick black line at the bottom with no labels or grid, and it steps one
        // sample at a time.
        chart.getXAxis().setDrawLabels(false);
        if (getActivity() != null) {
            chart.getXAxis().setAxisLineColor(ContextCompat.getColor(getActivity(), com.fenbelio.R.color.black));
        }
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setAxisLineWidth(3f);
        chart.getXAxis().setGranularityEnabled(true);
        chart.getXAxis().setGranularity(1f);
        Description description = new Description();
        // An empty description text stops the chart's default description label from showing.
        description.setText("");
        chart.setDescription(description);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.animateX(ANIMATION_TIME, Easing.EasingOption.Linear);
        // The left axis takes the left series' colour and the right axis the right series' colour,
        // as passed in from showData.
        styleYAxis(chart.getAxisLeft(), yAxisColor, paceUnitTransformer);
        styleYAxis(chart.getAxisRight(), xAxisColor, paceUnitTransformer);
        // Zoom limits in sample units: at most 1000 and at least 20 x values are visible at once.
        // A 3000-sample session therefore shows at most a third of its length and must be
        // scrolled.
        chart.setVisibleXRangeMaximum(1000);
        chart.setVisibleXRangeMinimum(20);
    }

    /**
     * Colours the axis from a colour resource, drawing a white (empty-series) axis with a black
     * line but white labels. The pace formatter is attached only for the pace colour with the
     * min/500m or min/1km unit; other units keep the default numeric labels.
     */
    private void styleYAxis(YAxis yAxis, int color, PaceUnitTransformer paceUnitTransformer) {
        if (getActivity() != null) {
            yAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), color == com.fenbelio.R.color.white ? com.fenbelio.R.color.black : color));
            yAxis.setTextColor(ContextCompat.getColor(getActivity(), color));
        }
        if (color == Variable.PACE.getColor() &&
                (paceUnitTransformer.unit().equals("min/500m") ||
                paceUnitTransformer.unit().equals("min/1km"))
            ) {
            yAxis.setValueFormatter(new PaceAxisValueFormatter());
        }
        yAxis.setAxisLineWidth(3f);
        yAxis.setDrawGridLines(true);
        // Each y axis starts at zero and shows exactly six evenly spaced labels, with steps of at
        // least one unit.
        yAxis.setAxisMinimum(0);
        yAxis.setLabelCount(6, true);
        yAxis.setGranularityEnabled(true);
        yAxis.setGranularity(1.0f);
    }

    /**
     * Builds a smoothed line with no point circles and no value labels. The axis dependency makes
     * the set scale against its own left or right axis instead of a shared one.
     */
    @NonNull private LineDataSet getLineDataSet(ArrayList<Entry> values, int color, YAxis.AxisDependency axisDependency) {
        LineDataSet set = new LineDataSet(values, "");
        set.setCircleRadius(0f);
        if (getActivity() != null) {
            set.setColor(ContextCompat.getColor(getActivity(), color));
        }
        set.setDrawCircles(false);
        set.setLineWidth(2f);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(axisDependency);
        return set;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the chart's data once the fragment is destroyed.
        chart.clear();
    }
}
