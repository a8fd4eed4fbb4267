/*
 * Checks that the thumbnail provider serves the raw preview image that matches the colour index
 * stored in the wallpaper's preferences. The test writes index 2 into the named store and saves
 * it. It then sets up the provider under its authority through Robolectric, opens the thumbnail
 * URI for reading, and compares the bytes it serves with the raw resource for preview 2.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.thumbnail;

import static org.junit.Assert.assertArrayEquals;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.wallpapers21.R;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloomingBotanicalsThumbnailProviderTest {

    /** The thumbnail is the preview of the flower picked in the slice (the preview copy of the preferences). */
    @Test
    public void opensPreviewOfPickedFlower() throws Exception {
        CustomizedSharedPreferences preferences = new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(),
                "config.blooming_botanicals_parallax_flower");
        preferences.putInt("COlOR_INDEX", 2);
        // Saved before the provider is set up, so the stored index is already in place when the
        // file is opened.
        preferences.save(true);
        String authority = "com.google.pixel.wallpapers21.bloomingbotanicals.thumbnail";
        BloomingBotanicalsThumbnailProvider provider =
                Robolectric.setupContentProvider(BloomingBotanicalsThumbnailProvider.class, authority);
        AssetFileDescriptor fd = provider.openAssetFile(Uri.parse("content://" + authority + "/thumbnail"), "r");
        // The comparison is byte for byte, so the test fails if the provider serves any other
        // preview index, or the same picture in a different encoding.
        assertArrayEquals(read(RuntimeEnvironment.getApplication().getResources()
                .openRawResource(R.raw.preview_blooming_botanicals_2)), read(fd.createInputStream()));
    }

    // Left open: closing the descriptor's stream needs java.io opened to Robolectric.
    private static byte[] read(InputStream in) throws Exception {
        // readAllBytes reads to the end of the stream, so the whole file is compared and not just
        // its first buffer.
        return in.readAllBytes();
    }
}
