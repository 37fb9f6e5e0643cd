/*
 * Exposes static factories that return RxJava Observables built from OnSubscribe objects, which
 * get a Context and, for the token calls, an id string. Each factory checks its arguments and
 * hands them to Observable.create, so no work runs until something subscribes. The int overloads
 * resolve a string resource and delegate to the String overloads.
 */
package com.galvatro.rxnotification;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.galvatro.rxnotification.util.Preconditions;

import rx.Observable;

public class RxNotification {

    @CheckResult
    @NonNull
    public static Observable<String> getToken(@NonNull Context context, int gcmRegId) {
        Preconditions.checkNotNull(context, "context == null");
        Preconditions.checkNotNull(gcmRegId, "gcmRegId == id not found");

        // The int is a string resource id, and getString throws Resources.NotFoundException for an
        // unknown id before any Observable is built.
        return getToken(context, context.getString(gcmRegId));
    }

    @CheckResult
    @NonNull
    public static Observable<String> getToken(@NonNull final Context context, @NonNull final String gcmRegId) {
        Preconditions.checkNotNull(context, "context == null");
        Preconditions.checkNotNull(gcmRegId, "gcmRegId == null");

        // Observable.create is lazy, so the OnSubscribe runs once per subscription, and an
        // unsubscribed result does nothing, hence @CheckResult.
        return Observable.create(new RegisterNotificationOnSubscribe(context, gcmRegId));
    }

    @CheckResult
    @NonNull
    public static Observable<Void> removeToken(@NonNull Context context, int gcmRegId) {
        Preconditions.checkNotNull(context, "context == null");
        Preconditions.checkNotNull(gcmRegId, "gcmRegId ==  id not found");

        // Resolves the resource just as getToken does, then applies the String overload's null
        // check.
        return removeToken(context, context.getString(gcmRegId));
    }

    @CheckResult
    @NonNull
    public static Observable<Void> removeToken(@NonNull final Context context, @NonNull final String gcmRegId) {
        Preconditions.checkNotNull(context, "context == null");
        Preconditions.checkNotNull(gcmRegId, "gcmRegId == null");

        return Observable.create(new RemoveNotificationTokenOnSubscribe(context, gcmRegId));
    }

    @CheckResult
    @NonNull
    public static Observable<Void> removeInstance(@NonNull final Context context) {
        Preconditions.checkNotNull(context, "context == null");
        // Needs no id, only the context.
        return Observable.create(new RemoveNotificationInstanceOnSubscribe(context));
    }
}
