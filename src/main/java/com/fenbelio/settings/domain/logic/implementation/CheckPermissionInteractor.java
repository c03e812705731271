/*
 * Answers whether location and storage access are granted by checking one permission for each
 * against the injected Context. Location relies on ACCESS_FINE_LOCATION and storage on
 * WRITE_EXTERNAL_STORAGE; coarse location and read storage are not consulted.
 */
package com.fenbelio.settings.domain.logic.implementation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.fenbelio.settings.domain.logic.interfaces.CheckPermission;

import javax.inject.Inject;

public class CheckPermissionInteractor implements CheckPermission {

    private final Context context;

    @Inject
    public CheckPermissionInteractor(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLocationPermissionGranted() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public boolean isStoragePermissionGranted() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean isGranted(String permission) {
        // Any result other than PERMISSION_GRANTED, including denial, reads as false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
