/*
 * Same slice provider as SundialSliceProvider, but it reports the downloadable config URI and
 * returns null while no context is set.
 */
package com.torvatec.wallpapers20.sundial.provider;

import android.net.Uri;

import com.torvatec.wallpapers20.R;

public class SundialSliceProviderDownloadable extends SundialSliceProvider {
    @Override
    protected Uri getUri() {
        if (context == null) {
            return null;
        }
        return Uri.parse(context.getString(R.string.sundial_slice_config_uri_downloadable));
    }
}
