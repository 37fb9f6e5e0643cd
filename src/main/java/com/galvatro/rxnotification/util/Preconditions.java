/*
 * Argument check that throws NullPointerException carrying the given message when a value is null.
 */
package com.galvatro.rxnotification.util;

public final class Preconditions {

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
