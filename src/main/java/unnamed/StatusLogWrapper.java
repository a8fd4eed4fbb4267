/*
 * Static helpers for logging: getModuleName resolves and caches a module name from the calling
 * service's manifest metadata, getSampleValue and getStatusCode turn inputs into int codes, and
 * logStatsEvent writes a ColorEvent as a StatsLog atom built from a fixed field sequence.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.pixel.livewallpaper.WallpaperIdConstants;

import java.util.concurrent.ConcurrentHashMap;

public final class StatusLogWrapper {

  /**
   * Maps a context class name to its module name; ConcurrentHashMap allows lookups from several
   * threads.
   */
  private static final ConcurrentHashMap moduleCache = new ConcurrentHashMap();

  public static int getSampleValue(int index, ColorOption[] options) {
    int value;
    // Out-of-range indexes, negative or at least options.length, give 0; index 3 of a
    // three-element array returns 0.
    if (options.length > index && index >= 0) {
      value = options[index].value;
    } else {
      value = 0;
    }

    return value;
  }

  /**
   * Disabled gives 1 regardless of active; enabled and active gives 2; enabled but inactive gives
   * 3.
   */
  public static int getStatusCode(boolean enabled, boolean active) {
    if (!enabled) {
      return 1;
    }
    if (active) {
      return 2;
    }
    return 3;
  }

  public static String getModuleName(Context context) {
    String className = context.getClass().getName();
    String moduleName = (String) moduleCache.get(className);

    if (moduleName == null) {
      ServiceInfo serviceInfo = null;

      try {
        // Looks up the context's own class as a service component of its package, so metadata is
        // found only when the context is a declared service.
        serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, className), PackageManager.GET_META_DATA);
      } catch (PackageManager.NameNotFoundException e) {
        Log.w("StatusLogWrapper", "Fail to get serviceInfo: " + e.toString());
      }

      // When the service or its metadata is missing, an empty name is used and cached, so the
      // lookup is not repeated.
      if (serviceInfo != null && serviceInfo.metaData != null)
        moduleName = serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
       else
        moduleName = "";

     // A metadata bundle without the module key yields null, which is returned uncached so the
     // next call looks again.
     if (moduleName != null) {
        moduleCache.put(className, moduleName);
      }
    }
    return moduleName;
  }

  public static void logStatsEvent(ColorEvent colorEvent) {
    // colorEvent.key must be a known module name, or unboxing the null lookup throws.
    int statusCode = WallpaperIdConstants.getWallpaperId(colorEvent.key);
    // The ID is split arithmetically: for 12345, n is 123, and the seventh written field receives
    // n % 100 = 23.
    int n = statusCode / 100;
    // Fields are positional, so their order and types must stay exactly as written for the atom to
    // be read correctly.
    StatsEvent.Builder statsEventBuilder = StatsEvent.newBuilder();
    statsEventBuilder.setAtomId(179);
    statsEventBuilder.writeInt(colorEvent.eventType);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt((n % 100));
    statsEventBuilder.writeInt(statusCode);
    statsEventBuilder.writeInt(colorEvent.primaryStatus);
    statsEventBuilder.writeInt(colorEvent.secondaryStatus);
    statsEventBuilder.writeInt(colorEvent.sample);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeLong(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeBoolean(false);
    statsEventBuilder.writeString("");
    statsEventBuilder.writeString("");
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeInt(0);
    statsEventBuilder.writeBoolean(false);
    statsEventBuilder.usePooledBuffer();
    StatsLog.write(statsEventBuilder.build());
  }
}
