/*
 * Shows one session's strain-gauge force readings as a line chart, with a seek bar for time and a
 * child map fragment that follows the selected moment. The presenter drives it through its View
 * methods: the loading and empty states, one or two curves, time info, thumb width, seek bar
 * progress and marker lines. Chart entries use each reading's list index as x. timeStampValue maps
 * each reading's millisecond offset from startTime to that index, and seek bar progress is one of
 * these offsets. Time text, marker lines and cursor moves read startTime and that map, which are
 * filled while a curve is built.
 */
package com.fenbelio.history.ui.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.fenbelio.dashboard.domain.model.Coordinates;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.presenter.ForceCurveAnalysisPresenter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.sweetzpot.cardio.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ForceCurveAnalysisFragment extends BaseFragment implements ForceCurveAnalysisPresenter.View {

    /**
     * Serves as the chart's x animation length and as the number of millisecond offsets
     * updateStartingTime tries on each side.
     */
    private static final int ANIMATION_TIME = 1500;
    /**
     * Maximum number of entries visible at once in portrait; x units are reading indices, so this
     * is a count of readings.
     */
    private static final int SCALE_PORTRAIT = 128;
    private static final int SCALE_LANDSCAPE = 100;
    /**
     * Argument key under which newInstance stores the session name.
     */
    private static final String EXTRA_SESSION_NAME = "ForceCurveAnalysisFragment.EXTRA_SESSION_NAME";

    @Inject
    ForceCurveAnalysisPresenter presenter;

    /**
     * Read from the current configuration in onViewCreated; styleChart picks the visible range
     * from it.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Keys are reading timestamps minus startTime, and values are the reading's index as a float,
     * which is its x on the chart. Only the first series fills it. Example: readings at 10000,
     * 10500 and 11000 give {0→0, 500→1, 1000→2}.
     */
    private HashMap<Long, Float> timeStampValue = new HashMap<>();
    /**
     * Offset from startTime that updateStartingTime last matched; it is sent to the map when the
     * user lets go of the seek bar.
     */
    private long lastSelectedTime = 0;
    private MapsFragment mapsFragment;
    /**
     * Marker lines added by showLimits, kept so that the next call or reset can disable them.
     */
    private List<LimitLine> limitLines = new ArrayList<>();
    /**
     * First and last timestamps of the first series, set in getEntries; the offsets used here are
     * relative to startTime.
     */
    private long startTime;
    private long endTime;

    @BindView(R.id.chart)
    LineChart chart;
    @BindView(com.fenbelio.R.id.time_cursor)
    SeekBar timeCursor;
    @BindView(com.fenbelio.R.id.time_info)
    View timeInfo;
    @BindView(com.fenbelio.R.id.start_time)
    TextView startTimeText;
    @BindView(com.fenbelio.R.id.elapsed_time_text)
    TextView timeText;
    @BindView(com.fenbelio.R.id.end_time)
    TextView endTimeText;
    @BindView(com.fenbelio.R.id.loading_view)
    View loadingView;
    @BindView(com.fenbelio.R.id.empty_view)
    View emptyView;
    @BindView(com.fenbelio.R.id.content_view)
    View contentView;
    @BindView(com.fenbelio.R.id.labelForceCurve)
    View labelForceCurve;
    /**
     * Looked up by id only, so it is null in layouts without it; showForceCurveLabels checks it
     * before use.
     */
    @BindView(com.fenbelio.R.id.labelLeft)
    @Nullable
    View labelLeft;
    @BindView(com.fenbelio.R.id.labelRight)
    @Nullable
    View labelRight;

    /**
     * Puts the session name in the arguments, where onViewCreated and getSessionName read it back,
     * so instances should be created through this method.
     */
    public static ForceCurveAnalysisFragment newInstance(String sessionName) {
        ForceCurveAnalysisFragment instance = new ForceCurveAnalysisFragment();

        Bundle extras = new Bundle();
        extras.putString(EXTRA_SESSION_NAME, sessionName);

        instance.setArguments(extras);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return com.fenbelio.R.layout.fragment_force_curve_analysis;
    }

    @Override
    protected void injectDependencies() {
        FragmentComponent component = getComponent(FragmentComponent.class);
        component.inject(this);
    }

    /**
     * Attaches the map as a child fragment at creation, before the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupMapFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.initialize(this, getArguments().getString(EXTRA_SESSION_NAME));
        orientation = getActivity().getResources().getConfiguration().orientation;
    }

    private void setupMapFragment() {
        mapsFragment = MapsFragment.newInstance(getSessionName(), false, false);
        includeFragment(mapsFragment, com.fenbelio.R.id.top_container);
    }

    private String getSessionName() {
        return getArguments().getString(EXTRA_SESSION_NAME);
    }

    /**
     * replace drops whatever fragment the container already held, so the map is swapped rather
     * than stacked.
     */
    private void includeFragment(BaseFragment fragment, int container) {
        getChildFragmentManager().beginTransaction()
                .replace(container, fragment)
                .commit();
    }

    private void configureTimeSelection() {
        // Progress is a millisecond offset from startTime, with its max set in getEntries.
        // fromUser is passed on so the presenter can tell drags from setProgress calls, which also
        // reach this listener.
        timeCursor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                presenter.updateGraphStartingTime((long) progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends lastSelectedTime, the offset the search last matched, rather than the raw
                // progress.
                updateMapPosition(lastSelectedTime);
            }
        });
    }

    @Override
    public void showLoading() {
        contentView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showForceCurve(List<StrainGaugeReading> readings) {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        final ArrayList<ILineDataSet> lineDataSet = fillData(readings);
        styleChart(new LineData(lineDataSet));

        setChartValueSelection();
    }

    @Override
    public void showForceCurves(List<StrainGaugeReading> left, List<StrainGaugeReading> right) {
        final ArrayList<ILineDataSet> lineDataSet = fillData(left, right);
        styleChart(new LineData(lineDataSet));

        setChartValueSelection();

        showForceCurveLabels();
    }

    /**
     * Swaps the single label for the per-side labels; either side label may be absent from the
     * layout.
     */
    private void showForceCurveLabels() {
        labelForceCurve.setVisibility(View.INVISIBLE);
        if (labelLeft != null) {
            labelLeft.setVisibility(View.VISIBLE);
        }
        if (labelRight != null) {
            labelRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoForceCurve() {
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showTimeInformation() {
        timeCursor.setVisibility(View.VISIBLE);
        timeInfo.setVisibility(View.VISIBLE);

        configureTimeSelection();
        setTimeInformation();
    }

    @Override
    public void showNoTimeInformation() {
        timeCursor.setVisibility(View.GONE);
        timeInfo.setVisibility(View.GONE);
    }

    private void setChartValueSelection() {
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                updateMapPosition(timeCursor.getProgress());
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // Zooming changes the visible share of the chart, so the thumb width is
                // recomputed.
                getNewThumbWidth();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Panning is reported to the presenter; updateSeekbarProgress is the View method
                // that turns the chart position back into progress.
                presenter.graphScrolled();
            }
        });
    }

    private void setTimeInformation() {
        startTimeText.setText(secondsToString(startTime));
        endTimeText.setText(secondsToString(endTime));
    }

    /**
     * The thumb width is the visible fraction of the x range applied to the seek bar's pixel
     * width. Example: 128 of 512 visible on an 800 px bar gives 0.25 × 800 = 200 px.
     */
    private void getNewThumbWidth() {
        float visibleRange = chart.getVisibleXRange();
        float proportion = visibleRange / chart.getXRange();
        int maxWidth = timeCursor.getWidth();
        int newThumbWidth = (int) (proportion * maxWidth);
        presenter.updateThumbWidth(newThumbWidth);
    }

    @Override
    public void updateStartingTime(Long value, boolean updateMap) {
        if (timeStampValue.get(value) == null) {
            int count = 0;

            // Search outwards from the requested time for the nearest known timestamp
            boolean value_got = false;
            while (count < ANIMATION_TIME && !value_got) {
                if (getValueOnAxis(value - count, updateMap)) {
                    return;
                }
                value_got = getValueOnAxis(value + count, updateMap);
                count ++;
            }

        } else {
            updateElapsedTimeInfo(value);
            if (updateMap) chart.moveViewToX(timeStampValue.get(value));
        }
    }

    @Override
    public void updateThumb(int thumbWidth) {
        // Draws a flat rectangle thumb 30 tall. An offset of half its width lets it overhang each
        // end of the track by half its width.
        ShapeDrawable thumbQuad = new ShapeDrawable(new RectShape());
        thumbQuad.setIntrinsicHeight(30);
        thumbQuad.setIntrinsicWidth(thumbWidth);
        thumbQuad.getPaint().setColor(ContextCompat.getColor(getActivity(), com.fenbelio.R.color.fenbelio_accent_dark));
        timeCursor.setThumb(thumbQuad);
        timeCursor.setThumbOffset(thumbWidth / 2);
    }

    /**
     * Records the offset, then asks the presenter for the elapsed time using the absolute
     * timestamp.
     */
    private void updateElapsedTimeInfo(long time) {
        lastSelectedTime = time;
        presenter.updateElapsedTime(time + startTime);
    }

    @Override
    public void showElapsedTime(long timestamp) {
        // Timestamps are milliseconds, so this gives whole seconds since startTime.
        int timeSinceStart = (int)((timestamp - startTime) / 1000);
        timeText.setText(elapsedTimeToString(timeSinceStart));
    }

    /**
     * Reads pTime as epoch milliseconds and formats it as 12-hour clock time with an AM/PM marker,
     * in the default zone and locale.
     */
    private String secondsToString(long pTime) {

        Date date = new Date(pTime);
        SimpleDateFormat df2 = new SimpleDateFormat("hh:mm aa");
        return df2.format(date);
    }

    /**
     * Drops the seconds and wraps hours at 24. Example: 3725 seconds gives 01:02.
     */
    private String elapsedTimeToString(int pTime) {
        int hours = (pTime / 3600 % 24);
        int minutes = pTime / 60 % 60;

        return String.format("%02d:%02d", hours, minutes);
    }

    @Override
    public void onTimestampSelectedAtPosition(Coordinates coordinates) {
        // Skipped once the fragment is no longer attached to an activity.
        if (getActivity() != null) mapsFragment.selectPosition(coordinates);
    }

    @Override
    public void onNoCoordinatesFound() {
        mapsFragment.clearSelection();
    }

    /**
     * Returns true, and updates the elapsed time and optionally the chart, only when the offset is
     * an exact key.
     */
    private boolean getValueOnAxis(long value, boolean updateMap) {
        if (timeStampValue.get(value) != null) {
            updateElapsedTimeInfo(value);
            if (updateMap) chart.moveViewToX(timeStampValue.get(value));
            return true;
        }
        return false;
    }

    /**
     * Converts a seek bar offset back to an absolute timestamp for the presenter.
     */
    private void updateMapPosition(long text) {
        presenter.timestampSelected(text + startTime);
    }

    private ArrayList<ILineDataSet> fillData(List<StrainGaugeReading> left) {
        final ArrayList<Entry> leftEntries = getEntries(left, true);

        final ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        lineDataSets.add(getLineDataSet(leftEntries, com.fenbelio.R.color.fenbelio_accent, YAxis.AxisDependency.LEFT));

        return lineDataSets;
    }

    private ArrayList<ILineDataSet> fillData(List<StrainGaugeReading> left, List<StrainGaugeReading> right) {
        final ArrayList<Entry> leftEntries = getEntries(left, true);
        final ArrayList<Entry> rightEntries = getEntries(right, false);

        final ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        lineDataSets.add(getLineDataSet(leftEntries, com.fenbelio.R.color.pace, YAxis.AxisDependency.LEFT));
        lineDataSets.add(getLineDataSet(rightEntries, com.fenbelio.R.color.heart, YAxis.AxisDependency.LEFT));

        return lineDataSets;
    }

    /**
     * Builds entries with x as the list index, y as the value and the timestamp as entry data.
     * With setTimes it also sets startTime and endTime, fills timeStampValue and sets the seek bar
     * max to the last timestamp minus the first. It expects at least one reading, since get(0)
     * throws on an empty list.
     */
    private ArrayList<Entry> getEntries(List<StrainGaugeReading> pReadings, boolean setTimes) {
        final ArrayList<Entry> entryList = new ArrayList<Entry>();
        if (setTimes) {
            startTime = pReadings.get(0).getTimestamp();
            endTime = pReadings.get(pReadings.size() - 1).getTimestamp();
        }
        for (int i = 0; i < pReadings.size(); i++) {
            final Long currentTimestamp = pReadings.get(i).getTimestamp();
            entryList.add(new Entry(i, pReadings.get(i).getValue(), currentTimestamp));
            if (setTimes) {
                timeStampValue.put(currentTimestamp - startTime, (float) i);
            }
        }

        if (setTimes) {
            timeCursor.setMax((int) (pReadings.get(pReadings.size() - 1).getTimestamp() - startTime));
        }
        return entryList;
    }

    /**
     * Builds a smooth line of width 2 with no dots or value labels. The colour is set only while
     * attached, because the resource lookup needs the activity.
     */
    private LineDataSet getLineDataSet(ArrayList<Entry> entryList, int color, YAxis.AxisDependency axisDependency) {
        final LineDataSet lineDataSet = new LineDataSet(entryList, "");
        lineDataSet.setCircleRadius(0);

        if (getActivity() != null)
            lineDataSet.setColor(ContextCompat.getColor(getActivity(), color));

        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(2);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setAxisDependency(axisDependency);

        return lineDataSet;
    }

    // Chart styling
    private void styleChart(LineData lineData) {
        chart.setData(lineData);
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setDrawLabels(false);
        if (getActivity() != null)
            chart.getXAxis().setAxisLineColor(ContextCompat.getColor(getActivity(), com.fenbelio.R.color.black));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setAxisLineWidth(3f);

        // Description
        final Description description = new Description();
        description.setText("");
        chart.setDescription(description);

        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);

        chart.animateX(ANIMATION_TIME, Easing.EasingOption.Linear);

        final YAxis leftAxis = chart.getAxisLeft();
        styleYAxis(leftAxis, com.fenbelio.R.color.fenbelio_accent);

        final YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // Limits how many readings are visible at once by orientation; longer sessions scroll
        // horizontally.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            chart.setVisibleXRangeMaximum(SCALE_PORTRAIT);
        } else {
            chart.setVisibleXRangeMaximum(SCALE_LANDSCAPE);
        }
    }

    private void styleYAxis(YAxis axis, int color) {
        if (getActivity() != null) {
            axis.setAxisLineColor(ContextCompat.getColor(getActivity(), com.fenbelio.R.color.black));
            axis.setTextColor(ContextCompat.getColor(getActivity(), color));
        }
        axis.setAxisLineWidth(3f);
        axis.setDrawGridLines(false);
        axis.setDrawLabels(false);
    }

    @Override
    public void reset() {
        if (chart != null) {
            clearPreviousLimits();
            chart.clear();
        }
    }

    @Override
    public void updateSeekbarProgress() {
        float currentEnd = chart.getLowestVisibleX();
        float proportion = currentEnd / chart.getXRange();
        int maxWidth = timeCursor.getMax();

        int newProgress = (int) (proportion * maxWidth);
        timeCursor.setProgress(newProgress);
    }

    private void clearPreviousLimits() {
        // Disabled lines stop drawing; the list is then emptied for the next set.
        for (LimitLine limit: limitLines) {
            limit.setEnabled(false);
        }
        limitLines.clear();
    }

    @Override
    public void showLimits(List<Long> timestamps) {
        clearPreviousLimits();

        chart.invalidate();
        for (Long timestamp : timestamps) {
            long timestampFromStart = timestamp - startTime;

            if (timeStampValue.containsKey(timestampFromStart)) {
                LimitLine limit = new LimitLine(timeStampValue.get(timestampFromStart));
                configureLimitLine(limit);

                chart.getXAxis().addLimitLine(limit);
                limitLines.add(limit);
            }
        }
    }

    private void configureLimitLine(LimitLine limit) {
        limit.setLineColor(Color.DKGRAY);
        // Dashes of 10 on and 10 off, starting with a phase of 10.
        limit.enableDashedLine(10f, 10f, 10f);
        limit.setLineWidth(2f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();
        if (mapsFragment != null) mapsFragment.cleanUp();
    }

}
