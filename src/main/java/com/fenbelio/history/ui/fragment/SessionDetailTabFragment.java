/*
 * Fills one tab of a session's detail screen. The tab argument picks one of two layouts. The "Map"
 * tab puts a MapsFragment (no presenter initialization, markers on) in the top container and a
 * SessionInfoFragment below it, and it never starts this fragment's presenter. Any other tab
 * starts the presenter and asks it to show the graph. The presenter then calls
 * setupVariableSelection and notifyVariables to drive four checkboxes. Each checkbox change pushes
 * the full selection to the presenter and replaces the GraphFragment in the bottom container so it
 * is rebuilt.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenbelio.R;
import com.fenbelio.history.presenter.SessionDetailPresenter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import java.util.Set;

import javax.inject.Inject;

public class SessionDetailTabFragment extends BaseFragment implements SessionDetailPresenter.View {

    private static final String EXTRA_SESSION_NAME = "SessionDetailTabFragment.EXTRA_SESSION_NAME";
    private static final String EXTRA_TAB = "SessionDetailTabFragment.EXTRA_TAB";
    /**
     * Only an exact match with this string selects the map layout. Any other value, null included,
     * gets the graph layout.
     */
    private static final String TAB_MAP = "Map";
    /**
     * The largest number of graph variables that can be checked at once.
     */
    private static final int MAX_GRAPH_VARIABLES = 2;

    @Inject
    public SessionDetailPresenter presenter;

    private View variableSelection;
    private CheckBox heartRateCheck;
    private CheckBox flowCheck;
    private CheckBox hrvCheck;
    private CheckBox breathRateCheck;
    /**
     * Set only on the map tab, so configureMap does nothing on graph tabs.
     */
    private MapsFragment mapsFragment;

    public static SessionDetailTabFragment newInstance(String sessionName, String tab) {
        SessionDetailTabFragment fragment = new SessionDetailTabFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionName);
        arguments.putString(EXTRA_TAB, tab);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_session_detail_tab;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        variableSelection = view.findViewById(R.id.variable_selection);
        heartRateCheck = (CheckBox) view.findViewById(R.id.heart_rate_check);
        flowCheck = (CheckBox) view.findViewById(R.id.flow_check);
        hrvCheck = (CheckBox) view.findViewById(R.id.hrv_check);
        breathRateCheck = (CheckBox) view.findViewById(R.id.breath_rate_check);

        if (TAB_MAP.equals(getArguments().getString(EXTRA_TAB))) {
            showMapTab(view);
        } else {
            // initialize comes before showGraph so the presenter has its view before the graph is
            // requested.
            presenter.initialize(this);
            presenter.showGraph();
        }
    }

    private void showMapTab(View view) {
        // The top container is made visible only here, so graph tabs use only the bottom
        // container.
        view.findViewById(R.id.top_container).setVisibility(View.VISIBLE);
        mapsFragment = MapsFragment.newInstance(getSessionName(), false, true);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.top_container, mapsFragment)
                .replace(R.id.bottom_container, SessionInfoFragment.newInstance(getSessionName()))
                .commit();
    }

    /**
     * Swapping in a new GraphFragment is how the graph is redrawn after the variables change.
     */
    private void showGraphFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.bottom_container, GraphFragment.newInstance(getSessionName()))
                .commit();
    }

    @Override
    public void notifyVariables(Set<String> selectedVariables) {
        // A null set leaves the checkboxes as they are. A non-null set checks exactly the boxes
        // whose keys it contains.
        if (selectedVariables == null) {
            return;
        }
        // If the listeners are already attached, each state change here fires them, so the
        // presenter is updated and the graph replaced once per changed box.
        heartRateCheck.setChecked(selectedVariables.contains("HR"));
        flowCheck.setChecked(selectedVariables.contains("Flow"));
        hrvCheck.setChecked(selectedVariables.contains("HRV"));
        breathRateCheck.setChecked(selectedVariables.contains("BR"));
    }

    @Override
    public void setupVariableSelection() {
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking a third box gives a count of 3, which exceeds the limit, so the box is
                // unchecked again. That setChecked(false) fires this listener once more with
                // isChecked false, which skips this guard and pushes the restored two-variable
                // selection and a fresh graph.
                if (isChecked && selectedVariableCount() > MAX_GRAPH_VARIABLES) {
                    buttonView.setChecked(false);
                    return;
                }
                // The presenter always receives all four states, not just the box that changed.
                presenter.updateGraphVariables(heartRateCheck.isChecked(), flowCheck.isChecked(),
                        hrvCheck.isChecked(), breathRateCheck.isChecked());
                showGraphFragment();
            }
        };
        heartRateCheck.setOnCheckedChangeListener(listener);
        flowCheck.setOnCheckedChangeListener(listener);
        hrvCheck.setOnCheckedChangeListener(listener);
        breathRateCheck.setOnCheckedChangeListener(listener);
        // The selection panel is revealed only once its listeners are attached. The graph is then
        // shown once for the current selection.
        variableSelection.setVisibility(View.VISIBLE);
        showGraphFragment();
    }

    private int selectedVariableCount() {
        int count = 0;
        for (CheckBox check : new CheckBox[] {heartRateCheck, flowCheck, hrvCheck, breathRateCheck}) {
            if (check.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * This forwards the map configuration to the embedded map. On graph tabs there is none, so the
     * call is ignored.
     */
    public void configureMap(int configuration) {
        if (mapsFragment != null) {
            mapsFragment.configureMap(configuration);
        }
    }

    /**
     * The name is read from the arguments each time, so it survives fragment recreation without
     * being stored in a field.
     */
    private String getSessionName() {
        return getArguments().getString(EXTRA_SESSION_NAME);
    }
}
