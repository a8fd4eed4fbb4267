/* Stand-in for Play Core's SplitInstallStateUpdatedListener (not served). */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface SplitInstallStateUpdatedListener extends StateUpdatedListener<SplitInstallSessionState> {
}
