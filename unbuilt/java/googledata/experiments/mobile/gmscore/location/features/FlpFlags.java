/*
 * Declares read-only accessors for a group of location feature flags, each method returning one
 * typed value: a boolean switch, a long number, or in two cases a list of strings. The interface
 * holds no state and requires no call order; the values come from whatever implementation is bound
 * to it.
 */
package googledata.experiments.mobile.gmscore.location.features;

import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.protos.experiments.proto.TypedFeatures;

import javax.annotation.Generated;

/**
 * Error Prone's RestrictedInheritance limits implementations of this interface to source under the
 * paths matched by allowedOnPath or to classes carrying the javax Generated annotation. Adding an
 * implementation anywhere else fails that check.
 */
@RestrictedInheritance(
        allowedOnPath = ".*java/com/google/android/apps/miphone/aiai/.*|.*third_party/java_src/android_app/live_channels/.*|.*javatests/com/google/android/apps/tasks/features/backup/.*",
        allowlistAnnotations = { Generated.class },
        explanation =
                "Generated Phenotype Flags interface must only be implemented by the Phenotype Code Generator",
        link = "go/phenotype-android-codegen")
public interface FlpFlags {

    // Numeric settings come back as long with no unit in the type. Any unit appears only as a
    // suffix in the method name, and the suffixes vary across members (Ms, Sec, S, Us), so callers
    // must convert per method.
    long alwaysAvailablePressureControllerLogMaxBufferSize();

    // Uses the suffix S where the other log time-window members use Sec.
    long alwaysAvailablePressureControllerLogTimeWindowS();

    boolean asyncLocationProviders();

    boolean bugreportsOnLocationJump();

    long bugreportsOnLocationJumpMillisBetweenReports();

    long bugreportsOnLocationJumpTotalPerDay();

    boolean catchParseException();

    boolean checkDeviceHasPressureSensor();

    boolean checkInternalAttributionTags();

    boolean cleanupLgaayl();

    long coarseAccuracyM();

    boolean compiled();

    long currentLocationRequestMaxDurationMs();

    long dataSourcesLogMaxBufferSize();

    long dataSourcesLogTimeWindowSec();

    boolean defuseExtras();

    boolean deliverAsync();

    // One of only two members returning TypedFeatures.StringListParam instead of a scalar; the
    // other is throttleNeverAllowlist.
    TypedFeatures.StringListParam denylist();

    boolean directAriLog();

    boolean enableAlarmWakeUpsInPressureProviderController();

    boolean enableAlwaysAvailablePressureControllerEvidenceLog();

    boolean enableGnssPowerSaving();

    boolean enableListeningToDozeModeInAlwaysAvailablePressureController();

    boolean enableLoggingGnssSession();

    boolean enableNlpCompactLog();

    boolean enablePressureInFusionEngine();

    boolean enableStartStopChecksInPressureProvider();

    boolean failOnOemExceptions();

    boolean fixNlpRequestHelper();

    boolean flpEnableDebugLogging();

    long flpFusionGpsRequestTimePeriodSec();

    long flpFusionNearIndoorGpsSnrThreshold();

    long flpFusionWifiRequestTimePeriodSec();

    long flpHighPowerGpsPulseMs();

    long flpMinArScreenOfOrNoHighAccuracyIntervalMs();

    long flpMinArScreenOnHighAccuracyIntervalMs();

    long flpMinIntervalToPulseGpsMs();

    boolean fusedEventLogPii();

    long fusedEventLogSize();

    long fusedShimMaxMinUpdateIntervalMs();

    long gnssPowerSavingIntervalMs();

    long indoorNoGpsLocationThresholdSec();

    boolean logDataSources();

    boolean logSensorFusionInput();

    boolean logSensorFusionOutputPosition();

    boolean logWifiRtt();

    long minCoarseIntervalMs();

    long minLocationEngineRequestDelayMs();

    boolean movePermissionsNotifications();

    boolean newLocationStr();

    long pressureAlwaysAvailableRequestDurationMs();

    long pressureAlwaysAvailableRequestIntervalMs();

    long pressureAlwaysAvailableRequestMaxIntervalMs();

    long pressureDropSamplesBeforeMs();

    boolean pressureEnableDroppingInitialSamples();

    long pressureRequestDurationMs();

    // Its suffix is Us where the nearby pressure timings use Ms, so it should not be combined with
    // them unconverted.
    long pressureSamplingIntervalUs();

    long pressureWithGpsMaxHighAccuracyRequestMs();

    boolean removePressureRampRazor();

    boolean respectDisallowConfigLocation();

    boolean restructureExecutions();

    boolean revertShimTag();

    long sensorFusionOutputPositionLogMaxBufferSize();

    long sensorFusionOutputPositionLogTimeWindowSec();

    long stationaryArIntervalMs();

    boolean stationaryIgnoreLocation();

    long stationarySmdTimeoutMs();

    long stationarySuperSamplingIntervalMs();

    long stationaryVehicleArTimeoutMs();

    boolean stationaryWifiAndAr();

    boolean switchToFusedEventLogForNlp();

    boolean switchWearableShimImpl();

    long throttleMinBatchedIntervalMs();

    long throttleMinIntervalMs();

    TypedFeatures.StringListParam throttleNeverAllowlist();

    boolean turnDownLogEngine();

    boolean useAbstractLocationEngineOnWear();

    boolean useFusionEngineOnWearStandalone();

    boolean useIdleAlarms();

    boolean useLocationSettingsForProviderEnabled();

    boolean useNewStationaryThrottlingEngine();

    boolean useStationarySuperSampling();

    long wifiRttLogMaxBufferSize();

    long wifiRttLogTimeWindowSec();
}
