/*
 * Switches an app component on or off through PackageManager and reads its effective state back.
 * For a component with no runtime override, the state comes from the manifest declaration of a
 * service with that name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentToggle {

	public static void setComponentEnabled(Context context, ComponentName component, boolean enabled) {
		// DONT_KILL_APP asks the system to keep the app's process running while the setting
		// changes.
		context.getPackageManager().setComponentEnabledSetting(component, (enabled) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
	}
	
	public static boolean isComponentEnabled(PackageManager manager, ComponentName component) throws PackageManager.NameNotFoundException {
		final int s = manager.getComponentEnabledSetting(component);
		switch (s) {
			case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
				return true;
			case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT:
				// DEFAULT means nothing was set at runtime, so the manifest flag decides.
				// GET_DISABLED_COMPONENTS lets the lookup return a service even when it is
				// disabled. A name with no such service throws NameNotFoundException.
				return manager.getServiceInfo(component, PackageManager.GET_DISABLED_COMPONENTS | PackageManager.GET_SERVICES).enabled;
			default:
				return false;
		}
	}
}
