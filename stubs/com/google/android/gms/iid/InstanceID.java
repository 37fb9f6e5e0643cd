package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/** Stand-in for GCM's InstanceID and its registration server: keeps its id and tokens in SharedPreferences. */
public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences("iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * Unlike the real call, which makes a network request and can throw IOException, this stub
     * never throws and makes tokens locally.
     */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        String key = authorizedEntity + "/" + scope, token = prefs.getString(key, null);
        if (token == null) {
            String id = prefs.getString("id", UUID.randomUUID().toString());
            token = id + ":" + UUID.randomUUID();
            prefs.edit().putString("id", id).putString(key, token).commit();
        }
        return token;
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
        prefs.edit().remove(authorizedEntity + "/" + scope).commit();
    }

    public void deleteInstanceID() throws IOException {
        prefs.edit().clear().commit();
    }
}
