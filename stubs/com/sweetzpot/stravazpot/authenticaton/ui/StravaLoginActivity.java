// Stand-in for StravaZpot's StravaLoginActivity (the Strava client is not served here; no network is used): a plain authorisation
// screen. "Authorize" hands back the code it was started with (extra EXTRA_CODE, or a fresh one) as
// "StravaLoginActivity.RESULT_CODE" with RESULT_OK; "Cancel" or Back hands back RESULT_CANCELED.
package com.sweetzpot.stravazpot.authenticaton.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

/**
 * Unlike StravaZpot, whose login screen loads Strava's authorization page in a web view and takes
 * the code from the redirect, this stub never reads EXTRA_CLIENT_ID, EXTRA_REDIRECT_URI or
 * EXTRA_APPROVAL_PROMPT, and makes no network call; only the scope is shown in the prompt.
 */
public class StravaLoginActivity extends Activity {

    public static final String EXTRA_CLIENT_ID = "StravaLoginActivity.EXTRA_CLIENT_ID";
    public static final String EXTRA_REDIRECT_URI = "StravaLoginActivity.EXTRA_REDIRECT_URI";
    public static final String EXTRA_APPROVAL_PROMPT = "StravaLoginActivity.EXTRA_APPROVAL_PROMPT";
    public static final String EXTRA_ACCESS_SCOPE = "StravaLoginActivity.EXTRA_ACCESS_SCOPE";
    public static final String EXTRA_CODE = "StravaLoginActivity.EXTRA_CODE";
    public static final String RESULT_CODE = "StravaLoginActivity.RESULT_CODE";

    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = savedInstanceState != null ? savedInstanceState.getString(EXTRA_CODE) : null;
        if (code == null) code = getIntent().getStringExtra(EXTRA_CODE);
        if (code == null) code = UUID.randomUUID().toString().replace("-", "");

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        String scope = getIntent().getStringExtra(EXTRA_ACCESS_SCOPE);
        message.setText("Authorize this app to connect to Strava"
                + (scope != null ? " (" + scope.toLowerCase().replace('_', ' ') + ")" : "") + "?");
        layout.addView(message);

        Button authorize = new Button(this);
        authorize.setText("Authorize");
        authorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize();
            }
        });
        layout.addView(authorize);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        layout.addView(cancel);

        setContentView(layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_CODE, code);
    }

    public void authorize() {
        Intent result = new Intent();
        result.putExtra(RESULT_CODE, code);
        setResult(RESULT_OK, result);
        finish();
    }

    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}
