/*
 * Robolectric tests for the RxNotification entry points and the Google Play Services check. Each
 * test installs a Play Services package record into the shadow package manager with chosen flags,
 * enabled state and version, so it controls which availability state the check sees. Tokens are
 * fetched by blocking on the Observable and compared across calls to show which removals renew
 * which senders' tokens.
 */
package com.galvatro.rxnotification;

import static android.content.pm.ApplicationInfo.FLAG_SYSTEM;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.*;
import android.content.res.Resources;

import com.galvatro.rxnotification.exceptions.*;
import com.galvatro.rxnotification.util.RxNotificationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class RxNotificationTest {
    /**
     * Robolectric sets up a fresh application for each test, so installed packages and stored
     * tokens do not carry over between tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Installing again under the same package name replaces the earlier record, which lets one
     * test step through several availability states.
     */
    private void install(int flags, boolean enabled, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.flags = flags;
        info.applicationInfo.enabled = enabled;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private String token(String sender) {
        // Integer.MAX_VALUE is at least any required version, so with FLAG_SYSTEM and enabled set
        // the check passes before each fetch.
        install(FLAG_SYSTEM, true, Integer.MAX_VALUE);
        // single() blocks until the Observable completes and fails unless exactly one token was
        // emitted.
        return RxNotification.getToken(context, sender).toBlocking().single();
    }

    @Test
    public void getTokenKeepsOneTokenPerSender() {
        String token = token("1");
        assertEquals(token, token("1"));
        assertNotEquals(token, token("2"));
    }

    @Test
    public void removeTokenRenewsOnlyThatSender() {
        String first = token("1"), second = token("2");
        RxNotification.removeToken(context, "1").subscribe();
        assertNotEquals(first, token("1"));
        assertEquals(second, token("2"));
    }

    @Test
    public void removeInstanceRenewsEveryToken() {
        String first = token("1"), second = token("2");
        RxNotification.removeInstance(context).subscribe();
        assertNotEquals(first, token("1"));
        assertNotEquals(second, token("2"));
    }

    private void assertFails(Class<? extends Exception> type, String message) {
        // Checks both the exception type and its exact message.
        assertEquals(message, assertThrows(type, () -> RxNotificationUtil.verifyGooglePlayService(context)).getMessage());
    }

    @Test
    public void verifyGooglePlayServiceReportsEachState() throws Exception {
        // No package is installed yet, so the first check reports Play Services missing.
        assertFails(GooglePlayServicesNotInstalledException.class, "Google Play Services is missing.");
        install(FLAG_SYSTEM, true, 1);
        assertFails(GooglePlayServicesOutDatedException.class, "Google Play Services is outdated.");
        install(FLAG_SYSTEM, false, Integer.MAX_VALUE);
        // A disabled package gives SERVICE_DISABLED, whose code 3 appears in the generic error
        // message.
        assertFails(UnknownErrorException.class, "Google Play Services error (3).");
        // Flags of 0 clear FLAG_SYSTEM, which the availability check reports as SERVICE_INVALID.
        install(0, true, Integer.MAX_VALUE);
        assertFails(DeviceUnsupportedException.class, "Device does not support Google Play Services.");
        install(FLAG_SYSTEM, true, Integer.MAX_VALUE);
        // With every condition met the check returns normally; any exception would fail the test.
        RxNotificationUtil.verifyGooglePlayService(context);
    }

    @Test
    public void errorsReachTheirCaller() {
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        // No package is installed here, so the error arrives through the subscriber instead of
        // being thrown.
        RxNotification.getToken(context, "1").subscribe(subscriber);
        subscriber.assertError(GooglePlayServicesNotInstalledException.class);
        // A null context is rejected when the Observable is built, before any subscription.
        assertEquals("context == null", assertThrows(NullPointerException.class, () -> RxNotification.getToken(null, "1")).getMessage());
        // An int sender argument with no matching resource throws Resources.NotFoundException at
        // call time.
        assertThrows(Resources.NotFoundException.class, () -> RxNotification.removeToken(context, 1));
    }
}
