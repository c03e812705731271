/*
 * Asks the user for a moment within a session as elapsed time, shown next to the session's start
 * and end times. The presenter, started with the session name from the arguments, fills in the
 * summary and switches between the entry view and the error view. On confirm, the text is parsed
 * into milliseconds locally, and a malformed value stays in the field with an error. A valid value
 * goes to the presenter, whose returnResult passes it to the hosting activity, which must
 * implement OnLocationSelectionListener.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.SessionSummary;
import com.fenbelio.history.presenter.PickShootingTimePresenter;
import com.fenbelio.history.ui.listener.OnLocationSelectionListener;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import javax.inject.Inject;

public class PickShootingTimeFragment extends BaseFragment implements PickShootingTimePresenter.View {

    private static final String EXTRA_SESSION_NAME = "PickShootingTimeFragment.EXTRA_SESSION_NAME";

    @Inject
    public PickShootingTimePresenter presenter;

    private TextView sessionInfoText;
    private View enterTimeView;
    private EditText timeEdit;
    private View errorView;

    public static PickShootingTimeFragment newInstance(String sessionName) {
        PickShootingTimeFragment fragment = new PickShootingTimeFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_shooting_time;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionInfoText = (TextView) view.findViewById(R.id.session_info_text);
        enterTimeView = view.findViewById(R.id.enter_time_view);
        timeEdit = (EditText) view.findViewById(R.id.time_edit);
        errorView = view.findViewById(R.id.error_view);
        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        presenter.initialize(this, getArguments().getString(EXTRA_SESSION_NAME));
    }

    private void onConfirmClicked() {
        // The text is trimmed first so surrounding spaces do not make a part fail to parse.
        long shootingTime = parseElapsedTime(timeEdit.getText().toString().trim());
        // -1 is the parse failure marker. Zero ("0:00") is a valid time and passes.
        if (shootingTime < 0) {
            timeEdit.setError("Use [hh:]mm:ss");
            return;
        }
        presenter.confirmShootingTime(shootingTime);
    }

    /** Milliseconds since the start of the session for "[hh:]mm:ss", or -1 when malformed. */
    private long parseElapsedTime(String text) {
        // String.split drops trailing empty strings, so "1:02:" splits into two parts and reads as
        // 1:02. An empty part in the middle, as in "1::02", reaches parseInt and fails.
        String[] parts = text.split(":");
        // A single number with no colon, or four or more parts, is rejected, so minutes and
        // seconds are always required.
        if (parts.length < 2 || parts.length > 3) {
            return -1;
        }
        long seconds = 0;
        try {
            for (String part : parts) {
                // parseInt accepts a leading '+', so "+1:05" passes. Negative parts are rejected
                // below.
                int value = Integer.parseInt(part);
                if (value < 0) {
                    return -1;
                }
                // This is base-60 accumulation without a per-part upper bound. "1:02:03" gives
                // (1*60+2)*60+3 = 3723 s, and "90:00" is accepted as 5400 s.
                seconds = seconds * 60 + value;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        // The result is in milliseconds: 3723 s becomes 3723000. At most three int parts keep the
        // long far from overflow.
        return seconds * 1000;
    }

    @Override
    public void fillSessionInfo(SessionSummary summary) {
        // A null summary leaves the previous text in place.
        if (summary != null) {
            // The start and end times are joined with " - " using their default string form.
            sessionInfoText.setText(summary.getStartTime() + " - " + summary.getEndTime());
        }
    }

    @Override
    public void showEnterTime() {
        // The two panels are exclusive: showing one hides the other.
        errorView.setVisibility(View.GONE);
        enterTimeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        enterTimeView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnResult(long shootingTime) {
        ((OnLocationSelectionListener) getActivity()).onTimeSelected(shootingTime);
    }
}
