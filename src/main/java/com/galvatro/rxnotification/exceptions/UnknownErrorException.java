package com.galvatro.rxnotification.exceptions;

/**
 * Exception thrown when an unknown error verifying the Google Play Service installed
 */
public class UnknownErrorException extends Exception {
    /**
     * Covers user resolvable statuses other than missing or outdated; message includes the code.
     */
    public UnknownErrorException( String message ) {
        super( message );
    }
}
