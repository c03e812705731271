// Stand-in for MPAndroidChart's LineChart (the library is not served here): a View that keeps its LineData and draws
// its data sets as lines scaled to the axes' minimum/maximum, with axes, grid, limit lines, highlights, marker and description.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";
    /**
     * Bezier curves here always use 0.2 as intensity, while MPAndroidChart reads each set's own
     * cubic intensity, whose default is also 0.2, so only a set given another value draws
     * differently.
     */
    private static final float CUBIC_INTENSITY = 0.2f;
    private static final int MAX_VISIBLE_VALUE_COUNT = 100;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final LineChartRenderer renderer = new LineChartRenderer();

    private boolean drawGridBackground = false;
    private boolean autoScaleMinMaxEnabled = false;
    private boolean highlightPerTapEnabled = true;
    private float minVisibleYRangeLeft = 0f;
    private float minVisibleYRangeRight = 0f;
    private float visibleXRangeMaximum = 0f;
    private float visibleXRangeMinimum = 0f;
    private float viewLeft = -Float.MAX_VALUE;
    private float phaseX = 1f;
    private ValueAnimator animator;
    private IMarker marker;
    private Highlight[] highlighted = new Highlight[0];
    private OnChartGestureListener gestureListener;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final RectF content = new RectF();

    private float touchDownX;
    private float touchDownY;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        axisPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(1f));
        limitPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    // ---- data ----

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = new Highlight[0];
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (hasData() && viewLeft != -Float.MAX_VALUE) {
            viewLeft = lowestVisibleX();
        }
    }

    public void clear() {
        data = null;
        highlighted = new Highlight[0];
        invalidate();
    }

    // ---- components ----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    public void setVisibleYRangeMinimum(float minYRange, YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.LEFT) {
            minVisibleYRangeLeft = minYRange;
        } else {
            minVisibleYRangeRight = minYRange;
        }
    }

    // ---- visible x range ----

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        this.visibleXRangeMinimum = minXRange;
    }

    public float getXRange() {
        if (!hasData()) return 0f;
        return data.getXMax() - data.getXMin();
    }

    public float getVisibleXRange() {
        if (!hasData()) return 0f;
        float visible = getXRange();
        if (visibleXRangeMaximum > 0f && visible > visibleXRangeMaximum) visible = visibleXRangeMaximum;
        if (visible < visibleXRangeMinimum) visible = visibleXRangeMinimum;
        return visible;
    }

    public float getLowestVisibleX() {
        return hasData() ? lowestVisibleX() : 0f;
    }

    public float getHighestVisibleX() {
        return hasData() ? lowestVisibleX() + getVisibleXRange() : 0f;
    }

    private float lowestVisibleX() {
        float xMin = data.getXMin();
        float xMaxStart = Math.max(xMin, data.getXMax() - getVisibleXRange());
        return Math.max(xMin, Math.min(xMaxStart, viewLeft));
    }

    public void moveViewToX(float xValue) {
        viewLeft = xValue;
        invalidate();
    }

    // ---- animation ----

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.EasingOption.Linear);
    }

    /**
     * This stub ignores the easing argument and always runs the sweep linearly, whereas
     * MPAndroidChart shapes the animation with the chosen easing curve.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        if (animator != null) animator.cancel();
        phaseX = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // ---- highlight, marker, touch ----

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs == null ? new Highlight[0] : highs;
        invalidate();
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    /**
     * Only a one-finger drag, which pans when the visible range is narrower than the data, and a
     * single tap are handled here. MPAndroidChart's touch listener also zooms by pinch and double
     * tap, flings, and reports those gestures to the gesture listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = lastTouchX = event.getX();
                touchDownY = lastTouchY = event.getY();
                dragging = false;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - touchDownX, event.getY() - touchDownY) > slop
                        && getVisibleXRange() < getXRange()) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float dX = event.getX() - lastTouchX;
                    float dY = event.getY() - lastTouchY;
                    if (content.width() > 0f) {
                        viewLeft = lowestVisibleX() - dX / content.width() * getVisibleXRange();
                        viewLeft = lowestVisibleX();
                    }
                    invalidate();
                    if (gestureListener != null) gestureListener.onChartTranslate(event, dX, dY);
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (highlightPerTapEnabled) highlightTouched(event.getX(), event.getY());
                    if (gestureListener != null) gestureListener.onChartSingleTapped(event);
                    performClick();
                }
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, dragging
                            ? ChartTouchListener.ChartGesture.DRAG
                            : ChartTouchListener.ChartGesture.SINGLE_TAP);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightTouched(float touchX, float touchY) {
        if (content.width() <= 0f) return;
        float lowX = lowestVisibleX();
        float xValue = lowX + (touchX - content.left) / content.width() * getVisibleXRange();
        float[] leftRange = yRange(axisLeft, lowX, lowX + getVisibleXRange());
        float[] rightRange = yRange(axisRight, lowX, lowX + getVisibleXRange());
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (!set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            double distance = Math.hypot(pixelX(e.getX(), lowX) - touchX, pixelY(e.getY(), range) - touchY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        if (best == null) return;
        if (highlighted.length == 1 && highlighted[0].getX() == best.getX()
                && highlighted[0].getDataSetIndex() == best.getDataSetIndex()) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[]{best});
        }
    }

    // ---- drawing ----

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * This stub stores the legend but never draws it, unlike MPAndroidChart, which draws the
     * legend when it is enabled, as it is by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            labelPaint.setColor(Color.rgb(247, 189, 51));
            labelPaint.setTextSize(dp(12f));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }

        float lowX = lowestVisibleX();
        float highX = lowX + getVisibleXRange();
        float[] leftRange = yRange(axisLeft, lowX, highX);
        float[] rightRange = yRange(axisRight, lowX, highX);
        float[] leftLabels = axisLabelValues(axisLeft, leftRange[0], leftRange[1]);
        float[] rightLabels = axisLabelValues(axisRight, rightRange[0], rightRange[1]);
        float[] xLabels = axisLabelValues(xAxis, lowX, highX);

        computeContentRect(leftLabels, rightLabels);

        if (drawGridBackground) canvas.drawRect(content, backgroundPaint);

        drawGrid(canvas, lowX, leftRange, rightRange, leftLabels, rightLabels, xLabels);
        // Only the x axis's limit lines are drawn, and always before the data, so the data lines
        // cover them. MPAndroidChart also draws y axis limit lines and by default renders limit
        // lines on top of the data.
        drawLimitLines(canvas, lowX);

        int saveId = canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            drawDataSet(canvas, set, lowX, highX, range);
        }
        canvas.restoreToCount(saveId);

        drawAxisLines(canvas);
        drawLabels(canvas, lowX, leftRange, rightRange, leftLabels, rightLabels, xLabels);
        drawHighlights(canvas, lowX, highX, leftRange, rightRange);
        drawDescription(canvas);
    }

    private void computeContentRect(float[] leftLabels, float[] rightLabels) {
        float base = dp(10f);
        float left = base;
        float right = base;
        float top = base;
        float bottom = base;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += maxLabelWidth(axisLeft, leftLabels) + dp(5f);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += maxLabelWidth(axisRight, rightLabels) + dp(5f);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setTextSize(dp(xAxis.getTextSize()));
            float labelHeight = labelPaint.getFontSpacing() + dp(4f);
            XAxis.XAxisPosition position = xAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        content.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private float maxLabelWidth(AxisBase axis, float[] values) {
        labelPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0f;
        for (float value : values) max = Math.max(max, labelPaint.measureText(format(axis, value, values)));
        return max;
    }

    private float[] yRange(YAxis axis, float lowX, float highX) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        boolean found = false;
        for (int pass = 0; pass < 2 && !found; pass++) {
            for (ILineDataSet set : data.getDataSets()) {
                if (pass == 0 && set.getAxisDependency() != axis.getAxisDependency()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (autoScaleMinMaxEnabled && (e.getX() < lowX || e.getX() > highX)) continue;
                    min = Math.min(min, e.getY());
                    max = Math.max(max, e.getY());
                    found = true;
                }
            }
        }
        if (!found) {
            min = 0f;
            max = 1f;
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range * 0.1f;
        max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range * 0.1f;

        float minVisible = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? minVisibleYRangeLeft : minVisibleYRangeRight;
        if (max - min < minVisible) {
            if (axis.isAxisMinCustom() && !axis.isAxisMaxCustom()) {
                max = min + minVisible;
            } else if (axis.isAxisMaxCustom() && !axis.isAxisMinCustom()) {
                min = max - minVisible;
            } else if (!axis.isAxisMinCustom()) {
                float center = (max + min) / 2f;
                min = center - minVisible / 2f;
                max = center + minVisible / 2f;
            }
        }
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private float[] axisLabelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (range <= 0f) return new float[]{min};
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + i * range / (count - 1);
            return values;
        }
        double interval = niceInterval(range / count);
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) interval = axis.getGranularity();
        double first = Math.ceil(min / interval) * interval;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + interval * 1e-6 && values.size() < 100; v += interval) {
            values.add((float) v);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) result[i] = values.get(i);
        return result;
    }

    /**
     * This stub rounds the raw step up to 1, 2, 5 or 10 times a power of ten, so 0.34 becomes 0.5.
     * MPAndroidChart rounds the step to one significant digit, so 0.34 becomes 0.3, and lifts only
     * digits above 5 to the next power of ten, so its labels can differ.
     */
    private static double niceInterval(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] steps = {1, 2, 5, 10};
        for (double step : steps) {
            if (step * magnitude >= raw) return step * magnitude;
        }
        return 10 * magnitude;
    }

    private String format(AxisBase axis, float value, float[] values) {
        if (axis.getValueFormatter() != null) return axis.getValueFormatter().getFormattedValue(value, axis);
        float interval = values.length > 1 ? Math.abs(values[1] - values[0]) : 1f;
        int digits = interval <= 0f || interval >= 1f ? 0 : (int) Math.ceil(-Math.log10(interval));
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) pattern.append('0');
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    private float pixelX(float x, float lowX) {
        float visible = getVisibleXRange();
        if (visible <= 0f) return content.left;
        return content.left + (x - lowX) / visible * content.width();
    }

    private float pixelY(float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    private void drawGrid(Canvas canvas, float lowX, float[] leftRange, float[] rightRange,
                          float[] leftLabels, float[] rightLabels, float[] xLabels) {
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            for (float x : xLabels) {
                float px = pixelX(x, lowX);
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
        }
        drawHorizontalGrid(canvas, axisLeft, leftRange, leftLabels);
        drawHorizontalGrid(canvas, axisRight, rightRange, rightLabels);
    }

    private void drawHorizontalGrid(Canvas canvas, YAxis axis, float[] range, float[] labels) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        gridPaint.setColor(axis.getGridColor());
        for (float y : labels) {
            float py = pixelY(y, range);
            canvas.drawLine(content.left, py, content.right, py, gridPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, float lowX) {
        for (LimitLine limitLine : xAxis.getLimitLines()) {
            if (!limitLine.isEnabled()) continue;
            float px = pixelX(limitLine.getLimit(), lowX);
            if (px < content.left || px > content.right) continue;
            limitPaint.setStyle(Paint.Style.STROKE);
            limitPaint.setColor(limitLine.getLineColor());
            limitPaint.setStrokeWidth(dp(limitLine.getLineWidth()));
            limitPaint.setPathEffect(limitLine.getDashPathEffect());
            Path path = new Path();
            path.moveTo(px, content.top);
            path.lineTo(px, content.bottom);
            canvas.drawPath(path, limitPaint);
            String label = limitLine.getLabel();
            if (label != null && !label.isEmpty()) {
                limitPaint.setPathEffect(null);
                limitPaint.setStyle(Paint.Style.FILL);
                limitPaint.setStrokeWidth(0.5f);
                limitPaint.setColor(limitLine.getTextColor());
                limitPaint.setTextSize(dp(limitLine.getTextSize()));
                limitPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, px + dp(4f), content.top + limitPaint.getTextSize(), limitPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float lowX, float highX, float[] range) {
        if (set.getEntryCount() == 0) return;
        float cut = lowX + phaseX * (highX - lowX);
        List<PointF> points = new ArrayList<>();
        int count = set.getEntryCount();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() < lowX) {
                if (i + 1 < count && set.getEntryForIndex(i + 1).getX() >= lowX) {
                    points.add(new PointF(pixelX(e.getX(), lowX), pixelY(e.getY(), range)));
                }
                continue;
            }
            if (e.getX() > cut) {
                if (phaseX >= 1f) points.add(new PointF(pixelX(e.getX(), lowX), pixelY(e.getY(), range)));
                break;
            }
            points.add(new PointF(pixelX(e.getX(), lowX), pixelY(e.getY(), range)));
        }
        if (points.isEmpty()) return;

        Path path = linePath(points, set.getMode());

        // This stub fills from the line down to the content's bottom edge in the line colour at
        // alpha 85. MPAndroidChart uses the set's separate fill colour, and its default fill
        // formatter stops at the zero line when a set has both positive and negative values.
        if (set.isDrawFilledEnabled() && points.size() > 1) {
            Path fill = new Path(path);
            fill.lineTo(points.get(points.size() - 1).x, content.bottom);
            fill.lineTo(points.get(0).x, content.bottom);
            fill.close();
            fillPaint.setColor(set.getColor());
            fillPaint.setAlpha(85);
            canvas.drawPath(fill, fillPaint);
        }

        Paint paint = renderer.getPaintRender();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        if (points.size() > 1) {
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);

        // Circles here are solid discs in the line colour, while MPAndroidChart draws them in the
        // set's circle colours and by default with a hole in the middle.
        if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0f) {
            circlePaint.setColor(set.getColor());
            for (PointF p : points) canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()), circlePaint);
        }

        // This stub counts the set's points in the visible window. MPAndroidChart instead draws
        // values while the whole data's entry count stays below this limit times the horizontal
        // zoom scale.
        if (set.isDrawValuesEnabled() && points.size() <= MAX_VISIBLE_VALUE_COUNT) {
            labelPaint.setColor(set.getColor());
            labelPaint.setTextSize(dp(9f));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            DecimalFormat valueFormat = new DecimalFormat("###,###,##0.0");
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < lowX || e.getX() > cut) continue;
                canvas.drawText(valueFormat.format(e.getY()), pixelX(e.getX(), lowX),
                        pixelY(e.getY(), range) - dp(5f), labelPaint);
            }
        }
    }

    private static Path linePath(List<PointF> points, LineDataSet.Mode mode) {
        Path path = new Path();
        PointF first = points.get(0);
        path.moveTo(first.x, first.y);
        int size = points.size();
        for (int i = 1; i < size; i++) {
            PointF prev = points.get(i - 1);
            PointF cur = points.get(i);
            if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                PointF prevPrev = points.get(Math.max(i - 2, 0));
                PointF next = points.get(Math.min(i + 1, size - 1));
                float c1x = prev.x + (cur.x - prevPrev.x) * CUBIC_INTENSITY;
                float c1y = prev.y + (cur.y - prevPrev.y) * CUBIC_INTENSITY;
                float c2x = cur.x - (next.x - prev.x) * CUBIC_INTENSITY;
                float c2y = cur.y - (next.y - prev.y) * CUBIC_INTENSITY;
                path.cubicTo(c1x, c1y, c2x, c2y, cur.x, cur.y);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prev.x + cur.x) / 2f;
                path.cubicTo(mid, prev.y, mid, cur.y, cur.x, cur.y);
            } else if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(cur.x, prev.y);
                path.lineTo(cur.x, cur.y);
            } else {
                path.lineTo(cur.x, cur.y);
            }
        }
        return path;
    }

    private void drawAxisLines(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            setAxisPaint(xAxis);
            XAxis.XAxisPosition position = xAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                    || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(content.left, content.top, content.right, content.top, axisPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, axisPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            setAxisPaint(axisLeft);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, axisPaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            setAxisPaint(axisRight);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, axisPaint);
        }
    }

    private void setAxisPaint(AxisBase axis) {
        axisPaint.setColor(axis.getAxisLineColor());
        axisPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
    }

    private void drawLabels(Canvas canvas, float lowX, float[] leftRange, float[] rightRange,
                            float[] leftLabels, float[] rightLabels, float[] xLabels) {
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            drawYLabels(canvas, axisLeft, leftRange, leftLabels, content.left - dp(5f), Paint.Align.RIGHT);
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            drawYLabels(canvas, axisRight, rightRange, rightLabels, content.right + dp(5f), Paint.Align.LEFT);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setColor(xAxis.getTextColor());
            labelPaint.setTextSize(dp(xAxis.getTextSize()));
            labelPaint.setTextAlign(Paint.Align.CENTER);
            XAxis.XAxisPosition position = xAxis.getPosition();
            for (float x : xLabels) {
                String text = format(xAxis, x, xLabels);
                float px = pixelX(x, lowX);
                if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(text, px, content.bottom + dp(4f) - labelPaint.ascent(), labelPaint);
                } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                    canvas.drawText(text, px, content.bottom - dp(4f), labelPaint);
                }
                if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(text, px, content.top - dp(4f), labelPaint);
                } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                    canvas.drawText(text, px, content.top + dp(4f) - labelPaint.ascent(), labelPaint);
                }
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] range, float[] labels, float x, Paint.Align align) {
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextSize(dp(axis.getTextSize()));
        labelPaint.setTextAlign(align);
        float halfHeight = (labelPaint.descent() + labelPaint.ascent()) / 2f;
        for (float y : labels) {
            canvas.drawText(format(axis, y, labels), x, pixelY(y, range) - halfHeight, labelPaint);
        }
    }

    private void drawHighlights(Canvas canvas, float lowX, float highX, float[] leftRange, float[] rightRange) {
        Highlight[] highs = highlighted;
        for (Highlight h : highs) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null || e.getX() < lowX || e.getX() > highX) continue;
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            float px = pixelX(e.getX(), lowX);
            float py = pixelY(e.getY(), range);
            highlightPaint.setColor(set.getHighLightColor());
            highlightPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            canvas.drawLine(px, content.top, px, content.bottom, highlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, highlightPaint);
            }
            if (marker != null) {
                marker.refreshContent(e, h);
                marker.draw(canvas, px, py);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled()) return;
        String text = description.getText();
        if (text == null || text.isEmpty()) return;
        labelPaint.setColor(description.getTextColor());
        labelPaint.setTextSize(dp(description.getTextSize()));
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - getPaddingRight() - dp(10f),
                getHeight() - getPaddingBottom() - dp(10f), labelPaint);
    }
}
