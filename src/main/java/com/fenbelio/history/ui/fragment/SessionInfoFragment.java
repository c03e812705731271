/*
 * Shows one session's summary as a six-row list of title, icon, value and unit. onViewCreated
 * hands the session name from the arguments to the injected presenter, which drives the loading,
 * error and content states through the View callbacks. getSessionInfoData builds the title and
 * unit arrays. fillSessionDetail builds value and icon arrays that line up with them index for
 * index, then passes all four to SessionInfoAdapter.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.logic.implementation.PaceUnitTransformerMetersPerSecond;
import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.history.presenter.SessionInfoPresenter;
import com.fenbelio.history.ui.adapter.SessionInfoAdapter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import java.util.Locale;

import javax.inject.Inject;

public class SessionInfoFragment extends BaseFragment implements SessionInfoPresenter.View {
  /**
   * Argument key under which newInstance stores the session name; onViewCreated reads it back.
   */
  private static final String EXTRA_SESSION_NAME = "SessionInfoFragment.EXTRA_SESSION_NAME";

  /**
   * The name goes in the arguments bundle rather than a field, so it is still there when the
   * framework recreates the fragment.
   */
  public static SessionInfoFragment newInstance(String sessionName) {
    SessionInfoFragment fragment = new SessionInfoFragment();
    Bundle args = new Bundle();
    args.putString(EXTRA_SESSION_NAME, sessionName);
    fragment.setArguments(args);

    return fragment;
  }

  @Inject SessionInfoPresenter presenter;

  @BindView(R.id.loading_view) View loadingView;
  @BindView(R.id.empty_view) View emptyView;
  @BindView(R.id.content_view) View contentView;
  @BindView(R.id.session_stats_list) ListView listView;

  /**
   * Both arrays line up index for index with the value and icon arrays; the two time rows have an
   * empty unit because their values already carry h and m.
   */
  private String[] session_info_title;
  private String[] session_info_unit;

  @Override protected int getLayoutId() {
    return R.layout.fragment_session_info;
  }

  @Override protected void injectDependencies() {
    getComponent(FragmentComponent.class).inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.initialize(this, getArguments().getString(EXTRA_SESSION_NAME));
    getSessionInfoData();
  }

  /**
   * Reads the row titles and units from string resources; position i in each array matches row i
   * of the list.
   */
  private void getSessionInfoData() {
    session_info_title = new String[] {
        getString(R.string.duration),
        getString(R.string.active_time),
        getString(R.string.distance),
        getString(R.string.avg_pace),
        getString(R.string.avg_hr),
        getString(R.string.default_stroke_rate_title)
    };
    session_info_unit = new String[] {
        "",
        "",
        getString(R.string.km),
        getString(R.string.default_speed_unit),
        getString(R.string.bpm),
        getString(R.string.default_stroke_rate_unit)
    };
  }

  @Override public void showError() {
    emptyView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.GONE);
  }

  @Override public void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    loadingView.setVisibility(View.GONE);
  }

  @Override public void fillSessionDetail(SessionSummary sessionSummary) {
    // A result can arrive after the fragment has detached, and getString would then throw, so the
    // update is dropped.
    if (getActivity() == null) return;
    emptyView.setVisibility(View.GONE);
    contentView.setVisibility(View.VISIBLE);

    // Elapsed seconds 3725 become 01h02m; active time keeps its first five characters, so
    // "01:23:45" becomes "01h23m". Pace is shown as is when the speed-unit resource equals
    // min_500_m, otherwise it is converted. Stroke rate gets two decimals in Locale.US, which
    // gives a dot separator, and only when the stroke-rate title is avg_sr; otherwise it is blank.
    String[] session_info_value = new String[] {
        secondsToString(sessionSummary.getElapsedTime()),
        convertStringTime(sessionSummary.getActiveTime().substring(0, 5)),
        sessionSummary.getTotalDistance().toString(),
        getString(R.string.default_speed_unit).equals(getString(R.string.min_500_m))
            ? sessionSummary.getAveragePace().toString()
            : new PaceUnitTransformerMetersPerSecond(getContext()).print(
                sessionSummary.getAveragePace()),
        String.valueOf(sessionSummary.getAverageHeartRate().getValue()),
        getString(R.string.default_stroke_rate_title).equals(getString(R.string.avg_sr))
            ? String.valueOf(String.format(Locale.US, "%.2f",
                sessionSummary.getAverageStrokeRate().getValue()))
            : ""
    };

    // The last icon is chosen from the speed-unit resource, not the stroke-rate title used for the
    // value; it is -1 when that unit is not min_500_m.
    int[] session_info_icon = new int[] {
        R.drawable.ic_time,
        R.drawable.ic_timelapse,
        R.drawable.ic_distance,
        R.drawable.ic_pace,
        R.drawable.ic_heart_rate,
        getString(R.string.default_speed_unit).equals(getString(R.string.min_500_m))
            ? R.drawable.ic_stroke_rate
            : -1
    };

    setListViewHeight();
    listView.setAdapter(
        new SessionInfoAdapter(session_info_title, session_info_icon, session_info_value,
            session_info_unit));
  }

  // Shrinks the list height to fit only the rows that have a title.
  private void setListViewHeight() {
    // Only empty-string titles reduce the count; if none are empty, the layout height stays as
    // inflated.
    int items_count = session_info_title.length;
    for (String s : session_info_title) {
      if (s.equals("")) --items_count;
    }

    if (items_count != session_info_title.length) {
      ViewGroup.LayoutParams params = listView.getLayoutParams();
      // Treats the current height as six rows. With a height of 605, each row is (605-5)/6+1 =
      // 101, and five titled rows give 5*101-1 = 504.
      params.height = items_count * ((params.height - 5) / 6 + 1) - 1;
      listView.setLayoutParams(params);
    }
  }

  private String secondsToString(int seconds) {
    // Hours wrap at 24 and leftover seconds are dropped, so 3725 gives 01h02m.
    return String.format("%02dh%02dm", (seconds / 3600) % 24, (seconds / 60) % 60);
  }

  private String convertStringTime(String input) {
    // Expects "HH:MM". Any other length gives an empty string, and the character at index 2 is
    // skipped, so "07:30" becomes "07h30m".
    if (input.length() != 5) return "";
    return String.format("%sh%sm", input.substring(0, 2), input.substring(3, 5));
  }
}
