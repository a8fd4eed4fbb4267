/*
 * Checks that the bright blooms thumbnail provider serves the raw preview for the colour index
 * saved in its preference store. Index 1 is written and saved, the provider is set up under its
 * authority, and the bytes read from its thumbnail URI must equal those of raw preview 1.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.thumbnail;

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
public class BrightBloomsThumbnailProviderTest {

    /** The thumbnail is the preview of the flower picked in the slice (the preview copy of the preferences). */
    @Test
    public void opensPreviewOfPickedFlower() throws Exception {
        CustomizedSharedPreferences preferences = new CustomizedSharedPreferences(RuntimeEnvironment.getApplication(),
                "config.bright_blooms_parallax_flower");
        // Index 1 here, and the expected resource below is preview 1, so the stored index and the
        // resource name have to change together.
        preferences.putInt("COlOR_INDEX", 1);
        preferences.save(true);
        String authority = "com.google.pixel.wallpapers21.brightblooms.thumbnail";
        BrightBloomsThumbnailProvider provider =
                Robolectric.setupContentProvider(BrightBloomsThumbnailProvider.class, authority);
        // Opened in read-only mode on the /thumbnail path under the provider's authority.
        AssetFileDescriptor fd = provider.openAssetFile(Uri.parse("content://" + authority + "/thumbnail"), "r");
        assertArrayEquals(read(RuntimeEnvironment.getApplication().getResources()
                .openRawResource(R.raw.preview_bright_blooms_1)), read(fd.createInputStream()));
    }

    // Left open: closing the descriptor's stream needs java.io opened to Robolectric.
    private static byte[] read(InputStream in) throws Exception {
        // Reads to the end of the stream, so the full image from both sources takes part in the
        // comparison.
        return in.readAllBytes();
    }
}
