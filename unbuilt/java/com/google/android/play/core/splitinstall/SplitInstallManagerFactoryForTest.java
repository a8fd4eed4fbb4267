/*
 * Builds a real SplitInstallManagerImpl wired to its service, the shared listener registry, an
 * info provider and shared preferences, with an optional language split mapping override.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;

public final class SplitInstallManagerFactoryForTest {

  public static SplitInstallManager create(Context context, String packageName) {
    return create(context, packageName, null);
  }

  public static SplitInstallManager create(
      Context context, String packageName, LanguageSplitMapping languageSplitMapping) {
    SplitInstallManagerImpl splitInstallManager =
        new SplitInstallManagerImpl(
            new SplitInstallService(context, packageName),
            SplitInstallListenerRegistry.getInstance(context),
            new SplitInstallInfoProvider(context, packageName),
            new SplitInstallSharedPreferences(context));
    // Applied after construction, so the override is in place before the manager is returned; the
    // two-argument overload passes null here.
    splitInstallManager.setOverriddenLanguageSplitMapping(languageSplitMapping);
    return splitInstallManager;
  }

  private SplitInstallManagerFactoryForTest() {}
}
