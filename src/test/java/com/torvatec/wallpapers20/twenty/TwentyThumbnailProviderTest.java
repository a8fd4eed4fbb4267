/*
 * Checks that a single thumbnail provider serves per-module preview images from the assets, chosen
 * by the stored colour index and by day or night. The module is the URI path. The test registers
 * the provider, opens the URI through the content resolver, reads the descriptor's full length,
 * and compares the bytes with the asset it expects.
 */
package com.torvatec.wallpapers20.twenty;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TwentyThumbnailProviderTest {
    private static final String AUTHORITY = "com.torvatec.wallpapers20.thumbnail";

    private static byte[] read(InputStream in, long length) throws IOException {
        byte[] bytes = new byte[(int) length];
        int read = 0;
        while (read < bytes.length) {
            // read may return fewer bytes than asked, so the loop continues from the running
            // offset until the array is full; the length must fit in an int.
            read += in.read(bytes, read, bytes.length - read);
        }
        return bytes;
    }

    private byte[] open(String module) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // Registered on every call so the resolver can route the authority to the provider.
        Robolectric.setupContentProvider(TwentyThumbnailProvider.class, AUTHORITY);
        // The file is opened through the content resolver rather than on the provider object, so
        // the authority lookup takes part in the test.
        AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(
                Uri.parse("content://" + AUTHORITY + "/" + module), "r");
        // Left open: closing a descriptor needs java.io opened to Robolectric on JDK 17.
        return read(fd.createInputStream(), fd.getLength());
    }

    private byte[] asset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            // available() is taken as the asset's whole size when sizing the read.
            return read(in, in.available());
        }
    }

    @Test
    public void thePreviewedColourPicksTheStackPreview() throws IOException {
        CustomizedSharedPreferences prefs =
                new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(), "config.stack");
        prefs.putInt("COlOR_INDEX", 2);
        prefs.save(true);

        // Colour index 2 in the default light configuration selects the light stack preview number
        // 2.
        assertArrayEquals(asset("stack/preview_stack_2_light.png"), open("stack"));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeGivesTheDarkPreview() throws IOException {
        // No sundial preference is written here; under the night qualifier the expected asset is
        // the dark sundial preview number 2.
        assertArrayEquals(asset("sundial/preview_sundial_2_dark.png"), open("sundial"));
    }
}
