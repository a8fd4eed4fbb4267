/*
 * Returns the Wi-Fi access points the device last scanned, strongest signal first, as
 * WifiAccessPointScan values. getWifiAccessPoints reads scan results from WifiManager, through a
 * context attributed to the caller's tag when the platform allows it. It sorts the results by
 * level and keeps only those that isValidScanResult accepts: a non-empty SSID, a scan no older
 * than one minute by the injected clock, and an SSID not opted out via WifiSsidFilter. A missing
 * service, disabled Wi-Fi or empty scan list yields an empty list.
 */
package com.google.android.libraries.places.api.internal.impl.location;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.privacy.core.wifi.WifiSsidFilter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * WifiAccessPointScanProvider provides a list of recent Wi-Fi access point scans, strongest signal
 * first, to its caller.
 */
public class WifiAccessPointScanProvider {
  // Limit scan results to those that were generated within the past minute. This avoids using
  // stale AP scan.
  private static final long MAX_WIFI_AGE_MICROS = TimeUnit.MINUTES.toMicros(1);

  private Context context;
  private final Clock clock;

  @Inject
  WifiAccessPointScanProvider(@Named("ApplicationContext") Context context, Clock clock) {
    this.context = context;
    this.clock = clock;
  }

  public ImmutableList<WifiAccessPointScan> getWifiAccessPoints(String attributionTag) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return ImmutableList.of();
    }

    // Attribute Wi-Fi APIs usage to the client who calls the PlacesClient APIs.
    // createAttributionContext is available starting at Build.VERSION_CODES.R.
    Context callerContext = context;
    // A null tag, or a platform older than R, leaves the application context unattributed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && attributionTag != null) {
      callerContext = context.createAttributionContext(attributionTag);
    }

    WifiManager wifiManager = (WifiManager) callerContext.getSystemService(Context.WIFI_SERVICE);
    if (wifiManager == null) {
      return ImmutableList.of();
    }

    if (!wifiManager.isWifiEnabled()) {
      return ImmutableList.of();
    }

    List<ScanResult> scanResults = wifiManager.getScanResults();
    if (scanResults == null || scanResults.isEmpty()) {
      return ImmutableList.of();
    }

    // Sort by signal level, strongest first.
    Comparator<ScanResult> comparator = (o1, o2) -> o2.level - o1.level;
    // For levels -40 and -70, compare returns -70 - (-40) = -30, which puts the -40 access point
    // first. The sorted immutable copy replaces the list returned by the system.
    scanResults = Ordering.from(comparator).immutableSortedCopy(scanResults);
    List<WifiAccessPointScan> scannedAps = new ArrayList<>();
    // Connection info is fetched once and shared by every access point built in the loop below.
    WifiInfo connectionInfo = wifiManager.getConnectionInfo();

    for (ScanResult scanResult : scanResults) {
      if (!isValidScanResult(scanResult)) {
        continue;
      }

      WifiAccessPointScan accessPoint = new WifiAccessPointScan(connectionInfo, scanResult);
      scannedAps.add(accessPoint);
    }

    return ImmutableList.copyOf(scannedAps);
  }

  boolean isValidScanResult(ScanResult scanResult) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return false;
    }

    if (scanResult == null) {
      return false;
    }

    if (TextUtils.isEmpty(scanResult.SSID)) {
      return false;
    }

    // The clock value is scaled by 1000 to match ScanResult.timestamp, which is in microseconds
    // since boot. For example, a clock of 120000 ms and a timestamp of 50000000 µs give an age of
    // 70000000 µs, which is over the 60000000 µs limit, so the result is rejected.
    long elapsedTimeMicros = clock.elapsedRealtime() * 1000;
    long elapsedTimeSinceScanMicros = elapsedTimeMicros - scanResult.timestamp;
    boolean isTooOld = elapsedTimeSinceScanMicros > MAX_WIFI_AGE_MICROS;
    boolean isOptedOut = WifiSsidFilter.isSsidOptedOut(scanResult.SSID);
    return !isTooOld && !isOptedOut;
  }
}
