package com.galvatro.rxnotification.exceptions;

/**
 * Exception thrown when a outDated version of Google Play Service is installed
 *
 */
public class GooglePlayServicesOutDatedException extends Exception {

    /**
     * Thrown for SERVICE_VERSION_UPDATE_REQUIRED, a user resolvable status fixed by updating Play
     * Services.
     */
    public GooglePlayServicesOutDatedException( String message ) {
        super( message );
    }
}
