/*
 * Wraps a ContextFence protobuf that describes either one primitive condition or an AND, OR, NOT
 * or PREDICTIVE combination of child fences. The static factories build that proto by setting a
 * type and the matching payload field, or by copying the protos of child stubs into the fence
 * list. Each instance holds the fence in exactly one form: serialized bytes or a parsed proto.
 * Accessors parse the bytes on first use, then drop them. Getters wrap sub-messages in stub
 * objects that are cached per instance, and the tree walks run from the root down through
 * getFenceList: appendEmbeddedContextNames first pushes predictive parameters down to the leaves,
 * then collects their integer context names.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.contextmanager.debug.CmLogger;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextName;
import com.google.personalization.context.PredictiveParameters;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/** Stub for ContextFence. */
public class ContextFenceStub extends AwarenessFence implements FenceStubInterface {

  /**
   * Integer codes used by the switches below, which compare them against getType(); the positive
   * values must equal the ContextFence.Type enum numbers for any case to match.
   */
  public static final class Type {
    /**
     * The negative values are never fence types; they are sentinel context names that the methods
     * below put into sets or return in place of a real context name.
     */
    public static final int TIME_FENCE_CONTEXT_NAME = -1;
    // Predictive fences are not supported
    public static final int PREDICTIVE_FENCE_NOT_SUPPORTED_CONTEXT_NAME = -3;
    /**
     * Returned by getContextName() when the stub holds no primitive fence, for example a compound
     * AND or a fence whose type is unknown.
     */
    public static final int NO_ASSOCIATED_CONTEXT_NAME_WITH_TYPE = -2;

    /**
     * AND, OR, NOT and PREDICTIVE are handled as compound nodes, whose children live in the
     * proto's fence list rather than in a payload field.
     */
    public static final int AND = 1;
    public static final int OR = 2;
    public static final int NOT = 3;
    public static final int TIME_FENCE = 4;
    public static final int LOCATION_FENCE = 5;
    public static final int PLACE_FENCE = 6;
    public static final int ACTIVITY_FENCE = 7;
    public static final int SCREEN_FENCE = 8;
    public static final int POWER_CONNECTION_FENCE = 9;
    public static final int PHONE_LOCK_FENCE = 10;
    public static final int AUDIO_STATE_FENCE = 11;
    public static final int BEACON_FENCE = 12;
    public static final int NETWORK_STATE_FENCE = 13;
    public static final int TIME_INTERVAL_FENCE = 15;
    public static final int INSTALLED_APPS_FENCE = 16;
    public static final int PHONE_CALL_FENCE = 17;
    public static final int PROXIMITY_DISTANCE_FENCE = 18;
    public static final int SUN_STATE_FENCE = 19;
    public static final int LOCAL_TIME_FENCE = 20;
    public static final int WEATHER_FENCE = 21;
    /**
     * Although it is built around one child like NOT, PREDICTIVE also carries
     * PredictiveParameters, which propagatePredictiveParameters copies onto the child fences.
     */
    public static final int PREDICTIVE = 22;
    public static final int SHUSH_STATE_FENCE = 23;
    public static final int WIFI_STATE_FENCE = 24;
  }

  /**
   * Log tag passed to every CmLogger call in this class.
   */
  private static final String TAG = "ContextFenceStub";

  /**
   * Constructs compound fence with given underlying fences combined with logical "And".
   *
   * @param fences a non null non empty collection of fences.
   */
  public static ContextFenceStub createAnd(Collection<ContextFenceStub> fences) {
    // A null collection fails here, before any proto is built.
    Preconditions.checkNotNull(fences);
    // An empty collection throws IllegalArgumentException, so an AND node built through this
    // factory always has at least one child.
    Preconditions.checkArgument(!fences.isEmpty());

    // Children are copied as protos in the collection's iteration order, and each child that still
    // holds bytes is parsed by getUnderlyingProto() along the way.
    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.AND)
            .addAllFenceList(extractFenceList(fences))
            .build();
    return new ContextFenceStub(contextFence);
  }

  /**
   * Constructs compound fence with given underlying fences combined with logical "Or".
   *
   * @param fences a non null non empty collection of fences.
   */
  public static ContextFenceStub createOr(Collection<ContextFenceStub> fences) {
    // The same rules as createAnd apply: the collection must not be null and must not be empty.
    Preconditions.checkNotNull(fences);
    Preconditions.checkArgument(!fences.isEmpty());

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.OR)
            .addAllFenceList(extractFenceList(fences))
            .build();
    return new ContextFenceStub(contextFence);
  }

  /**
   * Creates a new fence which is a logical "Not" of given fence.
   *
   * @param fence is non null fence to be inverted.
   */
  public static ContextFenceStub createNot(ContextFenceStub fence) {
    Preconditions.checkNotNull(fence);

    // A NOT node has exactly one entry in its fence list, the proto of the inverted fence.
    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.NOT)
            .addFenceList(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /**
   * Creates a new fence which is a predictive fence of the given condition.
   *
   * @param fence is non null fence to be predicted.
   */
  public static ContextFenceStub createPredictive(
      ContextFenceStub fence, int predictionConfidenceLevel, long predictionTimeMillis) {
    Preconditions.checkNotNull(fence);

    // The parameters are stored only on this compound node, and no range check is made on the
    // confidence level or the time. propagatePredictiveParameters later copies them onto the
    // child, where collectEmbeddedContextNames looks for them.
    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.PREDICTIVE)
            .addFenceList(fence.getUnderlyingProto())
            .setPredictiveParameters(
                PredictiveParameters.newBuilder()
                    .setPredictionConfidenceLevel(predictionConfidenceLevel)
                    .setPredictionTimeMillis(predictionTimeMillis))
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given time fence. */
  public static ContextFenceStub create(TimeFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence.Builder contextFence;
    // A time fence that asks for the local time zone is stored in a separate field under
    // LOCAL_TIME_FENCE. Such a fence is read back through getLocalTimeFence(), and getTimeFence()
    // returns null for it.
    if (fence.getUnderlyingProto().getUseLocalTimeZone()) {
      // Filling local time fence.
      contextFence =
          ContextFence.newBuilder()
              .setType(ContextFence.Type.LOCAL_TIME_FENCE)
              .setLocalTimeFence(fence.getUnderlyingProto());
    } else {
      contextFence =
          ContextFence.newBuilder()
              .setType(ContextFence.Type.TIME_FENCE)
              .setTimeFence(fence.getUnderlyingProto());
    }
    return new ContextFenceStub(contextFence.build());
  }

  /** Creates a new instance of {@link ContextFenceStub} using given location fence. */
  public static ContextFenceStub create(LocationFenceStub fence) {
    Preconditions.checkNotNull(fence);

    // Each primitive factory sets a type together with the payload field of that same kind.
    // getContainedPrimitiveFenceStub picks the getter by type, so a mismatch between the two would
    // make it return null.
    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.LOCATION_FENCE)
            .setLocationFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given place fence. */
  public static ContextFenceStub create(PlaceFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.PLACE_FENCE)
            .setPlaceFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given activity fence. */
  public static ContextFenceStub create(ActivityFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.ACTIVITY_FENCE)
            .setActivityFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given screen fence. */
  public static ContextFenceStub create(ScreenFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.SCREEN_FENCE)
            .setScreenFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given power connection fence. */
  public static ContextFenceStub create(PowerConnectionFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.POWER_CONNECTION_FENCE)
            .setPowerConnectionFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given phone lock fence. */
  public static ContextFenceStub create(PhoneLockFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.PHONE_LOCK_FENCE)
            .setPhoneLockFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given audio state fence. */
  public static ContextFenceStub create(AudioStateFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.AUDIO_STATE_FENCE)
            .setAudioStateFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given beacon fence. */
  public static ContextFenceStub create(BeaconFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.BEACON_FENCE)
            .setBeaconFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given network state fence. */
  public static ContextFenceStub create(NetworkStateFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.NETWORK_STATE_FENCE)
            .setNetworkStateFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given time interval fence. */
  public static ContextFenceStub create(TimeIntervalFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.TIME_INTERVAL_FENCE)
            .setTimeIntervalFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given phone call fence. */
  public static ContextFenceStub create(PhoneCallFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.PHONE_CALL_FENCE)
            .setPhoneCallFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given distance fence. */
  public static ContextFenceStub create(ProximityDistanceFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.PROXIMITY_DISTANCE_FENCE)
            .setProximityDistanceFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given installed app fence. */
  public static ContextFenceStub create(InstalledAppsFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.INSTALLED_APPS_FENCE)
            .setInstalledAppsFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given sun state fence. */
  public static ContextFenceStub create(SunStateFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.SUN_STATE_FENCE)
            .setSunStateFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given weather fence. */
  public static ContextFenceStub create(WeatherFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.WEATHER_FENCE)
            .setWeatherFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given shush state fence. */
  public static ContextFenceStub create(ShushStateFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.SHUSH_STATE_FENCE)
            .setShushStateFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /** Creates a new instance of {@link ContextFenceStub} using given wifi state fence. */
  public static ContextFenceStub create(WifiStateFenceStub fence) {
    Preconditions.checkNotNull(fence);

    ContextFence contextFence =
        ContextFence.newBuilder()
            .setType(ContextFence.Type.WIFI_STATE_FENCE)
            .setWifiStateFence(fence.getUnderlyingProto())
            .build();
    return new ContextFenceStub(contextFence);
  }

  /**
   * Keeps the input order and forces each child into parsed form. A null element fails with
   * NullPointerException when its method is called.
   */
  private static List<ContextFence> extractFenceList(Collection<ContextFenceStub> stubs) {
    List<ContextFence> result = new ArrayList<>(stubs.size());
    for (ContextFenceStub fence : stubs) {
      result.add(fence.getUnderlyingProto());
    }
    return result;
  }

  /** Creates a new instance of {@link ContextFenceStub}. */
  public ContextFenceStub(byte[] contextFenceBytes) {
    // The bytes are stored unparsed; parsing waits until the first accessor runs. Null bytes fail
    // validate() as the empty case, but malformed bytes go unnoticed until an accessor throws
    // IllegalStateException.
    this.contextFenceProto = null;
    this.contextFenceProtoBytes = contextFenceBytes;
    validate();
  }

  /** Creates a new instance of {@link ContextFenceStub}. */
  public ContextFenceStub(ContextFence fence) {
    // A null proto is rejected by checkNotNull before validate() runs.
    this.contextFenceProto = Preconditions.checkNotNull(fence);
    this.contextFenceProtoBytes = null;
    validate();
  }

  /**
   * Sets snapshot context for the underlying ContextFence. The fence must already be held as a
   * deserialized proto; otherwise the precondition check throws.
   */
  public void setSnapshotContexts(ContextName[] contexts) {
    // The stub must already be in parsed form. A stub built from bytes fails here unless an
    // accessor such as getUnderlyingProto() has parsed it first.
    Preconditions.checkArgument(contextFenceProtoBytes == null && contextFenceProto != null);

    // Replaces rather than extends the requested snapshots: with [A, B] already set, a call with
    // [C] leaves [C]. A null array fails in Arrays.asList. The fence list is unchanged, so
    // cachedFenceList stays valid.
    contextFenceProto =
        Preconditions.checkNotNull(contextFenceProto)
            .toBuilder()
            .clearRequestedSnapshot()
            .addAllRequestedSnapshot(Arrays.asList(contexts))
            .build();
  }

  /** Getter for underlying ContextFence proto as bytes. */
  public byte[] getContextFenceProtoAsBytes() {
    // Still serialized: the stored array itself is returned, not a copy. Once parsed, a fresh
    // array is serialized on every call.
    if (contextFenceProtoBytes != null) {
      return contextFenceProtoBytes;
    } else {
      return Preconditions.checkNotNull(contextFenceProto).toByteArray();
    }
  }

  public ContextFence getUnderlyingProto() {
    // After this call contextFenceProto is non-null, or an IllegalStateException has already been
    // thrown.
    ensureDeserialized();
    return Preconditions.checkNotNull(contextFenceProto);
  }

  public int getType() {
    ensureDeserialized();
    // A fence with no type reports 0, which matches no Type constant. Such a fence therefore takes
    // the default branch of every switch here and is treated as a primitive with no payload.
    return !Preconditions.checkNotNull(contextFenceProto).hasType()
        ? 0
        : Preconditions.checkNotNull(contextFenceProto).getType().getNumber();
  }

  public ArrayList<ContextFenceStub> getFenceList() {
    ensureDeserialized();
    // Built once per proto. Each child becomes a new stub over its child proto, and the same list
    // object is returned on later calls until propagatePredictiveParameters resets it.
    if (cachedFenceList == null) {
      cachedFenceList =
          new ArrayList<>(Preconditions.checkNotNull(contextFenceProto).getFenceListCount());
      // Child stubs are made with the proto constructor, so they are always in parsed form, which
      // setPredictiveParameters needs.
      for (ContextFence fence : Preconditions.checkNotNull(contextFenceProto).getFenceListList()) {
        Preconditions.checkNotNull(cachedFenceList).add(new ContextFenceStub(fence));
      }
    }
    return Preconditions.checkNotNull(cachedFenceList);
  }

  public @Nullable TimeFenceStub getTimeFence() {
    ensureDeserialized();
    // Returns null whenever the field is absent, whatever getType() says; the other payload
    // getters below follow the same rule.
    if (!Preconditions.checkNotNull(contextFenceProto).hasTimeFence()) {
      return null;
    }
    // The wrapper is created once and reused. The setters in this class change only the
    // parameters, the snapshots and the fence list, never a payload field, so a cached wrapper
    // keeps matching the proto.
    if (cachedTimeFence == null) {
      cachedTimeFence =
          new TimeFenceStub(Preconditions.checkNotNull(contextFenceProto).getTimeFence());
    }
    return cachedTimeFence;
  }

  /**
   * Uses the same wrapper class as getTimeFence but a separate field and a separate cache,
   * matching the split made in create(TimeFenceStub).
   */
  public @Nullable TimeFenceStub getLocalTimeFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasLocalTimeFence()) {
      return null;
    }
    if (cachedLocalTimeFence == null) {
      cachedLocalTimeFence =
          new TimeFenceStub(Preconditions.checkNotNull(contextFenceProto).getLocalTimeFence());
    }
    return cachedLocalTimeFence;
  }

  public @Nullable LocationFenceStub getLocationFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasLocationFence()) {
      return null;
    }
    if (cachedLocationFence == null) {
      cachedLocationFence =
          new LocationFenceStub(Preconditions.checkNotNull(contextFenceProto).getLocationFence());
    }
    return cachedLocationFence;
  }

  public @Nullable PlaceFenceStub getPlaceFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasPlaceFence()) {
      return null;
    }
    if (cachedPlaceFence == null) {
      cachedPlaceFence =
          new PlaceFenceStub(Preconditions.checkNotNull(contextFenceProto).getPlaceFence());
    }
    return cachedPlaceFence;
  }

  public @Nullable ActivityFenceStub getActivityFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasActivityFence()) {
      return null;
    }
    if (cachedActivityFence == null) {
      cachedActivityFence =
          new ActivityFenceStub(Preconditions.checkNotNull(contextFenceProto).getActivityFence());
    }
    return cachedActivityFence;
  }

  public @Nullable ScreenFenceStub getScreenFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasScreenFence()) {
      return null;
    }
    if (cachedScreenFence == null) {
      cachedScreenFence =
          new ScreenFenceStub(Preconditions.checkNotNull(contextFenceProto).getScreenFence());
    }
    return cachedScreenFence;
  }

  public @Nullable PowerConnectionFenceStub getPowerConnectionFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasPowerConnectionFence()) {
      // Like every payload getter here, it returns null without logging; only
      // getContainedPrimitiveFenceStub logs, and only for unknown types.
      return null;
    }
    if (cachedPowerConnectionFence == null) {
      cachedPowerConnectionFence =
          new PowerConnectionFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getPowerConnectionFence());
    }
    return cachedPowerConnectionFence;
  }

  public @Nullable PhoneLockFenceStub getPhoneLockFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasPhoneLockFence()) {
      return null;
    }
    if (cachedPhoneLockFence == null) {
      cachedPhoneLockFence =
          new PhoneLockFenceStub(Preconditions.checkNotNull(contextFenceProto).getPhoneLockFence());
    }
    return cachedPhoneLockFence;
  }

  public @Nullable AudioStateFenceStub getAudioStateFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasAudioStateFence()) {
      return null;
    }
    if (cachedAudioStateFence == null) {
      cachedAudioStateFence =
          new AudioStateFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getAudioStateFence());
    }
    return cachedAudioStateFence;
  }

  public @Nullable BeaconFenceStub getBeaconFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasBeaconFence()) {
      return null;
    }
    if (cachedBeaconFence == null) {
      cachedBeaconFence =
          new BeaconFenceStub(Preconditions.checkNotNull(contextFenceProto).getBeaconFence());
    }
    return cachedBeaconFence;
  }

  public @Nullable NetworkStateFenceStub getNetworkStateFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasNetworkStateFence()) {
      return null;
    }
    if (cachedNetworkStateFence == null) {
      cachedNetworkStateFence =
          new NetworkStateFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getNetworkStateFence());
    }
    return cachedNetworkStateFence;
  }

  public @Nullable TimeIntervalFenceStub getTimeIntervalFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasTimeIntervalFence()) {
      return null;
    }
    if (cachedTimeIntervalFence == null) {
      cachedTimeIntervalFence =
          new TimeIntervalFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getTimeIntervalFence());
    }
    return cachedTimeIntervalFence;
  }

  public @Nullable PhoneCallFenceStub getPhoneCallFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasPhoneCallFence()) {
      return null;
    }
    // The cache field for this getter and the next few is named after the stub class rather than
    // the fence, but it plays the same role as the others.
    if (cachedPhoneCallStub == null) {
      cachedPhoneCallStub =
          new PhoneCallFenceStub(Preconditions.checkNotNull(contextFenceProto).getPhoneCallFence());
    }
    return cachedPhoneCallStub;
  }

  public @Nullable ProximityDistanceFenceStub getProximityDistanceFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasProximityDistanceFence()) {
      return null;
    }
    if (cachedProximityDistanceStub == null) {
      cachedProximityDistanceStub =
          new ProximityDistanceFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getProximityDistanceFence());
    }
    return cachedProximityDistanceStub;
  }

  public @Nullable InstalledAppsFenceStub getInstalledAppsFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasInstalledAppsFence()) {
      return null;
    }
    if (cachedInstalledAppsFenceStub == null) {
      cachedInstalledAppsFenceStub =
          new InstalledAppsFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getInstalledAppsFence());
    }
    return cachedInstalledAppsFenceStub;
  }

  public @Nullable SunStateFenceStub getSunStateFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasSunStateFence()) {
      return null;
    }
    if (cachedSunStateFenceStub == null) {
      cachedSunStateFenceStub =
          new SunStateFenceStub(Preconditions.checkNotNull(contextFenceProto).getSunStateFence());
    }
    return cachedSunStateFenceStub;
  }

  public @Nullable WeatherFenceStub getWeatherFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasWeatherFence()) {
      return null;
    }
    if (cachedWeatherFenceStub == null) {
      cachedWeatherFenceStub =
          new WeatherFenceStub(Preconditions.checkNotNull(contextFenceProto).getWeatherFence());
    }
    return cachedWeatherFenceStub;
  }

  public @Nullable ShushStateFenceStub getShushStateFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasShushStateFence()) {
      return null;
    }
    if (cachedShushStateFenceStub == null) {
      cachedShushStateFenceStub =
          new ShushStateFenceStub(
              Preconditions.checkNotNull(contextFenceProto).getShushStateFence());
    }
    return cachedShushStateFenceStub;
  }

  public @Nullable WifiStateFenceStub getWifiStateFence() {
    ensureDeserialized();
    if (!Preconditions.checkNotNull(contextFenceProto).hasWifiStateFence()) {
      return null;
    }
    if (cachedWifiStateFenceStub == null) {
      cachedWifiStateFenceStub =
          new WifiStateFenceStub(Preconditions.checkNotNull(contextFenceProto).getWifiStateFence());
    }
    return cachedWifiStateFenceStub;
  }

  /** Sets predictive parameters. */
  public void setPredictiveParameters(@Nullable PredictiveParameters parameters) {
    // Null clears the parameters and non-null replaces them. Either way the proto must already be
    // parsed, otherwise checkNotNull throws. Child stubs are not touched; only
    // propagatePredictiveParameters pushes the change down.
    if (parameters == null) {
      contextFenceProto =
          Preconditions.checkNotNull(contextFenceProto)
              .toBuilder()
              .clearPredictiveParameters()
              .build();
    } else {
      contextFenceProto =
          Preconditions.checkNotNull(contextFenceProto)
              .toBuilder()
              .setPredictiveParameters(parameters)
              .build();
    }
  }

  /**
   * The order matters. collectEmbeddedContextNames checks for predictive parameters only on the
   * primitive leaves, so the parameters of a PREDICTIVE or compound ancestor must first be copied
   * down. Both calls may rebuild this stub's proto.
   */
  public void appendEmbeddedContextNames(Set<Integer> embeddedContextNames) {
    propagatePredictiveParameters();
    collectEmbeddedContextNames(embeddedContextNames);
  }

  /**
   * Copies the predictive parameters of compound fences (AND, OR, NOT, PREDICTIVE) down to their
   * child fences, recursively, and rebuilds the fence list of every compound fence whose children
   * changed.
   *
   * @return whether any child fence was changed.
   */
  @ResultIgnorabilityUnspecified
  public boolean propagatePredictiveParameters() {
    // Primitive types match no case below and return false without changing anything.
    boolean predicitiveParamsWereAdded = false;
    switch (getType()) {
      case Type.AND:
      case Type.OR:
      case Type.NOT:
      case Type.PREDICTIVE:
        for (ContextFenceStub internalFenceStub : getFenceList()) {
          // The parent's parameters overwrite any parameters a child already had. The flag becomes
          // true whenever the parent has parameters, even if the child's values were already
          // equal.
          if (Preconditions.checkNotNull(contextFenceProto).hasPredictiveParameters()) {
            predicitiveParamsWereAdded = true;
            internalFenceStub.setPredictiveParameters(
                Preconditions.checkNotNull(contextFenceProto).getPredictiveParameters());
          }
          // Recursion runs depth-first, so each child's proto is final before this node reads it
          // back. Using |= lets a change deep in the tree force every ancestor to rebuild.
          predicitiveParamsWereAdded |= internalFenceStub.propagatePredictiveParameters();
        }
        // Rebuilding is needed because the child stubs hold their own copies of the protos. For
        // AND with parameters P over [A, B], A and B each get P, but this node's fence list still
        // holds the old A and B until it is replaced with A' and B'.
        if (predicitiveParamsWereAdded) {
          List<ContextFence> newFenceList =
              new ArrayList<>(Preconditions.checkNotNull(contextFenceProto).getFenceListCount());
          for (ContextFenceStub internalContextFenceStub : getFenceList()) {
            newFenceList.add(internalContextFenceStub.getUnderlyingProto());
          }
          contextFenceProto =
              Preconditions.checkNotNull(contextFenceProto)
                  .toBuilder()
                  .clearFenceList()
                  .addAllFenceList(newFenceList)
                  .build();
          // Dropped so the next getFenceList() wraps the rebuilt child protos instead of the
          // previous stubs.
          cachedFenceList = null;
        }
        break;
    }
    return predicitiveParamsWereAdded;
  }

  /**
   * Adds integer context names to the caller's set, so a context that appears under several leaves
   * is counted once.
   */
  public void collectEmbeddedContextNames(Set<Integer> embeddedContextNames) {
    switch (getType()) {
      case Type.AND:
      case Type.OR:
      case Type.NOT:
        for (ContextFenceStub internalFence : getFenceList()) {
          internalFence.collectEmbeddedContextNames(embeddedContextNames);
        }
        break;
      case Type.PREDICTIVE:
        // A PREDICTIVE node without parameters adds only the sentinel and skips its children
        // entirely.
        if (!Preconditions.checkNotNull(contextFenceProto).hasPredictiveParameters()) {
          CmLogger.w(TAG, "Predictive fence without predictive parameters.");
          embeddedContextNames.add(Type.PREDICTIVE_FENCE_NOT_SUPPORTED_CONTEXT_NAME);
          return;
        }
        for (ContextFenceStub internalFence : getFenceList()) {
          internalFence.collectEmbeddedContextNames(embeddedContextNames);
        }
        break;
      // Reached by primitive types and also by unknown or unset types, such as 0 from getType().
      default: // Primitive fence stub
        FenceStubInterface primitiveFence = getContainedPrimitiveFenceStub();
        // Null means an unknown type or an absent payload field. The method logs and goes on to
        // the predictive check instead of returning.
        if (primitiveFence == null) {
          CmLogger.w(TAG, "Expected a primitive fence for type=%s", getType());
        } else {
          embeddedContextNames.add(primitiveFence.getContextName());
        }
        if (Preconditions.checkNotNull(contextFenceProto).hasPredictiveParameters()) {
          // A leaf that carries predictive parameters adds the not-supported sentinel unless its
          // stub implements PredictiveFenceStubInterface, in which case it adds that stub's
          // predictive context names.
          if (!(primitiveFence instanceof PredictiveFenceStubInterface)) {
            CmLogger.w(
                TAG,
                "Predictive fences are not supported for context: %s",
                Preconditions.checkNotNull(primitiveFence).getContextName());
            embeddedContextNames.add(Type.PREDICTIVE_FENCE_NOT_SUPPORTED_CONTEXT_NAME);
          } else {
            embeddedContextNames.addAll(
                ((PredictiveFenceStubInterface) primitiveFence).getPredictiveContextNames());
          }
        }
        break;
    }
  }

  /**
   * Every node adds its own type, and compound nodes, PREDICTIVE included, recurse into their
   * children; the result is the set of all types in the tree.
   */
  public void appendEmbeddedFenceTypes(Set<Integer> fenceTypes) {
    fenceTypes.add(getType());
    switch (getType()) {
      case Type.AND:
      case Type.OR:
      case Type.NOT:
      case Type.PREDICTIVE:
        fenceTypes.add(getType());
        for (ContextFenceStub internalFence : getFenceList()) {
          internalFence.appendEmbeddedFenceTypes(fenceTypes);
        }
        break;
    }
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Parceling is delegated to the creator class that is also exposed as CREATOR.
    ContextFenceStubCreator.writeToParcel(this, out, flags);
  }

  @Override
  public String toString() {
    // Forces parsing, so toString on malformed bytes throws IllegalStateException rather than
    // printing them.
    ensureDeserialized();
    return Preconditions.checkNotNull(contextFenceProto).toString();
  }

  @Override
  public int getContextName() {
    // Compound nodes, unknown types and primitives with an absent payload all yield
    // NO_ASSOCIATED_CONTEXT_NAME_WITH_TYPE; otherwise the leaf stub supplies the name.
    FenceStubInterface primitiveFence = getContainedPrimitiveFenceStub();
    if (primitiveFence == null) {
      return Type.NO_ASSOCIATED_CONTEXT_NAME_WITH_TYPE;
    } else {
      return primitiveFence.getContextName();
    }
  }

  /**
   * Maps the type code to its payload getter. Null comes back for compound types, for an unknown
   * type (which is logged), or when the type names a payload field the proto lacks (not logged).
   */
  public @Nullable FenceStubInterface getContainedPrimitiveFenceStub() {
    switch (getType()) {
      case Type.AND:
      case Type.OR:
      case Type.NOT:
      case Type.PREDICTIVE:
        return null;
      case Type.TIME_FENCE:
        return getTimeFence();
      case Type.LOCAL_TIME_FENCE:
        return getLocalTimeFence();
      case Type.LOCATION_FENCE:
        return getLocationFence();
      case Type.PLACE_FENCE:
        return getPlaceFence();
      case Type.ACTIVITY_FENCE:
        return getActivityFence();
      case Type.SCREEN_FENCE:
        return getScreenFence();
      case Type.POWER_CONNECTION_FENCE:
        return getPowerConnectionFence();
      case Type.PHONE_LOCK_FENCE:
        return getPhoneLockFence();
      case Type.AUDIO_STATE_FENCE:
        return getAudioStateFence();
      case Type.BEACON_FENCE:
        return getBeaconFence();
      case Type.NETWORK_STATE_FENCE:
        return getNetworkStateFence();
      case Type.TIME_INTERVAL_FENCE:
        return getTimeIntervalFence();
      case Type.PHONE_CALL_FENCE:
        return getPhoneCallFence();
      case Type.PROXIMITY_DISTANCE_FENCE:
        return getProximityDistanceFence();
      case Type.INSTALLED_APPS_FENCE:
        return getInstalledAppsFence();
      case Type.SUN_STATE_FENCE:
        return getSunStateFence();
      case Type.WEATHER_FENCE:
        return getWeatherFence();
      case Type.SHUSH_STATE_FENCE:
        return getShushStateFence();
      case Type.WIFI_STATE_FENCE:
        return getWifiStateFence();
      default:
        CmLogger.w(TAG, "Unknown fence stub type=%s", getType());
        return null;
    }
  }

  /**
   * Parses with the generated extension registry and then clears the bytes, so exactly one
   * representation remains.
   */
  private void ensureDeserialized() {
    if (!isDeserialized()) {
      try {
        // If the proto is still null, validate() guarantees the bytes are present, so this
        // checkNotNull passes.
        contextFenceProto =
            ContextFence.parseFrom(
                Preconditions.checkNotNull(contextFenceProtoBytes),
                ExtensionRegistryLite.getGeneratedRegistry());
        contextFenceProtoBytes = null;
      } catch (InvalidProtocolBufferException e) {
        CmLogger.e(TAG, "Could not deserialize context fence bytes.", e);
        throw new IllegalStateException(e);
      }
    }
    validate();
  }

  private boolean isDeserialized() {
    return contextFenceProto != null;
  }

  /**
   * Holds the invariant that exactly one of the bytes and the proto is non-null. Both set is
   * reported as "full" and neither as "empty".
   */
  private void validate() {
    if (contextFenceProto == null && contextFenceProtoBytes != null) {
      // This is a serialized case. OK.
      return;
    }
    if (contextFenceProto != null && contextFenceProtoBytes == null) {
      // This is a deserialized case. OK.
      return;
    }
    if (contextFenceProto != null && contextFenceProtoBytes != null) {
      throw new IllegalStateException("Invalid internal representation - full");
    }
    if (contextFenceProto == null && contextFenceProtoBytes == null) {
      throw new IllegalStateException("Invalid internal representation - empty");
    }

    // Should not reach here.
    throw new IllegalStateException("Impossible");
  }

  /**
   * The Parcelable convention requires this public static field for reading stubs back from a
   * Parcel.
   */
  public static final Parcelable.Creator<ContextFenceStub> CREATOR = new ContextFenceStubCreator();

  /**
   * The two representations of the fence. Exactly one of them is non-null at a time, as validate()
   * enforces after construction and after parsing.
   */
  @Nullable private byte[] contextFenceProtoBytes;
  @Nullable private ContextFence contextFenceProto;

  // Cached results of getter methods, valid while the underlying proto does not change.
  @Nullable private ArrayList<ContextFenceStub> cachedFenceList;
  /**
   * These cache fields start null and are filled by the matching getter on first use.
   */
  private TimeFenceStub cachedTimeFence;
  private TimeFenceStub cachedLocalTimeFence;
  private LocationFenceStub cachedLocationFence;
  private PlaceFenceStub cachedPlaceFence;
  private ActivityFenceStub cachedActivityFence;
  private PowerConnectionFenceStub cachedPowerConnectionFence;
  private PhoneLockFenceStub cachedPhoneLockFence;
  private AudioStateFenceStub cachedAudioStateFence;
  private BeaconFenceStub cachedBeaconFence;
  private NetworkStateFenceStub cachedNetworkStateFence;
  private TimeIntervalFenceStub cachedTimeIntervalFence;
  private PhoneCallFenceStub cachedPhoneCallStub;
  private ProximityDistanceFenceStub cachedProximityDistanceStub;
  private InstalledAppsFenceStub cachedInstalledAppsFenceStub;
  private SunStateFenceStub cachedSunStateFenceStub;
  private WeatherFenceStub cachedWeatherFenceStub;
  private ShushStateFenceStub cachedShushStateFenceStub;
  private WifiStateFenceStub cachedWifiStateFenceStub;
  private ScreenFenceStub cachedScreenFence;
}
