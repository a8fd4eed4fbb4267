/*
 * Exposes location-provider tuning values as typed getters, each backed by a static PhenotypeFlag
 * that is built once when the class loads. The static initializer creates a single factory bound
 * to a content-provider URI and a Gservices key prefix. It then registers every flag with its key
 * string and default value, and the two list-valued flags also get a protobuf parser. Instances
 * hold no state of their own: the injected constructor is empty, and each getter calls get() on
 * the shared static flag and unboxes the result. The class must therefore load without error
 * before any getter can run, and all instances see the same flag values.
 */
package googledata.experiments.mobile.gmscore.location.features;

import android.util.Base64;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.protos.experiments.proto.TypedFeatures.StringListParam;

import javax.inject.Inject;

/**
 * Phenotype-backed implementation of FlpFlags.
 */
public final class FlpFlagsImpl implements FlpFlags {
  /**
   * Every field is static final and is assigned exactly once in the static initializer below,
   * where its key and default live; the field name itself never reaches the flag source.
   */
  public static final PhenotypeFlag<Long> alwaysAvailablePressureControllerLogMaxBufferSize;
  public static final PhenotypeFlag<Long> alwaysAvailablePressureControllerLogTimeWindowS;
  public static final PhenotypeFlag<Boolean> asyncLocationProviders;
  public static final PhenotypeFlag<Boolean> bugreportsOnLocationJump;
  /**
   * Defaults to 14400000, which is four hours (4 × 60 × 60 × 1000) when read as milliseconds.
   */
  public static final PhenotypeFlag<Long> bugreportsOnLocationJumpMillisBetweenReports;
  /**
   * Defaults to 1, while the spacing flag above would allow up to six reports in 24 hours at its
   * four-hour default.
   */
  public static final PhenotypeFlag<Long> bugreportsOnLocationJumpTotalPerDay;
  public static final PhenotypeFlag<Boolean> catchParseException;
  public static final PhenotypeFlag<Boolean> checkDeviceHasPressureSensor;
  public static final PhenotypeFlag<Boolean> checkInternalAttributionTags;
  public static final PhenotypeFlag<Boolean> cleanupLgaayl;
  public static final PhenotypeFlag<Long> coarseAccuracyM;
  /**
   * Defaults to 30000, or 30 seconds in milliseconds.
   */
  public static final PhenotypeFlag<Long> currentLocationRequestMaxDurationMs;
  public static final PhenotypeFlag<Long> dataSourcesLogMaxBufferSize;
  public static final PhenotypeFlag<Long> dataSourcesLogTimeWindowSec;
  public static final PhenotypeFlag<Boolean> defuseExtras;
  public static final PhenotypeFlag<Boolean> deliverAsync;
  /**
   * Holds a StringListParam protobuf message instead of a scalar; its default is the empty default
   * instance, and stored bytes are turned back into a message by StringListParam::parseFrom.
   */
  public static final PhenotypeFlag<StringListParam> denylist;
  public static final PhenotypeFlag<Boolean> directAriLog;
  public static final PhenotypeFlag<Boolean> enableAlarmWakeUpsInPressureProviderController;
  public static final PhenotypeFlag<Boolean> enableAlwaysAvailablePressureControllerEvidenceLog;
  public static final PhenotypeFlag<Boolean> enableGnssPowerSaving;
  public static final PhenotypeFlag<Boolean> enableListeningToDozeModeInAlwaysAvailablePressureController;
  public static final PhenotypeFlag<Boolean> enableLoggingGnssSession;
  public static final PhenotypeFlag<Boolean> enableNlpCompactLog;
  public static final PhenotypeFlag<Boolean> enablePressureInFusionEngine;
  public static final PhenotypeFlag<Boolean> enableStartStopChecksInPressureProvider;
  public static final PhenotypeFlag<Boolean> failOnOemExceptions;
  public static final PhenotypeFlag<Boolean> fixNlpRequestHelper;
  /**
   * This flag and the next seven use keys without the Flp__ prefix that the other keys carry, so a
   * search by prefix will not find them.
   */
  public static final PhenotypeFlag<Boolean> flpEnableDebugLogging;
  public static final PhenotypeFlag<Long> flpFusionGpsRequestTimePeriodSec;
  public static final PhenotypeFlag<Long> flpFusionNearIndoorGpsSnrThreshold;
  public static final PhenotypeFlag<Long> flpFusionWifiRequestTimePeriodSec;
  public static final PhenotypeFlag<Long> flpHighPowerGpsPulseMs;
  /**
   * The field spells ScreenOf, while the key it is created with spells screen_off; lookups use
   * only the key, so renaming the field or getter leaves the stored value untouched.
   */
  public static final PhenotypeFlag<Long> flpMinArScreenOfOrNoHighAccuracyIntervalMs;
  public static final PhenotypeFlag<Long> flpMinArScreenOnHighAccuracyIntervalMs;
  public static final PhenotypeFlag<Long> flpMinIntervalToPulseGpsMs;
  public static final PhenotypeFlag<Boolean> fusedEventLogPii;
  public static final PhenotypeFlag<Long> fusedEventLogSize;
  public static final PhenotypeFlag<Long> fusedShimMaxMinUpdateIntervalMs;
  public static final PhenotypeFlag<Long> gnssPowerSavingIntervalMs;
  public static final PhenotypeFlag<Long> indoorNoGpsLocationThresholdSec;
  public static final PhenotypeFlag<Boolean> logDataSources;
  public static final PhenotypeFlag<Boolean> logSensorFusionInput;
  public static final PhenotypeFlag<Boolean> logSensorFusionOutputPosition;
  public static final PhenotypeFlag<Boolean> logWifiRtt;
  public static final PhenotypeFlag<Long> minCoarseIntervalMs;
  public static final PhenotypeFlag<Long> minLocationEngineRequestDelayMs;
  public static final PhenotypeFlag<Boolean> movePermissionsNotifications;
  public static final PhenotypeFlag<Boolean> newLocationStr;
  /**
   * With the next two fields this forms a request window: a 2500 default duration inside an
   * interval that defaults to 3600000 (one hour), with a maximum interval one millisecond longer.
   */
  public static final PhenotypeFlag<Long> pressureAlwaysAvailableRequestDurationMs;
  public static final PhenotypeFlag<Long> pressureAlwaysAvailableRequestIntervalMs;
  public static final PhenotypeFlag<Long> pressureAlwaysAvailableRequestMaxIntervalMs;
  public static final PhenotypeFlag<Long> pressureDropSamplesBeforeMs;
  public static final PhenotypeFlag<Boolean> pressureEnableDroppingInitialSamples;
  public static final PhenotypeFlag<Long> pressureRequestDurationMs;
  /**
   * Measured in microseconds, unlike its millisecond neighbours: the default 100000 us is 100 ms,
   * which is ten samples per second.
   */
  public static final PhenotypeFlag<Long> pressureSamplingIntervalUs;
  public static final PhenotypeFlag<Long> pressureWithGpsMaxHighAccuracyRequestMs;
  public static final PhenotypeFlag<Boolean> removePressureRampRazor;
  public static final PhenotypeFlag<Boolean> respectDisallowConfigLocation;
  public static final PhenotypeFlag<Boolean> restructureExecutions;
  public static final PhenotypeFlag<Boolean> revertShimTag;
  public static final PhenotypeFlag<Long> sensorFusionOutputPositionLogMaxBufferSize;
  public static final PhenotypeFlag<Long> sensorFusionOutputPositionLogTimeWindowSec;
  /**
   * Defaults to Long.MAX_VALUE, the largest value a long can hold.
   */
  public static final PhenotypeFlag<Long> stationaryArIntervalMs;
  public static final PhenotypeFlag<Boolean> stationaryIgnoreLocation;
  public static final PhenotypeFlag<Long> stationarySmdTimeoutMs;
  public static final PhenotypeFlag<Long> stationarySuperSamplingIntervalMs;
  public static final PhenotypeFlag<Long> stationaryVehicleArTimeoutMs;
  public static final PhenotypeFlag<Boolean> stationaryWifiAndAr;
  public static final PhenotypeFlag<Boolean> switchToFusedEventLogForNlp;
  public static final PhenotypeFlag<Boolean> switchWearableShimImpl;
  public static final PhenotypeFlag<Long> throttleMinBatchedIntervalMs;
  public static final PhenotypeFlag<Long> throttleMinIntervalMs;
  /**
   * Also a StringListParam, but unlike denylist its default is a non-empty list built from
   * embedded bytes when the class loads.
   */
  public static final PhenotypeFlag<StringListParam> throttleNeverAllowlist;
  public static final PhenotypeFlag<Boolean> turnDownLogEngine;
  public static final PhenotypeFlag<Boolean> useAbstractLocationEngineOnWear;
  public static final PhenotypeFlag<Boolean> useFusionEngineOnWearStandalone;
  public static final PhenotypeFlag<Boolean> useIdleAlarms;
  public static final PhenotypeFlag<Boolean> useLocationSettingsForProviderEnabled;
  public static final PhenotypeFlag<Boolean> useNewStationaryThrottlingEngine;
  public static final PhenotypeFlag<Boolean> useStationarySuperSampling;
  public static final PhenotypeFlag<Long> wifiRttLogMaxBufferSize;
  public static final PhenotypeFlag<Long> wifiRttLogTimeWindowSec;

  static {
    // One factory serves every flag below, so it must exist before any flag is created. It points
    // all lookups at the content-provider URI for the given package name and sets the "location:"
    // prefix for Gservices keys.
    PhenotypeFlag.Factory factory = new PhenotypeFlag.Factory(PhenotypeConstants.getContentProviderUri("com.google.android.location")).withGservicePrefix("location:");
    // The type of the default picks the flag type: a long literal such as 10000L produces a
    // PhenotypeFlag<Long>, and a boolean literal produces a PhenotypeFlag<Boolean>. A default with
    // the wrong literal type would not compile against the field declaration.
    alwaysAvailablePressureControllerLogMaxBufferSize = factory.createFlagRestricted("Flp__always_available_pressure_controller_log_max_buffer_size", 10000L);
    // Defaults to 600, which is ten minutes if read as seconds, as the _s suffix of the key
    // suggests.
    alwaysAvailablePressureControllerLogTimeWindowS = factory.createFlagRestricted("Flp__always_available_pressure_controller_log_time_window_s", 600L);
    asyncLocationProviders = factory.createFlagRestricted("Flp__async_location_providers", false);
    bugreportsOnLocationJump = factory.createFlagRestricted("Flp__bugreports_on_location_jump", false);
    // 14400000 = 4 × 3600000, so reports are spaced four hours apart by default.
    bugreportsOnLocationJumpMillisBetweenReports = factory.createFlagRestricted("Flp__bugreports_on_location_jump_millis_between_reports", 14400000L);
    bugreportsOnLocationJumpTotalPerDay = factory.createFlagRestricted("Flp__bugreports_on_location_jump_total_per_day", 1L);
    catchParseException = factory.createFlagRestricted("Flp__catch_parse_exception", true);
    checkDeviceHasPressureSensor = factory.createFlagRestricted("Flp__check_device_has_pressure_sensor", false);
    checkInternalAttributionTags = factory.createFlagRestricted("Flp__check_internal_attribution_tags", false);
    cleanupLgaayl = factory.createFlagRestricted("Flp__cleanup_lgaayl", true);
    // Defaults to 2000; the key's _m suffix marks the unit, and the number is kept as a long.
    coarseAccuracyM = factory.createFlagRestricted("Flp__coarse_accuracy_m", 2000L);
    // 30000 ms is 30 seconds.
    currentLocationRequestMaxDurationMs = factory.createFlagRestricted("Flp__current_location_request_max_duration_ms", 30000L);
    dataSourcesLogMaxBufferSize = factory.createFlagRestricted("Flp__data_sources_log_max_buffer_size", 10000L);
    dataSourcesLogTimeWindowSec = factory.createFlagRestricted("Flp__data_sources_log_time_window_sec", 600L);
    defuseExtras = factory.createFlagRestricted("Flp__defuse_extras", true);
    deliverAsync = factory.createFlagRestricted("Flp__deliver_async", true);
    // A failure while creating this list flag cannot be handled here, so it is rethrown as
    // AssertionError. Escaping the static initializer, that error makes the JVM throw
    // ExceptionInInitializerError, and the class then stays unusable for the rest of the process.
    try {
      // Passes the empty default message plus a parser; a stored value for the key is read as
      // bytes and rebuilt into a StringListParam by parseFrom.
      denylist = factory.createFlagRestricted("Flp__denylist", StringListParam.getDefaultInstance(), StringListParam::parseFrom);
    } catch (Exception e) {
      // The original exception is kept as the cause, so the initializer failure still shows what
      // went wrong.
      throw new AssertionError(e);
    }
    directAriLog = factory.createFlagRestricted("Flp__direct_ari_log", false);
    enableAlarmWakeUpsInPressureProviderController = factory.createFlagRestricted("Flp__enable_alarm_wake_ups_in_pressure_provider_controller", false);
    enableAlwaysAvailablePressureControllerEvidenceLog = factory.createFlagRestricted("Flp__enable_always_available_pressure_controller_evidence_log", false);
    enableGnssPowerSaving = factory.createFlagRestricted("Flp__enable_gnss_power_saving", false);
    enableListeningToDozeModeInAlwaysAvailablePressureController = factory.createFlagRestricted("Flp__enable_listening_to_doze_mode_in_always_available_pressure_controller", false);
    enableLoggingGnssSession = factory.createFlagRestricted("Flp__enable_logging_gnss_session", false);
    enableNlpCompactLog = factory.createFlagRestricted("Flp__enable_nlp_compact_log", false);
    enablePressureInFusionEngine = factory.createFlagRestricted("Flp__enable_pressure_in_fusion_engine", true);
    enableStartStopChecksInPressureProvider = factory.createFlagRestricted("Flp__enable_start_stop_checks_in_pressure_provider", true);
    failOnOemExceptions = factory.createFlagRestricted("Flp__fail_on_oem_exceptions", true);
    fixNlpRequestHelper = factory.createFlagRestricted("Flp__fix_nlp_request_helper", true);
    // The keys from here through flp_min_interval_to_pulse_gps_ms lack the Flp__ prefix, so they
    // match stored keys of that exact form.
    flpEnableDebugLogging = factory.createFlagRestricted("flp_enable_debug_logging", false);
    flpFusionGpsRequestTimePeriodSec = factory.createFlagRestricted("flp_fusion_gps_request_time_period_sec", 1L);
    // Defaults to 25; the key names this an SNR threshold, and no unit appears in the key.
    flpFusionNearIndoorGpsSnrThreshold = factory.createFlagRestricted("flp_fusion_near_indoor_gps_snr_threshold", 25L);
    flpFusionWifiRequestTimePeriodSec = factory.createFlagRestricted("flp_fusion_wifi_request_time_period_sec", 5L);
    flpHighPowerGpsPulseMs = factory.createFlagRestricted("flp_high_power_gps_pulse_ms", 30000L);
    // The key says screen_off, although the field it is assigned to is spelled ScreenOf.
    flpMinArScreenOfOrNoHighAccuracyIntervalMs = factory.createFlagRestricted("flp_min_ar_screen_off_or_no_high_accuracy_interval_ms", 30000L);
    // Defaults to 0, while the screen-off default just above is 30000. A 0 minimum puts no lower
    // bound on the interval in that case.
    flpMinArScreenOnHighAccuracyIntervalMs = factory.createFlagRestricted("flp_min_ar_screen_on_high_accuracy_interval_ms", 0L);
    // 45000 ms is 45 seconds, longer than the 30000 default pulse length set just above.
    flpMinIntervalToPulseGpsMs = factory.createFlagRestricted("flp_min_interval_to_pulse_gps_ms", 45000L);
    fusedEventLogPii = factory.createFlagRestricted("Flp__fused_event_log_pii", false);
    // Defaults to 600; the key gives no unit, so the value counts whatever the log uses for its
    // size.
    fusedEventLogSize = factory.createFlagRestricted("Flp__fused_event_log_size", 600L);
    fusedShimMaxMinUpdateIntervalMs = factory.createFlagRestricted("Flp__fused_shim_max_min_update_interval_ms", 30000L);
    gnssPowerSavingIntervalMs = factory.createFlagRestricted("Flp__gnss_power_saving_interval_ms", 10000L);
    indoorNoGpsLocationThresholdSec = factory.createFlagRestricted("Flp__indoor_no_gps_location_threshold_sec", 120L);
    logDataSources = factory.createFlagRestricted("Flp__log_data_sources", false);
    logSensorFusionInput = factory.createFlagRestricted("Flp__log_sensor_fusion_input", false);
    logSensorFusionOutputPosition = factory.createFlagRestricted("Flp__log_sensor_fusion_output_position", false);
    logWifiRtt = factory.createFlagRestricted("Flp__log_wifi_rtt", false);
    // 600000 ms is ten minutes.
    minCoarseIntervalMs = factory.createFlagRestricted("Flp__min_coarse_interval_ms", 600000L);
    // 60000 ms is one minute.
    minLocationEngineRequestDelayMs = factory.createFlagRestricted("Flp__min_location_engine_request_delay_ms", 60000L);
    movePermissionsNotifications = factory.createFlagRestricted("Flp__move_permissions_notifications", false);
    newLocationStr = factory.createFlagRestricted("Flp__new_location_str", true);
    pressureAlwaysAvailableRequestDurationMs = factory.createFlagRestricted("Flp__pressure_always_available_request_duration_ms", 2500L);
    // 3600000 ms is one hour, and the max-interval flag on the next line is 3600001, exactly one
    // millisecond longer.
    pressureAlwaysAvailableRequestIntervalMs = factory.createFlagRestricted("Flp__pressure_always_available_request_interval_ms", 3600000L);
    pressureAlwaysAvailableRequestMaxIntervalMs = factory.createFlagRestricted("Flp__pressure_always_available_request_max_interval_ms", 3600001L);
    // Defaults to 0 while the flag that enables dropping initial samples defaults to false, so
    // neither setting has an effect unless it is overridden.
    pressureDropSamplesBeforeMs = factory.createFlagRestricted("Flp__pressure_drop_samples_before_ms", 0L);
    pressureEnableDroppingInitialSamples = factory.createFlagRestricted("Flp__pressure_enable_dropping_initial_samples", false);
    pressureRequestDurationMs = factory.createFlagRestricted("Flp__pressure_request_duration_ms", 2000L);
    // Measured in microseconds: 100000 us is 0.1 s.
    pressureSamplingIntervalUs = factory.createFlagRestricted("Flp__pressure_sampling_interval_us", 100000L);
    pressureWithGpsMaxHighAccuracyRequestMs = factory.createFlagRestricted("Flp__pressure_with_gps_max_high_accuracy_request_ms", 5000L);
    removePressureRampRazor = factory.createFlagRestricted("Flp__remove_pressure_ramp_razor", false);
    respectDisallowConfigLocation = factory.createFlagRestricted("Flp__respect_disallow_config_location", false);
    restructureExecutions = factory.createFlagRestricted("Flp__restructure_executions", false);
    revertShimTag = factory.createFlagRestricted("Flp__revert_shim_tag", true);
    // Defaults to 900, well below the 10000 buffer default the other logs use, although it shares
    // their 600 time window.
    sensorFusionOutputPositionLogMaxBufferSize = factory.createFlagRestricted("Flp__sensor_fusion_output_position_log_max_buffer_size", 900L);
    sensorFusionOutputPositionLogTimeWindowSec = factory.createFlagRestricted("Flp__sensor_fusion_output_position_log_time_window_sec", 600L);
    // Long.MAX_VALUE default; its getter hands this extreme value straight to callers.
    stationaryArIntervalMs = factory.createFlagRestricted("Flp__stationary_ar_interval_ms", Long.MAX_VALUE);
    stationaryIgnoreLocation = factory.createFlagRestricted("Flp__stationary_ignore_location", false);
    // 300000 ms is five minutes, the same default as the vehicle timeout below.
    stationarySmdTimeoutMs = factory.createFlagRestricted("Flp__stationary_smd_timeout_ms", 300000L);
    // 1200000 ms is twenty minutes.
    stationarySuperSamplingIntervalMs = factory.createFlagRestricted("Flp__stationary_super_sampling_interval_ms", 1200000L);
    stationaryVehicleArTimeoutMs = factory.createFlagRestricted("Flp__stationary_vehicle_ar_timeout_ms", 300000L);
    stationaryWifiAndAr = factory.createFlagRestricted("Flp__stationary_wifi_and_ar", false);
    switchToFusedEventLogForNlp = factory.createFlagRestricted("Flp__switch_to_fused_event_log_for_nlp", false);
    switchWearableShimImpl = factory.createFlagRestricted("Flp__switch_wearable_shim_impl", false);
    // 120000 ms is two minutes, one fifth of the 600000 (ten-minute) unbatched minimum on the next
    // line.
    throttleMinBatchedIntervalMs = factory.createFlagRestricted("Flp__throttle_min_batched_interval_ms", 120000L);
    throttleMinIntervalMs = factory.createFlagRestricted("Flp__throttle_min_interval_ms", 600000L);
    try {
      // Unlike denylist, this default is built eagerly at class load. Base64.decode turns the
      // embedded text into bytes, and StringListParam.parseFrom builds the default message from
      // them, so a malformed literal fails here rather than on first read. Flag value 3 is
      // Base64.NO_PADDING | Base64.NO_WRAP; since URL_SAFE is not set, the standard alphabet
      // applies. Stored overrides go through the same parseFrom reference.
      throttleNeverAllowlist = factory.createFlagRestricted("Flp__throttle_never_allowlist", StringListParam.parseFrom(Base64.decode("CjZjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb24KO2NvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5sb2NhdGlvbl9iYXNlCkNjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25fX25vbndlYXJhYmxlCkBjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25fX3dlYXJhYmxlCkFjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb24uZ2VvZmVuY2luZwo8Y29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnRydXN0bGV0LnBsYWNlCi5jb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWZ1c2VkX2xvY2F0aW9uX3Byb3ZpZGVyCjBjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPW5ldHdvcmtfbG9jYXRpb25fcHJvdmlkZXIKKGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9d2VhcmFibGVfZmxwX3NoaW0KNGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9YWN0aXZpdHlfcmVjb2duaXRpb25fcHJvdmlkZXIKH2NvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y2FyY3Jhc2gKKWNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Z2VvZmVuY2VyX3Byb3ZpZGVyCiljb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWF3YXJlbmVzc19wcm92aWRlcgooY29tLmdvb2dsZS5hbmRyb2lkLmdtcz1sb2NhdGlvbl9hY2N1cmFjeQozY29tLmdvb2dsZS5hbmRyb2lkLmdtcz1uZXR3b3JrX2xvY2F0aW9uX2NhbGlicmF0aW9uCipjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWVhcnRocXVha2VfYWxlcnRpbmcKK2NvbS5nb29nbGUuYW5kcm9pZC5nbXM9ZWFydGhxdWFrZV9kZXRlY3Rpb24KNWNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5lbnByb21vCj1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25zaGFyaW5nCkVjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMubG9jYXRpb25zaGFyaW5ncmVwb3J0ZXIKNGNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5wbGFjZXMKNmNvbS5nb29nbGUuYW5kcm9pZC5nbXM9Y29tLmdvb2dsZS5hbmRyb2lkLmdtcy5zZWN1cml0eQpDY29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnNlY3VyaXR5X19ub253ZWFyYWJsZQpAY29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnNlY3VyaXR5X193ZWFyYWJsZQo3Y29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnRhcGFuZHBheQo5Y29tLmdvb2dsZS5hbmRyb2lkLmdtcz1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnRodW5kZXJiaXJkCjxjb20uZ29vZ2xlLmFuZHJvaWQuZ21zPWNvbS5nb29nbGUuYW5kcm9pZC5nbXMudHJ1c3RsZXRfcGxhY2U", 3)), StringListParam::parseFrom);
    } catch (Exception e) {
      // Same handling as for denylist: any failure from decoding, parsing or creating the flag
      // aborts class initialization.
      throw new AssertionError(e);
    }
    turnDownLogEngine = factory.createFlagRestricted("Flp__turn_down_log_engine", false);
    useAbstractLocationEngineOnWear = factory.createFlagRestricted("Flp__use_abstract_location_engine_on_wear", false);
    useFusionEngineOnWearStandalone = factory.createFlagRestricted("Flp__use_fusion_engine_on_wear_standalone", false);
    useIdleAlarms = factory.createFlagRestricted("Flp__use_idle_alarms", false);
    // One of the few boolean flags here whose default is true; most other boolean flags default to
    // false.
    useLocationSettingsForProviderEnabled = factory.createFlagRestricted("Flp__use_location_settings_for_provider_enabled", true);
    useNewStationaryThrottlingEngine = factory.createFlagRestricted("Flp__use_new_stationary_throttling_engine", false);
    useStationarySuperSampling = factory.createFlagRestricted("Flp__use_stationary_super_sampling", false);
    // 10000 and the 600 window below match the defaults of the data-sources log and the
    // always-available pressure controller log.
    wifiRttLogMaxBufferSize = factory.createFlagRestricted("Flp__wifi_rtt_log_max_buffer_size", 10000L);
    wifiRttLogTimeWindowSec = factory.createFlagRestricted("Flp__wifi_rtt_log_time_window_sec", 600L);
  }

  /**
   * The constructor takes no arguments for injection and does nothing, because every flag is
   * static and already set up by the time any instance exists.
   */
  @Inject
  public FlpFlagsImpl() {
  }

  /**
   * Returns the constant true and never consults a flag.
   */
  @Override
  public boolean compiled() {
    return true;
  }

  /**
   * Each getter below calls get() on its static flag and lets Java unbox the Long or Boolean into
   * the primitive return type.
   */
  @Override
  public long alwaysAvailablePressureControllerLogMaxBufferSize() {
    // The result is not cached here: every call asks the flag again, so repeated calls may return
    // different values if the flag changes.
    return alwaysAvailablePressureControllerLogMaxBufferSize.get();
  }

  @Override
  public long alwaysAvailablePressureControllerLogTimeWindowS() {
    return alwaysAvailablePressureControllerLogTimeWindowS.get();
  }

  @Override
  public boolean asyncLocationProviders() {
    return asyncLocationProviders.get();
  }

  @Override
  public boolean bugreportsOnLocationJump() {
    return bugreportsOnLocationJump.get();
  }

  @Override
  public long bugreportsOnLocationJumpMillisBetweenReports() {
    // Returns 14400000 unless the key is overridden, which is four hours in milliseconds.
    return bugreportsOnLocationJumpMillisBetweenReports.get();
  }

  @Override
  public long bugreportsOnLocationJumpTotalPerDay() {
    return bugreportsOnLocationJumpTotalPerDay.get();
  }

  @Override
  public boolean catchParseException() {
    return catchParseException.get();
  }

  @Override
  public boolean checkDeviceHasPressureSensor() {
    return checkDeviceHasPressureSensor.get();
  }

  @Override
  public boolean checkInternalAttributionTags() {
    return checkInternalAttributionTags.get();
  }

  @Override
  public boolean cleanupLgaayl() {
    return cleanupLgaayl.get();
  }

  @Override
  public long coarseAccuracyM() {
    // Returns a long; callers needing a float accuracy must convert it themselves.
    return coarseAccuracyM.get();
  }

  @Override
  public long currentLocationRequestMaxDurationMs() {
    return currentLocationRequestMaxDurationMs.get();
  }

  @Override
  public long dataSourcesLogMaxBufferSize() {
    return dataSourcesLogMaxBufferSize.get();
  }

  @Override
  public long dataSourcesLogTimeWindowSec() {
    return dataSourcesLogTimeWindowSec.get();
  }

  @Override
  public boolean defuseExtras() {
    return defuseExtras.get();
  }

  @Override
  public boolean deliverAsync() {
    return deliverAsync.get();
  }

  /**
   * Returns the protobuf message itself instead of a Java list, so callers read the strings
   * through the message's own accessors.
   */
  @Override
  public StringListParam denylist() {
    // With no stored value this is the empty default instance set in the static initializer.
    return denylist.get();
  }

  @Override
  public boolean directAriLog() {
    return directAriLog.get();
  }

  @Override
  public boolean enableAlarmWakeUpsInPressureProviderController() {
    return enableAlarmWakeUpsInPressureProviderController.get();
  }

  @Override
  public boolean enableAlwaysAvailablePressureControllerEvidenceLog() {
    return enableAlwaysAvailablePressureControllerEvidenceLog.get();
  }

  @Override
  public boolean enableGnssPowerSaving() {
    return enableGnssPowerSaving.get();
  }

  @Override
  public boolean enableListeningToDozeModeInAlwaysAvailablePressureController() {
    return enableListeningToDozeModeInAlwaysAvailablePressureController.get();
  }

  @Override
  public boolean enableLoggingGnssSession() {
    return enableLoggingGnssSession.get();
  }

  @Override
  public boolean enableNlpCompactLog() {
    return enableNlpCompactLog.get();
  }

  @Override
  public boolean enablePressureInFusionEngine() {
    return enablePressureInFusionEngine.get();
  }

  @Override
  public boolean enableStartStopChecksInPressureProvider() {
    return enableStartStopChecksInPressureProvider.get();
  }

  @Override
  public boolean failOnOemExceptions() {
    return failOnOemExceptions.get();
  }

  @Override
  public boolean fixNlpRequestHelper() {
    return fixNlpRequestHelper.get();
  }

  @Override
  public boolean flpEnableDebugLogging() {
    return flpEnableDebugLogging.get();
  }

  @Override
  public long flpFusionGpsRequestTimePeriodSec() {
    return flpFusionGpsRequestTimePeriodSec.get();
  }

  @Override
  public long flpFusionNearIndoorGpsSnrThreshold() {
    return flpFusionNearIndoorGpsSnrThreshold.get();
  }

  @Override
  public long flpFusionWifiRequestTimePeriodSec() {
    return flpFusionWifiRequestTimePeriodSec.get();
  }

  @Override
  public long flpHighPowerGpsPulseMs() {
    // Returns 30000 by default, shorter than the 45000 returned by flpMinIntervalToPulseGpsMs.
    return flpHighPowerGpsPulseMs.get();
  }

  @Override
  public long flpMinArScreenOfOrNoHighAccuracyIntervalMs() {
    // Backed by the key spelled screen_off, which differs from this method's name.
    return flpMinArScreenOfOrNoHighAccuracyIntervalMs.get();
  }

  @Override
  public long flpMinArScreenOnHighAccuracyIntervalMs() {
    // Returns 0 by default, leaving the screen-on, high-accuracy case without a minimum interval.
    return flpMinArScreenOnHighAccuracyIntervalMs.get();
  }

  @Override
  public long flpMinIntervalToPulseGpsMs() {
    return flpMinIntervalToPulseGpsMs.get();
  }

  @Override
  public boolean fusedEventLogPii() {
    return fusedEventLogPii.get();
  }

  @Override
  public long fusedEventLogSize() {
    return fusedEventLogSize.get();
  }

  @Override
  public long fusedShimMaxMinUpdateIntervalMs() {
    return fusedShimMaxMinUpdateIntervalMs.get();
  }

  @Override
  public long gnssPowerSavingIntervalMs() {
    return gnssPowerSavingIntervalMs.get();
  }

  @Override
  public long indoorNoGpsLocationThresholdSec() {
    return indoorNoGpsLocationThresholdSec.get();
  }

  @Override
  public boolean logDataSources() {
    return logDataSources.get();
  }

  @Override
  public boolean logSensorFusionInput() {
    return logSensorFusionInput.get();
  }

  @Override
  public boolean logSensorFusionOutputPosition() {
    return logSensorFusionOutputPosition.get();
  }

  @Override
  public boolean logWifiRtt() {
    return logWifiRtt.get();
  }

  @Override
  public long minCoarseIntervalMs() {
    return minCoarseIntervalMs.get();
  }

  @Override
  public long minLocationEngineRequestDelayMs() {
    return minLocationEngineRequestDelayMs.get();
  }

  @Override
  public boolean movePermissionsNotifications() {
    return movePermissionsNotifications.get();
  }

  @Override
  public boolean newLocationStr() {
    return newLocationStr.get();
  }

  @Override
  public long pressureAlwaysAvailableRequestDurationMs() {
    return pressureAlwaysAvailableRequestDurationMs.get();
  }

  @Override
  public long pressureAlwaysAvailableRequestIntervalMs() {
    // Returns 3600000 by default, one millisecond less than
    // pressureAlwaysAvailableRequestMaxIntervalMs.
    return pressureAlwaysAvailableRequestIntervalMs.get();
  }

  @Override
  public long pressureAlwaysAvailableRequestMaxIntervalMs() {
    return pressureAlwaysAvailableRequestMaxIntervalMs.get();
  }

  @Override
  public long pressureDropSamplesBeforeMs() {
    return pressureDropSamplesBeforeMs.get();
  }

  @Override
  public boolean pressureEnableDroppingInitialSamples() {
    return pressureEnableDroppingInitialSamples.get();
  }

  @Override
  public long pressureRequestDurationMs() {
    return pressureRequestDurationMs.get();
  }

  @Override
  public long pressureSamplingIntervalUs() {
    // The only getter here in microseconds; callers working in milliseconds must divide by 1000,
    // so 100000 becomes 100.
    return pressureSamplingIntervalUs.get();
  }

  @Override
  public long pressureWithGpsMaxHighAccuracyRequestMs() {
    return pressureWithGpsMaxHighAccuracyRequestMs.get();
  }

  @Override
  public boolean removePressureRampRazor() {
    return removePressureRampRazor.get();
  }

  @Override
  public boolean respectDisallowConfigLocation() {
    return respectDisallowConfigLocation.get();
  }

  @Override
  public boolean restructureExecutions() {
    return restructureExecutions.get();
  }

  @Override
  public boolean revertShimTag() {
    return revertShimTag.get();
  }

  @Override
  public long sensorFusionOutputPositionLogMaxBufferSize() {
    return sensorFusionOutputPositionLogMaxBufferSize.get();
  }

  @Override
  public long sensorFusionOutputPositionLogTimeWindowSec() {
    return sensorFusionOutputPositionLogTimeWindowSec.get();
  }

  @Override
  public long stationaryArIntervalMs() {
    // Returns Long.MAX_VALUE unless overridden.
    return stationaryArIntervalMs.get();
  }

  @Override
  public boolean stationaryIgnoreLocation() {
    return stationaryIgnoreLocation.get();
  }

  @Override
  public long stationarySmdTimeoutMs() {
    return stationarySmdTimeoutMs.get();
  }

  @Override
  public long stationarySuperSamplingIntervalMs() {
    // Returns 1200000 by default, twenty minutes in milliseconds.
    return stationarySuperSamplingIntervalMs.get();
  }

  @Override
  public long stationaryVehicleArTimeoutMs() {
    return stationaryVehicleArTimeoutMs.get();
  }

  @Override
  public boolean stationaryWifiAndAr() {
    return stationaryWifiAndAr.get();
  }

  @Override
  public boolean switchToFusedEventLogForNlp() {
    return switchToFusedEventLogForNlp.get();
  }

  @Override
  public boolean switchWearableShimImpl() {
    return switchWearableShimImpl.get();
  }

  @Override
  public long throttleMinBatchedIntervalMs() {
    return throttleMinBatchedIntervalMs.get();
  }

  @Override
  public long throttleMinIntervalMs() {
    // Returns 600000 by default, five times the batched minimum from throttleMinBatchedIntervalMs.
    return throttleMinIntervalMs.get();
  }

  /**
   * Returns the message built from the embedded Base64 default unless a stored value replaces it.
   */
  @Override
  public StringListParam throttleNeverAllowlist() {
    // Unlike denylist(), this returns a non-empty message even when the key has no stored value.
    return throttleNeverAllowlist.get();
  }

  @Override
  public boolean turnDownLogEngine() {
    return turnDownLogEngine.get();
  }

  @Override
  public boolean useAbstractLocationEngineOnWear() {
    return useAbstractLocationEngineOnWear.get();
  }

  @Override
  public boolean useFusionEngineOnWearStandalone() {
    return useFusionEngineOnWearStandalone.get();
  }

  @Override
  public boolean useIdleAlarms() {
    return useIdleAlarms.get();
  }

  @Override
  public boolean useLocationSettingsForProviderEnabled() {
    return useLocationSettingsForProviderEnabled.get();
  }

  @Override
  public boolean useNewStationaryThrottlingEngine() {
    return useNewStationaryThrottlingEngine.get();
  }

  @Override
  public boolean useStationarySuperSampling() {
    return useStationarySuperSampling.get();
  }

  @Override
  public long wifiRttLogMaxBufferSize() {
    // Returns 10000 by default, matching the other log buffer defaults except the 900 used for
    // sensor-fusion output positions.
    return wifiRttLogMaxBufferSize.get();
  }

  @Override
  public long wifiRttLogTimeWindowSec() {
    // Returns 600 by default, the same window the data-sources and sensor-fusion output logs use.
    return wifiRttLogTimeWindowSec.get();
  }
}
