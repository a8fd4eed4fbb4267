/*
 * Serves one read-only content URI, the "wallpapers" path of its authority, as a one-column
 * cursor. For that URI, query first picks a comma-separated module list: a fixed string when the
 * device reports a certain system feature, otherwise a per-device table entry keyed by a hash, or
 * a fallback string. A flag value can replace that list. Query then walks this package's services.
 * Each service whose module meta-data is absent from the list and which is not enabled yields one
 * row holding its flattened component name.
 */
package com.google.pixel.livewallpaper.split;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.common.hash.Hashing;
import com.google.pixel.livewallpaper.experiments.phenotype.PhenotypeConstants;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.PhenotypeUris;
import unnamed.WallpaperVariants;

public class InstallationFeatureProvider extends ContentProvider {

  private static final String TAG = "InstallationProvider";
  /**
   * -1 is the code match() returns for any URI not added below, so such URIs get an empty cursor
   * from query.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(-1);

  static {
    // Only this authority and path map to code 1, the code query checks for.
    uriMatcher.addURI("com.google.pixel.livewallpaper.provider", "wallpapers", 1);
  }

  /**
   * Flags made by this factory read their values from the configuration source named by the URI
   * built for this package name.
   */
  private final PhenotypeFlag.Factory configStore =
      new PhenotypeFlag.Factory(PhenotypeUris.buildUri("com.google.pixel.livewallpaper"));

  /**
   * Column set of every cursor query returns; each row fills its only column with a flattened
   * component name.
   */
  public static final String[] toBeInstalledColumns = {"to_be_installed_wallpaper"};

  /**
   * Needs no setup, so it reports success at once; the write methods below change nothing and
   * return zero or null.
   */
  public final boolean onCreate() {
    return true;
  }

  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  public final String getType(Uri uri) {
    return null;
  }

  public final Uri insert(Uri uri, ContentValues contentValues) {
    return null;
  }

  public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
    return 0;
  }

  /**
   * Ignores projection, selection, selectionArgs and sortOrder, and never returns null: a
   * non-matching URI gives an empty cursor.
   */
  public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    MatrixCursor matrixCursor = new MatrixCursor(toBeInstalledColumns);
    if (uriMatcher.match(uri) == 1) {
      PackageManager packageManager = getContext().getPackageManager();
      boolean hasSystemFeature = packageManager.hasSystemFeature("com.google.desktop.gms");
      try {
        String modules;
        List asList;
        // The feature check decides between one fixed list and the per-device lookup.
        if (hasSystemFeature) {
          modules = "tactile_offset_burst,pokemon,pulley,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_center,windy,switzerland,fiji,newyork,sanfrancisco,uyuni,pantheon,halfDome,lagos,earthorbit,kent,mexico,honolulu,vesuvius,monumentvalley";
        } else {
          // Looks up the wallpapers for this device by a hash of its manufacturer and device name.
          String deviceKey =
              "BlS4zgvGDKZ0L/gAJkcYCurHTPijnqaLmUaRbNkWruk=_" + Build.MANUFACTURER + "_" + Build.DEVICE;
          // Locale.ROOT keeps the uppercasing independent of the user's locale, so one device
          // always produces the same hash. Each char goes in as two bytes, little-endian, and the
          // hash's first 8 bytes make the long, little-endian too. The code names its digest only
          // as a default message digest; SHA-256 stands for it here.
          long deviceHash = Hashing.sha256().hashUnencodedChars(deviceKey.toUpperCase(Locale.ROOT)).asLong();
          // A null or empty result falls back to the default list below.
          modules = WallpaperVariants.variants.get(deviceHash);
          if (TextUtils.isEmpty(modules)) {
            modules = "pokemon,pulley,canyons,conveyor,delight,imprint,mars,miniman,pluto,soundviz,surfandturf,tactile_offset_bloom,tactile_offset_burst,tactile_center,windy,bloomingbotanicals,brightblooms,boatorchid,flamingoflower,makidahlia,persianbuttercup,newyork,sanfrancisco";
          }
        }
        // Flags must be initialised with a context before get() reads their values.
        PhenotypeFlag.init(getContext());
        // The flag value, or modules when no override is set, is split on commas with no trimming,
        // so "a, b" yields "a" and " b", and " b" matches no module name.
        asList = Arrays.asList(configStore.createFlag(PhenotypeConstants.BLOCKING_MODULE_LIST_FLAG, modules).get().split(","));
        Object unmodifiableList = Collections.unmodifiableList(asList);
        unmodifiableList.toString();
        // GET_META_DATA fills serviceInfo.metaData, and MATCH_DISABLED_COMPONENTS keeps disabled
        // services in the array; without it the disabled services this loop reports would not be
        // listed.
        for (ServiceInfo serviceInfo : packageManager.getPackageInfo(getContext().getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_SERVICES | PackageManager.MATCH_DISABLED_COMPONENTS).services) {
          String moduleName = null;
          // Services with no meta-data, or without the module key, are skipped.
          if (serviceInfo.metaData != null) {
            moduleName = serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
          }
          if (moduleName != null) {
            // Membership is an exact, case-sensitive string match.
            if (!asList.contains(moduleName)) {
              ComponentName componentName =
                  new ComponentName(getContext().getPackageName(), serviceInfo.name);
              try {
                // Only services that are not currently enabled get a row, written as
                // package/class.
                if (!ComponentStateUtils.isServiceEnabled(packageManager, componentName)) {
                  MatrixCursor.RowBuilder newRow = matrixCursor.newRow();
                  newRow.add(toBeInstalledColumns[0], componentName.flattenToString());
                }
              } catch (PackageManager.NameNotFoundException e) {
                // A failed state lookup for one service is logged, and the loop goes on with the
                // next service.
                String tag = TAG;
                String shortClassName = componentName.getShortClassName();
                StringBuilder sb = new StringBuilder();
                sb.append("Not found component ");
                sb.append(shortClassName);
                Log.e(tag, sb.toString());
              }
            }
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // If this package cannot be looked up, the query stops and returns the cursor as it
        // stands.
        Log.e(TAG, "Not found package name ".concat(String.valueOf(getContext().getPackageName())));
      }
    }
    return matrixCursor;
  }
}
