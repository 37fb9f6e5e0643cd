package com.galvatro.rxnotification.exceptions;

/**
 * Exception thrown when the device not support Google Play Services
 *
 */
public class DeviceUnsupportedException extends Exception {
    /**
     * Thrown from verifyGooglePlayService only when the status is not user resolvable.
     */
    public DeviceUnsupportedException( String detailMessage ) {
        super( detailMessage );
    }
}
