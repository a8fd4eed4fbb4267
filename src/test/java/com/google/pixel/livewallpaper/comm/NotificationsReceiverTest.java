/*
 * Checks that the notifications receiver turns an incoming notification broadcast into the app's
 * local broadcast, with the colour extra passed on unchanged. A local receiver registered for the
 * new-notification action collects each colour it hears. The receiver is called directly, then the
 * main looper is idled so the local broadcast is delivered before the list is compared.
 */
package com.google.pixel.livewallpaper.comm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A notification's colour reaches the wallpapers as the app's local broadcast. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsReceiverTest {

    @Test
    public void forwardsTheColourToLocalListeners() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> colours = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The default 0 means a missing extra shows up as 0 in the list rather than
                // throwing.
                colours.add(intent.getIntExtra("notification_color", 0));
            }
        }, new IntentFilter("com.google.pixel.livewallpaper.NEW_NOTIFICATION"));

        new NotificationsReceiver().onReceive(app, new Intent("com.torvatec.wallpapers.NOTIFICATION_RECEIVED")
                .putExtra("notification_color", 0xFF00FF00));
        // Lets anything queued on the main looper run before the assertion.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(0xFF00FF00), colours);
    }
}
