/*
 * Supplies the work behind an Observable of one registration token: each subscription checks
 * Google Play Services, then asks InstanceID for the token tied to the given sender id under the
 * GCM scope and emits it.
 */
package com.galvatro.rxnotification;

import android.content.Context;

import com.galvatro.rxnotification.util.RxNotificationUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import rx.Observable;
import rx.Subscriber;

class RegisterNotificationOnSubscribe implements Observable.OnSubscribe<String> {
    private final Context context;
    private final String gcmRegId;

    RegisterNotificationOnSubscribe(Context context, String gcmRegId) {
        this.context = context;
        this.gcmRegId = gcmRegId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // A failed Play Services check or token request goes to onError, so nothing is emitted
        // after a failure.
        try {
            RxNotificationUtil.verifyGooglePlayService(context);
            subscriber.onNext(InstanceID.getInstance(context).getToken(gcmRegId, GoogleCloudMessaging.INSTANCE_ID_SCOPE));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
