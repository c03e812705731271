/*
 * Shows the analysis of one session as a list of shots and a breathing-pattern line chart, with
 * red vertical markers at chosen timestamps. It is a passive view for AnalysisPresenter. In
 * onViewCreated the presenter gets the session name from the arguments, and from then on it drives
 * the screen through the View callbacks: loading, shots or no shots, the breathing pattern,
 * limits, sharing and reset. User actions go back to the presenter: the menu pick action, shot and
 * share taps, and results from PickLocationActivity. Markers can only land on readings of a
 * pattern already drawn, because showLimits finds x positions in the timestamp-to-index map that
 * drawing fills.
 */
package com.fenbelio.history.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.StrainGaugeReading;
import com.fenbelio.history.domain.model.Shot;
import com.fenbelio.history.presenter.AnalysisPresenter;
import com.fenbelio.history.ui.activity.PickLocationActivity;
import com.fenbelio.history.ui.adapter.ShotsAdapter;
import com.fenbelio.history.ui.listener.OnShotSelectionListener;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.util.IntentUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AnalysisFragment extends BaseFragment implements AnalysisPresenter.View, OnShotSelectionListener {

    /**
     * Bundle key under which newInstance stores the session name and onViewCreated reads it back.
     */
    private static final String EXTRA_SESSION_NAME = "AnalysisFragment.EXTRA_SESSION_NAME";
    /**
     * Request code checked in onActivityResult, so only results of the pick screen started here
     * are handled.
     */
    private static final int RQ_PICK_LOCATION = 1001;
    private static final int ANIMATION_TIME = 1500;
    /**
     * Largest x span visible at once. Because x is the reading index, portrait shows at most 120
     * readings and landscape 400, and the rest is reached by scrolling.
     */
    private static final int SCALE_PORTRAIT = 120;
    private static final int SCALE_LANDSCAPE = 400;

    @Inject
    AnalysisPresenter presenter;

    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.content_view)
    View contentView;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.shots_recycler)
    RecyclerView shotsRecycler;
    @BindView(com.sweetzpot.cardio.R.id.chart)
    LineChart chart;
    /**
     * Kept from onCreateOptionsMenu and null until the options menu exists, which is why
     * updateNoCoordinates checks it.
     */
    private Menu menu;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Title resource passed to PickLocationActivity. updateNoCoordinates switches it to the
     * time-picking title for later launches.
     */
    private int pickActivityTitle = R.string.pick_shooting_position;
    /**
     * Key is Long.toString of a reading's timestamp and value is that reading's x index.
     * getEntries fills it and showLimits reads it; readings at 1000 and 1040 give "1000" to 0f and
     * "1040" to 1f.
     */
    private HashMap<String, Float> timeStampBreathingValue = new HashMap<>();
    /**
     * Lines added by the last showLimits, kept so the next showLimits or reset can hide them.
     */
    private List<LimitLine> limitLines = new ArrayList<>();

    /**
     * Formats only minutes and seconds in the default time zone, so the hour and the date are
     * dropped from limit labels.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");

    /**
     * The session name travels in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static AnalysisFragment newInstance(String sessionName) {
        AnalysisFragment analysisFragment = new AnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SESSION_NAME, sessionName);
        analysisFragment.setArguments(bundle);
        return analysisFragment;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_analysis, menu);
        this.menu = menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are expected to come from newInstance; without them getArguments returns null
        // and this call fails.
        String sessionName = getArguments().getString(EXTRA_SESSION_NAME);
        presenter.initialize(this, sessionName);
        // Read after initialize; until then the field keeps its portrait default, and styleChart
        // uses whatever value it holds when it runs.
        orientation = getActivity().getResources().getConfiguration().orientation;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the pick action is consumed here; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_pick_location) {
            presenter.onPickLocationClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void updateNoCoordinates() {
        // Affects only the next openPickLocation. If the menu is not inflated yet, the icon keeps
        // its default and only the title changes.
        pickActivityTitle = R.string.pick_shooting_time;
        if (menu != null) {
            menu.findItem(R.id.action_pick_location).setIcon(R.drawable.ic_alarm_add);
        }
    }

    @Override
    public void openPickLocation(String date) {
        Intent intent = PickLocationActivity.getLaunchIntent(getActivity(), pickActivityTitle, date);
        startActivityForResult(intent, RQ_PICK_LOCATION);
    }

    @Override
    public void showShots(List<Shot> shots) {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // A new adapter is built on each call, replacing the whole list; this fragment is its
        // listener, so row taps reach onShotSelected and onShareShotSelected.
        shotsRecycler.setAdapter(new ShotsAdapter(shots, this));
        shotsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showNoShots() {
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        emptyText.setText(R.string.no_shots_found);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RQ_PICK_LOCATION && resultCode == Activity.RESULT_OK) {
            // An OK result without an Intent carries no position or time, so it is ignored.
            if(data == null) return;
            double latitude = data.getDoubleExtra("PickLocationActivity.RESULT_LATITUDE", 0.0);
            double longitude = data.getDoubleExtra("PickLocationActivity.RESULT_LONGITUDE", 0.0);

            // Either coordinate being exactly 0, including a missing extra that defaults to 0.0,
            // selects the time branch. For example, latitude 48.1 with longitude 0.0 ends up in
            // newTime.
            if (latitude != 0 && longitude != 0) {
                presenter.newShootingPosition(latitude, longitude);
            } else {
                // Falls back to 0 when the time extra is absent.
                long timeMillis = data.getLongExtra("PickLocationActivity.RESULT_TIME", 0);
                presenter.newTime(timeMillis);
            }
        }
    }

    @Override
    public void onShotSelected(Shot shot) {
        presenter.onShotSelected(shot);
    }

    @Override
    public void onShareShotSelected(Shot shot) {
        presenter.onShareShot(shot);
    }

    @Override
    public void showBreathingPattern(List<StrainGaugeReading> breathingPatterns) {
        // The data is built first, which also refreshes the timestamp map, and then handed to
        // styleChart, which sets and animates it.
        ArrayList<ILineDataSet> sets = fillData(breathingPatterns);
        LineData data = new LineData(sets);
        styleChart(data);
    }

    private ArrayList<ILineDataSet> fillData(List<StrainGaugeReading> breathingPatterns) {
        ArrayList<Entry> entries = getEntries(breathingPatterns);
        LineDataSet set = getLineDataSet(entries);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        return dataSets;
    }

    /**
     * X is the list index, not the timestamp, so readings are drawn evenly spaced whatever their
     * time gaps; the timestamp rides along as the entry's data. Timestamps 1000 and 1040 become
     * entries at x 0 and 1, and the map gets the same pairs.
     */
    private ArrayList<Entry> getEntries(List<StrainGaugeReading> breathingPatterns) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < breathingPatterns.size(); index++) {
            Long timestamp = breathingPatterns.get(index).getTimestamp();
            entries.add(new Entry(index, breathingPatterns.get(index).getValue(), timestamp));
            timeStampBreathingValue.put(Long.toString(timestamp), (float) index);
        }
        return entries;
    }

    private LineDataSet getLineDataSet(ArrayList<Entry> entries) {
        // An empty label, since the legend is disabled in styleChart.
        LineDataSet set = new LineDataSet(entries, "");
        set.setCircleRadius(0f);
        // When the fragment is not attached to an activity no color is resolved, and the data set
        // keeps the chart library's default.
        if (getActivity() != null)
            set.setColor(ContextCompat.getColor(getActivity(), R.color.fenbelio_accent));
        set.setDrawCircles(false);
        set.setLineWidth(2f);
        set.setDrawValues(false);
        // Draws a smoothed curve through the points; circles and value labels are off so only the
        // line shows.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return set;
    }

    private void styleChart(LineData data) {
        // Data is set before the axes are styled and before animateX, so the animation plays over
        // this new data.
        chart.setData(data);
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setDrawLabels(false);
        if (getActivity() != null)
            chart.getXAxis().setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.black));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setAxisLineWidth(3f);
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        // Reveals the line left to right over ANIMATION_TIME milliseconds at a constant rate.
        chart.animateX(ANIMATION_TIME, Easing.EasingOption.Linear);
        styleYAxis(chart.getAxisLeft(), R.color.fenbelio_accent);
        // Only the left axis is shown, with its line but without labels or grid.
        chart.getAxisRight().setEnabled(false);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            chart.setVisibleXRangeMaximum(SCALE_PORTRAIT);
        } else {
            chart.setVisibleXRangeMaximum(SCALE_LANDSCAPE);
        }
    }

    /**
     * Colors are set only while attached to an activity; width, grid and label settings apply
     * either way.
     */
    private void styleYAxis(YAxis yAxis, int resColor) {
        if (getActivity() != null) {
            yAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.black));
            yAxis.setTextColor(ContextCompat.getColor(getActivity(), resColor));
        }
        yAxis.setAxisLineWidth(3f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
    }

    @Override
    public void shareUris(ArrayList<Uri> uris) {
        // Builds an email Intent carrying the presenter's file URIs, and the chooser lets the user
        // pick the app that sends it.
        Intent email = IntentUtil.sendEmailWithAttachments(
                getString(R.string.send_session_email_subject),
                getString(R.string.send_session_email_text),
                uris
        );
        startActivity(Intent.createChooser(email, getString(R.string.send_email)));
    }

    @Override
    public void showErrorSharing() {
        // After the view is destroyed getView returns null and no Snackbar is shown.
        if (getView() != null)
            Snackbar.make(getView(), R.string.error_sharing_shot, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void reset() {
        // Limits are hidden before the chart's data is cleared, so no markers outlive the data
        // they point into.
        clearPreviousLimits();
        chart.clear();
    }

    private void clearPreviousLimits() {
        // Lines are only disabled, not removed from the x-axis; the chart skips disabled limit
        // lines when drawing, so they disappear without being detached.
        for(LimitLine limitLine : limitLines)
            limitLine.setEnabled(false);
        limitLines.clear();
    }

    @Override
    public void showLimits(List<String> timeStamps) {
        clearPreviousLimits();
        // Redraws right away, so old markers vanish even when none of the new timestamps match.
        chart.invalidate();
        for (String timeStamp : timeStamps) {
            // Timestamps not in the last drawn pattern are skipped. With "1040" mapped to 1f,
            // "1040" gets a marker at x 1 and "1050" gets none.
            if (timeStampBreathingValue.containsKey(timeStamp)) {
                LimitLine limitLine = new LimitLine(timeStampBreathingValue.get(timeStamp),
                        convertMillisToDate(Long.parseLong(timeStamp)));
                configureLimitLine(limitLine);
                chart.getXAxis().addLimitLine(limitLine);
                this.limitLines.add(limitLine);
            }
        }
    }

    /**
     * 90000 ms formats as "01:30" in a zone whose offset is whole hours; any hour part is dropped.
     */
    private static String convertMillisToDate(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        return simpleDateFormat.format(date);
    }

    private void configureLimitLine(LimitLine limitLine) {
        limitLine.setLineColor(Color.RED);
        limitLine.setLineWidth(2.5f);
        limitLine.setTextSize(12.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears limit lines and chart data when the fragment is destroyed.
        reset();
    }
}
