/*
 * Shows one recorded session in tabs titled Map, Graph and Breathing. The session name from the
 * launch intent becomes the screen title, and the session id goes to the pager adapter, which
 * supplies the tab pages.
 */
package com.fenbelio.history.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.fenbelio.R;
import com.fenbelio.history.ui.adapter.SessionDetailViewPagerFragmentAdapter;
import com.fenbelio.infrastructure.base.ui.activity.BaseActivity;

public class SessionDetailActivity extends BaseActivity {

    private static final String EXTRA_SESSION_ID = "SessionDetailActivity.EXTRA_SESSION_ID";
    private static final String EXTRA_SESSION_NAME = "SessionDetailActivity.EXTRA_SESSION_NAME";
    /**
     * Tab labels in page order, indexed by tab position.
     */
    private static final String[] TAB_TITLES = {"Map", "Graph", "Breathing"};

    public static Intent getLaunchIntent(Context context, String sessionId, String sessionName) {
        Intent intent = new Intent(context, SessionDetailActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_NAME, sessionName);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_session_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_SESSION_NAME));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Only the id is passed to the adapter; the name is used just for the title.
        viewPager.setAdapter(new SessionDetailViewPagerFragmentAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra(EXTRA_SESSION_ID)));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // setupWithViewPager creates one tab per adapter page, and the loop then replaces their
        // titles. TAB_TITLES needs at least as many entries as the adapter has pages, or the loop
        // indexes past its end.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }
    }
}
