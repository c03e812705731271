/*
 * Draws each stroke's force readings as a curve on two stacked LineCharts fed by
 * ForceCurvePresenter. showStroke records the stroke and three previous maxima, grows overallMax
 * for the y-axis ceiling, shifts the current readings into yAxisPreviousStroke, and redraws
 * through updateChart, showData and fillData. backgroundChart gets a transparent copy of the
 * curve, the previous stroke dashed and, once all three maxima exist, a dashed line at 70% of
 * their average; chart gets only the current curve, painted with a vertical gradient. Readings,
 * maxima, overallMax and the connection icon go through a Bundle.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.dashboard.domain.model.Stroke;
import com.fenbelio.dashboard.presenter.ForceCurvePresenter;
import com.fenbelio.infrastructure.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class ForceCurveView extends FrameLayout implements ForceCurvePresenter.View {

  private static final int NO_RESOURCE = -1;

  private static final String KEY_STROKE = "ForceCurveView.KEY_STROKE";
  private static final String KEY_PREVIOUS_STROKE = "ForceCurveView.KEY_PREVIOUS_STROKE";
  private static final String KEY_MAX1 = "ForceCurveView.KEY_MAX1";
  private static final String KEY_MAX2 = "ForceCurveView.KEY_MAX2";
  private static final String KEY_MAX3 = "ForceCurveView.KEY_MAX3";
  private static final String KEY_OVERALL_MAX ="ForceCurveView.KEY_OVERALL_MAX";
  private static final String KEY_CONNECTION_RESOURCE = "ForceCurveView.KEY_CONNECTION_RESOURCE";

  @BindView(com.sweetzpot.cardio.R.id.chart) LineChart chart;
  @BindView(R.id.background_chart) LineChart backgroundChart;
  @BindView(com.sweetzpot.cardio.R.id.connection_image) ImageView connectionImage;

  private Float previousMax1 = null;
  private Float previousMax2 = null;
  private Float previousMax3 = null;
  /**
   * Starts at 1, so the axis ceiling is 1.05 before any stroke; it only grows until reset.
   */
  private float overallMax = 1;

  private ArrayList<Float> yAxis;
  private ArrayList<Float> yAxisPreviousStroke;
  private int textColor;
  private int secondaryChartColor;
  /**
   * Mean of the three previous maxima; reset leaves it set, but its line is drawn only while all
   * three previousMax fields are non-null.
   */
  private Float averagePreviousMax = null;
  private int connectionResource = NO_RESOURCE;

  public ForceCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
    getTextColor(context, attrs, defStyleAttr);
  }

  public ForceCurveView(Context context) {
    this(context, null);
  }

  public ForceCurveView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initialize(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_force_curve, this, true);
    ButterKnife.bind(this);
  }

  private void getTextColor(Context context, AttributeSet attrs, int defStyleOverride) {
    TypedArray colors =
        context.obtainStyledAttributes(attrs, R.styleable.ForceCurveView, defStyleOverride, 0);
    // Attribute index 0 is the curve and axis text color and index 1 the previous-stroke color,
    // each with a fallback when the attribute is absent.
    textColor = colors.getInt(0, R.color.white);
    secondaryChartColor = colors.getInt(1, R.color.dashboard_mid_gray);
    colors.recycle();
  }

  @Override public void showStroke(Stroke strokeModel, Float max1, Float max2, Float max3) {
    // Example: with overallMax 120, a stroke max of 90 keeps 120, so the axis stays at 126 across
    // weaker strokes.
    overallMax = Math.max(overallMax, strokeModel.getMax());
    previousMax1 = max1;
    previousMax2 = max2;
    previousMax3 = max3;
    // The average is refreshed only when all three maxima are present; if any is null, the old
    // average stays.
    if (previousMax1 != null && previousMax2 != null && previousMax3 != null) {
      averagePreviousMax = (max1 + max2 + max3) / 3;
    }
    // Must run before updateChart, which reads yAxis and yAxisPreviousStroke.
    fillChartWithData(strokeModel.getReadings());
    updateChart();
  }

  @Override public void showSensorConnected() {
    updateConnectionImage(R.drawable.ic_bluetooth_connected);
  }

  @Override public void showSensorDisconnected() {
    updateConnectionImage(NO_RESOURCE);
  }

  @Override public void showSensorError() {
    updateConnectionImage(R.drawable.ic_bluetooth_error);
  }

  private void updateConnectionImage(int connectionResource) {
    this.connectionResource = connectionResource;
    if (connectionResource == NO_RESOURCE) {
      connectionImage.setImageDrawable(null);
    } else {
      connectionImage.setImageResource(connectionResource);
      // The error icon is tinted red; the connected icon takes the configured text color.
      int colorFilter = connectionResource == R.drawable.ic_bluetooth_error ? Color.RED : textColor;
      connectionImage.setColorFilter(colorFilter);
    }
  }

  @Override public void reset() {
    overallMax = 1;
    previousMax1 = null;
    previousMax2 = null;
    previousMax3 = null;
    // An empty list rather than null, so fillData still adds a previous-stroke data set, but one
    // with no entries.
    yAxisPreviousStroke = new ArrayList<>();
    // A 64-point zero line keeps a flat baseline on screen after reset.
    fillEmptyChart();
    updateChart();
  }

  private void fillChartWithData(List<StrainGaugeReading> readings) {
    // The old current stroke becomes the previous one; on the first stroke this is null and no
    // previous curve is drawn.
    yAxisPreviousStroke = yAxis;
    yAxis = new ArrayList<>();

    for (StrainGaugeReading reading : readings) {
      yAxis.add((float) reading.getValue());
    }
  }

  private void fillEmptyChart() {
    yAxis = new ArrayList<>();
    for (int i = 0; i < 64; i++) {
      yAxis.add(0.0f);
    }
  }

  public void showData(ArrayList<Float> yAxis, ArrayList<Float> yAxisForPreviousStroke) {
    fillData(yAxis, yAxisForPreviousStroke);
  }

  private void fillData(final ArrayList<Float> yAxis, ArrayList<Float> yAxisForPreviousStroke) {
    ArrayList<Entry> valueSet1 = new ArrayList<>();
    ArrayList<Entry> averageSet = new ArrayList<>();

    for (int i = 0; i < yAxis.size(); i++) {
      valueSet1.add(new Entry(i, yAxis.get(i)));
      // One average entry per current reading, at 70% of averagePreviousMax; for example, maxima
      // 100, 110 and 120 average 110, which puts the line at 77.
      if (averagePreviousMax != null) {
        averageSet.add(new Entry(i, averagePreviousMax*0.7f));
      }
    }

    // The current curve goes into the background chart with a transparent color, so its points are
    // in that chart's data while only the foreground chart shows them.
    LineDataSet lineDataSet = getLineDataSet(valueSet1, android.R.color.transparent, 2, false);
    LineDataSet averageDataSet = getLineDataSet(averageSet, ContextCompat.getColor(getContext(), R.color.fenbelio_accent_secondary), 3, true);

    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(lineDataSet);

    if (yAxisForPreviousStroke != null) {
      ArrayList<Entry> valueSetPrevious = new ArrayList<>();
      for (int i = 0; i < yAxisForPreviousStroke.size(); i++) {
        valueSetPrevious.add(new Entry(i, yAxisForPreviousStroke.get(i)));
        if (averagePreviousMax != null) {
          // When the previous stroke is longer, the average line is extended to its length so it
          // spans both curves.
          if (yAxisForPreviousStroke.size() > yAxis.size()) {
            if (i >= yAxis.size()) {
              averageSet.add(new Entry(i, averagePreviousMax*0.7f));
            }
          }
        }
      }
      dataSets.add(getLineDataSet(valueSetPrevious, secondaryChartColor, 3, true));
    }

    // The average line is added only when all three maxima exist, even though its entries are
    // built whenever averagePreviousMax is set.
    if (previousMax1 != null && previousMax2 != null && previousMax3 != null) {
      dataSets.add(averageDataSet);
    }

    LineData lineData = new LineData(dataSets);
    styleChart(lineData, backgroundChart);

    // The foreground chart gets only the current curve, drawn wider (width 5) in the text color.
    lineDataSet = getLineDataSet(valueSet1, textColor, 5, false);
    dataSets = new ArrayList<>();
    dataSets.add(lineDataSet);
    lineData = new LineData(dataSets);
    styleChart(lineData, chart);
    styleColorChart();

    // Only the foreground curve animates, across 500 ms.
    chart.animateX(500);
  }

  private void styleChart(LineData lineData, LineChart chartToStyle) {
    chartToStyle.setData(lineData);

    // hides the x axis and the numbers on the left axis
    XAxis xAxis1 = chartToStyle.getXAxis();
    xAxis1.setEnabled(false);
    chartToStyle.getAxisLeft().setDrawLabels(false);
    // The left axis line stays visible as the vertical reference; its gray shade depends on
    // textColor.
    chartToStyle.getAxisLeft().setAxisLineColor(ContextCompat.getColor(getContext(),
        textColor == R.color.white ? R.color.dashboard_text_gray : R.color.dashboard_mid_gray));
    chartToStyle.getAxisLeft().setAxisLineWidth(3f);
    chartToStyle.getAxisLeft().setTextColor(textColor);

    // Both charts share this ceiling, 5% above the largest stroke seen, so their curves line up:
    // overallMax 200 gives 210.
    chartToStyle.getAxisLeft().setAxisMaximum(overallMax * 1.05f);
    chartToStyle.getAxisLeft().setDrawGridLines(false);

    chartToStyle.getAxisRight().setEnabled(false);

    Description description = new Description();
    // An empty description hides the chart's default description text.
    description.setText("");
    chartToStyle.setDescription(description);
    chartToStyle.setDrawGridBackground(false);
    chartToStyle.getLegend().setEnabled(false);
  }

  private void styleColorChart() {
    // The shader goes on the renderer's line paint, so it colors every data set drawn in chart.
    Paint paint = chart.getRenderer().getPaintRender();

    int height = chart.getHeight();

    // The gradient runs top to bottom over the chart's current height, so it depends on the chart
    // having been laid out.
    LinearGradient linGrad = new LinearGradient(0, 0, 0, height, ContextCompat.getColor(getContext(), R.color.fenbelio_accent),
                                                ContextCompat.getColor(getContext(), R.color.fenbelio_accent_secondary),
                                                Shader.TileMode.MIRROR);
    paint.setShader(linGrad);
    // A software layer is needed for the shadow layer on the line paint to render.
    chart.setLayerType(LAYER_TYPE_SOFTWARE, null);
    chart.getRenderer().getPaintRender().setShadowLayer(10, 0, 4, R.color.light_gray_transparent);
  }

  @NonNull private LineDataSet getLineDataSet(ArrayList<Entry> valueSet, int colorId,
      int lineWidth, boolean dashed) {
    LineDataSet bottomDataSet = new LineDataSet(valueSet, "");
    bottomDataSet.setCircleRadius(0);
    bottomDataSet.setColor(colorId);
    bottomDataSet.setLineWidth(lineWidth);
    bottomDataSet.setDrawValues(false);
    bottomDataSet.setHighlightEnabled(false);
    // Smoothed cubic curves, drawn without circles, value labels or highlighting.
    bottomDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    if (!dashed) {
      bottomDataSet.disableDashedLine();
    } else {
      // Dashes 10 long, gaps 10 long, phase 10.
      bottomDataSet.enableDashedLine(10, 10, 10);
    }
    bottomDataSet.setDrawFilled(false);
    bottomDataSet.setDrawCircles(false);
    return bottomDataSet;
  }

  public void updateChart() {
    showData(yAxis, yAxisPreviousStroke);
    // refresh notifies and invalidates both charts, since setting new data does not redraw them on
    // its own.
    refresh();
  }

  private void refresh() {
    chart.notifyDataSetChanged();
    chart.invalidate();
    backgroundChart.notifyDataSetChanged();
    backgroundChart.invalidate();
  }

  public void saveInstanceState(Bundle bundle) {
    // Bundle offers an Integer list but no Float list, so readings are converted through ListUtil.
    bundle.putIntegerArrayList(KEY_STROKE, ListUtil.convertToIntList(yAxis));
    ArrayList<Integer> previousStroke =
        yAxisPreviousStroke != null ? ListUtil.convertToIntList(yAxisPreviousStroke)
            : new ArrayList<Integer>();
    bundle.putIntegerArrayList(KEY_PREVIOUS_STROKE, previousStroke);
    // Null maxima are saved as 0; getFloat returns a primitive, so after restore none is null and
    // the average is always recomputed, giving 0 when all three were missing.
    bundle.putFloat(KEY_MAX1, previousMax1 != null ? previousMax1 : 0);
    bundle.putFloat(KEY_MAX2, previousMax2 != null ? previousMax2 : 0);
    bundle.putFloat(KEY_MAX3, previousMax3 != null ? previousMax3 : 0);
    bundle.putFloat(KEY_OVERALL_MAX, overallMax);
    bundle.putInt(KEY_CONNECTION_RESOURCE, connectionResource);
  }

  public void restoreInstanceState(Bundle bundle) {
    yAxis = ListUtil.convertToFloatList(bundle.getIntegerArrayList(KEY_STROKE));
    yAxisPreviousStroke = ListUtil.convertToFloatList(bundle.getIntegerArrayList(KEY_PREVIOUS_STROKE));
    previousMax1 = bundle.getFloat(KEY_MAX1);
    previousMax2 = bundle.getFloat(KEY_MAX2);
    previousMax3 = bundle.getFloat(KEY_MAX3);
    overallMax = bundle.getFloat(KEY_OVERALL_MAX);
    updateConnectionImage(bundle.getInt(KEY_CONNECTION_RESOURCE));
    if (previousMax1 != null && previousMax2 != null && previousMax3 != null) {
      averagePreviousMax = (previousMax1 + previousMax2 + previousMax3) / 3;
    }
    // Redraws from the restored lists directly; unlike showStroke, nothing is shifted into the
    // previous stroke.
    updateChart();
  }
}
