/*
 * Declares two checks reporting whether location and storage permissions are granted.
 */
package com.fenbelio.settings.domain.logic.interfaces;

public interface CheckPermission {

    boolean isLocationPermissionGranted();

    boolean isStoragePermissionGranted();
}
