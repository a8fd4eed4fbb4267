/*
 * Same slice configuration, except the URI comes from the downloadable string resource.
 */
package com.torvatec.wallpapers20.stack.provider;

import android.net.Uri;

import com.torvatec.wallpapers20.R;

public class StackSliceProviderDownloadable extends StackSliceProvider {
    @Override
    protected Uri getUri() {
        if(context == null) return null;
        return Uri.parse(this.context.getString(R.string.stack_slice_config_uri_downloadable));
    }
}
