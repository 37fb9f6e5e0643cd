package com.google.android.gms.common;

import static com.google.android.gms.common.ConnectionResult.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Stand-in for Google Play Services' GoogleApiAvailability: checks the installed Play Services package. */
public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 11000000;

    /**
     * This stub builds a new object on each call, whereas the real getInstance returns one shared
     * instance.
     */
    public static GoogleApiAvailability getInstance() {
        return new GoogleApiAvailability();
    }

    public int isGooglePlayServicesAvailable(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            return SERVICE_INVALID;
        }
        if (!info.applicationInfo.enabled) {
            return SERVICE_DISABLED;
        }
        return info.versionCode < GOOGLE_PLAY_SERVICES_VERSION_CODE ? SERVICE_VERSION_UPDATE_REQUIRED : SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return errorCode >= SERVICE_MISSING && errorCode <= SERVICE_DISABLED;
    }
}
