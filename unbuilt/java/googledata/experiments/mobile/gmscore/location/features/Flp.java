/*
 * Exposes one set of location feature flags through static methods, all backed by a single shared
 * Flp held in INSTANCE. Each static accessor reads INSTANCE at call time, calls get() on it to
 * obtain a FlpFlags object, and returns the same-named value from that object unchanged. The Flp
 * wraps its supplier in a Guava memoizing supplier, so the first successful get() fixes which
 * FlpFlags object that instance returns from then on. setFlagsSupplier swaps in a new instance,
 * which makes later calls read from the new supplier. By default the flags come from a
 * FlpFlagsImpl built when the class initializes.
 */
package googledata.experiments.mobile.gmscore.location.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protos.experiments.proto.TypedFeatures;

/** A helper class to access feature flags in this namespace. */
public final class Flp implements Supplier<FlpFlags> {

  /**
   * Memoized wrapper around the supplier given to the constructor. The delegate's get() runs on
   * the first call that succeeds, and every later call returns that cached FlpFlags. Because of
   * this, one Flp never shows a second flags object, even if the delegate would return a new one
   * each time.
   */
  private final Supplier<FlpFlags> supplier;

  /**
   * Not final, so setFlagsSupplier can replace it. Every accessor below looks this field up again
   * on each call, so a replacement affects only calls made after it. A FlpFlags reference already
   * taken from getFlpFlags still points to the old object.
   */
  private static Flp INSTANCE = new Flp();

  /** Override the underlying supplier with a given supplier. */
  public static void setFlagsSupplier(Supplier<FlpFlags> supplier) {
    // Builds a fresh Flp, which drops the old instance and the flags it had cached. The given
    // supplier is not called here. Its get() first runs on the next accessor call, where the new
    // memoized wrapper caches the result.
    INSTANCE = new Flp(supplier);
  }

  /**
   * Returns the whole flags object, so a caller can read several flags from one object instead of
   * going through INSTANCE for each read, which could see a different instance if setFlagsSupplier
   * runs in between.
   */
  public static FlpFlags getFlpFlags() {
    return INSTANCE.get();
  }

  /**
   * Like every accessor below, it does INSTANCE.get() and then a single forward call, with no
   * default value, clamping or unit conversion. Whatever the FlpFlags object returns, including
   * zero or negative longs, reaches the caller as is.
   */
  public static boolean compiled() {
    return INSTANCE.get().compiled();
  }

  /**
   * The long accessors pass the flags object's value straight through, so any unit or range rule
   * belongs to FlpFlags and to the callers that read these values.
   */
  public static long alwaysAvailablePressureControllerLogMaxBufferSize() {
    return INSTANCE.get().alwaysAvailablePressureControllerLogMaxBufferSize();
  }

  public static long alwaysAvailablePressureControllerLogTimeWindowS() {
    return INSTANCE.get().alwaysAvailablePressureControllerLogTimeWindowS();
  }

  public static boolean asyncLocationProviders() {
    return INSTANCE.get().asyncLocationProviders();
  }

  public static boolean bugreportsOnLocationJump() {
    return INSTANCE.get().bugreportsOnLocationJump();
  }

  public static long bugreportsOnLocationJumpMillisBetweenReports() {
    return INSTANCE.get().bugreportsOnLocationJumpMillisBetweenReports();
  }

  public static long bugreportsOnLocationJumpTotalPerDay() {
    return INSTANCE.get().bugreportsOnLocationJumpTotalPerDay();
  }

  public static boolean catchParseException() {
    return INSTANCE.get().catchParseException();
  }

  public static boolean checkDeviceHasPressureSensor() {
    return INSTANCE.get().checkDeviceHasPressureSensor();
  }

  public static boolean checkInternalAttributionTags() {
    return INSTANCE.get().checkInternalAttributionTags();
  }

  public static boolean cleanupLgaayl() {
    return INSTANCE.get().cleanupLgaayl();
  }

  public static long coarseAccuracyM() {
    return INSTANCE.get().coarseAccuracyM();
  }

  public static long currentLocationRequestMaxDurationMs() {
    return INSTANCE.get().currentLocationRequestMaxDurationMs();
  }

  public static long dataSourcesLogMaxBufferSize() {
    return INSTANCE.get().dataSourcesLogMaxBufferSize();
  }

  public static long dataSourcesLogTimeWindowSec() {
    return INSTANCE.get().dataSourcesLogTimeWindowSec();
  }

  public static boolean defuseExtras() {
    return INSTANCE.get().defuseExtras();
  }

  public static boolean deliverAsync() {
    return INSTANCE.get().deliverAsync();
  }

  /**
   * Returns the typed list-parameter object as the flags object supplies it, not a plain Java
   * list. Callers must unpack its entries themselves.
   */
  public static TypedFeatures.StringListParam denylist() {
    return INSTANCE.get().denylist();
  }

  public static boolean directAriLog() {
    return INSTANCE.get().directAriLog();
  }

  public static boolean enableAlarmWakeUpsInPressureProviderController() {
    return INSTANCE.get().enableAlarmWakeUpsInPressureProviderController();
  }

  public static boolean enableAlwaysAvailablePressureControllerEvidenceLog() {
    return INSTANCE.get().enableAlwaysAvailablePressureControllerEvidenceLog();
  }

  public static boolean enableGnssPowerSaving() {
    return INSTANCE.get().enableGnssPowerSaving();
  }

  public static boolean enableListeningToDozeModeInAlwaysAvailablePressureController() {
    return INSTANCE.get().enableListeningToDozeModeInAlwaysAvailablePressureController();
  }

  public static boolean enableLoggingGnssSession() {
    return INSTANCE.get().enableLoggingGnssSession();
  }

  public static boolean enableNlpCompactLog() {
    return INSTANCE.get().enableNlpCompactLog();
  }

  public static boolean enablePressureInFusionEngine() {
    return INSTANCE.get().enablePressureInFusionEngine();
  }

  public static boolean enableStartStopChecksInPressureProvider() {
    return INSTANCE.get().enableStartStopChecksInPressureProvider();
  }

  public static boolean failOnOemExceptions() {
    return INSTANCE.get().failOnOemExceptions();
  }

  public static boolean fixNlpRequestHelper() {
    return INSTANCE.get().fixNlpRequestHelper();
  }

  public static boolean flpEnableDebugLogging() {
    return INSTANCE.get().flpEnableDebugLogging();
  }

  /**
   * Has the same pass-through shape as the others. Two reads in a row can differ only if
   * setFlagsSupplier installs another instance between them, because an unchanged instance returns
   * the same cached flags object every time.
   */
  public static long flpFusionGpsRequestTimePeriodSec() {
    return INSTANCE.get().flpFusionGpsRequestTimePeriodSec();
  }

  public static long flpFusionNearIndoorGpsSnrThreshold() {
    return INSTANCE.get().flpFusionNearIndoorGpsSnrThreshold();
  }

  public static long flpFusionWifiRequestTimePeriodSec() {
    return INSTANCE.get().flpFusionWifiRequestTimePeriodSec();
  }

  public static long flpHighPowerGpsPulseMs() {
    return INSTANCE.get().flpHighPowerGpsPulseMs();
  }

  public static long flpMinArScreenOfOrNoHighAccuracyIntervalMs() {
    return INSTANCE.get().flpMinArScreenOfOrNoHighAccuracyIntervalMs();
  }

  public static long flpMinArScreenOnHighAccuracyIntervalMs() {
    return INSTANCE.get().flpMinArScreenOnHighAccuracyIntervalMs();
  }

  public static long flpMinIntervalToPulseGpsMs() {
    return INSTANCE.get().flpMinIntervalToPulseGpsMs();
  }

  public static boolean fusedEventLogPii() {
    return INSTANCE.get().fusedEventLogPii();
  }

  public static long fusedEventLogSize() {
    return INSTANCE.get().fusedEventLogSize();
  }

  public static long fusedShimMaxMinUpdateIntervalMs() {
    return INSTANCE.get().fusedShimMaxMinUpdateIntervalMs();
  }

  public static long gnssPowerSavingIntervalMs() {
    return INSTANCE.get().gnssPowerSavingIntervalMs();
  }

  public static long indoorNoGpsLocationThresholdSec() {
    return INSTANCE.get().indoorNoGpsLocationThresholdSec();
  }

  public static boolean logDataSources() {
    return INSTANCE.get().logDataSources();
  }

  public static boolean logSensorFusionInput() {
    return INSTANCE.get().logSensorFusionInput();
  }

  public static boolean logSensorFusionOutputPosition() {
    return INSTANCE.get().logSensorFusionOutputPosition();
  }

  public static boolean logWifiRtt() {
    return INSTANCE.get().logWifiRtt();
  }

  public static long minCoarseIntervalMs() {
    return INSTANCE.get().minCoarseIntervalMs();
  }

  public static long minLocationEngineRequestDelayMs() {
    return INSTANCE.get().minLocationEngineRequestDelayMs();
  }

  public static boolean movePermissionsNotifications() {
    return INSTANCE.get().movePermissionsNotifications();
  }

  public static boolean newLocationStr() {
    return INSTANCE.get().newLocationStr();
  }

  public static long pressureAlwaysAvailableRequestDurationMs() {
    return INSTANCE.get().pressureAlwaysAvailableRequestDurationMs();
  }

  public static long pressureAlwaysAvailableRequestIntervalMs() {
    return INSTANCE.get().pressureAlwaysAvailableRequestIntervalMs();
  }

  public static long pressureAlwaysAvailableRequestMaxIntervalMs() {
    return INSTANCE.get().pressureAlwaysAvailableRequestMaxIntervalMs();
  }

  public static long pressureDropSamplesBeforeMs() {
    return INSTANCE.get().pressureDropSamplesBeforeMs();
  }

  public static boolean pressureEnableDroppingInitialSamples() {
    return INSTANCE.get().pressureEnableDroppingInitialSamples();
  }

  public static long pressureRequestDurationMs() {
    return INSTANCE.get().pressureRequestDurationMs();
  }

  public static long pressureSamplingIntervalUs() {
    return INSTANCE.get().pressureSamplingIntervalUs();
  }

  public static long pressureWithGpsMaxHighAccuracyRequestMs() {
    return INSTANCE.get().pressureWithGpsMaxHighAccuracyRequestMs();
  }

  public static boolean removePressureRampRazor() {
    return INSTANCE.get().removePressureRampRazor();
  }

  public static boolean respectDisallowConfigLocation() {
    return INSTANCE.get().respectDisallowConfigLocation();
  }

  public static boolean restructureExecutions() {
    return INSTANCE.get().restructureExecutions();
  }

  public static boolean revertShimTag() {
    return INSTANCE.get().revertShimTag();
  }

  public static long sensorFusionOutputPositionLogMaxBufferSize() {
    return INSTANCE.get().sensorFusionOutputPositionLogMaxBufferSize();
  }

  public static long sensorFusionOutputPositionLogTimeWindowSec() {
    return INSTANCE.get().sensorFusionOutputPositionLogTimeWindowSec();
  }

  public static long stationaryArIntervalMs() {
    return INSTANCE.get().stationaryArIntervalMs();
  }

  public static boolean stationaryIgnoreLocation() {
    return INSTANCE.get().stationaryIgnoreLocation();
  }

  public static long stationarySmdTimeoutMs() {
    return INSTANCE.get().stationarySmdTimeoutMs();
  }

  public static long stationarySuperSamplingIntervalMs() {
    return INSTANCE.get().stationarySuperSamplingIntervalMs();
  }

  public static long stationaryVehicleArTimeoutMs() {
    return INSTANCE.get().stationaryVehicleArTimeoutMs();
  }

  public static boolean stationaryWifiAndAr() {
    return INSTANCE.get().stationaryWifiAndAr();
  }

  public static boolean switchToFusedEventLogForNlp() {
    return INSTANCE.get().switchToFusedEventLogForNlp();
  }

  public static boolean switchWearableShimImpl() {
    return INSTANCE.get().switchWearableShimImpl();
  }

  public static long throttleMinBatchedIntervalMs() {
    return INSTANCE.get().throttleMinBatchedIntervalMs();
  }

  public static long throttleMinIntervalMs() {
    return INSTANCE.get().throttleMinIntervalMs();
  }

  /**
   * Like denylist, returns the list-parameter object directly. Any membership check is left to the
   * caller.
   */
  public static TypedFeatures.StringListParam throttleNeverAllowlist() {
    return INSTANCE.get().throttleNeverAllowlist();
  }

  public static boolean turnDownLogEngine() {
    return INSTANCE.get().turnDownLogEngine();
  }

  public static boolean useAbstractLocationEngineOnWear() {
    return INSTANCE.get().useAbstractLocationEngineOnWear();
  }

  public static boolean useFusionEngineOnWearStandalone() {
    return INSTANCE.get().useFusionEngineOnWearStandalone();
  }

  public static boolean useIdleAlarms() {
    return INSTANCE.get().useIdleAlarms();
  }

  public static boolean useLocationSettingsForProviderEnabled() {
    return INSTANCE.get().useLocationSettingsForProviderEnabled();
  }

  public static boolean useNewStationaryThrottlingEngine() {
    return INSTANCE.get().useNewStationaryThrottlingEngine();
  }

  public static boolean useStationarySuperSampling() {
    return INSTANCE.get().useStationarySuperSampling();
  }

  public static long wifiRttLogMaxBufferSize() {
    return INSTANCE.get().wifiRttLogMaxBufferSize();
  }

  public static long wifiRttLogTimeWindowSec() {
    // The last accessor, with the same pattern: it reads the current INSTANCE, gets its memoized
    // flags, and forwards one call.
    return INSTANCE.get().wifiRttLogTimeWindowSec();
  }

  public Flp(Supplier<FlpFlags> supplier) {
    // Memoization means the delegate runs at most once per instance once it succeeds. For example,
    // after setFlagsSupplier(s), calling compiled() and then denylist() calls s.get() only on the
    // first of the two, and both read from the same FlpFlags object.
    this.supplier = Suppliers.memoize(supplier);
  }

  public Flp() {
    // Creates the FlpFlagsImpl right away, while this constructor runs, and wraps it in a supplier
    // that always returns that one object. For the static default instance, this happens during
    // class initialization. The extra memoize layer then keeps one code path for both
    // constructors.
    this(Suppliers.ofInstance(new FlpFlagsImpl()));
  }

  @Override
  public FlpFlags get() {
    // Returns the cached FlpFlags after the first successful call. Only that first call reaches
    // the wrapped supplier.
    return supplier.get();
  }
}
