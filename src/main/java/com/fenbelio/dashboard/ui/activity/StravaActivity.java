/*
 * Shows one StravaFragment for a single session, taking the session name from the launch intent
 * extra that getLaunchIntent sets.
 */
package com.fenbelio.dashboard.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.fenbelio.dashboard.ui.fragment.StravaFragment;
import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;

public class StravaActivity extends SingleFragmentActivity {

   private static final String EXTRA_SESSION_NAME = "StravaActivity.EXTRA_SESSION_NAME";

   public static Intent getLaunchIntent(Context context, String sessionName) {
      Intent intent = new Intent(context, StravaActivity.class);
      intent.putExtra(EXTRA_SESSION_NAME, sessionName);
      return intent;
   }

   @Override
   protected Fragment createFragment() {
      // This is null when the extra is absent, and it is handed to the fragment as is.
      String sessionName = getIntent().getStringExtra(EXTRA_SESSION_NAME);

      return StravaFragment.newInstance(sessionName);
   }
}
