package com.google.android.gms.gcm;

/** Stand-in for GCM's GoogleCloudMessaging: only the token scope. */
public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
