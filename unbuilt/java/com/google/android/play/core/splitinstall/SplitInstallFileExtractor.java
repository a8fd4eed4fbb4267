/*
 * Exposes a session state's split file intents through a public static accessor.
 */
package com.google.android.play.core.splitinstall;

import android.content.Intent;

import java.util.List;

public final class SplitInstallFileExtractor {

  public static List<Intent> extractIntents(SplitInstallSessionState state) {
    return state.splitFileIntents();
  }

  private SplitInstallFileExtractor() {}
}
