/*
 * Hosts a Bluetooth scan screen and hands the chosen device address back to its caller as an
 * activity result. A caller builds the intent with getLaunchIntent, passing a sensor number and
 * UUID strings, and the activity gives those UUIDs to BluetoothScanFragment. When
 * onAddressSelected is called, it packs the address, the same UUIDs and the sensor number into the
 * result, sets RESULT_OK and finishes.
 */
package com.fenbelio.settings.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.fenbelio.infrastructure.base.ui.activity.SingleFragmentActivity;
import com.fenbelio.settings.ui.fragment.BluetoothScanFragment;
import com.fenbelio.settings.ui.listener.OnAddressSelectionListener;

public class BluetoothScanActivity extends SingleFragmentActivity implements OnAddressSelectionListener {

    public static final String RESULT_ADDRESS = "BluetoothScanActivity.RESULT_ADDRESS";
    public static final String RESULT_UUIDS = "BluetoothScanActivity.RESULT_UUIDS";
    public static final String RESULT_SENSOR_NUMBER = "BluetoothScanActivity.RESULT_SENSOR_NUMBER";

    private static final String EXTRA_SENSOR_NUMBER = "BluetoothScanActivity.EXTRA_SENSOR_NUMBER";
    private static final String EXTRA_UUIDS = "BluetoothScanActivity.EXTRA_UUIDS";

    public static Intent getLaunchIntent(Context context, int sensorNumber, String... uuids) {
        Intent intent = new Intent(context, BluetoothScanActivity.class);
        intent.putExtra(EXTRA_SENSOR_NUMBER, sensorNumber);
        intent.putExtra(EXTRA_UUIDS, uuids);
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
        return BluetoothScanFragment.newInstance(getUuids());
    }

    @Override
    public void onAddressSelected(String address) {
        Intent data = new Intent();
        data.putExtra(RESULT_ADDRESS, address);
        data.putExtra(RESULT_UUIDS, getUuids());
        // The sensor number passes through unchanged from the launch intent, and an intent without
        // it yields 0.
        data.putExtra(RESULT_SENSOR_NUMBER, getIntent().getIntExtra(EXTRA_SENSOR_NUMBER, 0));
        setResult(RESULT_OK, data);
        finish();
    }

    private String[] getUuids() {
        String[] uuids = getIntent().getStringArrayExtra(EXTRA_UUIDS);
        // A launch intent without UUIDs yields an empty array, so neither the fragment nor the
        // result ever receives null.
        return uuids != null ? uuids : new String[0];
    }
}
