/*
 * Launches whichever activity the package manager names as this app's launcher and checks that the
 * first toast it shows is the connection warning.
 */
package com.dhanlaxmi.dlonlinematka;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as Android would: the manifest's launcher screen, built by Robolectric, the host. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName resolves the launcher's class, and asSubclass throws ClassCastException if
        // it is not an Activity. setup then runs the create, start and resume steps.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The toast appears some time after setup returns, so await idles the main looper until
        // one exists. It fails after about ten seconds.
        ScreensTest.await(() -> ShadowToast.getLatestToast() != null);
        System.out.println(launch.getComponent().getShortClassName() + " shows: " + ShadowToast.getTextOfLatestToast());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
