/*
 * Asks Google Play Services for an availability status for the given context and turns every
 * status other than success into a checked exception with a localized message taken from string
 * resources. A normal return means Play Services can be used; callers call the static method
 * before relying on them and handle the four exception types separately.
 */
package com.galvatro.rxnotification.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.galvatro.rx.notification.R;
import com.galvatro.rxnotification.exceptions.DeviceUnsupportedException;
import com.galvatro.rxnotification.exceptions.GooglePlayServicesNotInstalledException;
import com.galvatro.rxnotification.exceptions.GooglePlayServicesOutDatedException;
import com.galvatro.rxnotification.exceptions.UnknownErrorException;

/**
 * Class with some utils methods
 */
public class RxNotificationUtil {

    /**
     * method to check if device has Google Play Services available. If true
     * this method does nothing, otherwise one of these exceptions is thrown:
     * DeviceUnsupportedException
     * GooglePlayServicesOutDatedException
     * GooglePlayServicesNotInstalledException
     * UnknownErrorException
     *
     * @param ctx, the context
     * @throws com.galvatro.rxnotification.exceptions.DeviceUnsupportedException
     * @throws com.galvatro.rxnotification.exceptions.GooglePlayServicesOutDatedException
     * @throws com.galvatro.rxnotification.exceptions.GooglePlayServicesNotInstalledException
     * @throws com.galvatro.rxnotification.exceptions.UnknownErrorException
     */
    public static void verifyGooglePlayService( Context ctx ) throws
            DeviceUnsupportedException, GooglePlayServicesOutDatedException,
            GooglePlayServicesNotInstalledException, UnknownErrorException {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // The status is a ConnectionResult code, and SUCCESS is the only value that lets the
        // method return without throwing.
        int status = googleAPI.isGooglePlayServicesAvailable( ctx );

        if( status == ConnectionResult.SUCCESS ) {
            return;
        }

        // Statuses that the user can resolve are split by code: a missing service and a required
        // update get their own exceptions.
        if ( googleAPI.isUserResolvableError( status ) ) {
            switch ( status ) {
                case ConnectionResult.SERVICE_MISSING: throw new GooglePlayServicesNotInstalledException( ctx.getString( R.string.google_play_service_not_installed ) );
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED: throw new GooglePlayServicesOutDatedException( ctx.getString( R.string.google_play_service_out_date ) );
                // Any other resolvable code is passed into the message's format arguments so the
                // raw status stays visible.
                default: throw new UnknownErrorException( ctx.getString( R.string.google_play_service_unknown_error, status ) );
            }
        } else {
            // Every status the API reports as not user-resolvable is treated as an unsupported
            // device, whatever its specific code.
            throw new DeviceUnsupportedException( ctx.getString( R.string.google_play_service_unsupported_device ) );
        }
    }
}
