/*
 * Placeholder history screen: it embeds a MapsFragment built with an empty session name into
 * map_container and fills the title and subtitle with blank placeholders. It has no injected
 * dependencies.
 */
package com.fenbelio.history.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbelio.R;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;

public class EmptyHistoryFragment extends BaseFragment {

    /**
     * Empty session name handed to MapsFragment, so the map is not tied to any stored session.
     */
    private static final String EMPTY_SESSION = "";

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.subtitle_text)
    TextView subtitleText;

    public static EmptyHistoryFragment newInstance() {
        EmptyHistoryFragment emptyHistoryFragment = new EmptyHistoryFragment();
        emptyHistoryFragment.setArguments(new Bundle());
        return emptyHistoryFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_training_session_empty;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MapsFragment mapsFragment = MapsFragment.newInstance(EMPTY_SESSION, true, false);
        // Using replace rather than add means that when the view is recreated, the new map takes
        // the container's place instead of stacking on an old one.
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapsFragment)
                .commit();
        titleText.setText(
                getString(R.string.session_on_day, ""));
        subtitleText.setText("--:-- - --:--");
    }
}
