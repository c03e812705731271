/*
 * Shows a single session as a title, a subtitle and a map preview, and offers three actions: open
 * details, share by email, and open the Strava screen. onViewCreated binds the views, embeds a
 * MapsFragment for the session and sends clicks to the injected presenter. It then calls
 * presenter.initialize last. The presenter reports back through the HistoryMapPresenter.View
 * methods below, which either update the bound views or start another activity. Because those
 * callbacks touch the bound fields, the fields must be assigned before initialize runs.
 */
package com.fenbelio.history.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.activity.StravaActivity;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.history.presenter.HistoryMapPresenter;
import com.fenbelio.history.ui.activity.SessionDetailActivity;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.util.IntentUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryMapFragment extends BaseFragment implements HistoryMapPresenter.View {

    /**
     * Argument key for the session name, prefixed with the class name so it cannot clash with
     * other fragments' keys in a shared bundle.
     */
    private static final String EXTRA_SESSION_NAME = "HistoryMapFragment.EXTRA_SESSION_NAME";

    @Inject
    public HistoryMapPresenter presenter;

    private TextView titleText;
    private TextView subtitleText;
    private View emptyView;

    /**
     * The session name goes into the arguments bundle rather than a field, so Android restores it
     * when it recreates the fragment.
     */
    public static HistoryMapFragment newInstance(String sessionName) {
        HistoryMapFragment fragment = new HistoryMapFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_map;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = (TextView) view.findViewById(R.id.title_text);
        subtitleText = (TextView) view.findViewById(R.id.subtitle_text);
        emptyView = view.findViewById(R.id.empty_view);

        // The child map gets doInitialization true and showMarkers false. Using replace means that
        // a second onViewCreated swaps the old child out instead of stacking another one.
        String sessionName = getArguments().getString(EXTRA_SESSION_NAME);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.map_container, MapsFragment.newInstance(sessionName, true, false))
                .commit();

        // A click anywhere on the root view counts as selecting the session. The share and Strava
        // buttons are child views with their own listeners, so their clicks do not reach this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sessionSelected();
            }
        });
        view.findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.shareSelected();
            }
        });
        view.findViewById(R.id.strava_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.stravaSelected();
            }
        });

        // This runs after every view field and listener is set, so callbacks the presenter makes
        // during initialize find the views ready.
        presenter.initialize(this, sessionName);
    }

    @Override
    public void showTitle(String title) {
        // getString needs the fragment to be attached to an activity, so a title that arrives
        // after detaching is dropped instead of failing.
        if (getActivity() != null) {
            // The presenter's text is inserted as the format argument of session_on_day, not shown
            // as given.
            titleText.setText(getString(R.string.session_on_day, title));
        }
    }

    @Override
    public void showSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    @Override
    public void showSessionNotFound() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetailsForSession(TrainingSession trainingSession) {
        // The detail screen receives both the session's name and its title from the domain object.
        startActivity(SessionDetailActivity.getLaunchIntent(getActivity(),
                trainingSession.getName(), trainingSession.getTitle()));
    }

    @Override
    public void sendEmailWithAttachments(ArrayList<Uri> uris) {
        Intent emailIntent = IntentUtil.sendEmailWithAttachments(
                getString(R.string.send_session_email_subject),
                getString(R.string.send_session_email_text),
                uris
        );
        // Wrapping the intent in a chooser lets the user pick the mail app each time, under the
        // send_email heading.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
    }

    @Override
    public void launchStravaScreen(String filename) {
        startActivity(StravaActivity.getLaunchIntent(getActivity(), filename));
    }
}
