/*
 * Runs a connection test for one sensor: the screen hosts TestConnectionFragment for the sensor
 * number from the launch intent and keeps BluetoothLeService running while it exists. onStart
 * starts the service and binds to it. The first time the binding connects while the fragment is
 * resumed, the fragment's startConnectionTest is called. onStop releases the binding and onDestroy
 * stops the service.
 */
package com.fenbelio.settings.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;

import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;
import com.fenbelio.infrastructure.service.BluetoothLeService;
import com.fenbelio.settings.ui.fragment.TestConnectionFragment;

public class TestConnectionActivity extends SingleFragmentActivity {

    private static final String EXTRA_SENSOR_NUMBER = "TestConnectionActivity.EXTRA_SENSOR_NUMBER";

    private boolean serviceBound = false;
    /**
     * Set once and never cleared, so the test starts at most once per activity instance, even
     * though each onStart binds again and can fire onServiceConnected again.
     */
    private boolean connectionTestStarted = false;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            TestConnectionFragment fragment = (TestConnectionFragment) getSupportFragmentManager()
                    .findFragmentByTag(TestConnectionFragment.class.getName());
            // If the fragment is not found or not yet resumed, nothing starts now, and a binding
            // after a later onStart can still start it.
            if (!connectionTestStarted && fragment != null && fragment.isResumed()) {
                connectionTestStarted = true;
                fragment.startConnectionTest();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static Intent getLaunchIntent(Context context, int sensorNumber) {
        Intent intent = new Intent(context, TestConnectionActivity.class);
        intent.putExtra(EXTRA_SENSOR_NUMBER, sensorNumber);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        return TestConnectionFragment.newInstance(getIntent().getIntExtra(EXTRA_SENSOR_NUMBER, 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent serviceIntent = BluetoothLeService.Companion.getStartIntent(this);
        startService(serviceIntent);
        // Only a successful bind is recorded, so onStop never unbinds a connection that was not
        // made.
        serviceBound = bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Because the service was started as well as bound, it outlives the unbind in onStop and
        // is stopped only here.
        stopService(BluetoothLeService.Companion.getStartIntent(this));
        super.onDestroy();
    }
}
