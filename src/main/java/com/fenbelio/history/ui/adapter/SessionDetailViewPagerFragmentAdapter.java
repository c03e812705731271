/*
 * Supplies the three pages of the session detail pager and keeps a handle on the map page. Each
 * page's fragment is built from the session name: position 0 is a map tab, 1 a graph tab and 2 a
 * force curve page. The map handle is set both when a fragment is built and when one is
 * reattached, so updateMapConfiguration can reach the live map page.
 */
package com.fenbelio.history.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.fenbelio.history.ui.fragment.EmptySessionDetailTabFragment;
import com.fenbelio.history.ui.fragment.ForceCurveAnalysisFragment;
import com.fenbelio.history.ui.fragment.SessionDetailTabFragment;

/**
 * Adapter to manage the three tabs available in the Training Session Details
 */

public class SessionDetailViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 3;
    private final String sessionName;
    /**
     * Null until position 0 is built or reattached, and updateMapConfiguration does nothing while
     * it is null.
     */
    private SessionDetailTabFragment mapFragment;

    public SessionDetailViewPagerFragmentAdapter(FragmentManager fm,
                                                 String sessionName) {
        super(fm);
        this.sessionName = sessionName;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                mapFragment = SessionDetailTabFragment.newInstance(sessionName, "Map");
                return mapFragment;
            }
            case 1: {
                return SessionDetailTabFragment.newInstance(sessionName, "Graph");
            }
            case 2: {
                return ForceCurveAnalysisFragment.newInstance(sessionName);
            }

        }
        // Reached for any position outside 0 to 2.
        return EmptySessionDetailTabFragment.newInstance();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position == 0) {
            // The base class may hand back a fragment the FragmentManager already holds without
            // calling getItem, so the handle is refreshed here too; otherwise after a restore it
            // could stay null or point at a stale fragment.
            mapFragment = (SessionDetailTabFragment) super.instantiateItem(container, position);
            return mapFragment;
        } else {
            return super.instantiateItem(container, position);
        }
    }

    public void updateMapConfiguration(int configuration) {
        if (mapFragment != null) {
            mapFragment.configureMap(configuration);
        }
    }
}
