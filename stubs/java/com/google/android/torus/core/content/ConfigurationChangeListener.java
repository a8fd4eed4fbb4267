// Stand-in for Torus's ConfigurationChangeListener (com.google.android.torus, not published): an
// engine implementing it gets the service's configuration changes.
package com.google.android.torus.core.content;

import android.content.res.Configuration;

public interface ConfigurationChangeListener {
    void onConfigurationChanged(Configuration newConfig);
}
