package com.galvatro.rxnotification.exceptions;

/**
 * Exception thrown when Google Play Service is not installed
 *
 */
public class GooglePlayServicesNotInstalledException extends Exception {

    /**
     * Thrown for SERVICE_MISSING, a user resolvable status, so installing Play Services clears it.
     */
    public GooglePlayServicesNotInstalledException( String message ) {
        super( message );
    }
}
