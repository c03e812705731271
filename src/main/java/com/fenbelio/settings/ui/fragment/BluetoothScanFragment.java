/*
 * Lets the user pick a Bluetooth device. The host creates it with service UUID strings, and once
 * the view exists the fragment passes itself and the parsed UUIDs to an injected presenter. The
 * presenter then drives the screen through the View callbacks here: it toggles the scan button
 * container, the status text and the device list, and can ask to turn Bluetooth on. Scan taps, an
 * accepted enable request and device taps all go back to the presenter. finishWithResult passes
 * the chosen address to the host activity.
 */
package com.fenbelio.settings.ui.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbelio.R;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.settings.domain.model.Device;
import com.fenbelio.settings.presenter.BluetoothScanPresenter;
import com.fenbelio.settings.ui.adapter.DeviceAdapter;
import com.fenbelio.settings.ui.listener.OnAddressSelectionListener;
import com.fenbelio.settings.ui.listener.OnDeviceSelectionListener;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class BluetoothScanFragment extends BaseFragment implements BluetoothScanPresenter.View {

    /**
     * Bundle key that newInstance writes the UUID strings under and getUUIDs reads them back from.
     */
    private static final String EXTRA_UUIDS = "BluetoothScanFragment.EXTRA_UUIDS";
    /**
     * Request code sent with the enable-Bluetooth intent and matched in onActivityResult, so that
     * this result can be told apart from others.
     */
    private static final int REQUEST_ENABLE_BT = 11;

    @BindView(R.id.sensor_device_recycler) RecyclerView sensorDeviceRecycler;
    @BindView(R.id.button_container) View buttonContainer;
    @BindView(R.id.scan_button) View scanButton;
    @BindView(R.id.status_text) TextView statusText;

    @Inject BluetoothScanPresenter presenter;

    private OnAddressSelectionListener onAddressSelectionListener;
    /**
     * Handed to every DeviceAdapter so that a tapped row reaches the presenter, which decides what
     * the choice leads to.
     */
    private OnDeviceSelectionListener onDeviceSelectionListener = new OnDeviceSelectionListener() {
        @Override public void onDeviceSelected(Device device) {
            presenter.onDeviceSelected(device);
        }
    };

    /**
     * With no arguments the varargs array is empty, so getUUIDs yields an empty UUID array rather
     * than failing.
     */
    public static BluetoothScanFragment newInstance(String... uuids) {
        BluetoothScanFragment fragment = new BluetoothScanFragment();
        Bundle args = new Bundle();
        args.putStringArray(EXTRA_UUIDS, uuids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnAddressSelectionListener, or attaching throws
        // ClassCastException.
        onAddressSelectionListener = (OnAddressSelectionListener) context;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getUUIDs runs here, so a malformed UUID string surfaces as an IllegalArgumentException
        // when the view is created.
        presenter.initialize(this, getUUIDs());
    }

    @OnClick(R.id.scan_button)
    protected void onScanClicked() {
        presenter.startScanning();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning restarts only when the user agreed to turn Bluetooth on; a refusal leaves the
        // screen as the presenter last set it.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK)
            presenter.startScanning();
    }

    @Override protected void injectDependencies() {
        // Fills presenter; until this runs, onViewCreated and the click handlers have no presenter
        // to call.
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_bluetooth_le;
    }

    @Override public void enableScan() {
        buttonContainer.setVisibility(View.VISIBLE);
    }

    @Override public void disableScan() {
        buttonContainer.setVisibility(View.GONE);
    }

    @Override public void showBluetoothLENotAvailable() {
        statusText.setText(R.string.bluetooth_le_not_available);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override public void showScanningForDevices() {
        statusText.setText(R.string.scanning_for_devices);
    }

    @Override public void requestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override public void hideStatusText() {
        statusText.setVisibility(View.GONE);
    }

    @Override public void showDevices(List<Device> devices) {
        // Each call builds a fresh adapter over the given list, so a later call replaces the shown
        // devices instead of adding to them.
        DeviceAdapter adapter = new DeviceAdapter(devices, onDeviceSelectionListener);
        sensorDeviceRecycler.setAdapter(adapter);
        sensorDeviceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override public void finishWithResult(String address) {
        onAddressSelectionListener.onAddressSelected(address);
    }

    @Override public void showNoDevicesFound() {
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.no_devices_found);
    }

    private UUID[] getUUIDs() {
        // Requires the arguments set by newInstance, and each string must be in the hex form that
        // UUID.fromString accepts.
        String[] uuidStrings = getArguments().getStringArray(EXTRA_UUIDS);
        UUID[] uuids = new UUID[uuidStrings.length];
        for (int i = 0; i < uuidStrings.length; i++) {
            uuids[i] = UUID.fromString(uuidStrings[i]);
        }
        return uuids;
    }

    @Override public void onDestroyView() {
        // Paired with initialize in onViewCreated, so each view lifetime opens and closes the
        // presenter once; it runs before the superclass teardown.
        presenter.cleanUp();
        super.onDestroyView();
    }
}
