/*
 * Supplies the work behind an Observable that, on each subscription, checks Google Play Services
 * and then deletes this app's whole InstanceID rather than a single sender's token.
 */
package com.galvatro.rxnotification;

import android.content.Context;

import com.galvatro.rxnotification.util.RxNotificationUtil;
import com.google.android.gms.iid.InstanceID;

import rx.Observable;
import rx.Subscriber;

class RemoveNotificationInstanceOnSubscribe implements Observable.OnSubscribe<Void> {
    private final Context context;

    RemoveNotificationInstanceOnSubscribe(Context context) {
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        try {
            RxNotificationUtil.verifyGooglePlayService(context);
            InstanceID.getInstance(context).deleteInstanceID();
            // Emits one null as the signal that deletion finished, since Void has no other value;
            // subscribers must not dereference it.
            subscriber.onNext(null);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
