/*
 * Shows a list of Device objects in a RecyclerView and reports the tapped device to an
 * OnDeviceSelectionListener. The adapter keeps the caller's list as given rather than copying it,
 * so later changes to that list appear only once the caller notifies the adapter. Each row shows a
 * title, the address and a marker that is visible only for saved devices.
 */
package com.fenbelio.settings.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.settings.domain.model.Device;
import com.fenbelio.settings.ui.listener.OnDeviceSelectionListener;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    private final List<Device> devices;
    private final OnDeviceSelectionListener listener;

    public DeviceAdapter(List<Device> devices, OnDeviceSelectionListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        final Device device = devices.get(position);
        String name = device.getName();
        // A device whose name is null or empty uses its address as the title, so the address then
        // appears on both lines.
        holder.deviceName.setText(name == null || name.isEmpty() ? device.getAddress() : name);
        holder.deviceAddress.setText(device.getAddress());
        // The visibility is set in both directions because a recycled holder still carries the
        // previous row's state. GONE also removes the marker's space on unsaved rows.
        holder.deviceSaved.setVisibility(device.isSaved() ? View.VISIBLE : View.GONE);
        // The click listener is replaced on every bind, so a recycled row reports the device now
        // at its position and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeviceSelected(device);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {

        final TextView deviceName;
        final TextView deviceAddress;
        final View deviceSaved;

        DeviceViewHolder(View itemView) {
            super(itemView);
            deviceName = (TextView) itemView.findViewById(R.id.device_name);
            deviceAddress = (TextView) itemView.findViewById(R.id.device_address);
            deviceSaved = itemView.findViewById(R.id.device_saved);
        }
    }
}
