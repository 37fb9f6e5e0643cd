/*
 * Supplies the work behind an Observable that, on each subscription, checks Google Play Services
 * and then deletes only the token held for one sender id under the GCM scope; a failure at either
 * step reaches the subscriber through onError.
 */
package com.galvatro.rxnotification;

import android.content.Context;

import com.galvatro.rxnotification.util.RxNotificationUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import rx.Observable;
import rx.Subscriber;

class RemoveNotificationTokenOnSubscribe implements Observable.OnSubscribe<Void> {
    private final Context context;
    private final String gcmRegId;

    RemoveNotificationTokenOnSubscribe(Context context, String gcmRegId) {
        this.context = context;
        this.gcmRegId = gcmRegId;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        try {
            RxNotificationUtil.verifyGooglePlayService(context);
            InstanceID.getInstance(context).deleteToken(gcmRegId, GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            // Emits a single null because the stream type is Void; only completion or error
            // carries meaning.
            subscriber.onNext(null);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
