/*
 * Static helpers that forward each call to the given SplitInstallManager and return its Task
 * unchanged, so callers reach these operations through this class rather than through the manager.
 */
package com.google.android.play.core.splitinstall;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.List;

public final class SplitInstallManagerPreLollipopExtensions {
  public static Task<List<Intent>> getSplitsForAppUpdate(SplitInstallManager splitInstallManager) {
    return splitInstallManager.getSplitsForAppUpdate();
  }

  public static Task<Void> completeInstallForAppUpdate(SplitInstallManager splitInstallManager) {
    return splitInstallManager.completeInstallForAppUpdate();
  }

  @ResultIgnorabilityUnspecified
  public static Task<Void> completeInstall(SplitInstallManager splitInstallManager, List<Integer> sessionIds) {
      // The second argument is always passed as null, so callers of this overload have no way to
      // supply it.
      return splitInstallManager.completeInstall(sessionIds, null);
  }

  /**
   * A private constructor keeps the class from being instantiated; it only holds static methods.
   */
  private SplitInstallManagerPreLollipopExtensions() {}
}
