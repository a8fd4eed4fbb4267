package com.google.pixel.livewallpaper.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Enabled state of the app's own components (the wallpaper services of downloadable modules). */
public class ComponentStateUtils {

    /** Sets the component's state without killing the app, so a running download can reply. */
    public static void setComponentEnabled(Context context, ComponentName component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(component,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * An explicit setting wins; in the default state the manifest's enabled flag counts. Throws
     * NameNotFoundException for a service the package does not declare.
     */
    public static boolean isServiceEnabled(PackageManager packageManager, ComponentName component)
            throws PackageManager.NameNotFoundException {
        switch (packageManager.getComponentEnabledSetting(component)) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return true;
            case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
                return packageManager.getServiceInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
            default:
                return false;
        }
    }
}
