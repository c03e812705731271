/*
 * Reads the device's Settings.Secure ANDROID_ID once, in the constructor, and returns that cached
 * string from every execute call.
 */
package com.fenbelio.dashboard.domain.logic.implementation;

import android.content.Context;
import android.provider.Settings;

import com.fenbelio.dashboard.domain.logic.interfaces.GetDeviceID;

import javax.inject.Inject;

public class GetDeviceIDInteractor implements GetDeviceID{

    private String deviceID;


    @Inject
    public GetDeviceIDInteractor(Context context){
        // Because the lookup happens here, later execute calls make no content resolver query.
        this.deviceID = getDeviceID(context);
    }


    private String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    @Override
    public String execute() {
        return deviceID;
    }
}
