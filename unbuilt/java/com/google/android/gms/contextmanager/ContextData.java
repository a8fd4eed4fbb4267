package com.google.android.gms.contextmanager;

import static com.google.android.gms.common.internal.BuildConstants.APK_IS_DEBUG_APK;
import static com.google.android.gms.common.internal.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import com.google.android.contextmanager.utils.ExtensionPrinter;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.personalization.context.Context;
import com.google.personalization.context.ContextExtension;
import com.google.personalization.context.ContextFamily;
import com.google.personalization.context.ContextName;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * This class encapsulates the data and metadata that define a single context instance.
 */
public class ContextData extends AbstractSafeParcelable {
  /**
   * Parcel reads and writes go through ContextDataCreator; writeToParcel delegates to the same
   * class, so the two must stay in step.
   */
  public static final Parcelable.Creator<ContextData> CREATOR = new ContextDataCreator();

  /** @hide */
  public static final String EXTRA_CONTEXT_DATA = "context_data_byte_array";

  /**
   * Marks int parameters that hold one of the SYNC_STATE_ values. With source retention it is gone
   * at runtime, so isSyncStateValid is the only runtime check.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SyncState {}

  /** @hide */
  public static final int SYNC_STATE_UNSYNCED = 0;
  /** @hide */
  public static final int SYNC_STATE_FAILED = 1;
  /** @hide */
  public static final int SYNC_STATE_IN_PROGRESS = 2;
  /** @hide */
  public static final int SYNC_STATE_SUCCESS = 3;

  /** @hide */
  public static final int[] UNSYNCED_STATES = {
    SYNC_STATE_UNSYNCED,
    SYNC_STATE_FAILED,
  };

  /**
   * This is the true/generated proto, used to represent the context internally.
   *
   * This field is nullable. It will be null only if and only if the contextProtoBytes field is
   * non-null. If both contextProto and contextProtoBytes are available at the same time, we always
   * reference contextProto.
   */
  private Context contextProto;

  /**
   * The contextProtoBytes is the opaque byte array version of the underlying generated context
   * proto.
   *
   * <p>This field is nullable. It will be null only if and only if the <code>contextProto</code>
   * field is non-null. If both <code>contextProto</code> and <code>contextProtoBytes</code> are
   * available at the same time, we always reference <code>contextProto</code>.
   */
  private byte[] contextProtoBytes;

  // The following fields are populated lazily once a related API is called, in order to avoid
  // doing analysis work up-front that the caller may never need.
  private Key key;
  /**
   * Caches built from contextProto on first use. Any method that replaces contextProto must clear
   * or rebuild them, or stale values are returned.
   */
  private CreationMetadata creationMetadata;
  private Time contextTime;

  // Tag used for logging.
  private static final String TAG = "ContextData";

  /**
   * Static and shared by every instance. Only whether it is null matters to toString below.
   */
  private static ExtensionPrinter extensionPrinter = null;

  public abstract static class Family {
    public static final int USER_ACTIVITY = 1;
    public static final int USER_STATE = 2;
    public static final int LOCATION = 3;
    public static final int PLACE = 4;
    public static final int PROXIMITY = 5;
    public static final int AMBIENCE = 6;
    public static final int DEVICE_STATE = 7;
    public static final int DEVICE_ACTIVITY = 8;
    public static final int USER_PROFILE = 9;
    public static final int SEMANTIC_TIME = 10;

    /** Converts a numeric family value to a printable string. */
    public static String toString(int family) {
      // Readable names are produced only in debug builds. Release builds return the plain number,
      // for example "3" for LOCATION.
      if (APK_IS_DEBUG_APK) {
        switch (family) {
          case 1:
            return "USER_ACTIVITY";
          case 2:
            return "USER_STATE";
          case 3:
            return "LOCATION";
          case 4:
            return "PLACE";
          case 5:
            return "PROXIMITY";
          case 6:
            return "AMBIENCE";
          case 7:
            return "DEVICE_STATE";
          case 8:
            return "DEVICE_ACTIVITY";
          case 9:
            return "USER_PROFILE";
          case 10:
            return "SEMANTIC_TIME";
          default:
            return "unknown value (" + family + ")";
        }
      } else {
        return Integer.toString(family);
      }
    }
  }

  public abstract static class Name {
    public static final int UNKNOWN_CONTEXT_NAME = 0;
    public static final int USER_LOCATION = 1;
    public static final int USER_LOCATION_FAMILIARITY = 2;
    public static final int USER_LOCATION_FORECAST = 3;
    public static final int DETECTED_ACTIVITY = 6;
    public static final int SCREEN = 7;
    public static final int POWER_CONNECTION = 8;
    public static final int TRUST_SIGNAL = 9;
    public static final int TRUST_DECISION = 10;
    public static final int EXPERIMENTAL1_UPLOAD_RESTRICTED = 11;
    public static final int EXPERIMENTAL2_UPLOAD_OK = 12;
    public static final int EXPERIMENTAL3_UPLOAD_OK = 13;
    public static final int SNAPPED_TO_ROAD_LOCATION = 14;
    public static final int SEMANTIC_STATE = 15;
    public static final int WIFI_SCAN = 17;
    public static final int PLACES = 18;
    public static final int CALENDAR_EVENT = 19;
    public static final int RUNNING_APPS = 20;
    public static final int AUDIO_STATE = 24;
    public static final int PHONE_LOCK = 25;
    public static final int DETECTED_BEACON = 26;
    public static final int NETWORK_STATE = 27;
    public static final int WEATHER = 31;
    public static final int WEATHER_INTERNAL = 55;
    public static final int DAY_ATTRIBUTES = 36;
    public static final int SUN_STATE = 43;
    public static final int TIME_PROPERTY = 45;
    public static final int DESTINATION_PREDICTION = 46;
    public static final int USER_VELOCITY = 48;
    public static final int XGEO_HEADER = 52;
    public static final int INDOOR_OUTDOOR = 57;
    public static final int DND_MODE = 59;
    public static final int CURRENT_PLACES = 60;
    public static final int WANDER_STATE = 32;
    public static final int USER_LOCATION_FAMILIARITY_MODEL = 10000;
    public static final int HOTWORD_SPEAKER_MODEL = 10001;
    public static final int UDC_FOOTPRINTS_SETTINGS_MODEL = 10002;
    public static final int SAFE_LOCATION_MODEL = 10003;
    public static final int PERSONALIZED_PLACES = 10004;
    public static final int ALIASED_PLACES = 10005;
    public static final int CONTEXT_DELTA = 10006;
    public static final int LOCALE_BASED_TIME_MODEL = 10007;
    public static final int INSTALLED_APPS = 39;
    public static final int PHONE_CALL = 37;
    public static final int PROXIMITY_DISTANCE = 38;
    public static final int CAST_EVENT = 22;
    public static final int MAPS_NAVIGATION_STATE = 67;
    public static final int SEMANTIC_LOCATION = 74;
    public static final int FENCE_STATE = 10009;
    public static final int ON_COMMUTE = 81;
    public static final int WIFI_CONNECTION_STATE = 91;

    /**
     * Drives isKnownContext and parseName. Names defined above but missing here, such as the
     * EXPERIMENTAL ones, CALENDAR_EVENT, WANDER_STATE, CAST_EVENT or FENCE_STATE, are reported as
     * unknown by both.
     */
    public static final int ALL_KNOWN_CONTEXT_NAMES[] = {
        USER_LOCATION,
        USER_LOCATION_FAMILIARITY,
        USER_LOCATION_FORECAST,
        DETECTED_ACTIVITY,
        SCREEN,
        POWER_CONNECTION,
        TRUST_SIGNAL,
        TRUST_DECISION,
        SNAPPED_TO_ROAD_LOCATION,
        SEMANTIC_STATE,
        WIFI_SCAN,
        PLACES,
        RUNNING_APPS,
        AUDIO_STATE,
        PHONE_LOCK,
        DETECTED_BEACON,
        NETWORK_STATE,
        WEATHER,
        WEATHER_INTERNAL,
        DAY_ATTRIBUTES,
        SUN_STATE,
        TIME_PROPERTY,
        DESTINATION_PREDICTION,
        USER_VELOCITY,
        XGEO_HEADER,
        INDOOR_OUTDOOR,
        DND_MODE,
        CURRENT_PLACES,
        USER_LOCATION_FAMILIARITY_MODEL,
        HOTWORD_SPEAKER_MODEL,
        UDC_FOOTPRINTS_SETTINGS_MODEL,
        SAFE_LOCATION_MODEL,
        PERSONALIZED_PLACES,
        ALIASED_PLACES,
        LOCALE_BASED_TIME_MODEL,
        INSTALLED_APPS,
        PHONE_CALL,
        PROXIMITY_DISTANCE,
        MAPS_NAVIGATION_STATE,
        SEMANTIC_LOCATION
    };

    /** Returns whether a given int is one of the registered context names. */
    public static boolean isKnownContext(int contextName) {
      // Linear scan over about forty entries. Duplicates in the array do no harm.
      for (int knownContextName : ALL_KNOWN_CONTEXT_NAMES) {
        if (contextName == knownContextName) {
          return true;
        }
      }
      return false;
    }

    /**
     * Parses a context name from a string. If the contextName isn't recognized, returns
     * UNKNOWN_CONTEXT_NAME.
     */
    public static int parseName(String contextName) {
      // Matches against toString, which depends on the build. In debug builds "USER_LOCATION"
      // parses to 1. In release builds only "1" does, and "USER_LOCATION" gives
      // UNKNOWN_CONTEXT_NAME. A null argument throws NullPointerException.
      for (int knownContextName : ALL_KNOWN_CONTEXT_NAMES) {
        String knownContextNameString = toString(knownContextName);
        if (contextName.equals(knownContextNameString)) {
          return knownContextName;
        }
      }
      return UNKNOWN_CONTEXT_NAME;
    }

    /**
     * Converts a context name number to a ContextName enum value. If the number is not valid, the
     * enum value will be set to unknown value.
     */
    public static ContextName safeForNumber(int contextNameNumber) {
      // Generated proto enums return null from forNumber for unrecognized numbers, so this never
      // returns null.
      ContextName value = ContextName.forNumber(contextNameNumber);
      return (value != null) ? value : ContextName.UNKNOWN_CONTEXT_NAME;
    }

    /** Converts a numeric name value to a printable string. */
    public static String toString(int name) {
      if (APK_IS_DEBUG_APK) {
        switch (name) {
          case UNKNOWN_CONTEXT_NAME:
            return "UNKNOWN_CONTEXT_NAME";
          case USER_LOCATION:
            return "USER_LOCATION";
          case USER_LOCATION_FAMILIARITY:
            return "USER_LOCATION_FAMILIARITY";
          case USER_LOCATION_FORECAST:
            return "USER_LOCATION_FORECAST";
          case DETECTED_ACTIVITY:
            return "DETECTED_ACTIVITY";
          case SCREEN:
            return "SCREEN";
          case POWER_CONNECTION:
            return "POWER_CONNECTION";
          case TRUST_SIGNAL:
            return "TRUST_SIGNAL";
          case TRUST_DECISION:
            return "TRUST_DECISION";
          case EXPERIMENTAL1_UPLOAD_RESTRICTED:
            return "EXPERIMENTAL1_UPLOAD_RESTRICTED";
          case EXPERIMENTAL2_UPLOAD_OK:
            return "EXPERIMENTAL2_UPLOAD_OK";
          case EXPERIMENTAL3_UPLOAD_OK:
            return "EXPERIMENTAL3_UPLOAD_OK";
          case SNAPPED_TO_ROAD_LOCATION:
            return "SNAPPED_TO_ROAD_LOCATION";
          case WIFI_SCAN:
            return "WIFI_SCAN";
          case PLACES:
            return "PLACES";
          case RUNNING_APPS:
            return "RUNNING_APPS";
          case AUDIO_STATE:
            return "AUDIO_STATE";
          case PHONE_LOCK:
            return "PHONE_LOCK";
          case DETECTED_BEACON:
            return "DETECTED_BEACON";
          case NETWORK_STATE:
            return "NETWORK_STATE";
          case WEATHER:
            return "WEATHER";
          case WEATHER_INTERNAL:
            return "WEATHER_INTERNAL";
          case DAY_ATTRIBUTES:
            return "DAY_ATTRIBUTES";
          case SEMANTIC_STATE:
            return "SEMANTIC_STATE";
          case SUN_STATE:
            return "SUN_STATE";
          case TIME_PROPERTY:
            return "TIME_PROPERTY";
          case DESTINATION_PREDICTION:
            return "DESTINATION_PREDICTION";
          case USER_VELOCITY:
            return "USER_VELOCITY";
          case XGEO_HEADER:
            return "XGEO_HEADER";
          case INDOOR_OUTDOOR:
            return "INDOOR_OUTDOOR";
          case DND_MODE:
            return "DND_MODE";
          case CURRENT_PLACES:
            return "CURRENT_PLACES";
          case WANDER_STATE:
            return "WANDER_STATE";
          case USER_LOCATION_FAMILIARITY_MODEL:
            return "USER_LOCATION_FAMILIARITY_MODEL";
          case HOTWORD_SPEAKER_MODEL:
            return "HOTWORD_SPEAKER_MODEL";
          case UDC_FOOTPRINTS_SETTINGS_MODEL:
            return "UDC_FOOTPRINTS_SETTINGS_MODEL";
          case SAFE_LOCATION_MODEL:
            return "SAFE_LOCATION_MODEL";
          case PERSONALIZED_PLACES:
            return "PERSONALIZED_PLACES";
          case ALIASED_PLACES:
            return "ALIASED_PLACES";
          case CONTEXT_DELTA:
            return "CONTEXT_DELTA";
          case LOCALE_BASED_TIME_MODEL:
            return "LOCALE_BASED_TIME_MODEL";
          case CALENDAR_EVENT:
            return "CALENDAR_EVENT";
          case INSTALLED_APPS:
            return "INSTALLED_APPS";
          case PHONE_CALL:
            return "PHONE_CALL";
          case PROXIMITY_DISTANCE:
            return "PROXIMITY_DISTANCE";
          case CAST_EVENT:
            return "CAST_EVENT";
          case MAPS_NAVIGATION_STATE:
            return "MAPS_NAVIGATION_STATE";
          case SEMANTIC_LOCATION:
            return "SEMANTIC_LOCATION";
          case FENCE_STATE:
            return "FENCE_STATE";
          case ON_COMMUTE:
            return "ON_COMMUTE";
          default:
            return "unknown value (" + name + ")";
        }
      } else {
        return Integer.toString(name);
      }
    }
  }

  public abstract static class SignalType {
    public static final int OBSERVED = 1;
    public static final int INFERRED = 2;

    /** Converts a numeric signal type value to a printable string. */
    public static String toString(int signalType) {
      if (APK_IS_DEBUG_APK) {
        switch (signalType) {
          case OBSERVED:
            return "OBSERVED";
          case INFERRED:
            return "INFERRED";
          default:
            return "unknown value (" + signalType + ")";
        }
      } else {
        return Integer.toString(signalType);
      }
    }
  }

  /**
   * Accepts exactly the four SYNC_STATE_ values 0 to 3. UNSYNCED_STATES is a subset of these.
   */
  public static final boolean isSyncStateValid(@SyncState int state) {
    switch (state) {
      case SYNC_STATE_UNSYNCED:
      case SYNC_STATE_FAILED:
      case SYNC_STATE_IN_PROGRESS:
      case SYNC_STATE_SUCCESS:
        return true;
      default:
        return false;
    }
  }

  /** Converts a numeric sync state value to a printable string. */
  public static String toSyncStateString(@SyncState int syncState) {
    if (APK_IS_DEBUG_APK) {
      switch (syncState) {
        case SYNC_STATE_UNSYNCED:
          return "SYNC_STATE_UNSYNCED";
        case SYNC_STATE_FAILED:
          return "SYNC_STATE_FAILED";
        case SYNC_STATE_IN_PROGRESS:
          return "SYNC_STATE_IN_PROGRESS";
        case SYNC_STATE_SUCCESS:
          return "SYNC_STATE_SUCCESS";
        default:
          return "unknown sync state=" + syncState;
      }
    } else {
      return Integer.toString(syncState);
    }
  }

  /**
   * Sets the extension printer used for toString().
   *
   * @hide
   */
  public static void setExtensionPrinter(ExtensionPrinter printer) {
    extensionPrinter = printer;
  }

  /**
   * @hide
   *
   * <p>This is the internal constructor that takes raw data. This will be deserialized as needed
   * if the user calls any methods that require it.
   */
  public ContextData(byte[] protoBytes) {
    // Exactly one of contextProto and contextProtoBytes is non-null at all times. The bytes are
    // not parsed until a method needs a field.
    contextProto = null;
    contextProtoBytes = checkNotNull(protoBytes);
  }

  /** @hide */
  public ContextData(Context proto) {
    contextProto = checkNotNull(proto);
    contextProtoBytes = null;
  }

  /** Writes information about this context to the given PrintWriter. */
  public void dump(PrintWriter pw) {
    pw.println(toString());
  }

  /**
   * Deserializes contextProtoBytes into the contextProto field, for methods that require it.
   */
  private void ensureDeserialized() {
    // If the contextProto is set, then we don't need to do anything.
    if (isDeserialized()) {
      return;
    }

    // If the contextProtoBytes is not set either, there is nothing to deserialize.
    // Just return and let the operation fail.
    if (contextProtoBytes == null) {
      // Unreachable through the constructors, which reject null. If it is reached, the caller's
      // checkNotNull throws instead.
      return;
    }

    // Try to deserialize the contextProtoBytes.
    try {
      // The generated extension registry lets extensions inside the data field parse as typed
      // extensions instead of unknown fields.
      contextProto =
          Context.parseFrom(
              contextProtoBytes, ExtensionRegistryLite.getGeneratedRegistry());
      // Clear the contextProtoBytes field once we have the contextProto field set.
      contextProtoBytes = null;
    } catch (InvalidProtocolBufferException e) {
      // The bytes are kept on failure, so every later accessor parses again and throws
      // IllegalStateException again.
      Log.e(TAG, "Could not deserialize context bytes.", e);
      throw new IllegalStateException(e);
    }
  }

  /**
   * @hide
   *
   * <p>Returns whether the proto has already been deserialized.
   */
  boolean isDeserialized() {
    return contextProto != null;
  }

  /**
   * @hide
   *
   * <p>Checks that exactly one of the proto and its serialized bytes is held.
   */
  private void validate() {
    // Called after internalSet, since that is the only place both fields are taken from outside.
    if (contextProto == null && contextProtoBytes != null) {
      // We only have the contextProtoBytes, which is fine.
    } else if (contextProto != null && contextProtoBytes == null) {
      // We only have contextProto, which is fine.
    } else if (contextProto != null && contextProtoBytes != null) {
      // Both set, which is not permitted.
      throw new IllegalStateException("Invalid internal representation - full");
    } else {
      // Neither set, which is not permitted.
      throw new IllegalStateException("Invalid internal representation - empty");
    }
  }

  /** Gives the {@link Context} object as bytes. */
  byte[] getContextProtoAsBytes() {
    // Returns the held array itself when not yet parsed, so writing into the result changes this
    // instance's bytes.
    if (contextProtoBytes != null) {
      return contextProtoBytes;
    } else {
      return checkNotNull(contextProto).toByteArray();
    }
  }

  /** @hide */
  @ResultIgnorabilityUnspecified
  public Context getUnderlyingContextProto() {
    ensureDeserialized();
    return checkNotNull(contextProto);
  }

  /**
   * @hide
   *
   * <p>Sets the module id and device id in the creation metadata of this context.
   */
  public void fillInCreationMetaData(String moduleId, String deviceId) {
    // The proto is immutable, so the ids are set by rebuilding contextProto. The cached
    // CreationMetadata is rebuilt at once to match.
    ensureDeserialized();

    checkNotNull(contextProto);

    // Set the module and device ids in the creation metadata.
    contextProto =
        contextProto
            .toBuilder()
            .setCreationMetadata(
                contextProto
                    .getCreationMetadata()
                    .toBuilder()
                    .setModuleId(moduleId)
                    .setDeviceId(deviceId))
            .build();

    // Refresh the cached creation metadata from the updated proto.
    creationMetadata = new CreationMetadata(contextProto.getCreationMetadata());
  }

  /**
   * Copies internal data from another ContextData object into this instance.
   *
   * @hide
   */
  public void internalSet(ContextData data) {
    // Shares the other instance's proto or byte array rather than copying it.
    contextProto = data.contextProto;
    contextProtoBytes = data.contextProtoBytes;

    // Drop cached values derived from the previous proto.
    creationMetadata = null;
    // These caches derive from the replaced proto and would otherwise describe the old context.
    contextTime = null;
    key = null;

    // If the other instance held neither or both representations, this throws after the fields
    // were already copied.
    validate();
  }

  public String getId() {
    ensureDeserialized();
    return checkNotNull(contextProto).getContextId();
  }

  /** @hide */
  public void setId(String id) {
    ensureDeserialized();

    checkNotNull(contextProto);
    // equals and hashCode use the id, so changing it alters this instance's identity in hashed
    // collections.
    contextProto = contextProto.toBuilder().setContextId(id).build();
  }

  /**
   * Retrieves the creation metadata as a {@link com.google.android.gms.contextmanager.CreationMetadata}.
   *
   * Returns null if the context has no valid creation metadata.
   */
  public CreationMetadata getCreationMetadata() {
    ensureDeserialized();
    // Returns null both when the metadata is absent and when CreationMetadata.isValid rejects it.
    if (!checkNotNull(contextProto).hasCreationMetadata()) {
      return null;
    }
    if (!CreationMetadata.isValid(checkNotNull(contextProto).getCreationMetadata())) {
      return null;
    }
    // Built once. fillInCreationMetaData and internalSet keep this cache in step with the proto.
    if (creationMetadata == null) {
      creationMetadata =
          new CreationMetadata(checkNotNull(contextProto).getCreationMetadata());
    }
    return creationMetadata;
  }

  /** Returns the {@link Family} of this context. */
  public int getFamily() {
    ensureDeserialized();
    return checkNotNull(contextProto).getContextFamily().getNumber();
  }

  /** Returns the context {@link Name} of this context. */
  public int getName() {
    ensureDeserialized();
    return checkNotNull(contextProto).getContextName().getNumber();
  }

  public ContextName getNameEnum() {
    ensureDeserialized();
    return checkNotNull(contextProto).getContextName();
  }

  /** Returns the signal type of this context. One of {@link SignalType}. */
  public int getSignalType() {
    ensureDeserialized();
    return checkNotNull(contextProto).getSignalType().getNumber();
  }

  /** Returns the {@link Time} associated with this context. */
  public Time getContextTime() {
    ensureDeserialized();

    checkNotNull(contextProto);
    // Returns null rather than the proto's default Time when no time is set.
    if (!contextProto.hasTime()) {
      return null;
    }
    if (contextTime == null) {
      contextTime = new Time(contextProto.getTime());
    }

    return contextTime;
  }

  /**
   * Returns the custom data set by {@link Builder#setBytes} as a byte array.
   */
  public byte[] getCustomDataBytes() {
    ensureDeserialized();
    return getCustomDataBytes(checkNotNull(contextProto));
  }

  /**
   * Reads back the layout written by Builder.setBytes: a leading varint, a length varint, then the
   * payload. For a 3-byte payload the data holds one id byte, the length 3 and the three bytes,
   * and only those three bytes are returned.
   */
  public static byte[] getCustomDataBytes(Context proto) {
    if (!proto.hasData()) {
      return null;
    }
    byte[] dataBytes = proto.getData().toByteArray();
    // Empty data is returned as an empty array, not null.
    if (dataBytes.length == 0) {
      return dataBytes;
    }
    CodedInputStream input = CodedInputStream.newInstance(dataBytes);
    try {
      // The leading id varint is read and discarded; only the payload length and bytes are used.
      input.readTag();
      int dataLength = input.readRawVarint32();
      return input.readRawBytes(dataLength);
    } catch (IOException e) {
      Log.e(TAG, "Could not read extension.", e);
      // A truncated or malformed payload gives null, the same result as having no data.
      return null;
    }
  }

  /** Returns the contextual data as specific extension type. */
  public <T> T getExtension(ExtensionLite<ContextExtension, T> extension) {
    ensureDeserialized();
    // Returns null rather than the extension's default when the data lacks it.
    return checkNotNull(contextProto).getData().hasExtension(extension)
        ? checkNotNull(contextProto).getData().getExtension(extension)
        : null;
  }

  /** Retrieve any relation IDs associated with this context. */
  public String[] getRelationIds() {
    ensureDeserialized();

    checkNotNull(contextProto);
    // A new array each call, so changes to it do not reach the proto.
    return contextProto.getRelationIdList().toArray(new String[0]);
  }

  /**
   * Retrieve the {@link Key} associated with this context.
   */
  public Key getKey() {
    ensureDeserialized();

    checkNotNull(contextProto);
    if (!contextProto.hasKey()) {
      return null;
    }
    if (key == null) {
      key = new Key(contextProto.getKey());
    }

    return key;
  }

  /** @hide */
  public void internalAddRelationId(String relationId) {
    checkNotNull(relationId);
    // There is no ensureDeserialized here, so on an instance still holding only bytes this throws
    // NullPointerException.
    checkNotNull(contextProto);
    contextProto = contextProto.toBuilder().addRelationId(relationId).build();
  }

  /**
   * Returns the serialized {@link Context} proto associated with this ContextData.
   *
   * @hide
   */
  public byte[] toByteArray() {
    return getContextProtoAsBytes();
  }

  /**
   * Returns the size of the {@link Context} proto associated with this ContextData.
   *
   * @hide
   */
  public int getProtoSize() {
    // Avoids parsing just to learn the size. For a parsed proto this is the length toByteArray
    // would produce.
    if (isDeserialized()) {
      checkNotNull(contextProto);
      return contextProto.getSerializedSize();
    } else {
      checkNotNull(contextProtoBytes);
      return contextProtoBytes.length;
    }
  }

  @Override
  public int hashCode() {
    ensureDeserialized();
    // Matches equals: only the id and the creation metadata version count. Unparseable bytes make
    // this throw IllegalStateException.
    return Objects.hashCode(getId(), checkNotNull(contextProto).getCreationMetadata().getVersion());
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ContextData)) {
      return false;
    }

    ContextData other = (ContextData) object;
    ensureDeserialized();
    other.ensureDeserialized();
    // Two contexts with the same id and version are equal even if their data, time or relation ids
    // differ.
    return getId().equals(other.getId())
        && checkNotNull(contextProto).getCreationMetadata().getVersion()
            == checkNotNull(other.contextProto).getCreationMetadata().getVersion();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    ContextDataCreator.writeToParcel(this, out, flags);
  }

  @Override
  public String toString() {
    ensureDeserialized();

    checkNotNull(contextProto);
    // In release builds with a printer set, the output is the serialized proto as single-line
    // Base64, not text. The printer itself is not called here.
    if (!APK_IS_DEBUG_APK && extensionPrinter != null) {
      return Base64.encodeToString(contextProto.toByteArray(), Base64.NO_WRAP);
    } else {
      return contextProto.toString();
    }
  }

  /**
   * Extracts a ContextData object from an Intent.
   *
   * @hide
   */
  public static ContextData extract(Intent intent) {
    byte[] extraBytes = intent.getByteArrayExtra(EXTRA_CONTEXT_DATA);
    // Null when the extra is absent. Malformed bytes are accepted here and fail only when a field
    // is first read.
    return (extraBytes == null) ? null : new ContextData(extraBytes);
  }

  /** @hide */
  protected static void copyExtension(Context.Builder toBuilder, Context fromContext) {
    checkNotNull(toBuilder);
    checkNotNull(fromContext);
    // Clears rather than copying an empty message, so hasData stays false on the target when the
    // source has no data.
    if (!fromContext.hasData()) {
      toBuilder.clearData();
    } else {
      toBuilder.setData(fromContext.getData());
    }
  }

  /**
   * A builder for {@link ContextData}.
   *
   * The required fields are Family, Name, and SignalType.
   *
   * @see #setContextTime
   * @see #closeOngoingContextTime
   * @see #setBytes
   * @see #setExtension
   * @see #addRelationId
   * @see #setKey
   * @see #build
   */
  public static class Builder {
    private final Context.Builder contextProto;
    private final List<String> relationIds;

    /**
     * Creates a new {@link Builder} with the required fields set as specified. Unknown family or
     * signal type values are replaced by their unknown enum values.
     */
    public Builder(int family, int name, int signalType) {
      // Unknown family and signal type numbers become the UNKNOWN enum values, so the builder
      // never holds a null enum.
      ContextFamily ctxFamily = ContextFamily.forNumber(family);
      ctxFamily = (ctxFamily != null) ? ctxFamily : ContextFamily.UNKNOWN_CONTEXT_FAMILY;

      Context.SignalType type = Context.SignalType.forNumber(signalType);
      type = (type != null) ? type : Context.SignalType.UNKNOWN_SIGNAL_TYPE;

      // A fresh random id and creation metadata stamped with the current time. Every build() from
      // this builder reuses that id.
      contextProto =
          Context.newBuilder()
              .setContextId(UUID.randomUUID().toString())
              .setContextFamily(ctxFamily)
              .setContextName(ContextData.Name.safeForNumber(name))
              .setSignalType(type)
              .setCreationMetadata(
                  CreationMetadata.createNewProto(System.currentTimeMillis()));
      relationIds = new ArrayList<>();
    }

    /**
     * Creates a new {@link Builder} with all fields initialized from a previous {@link
     * ContextData}.
     *
     * The creation metadata is derived from the previous one, using the current time.
     *
     * @hide
     */
    public Builder(ContextData previousContextData) {
      checkNotNull(previousContextData);

      // These getters force the previous instance to deserialize, which keeps the later direct
      // reads of its contextProto non-null.
      ContextFamily ctxFamily = ContextFamily.forNumber(previousContextData.getFamily());
      Context.SignalType type = Context.SignalType.forNumber(previousContextData.getSignalType());
      type = (type != null) ? type : Context.SignalType.UNKNOWN_SIGNAL_TYPE;
      ctxFamily = (ctxFamily != null) ? ctxFamily : ContextFamily.UNKNOWN_CONTEXT_FAMILY;

      // The previous time is copied even when unset, which makes hasTime true here. build() then
      // keeps that time instead of stamping the current time.
      contextProto =
          Context.newBuilder()
              .setContextId(previousContextData.getId())
              .setContextFamily(ctxFamily)
              .setContextName(previousContextData.getNameEnum())
              .setSignalType(type)
              .setCreationMetadata(
                  CreationMetadata.createProtoFromPrevious(
                      checkNotNull(previousContextData.contextProto).getCreationMetadata(),
                      System.currentTimeMillis()))
              .setTime(checkNotNull(previousContextData.contextProto).getTime());
      copyExtension(contextProto, checkNotNull(previousContextData.contextProto));
      // Copied, so addRelationId appends to the previous ids without touching the previous proto.
      relationIds = new ArrayList<>(
          checkNotNull(previousContextData.contextProto).getRelationIdList());
    }

    /** Sets the {@link Time} associated with this context. */
    public Builder setContextTime(Time time) {
      checkNotNull(time);
      contextProto.setTime(time.getContextTimeProto());
      return this;
    }

    /**
     * Closes the current ongoing context time at the given end time.
     */
    public Builder closeOngoingContextTime(long endTime) {
      // With no time set, this starts from the default Time message.
      com.google.personalization.context.Time.Builder contextTimeProto =
          contextProto.getTime().toBuilder();
      Time.closeTimeProto(contextTimeProto, endTime);
      contextProto.setTime(contextTimeProto);
      return this;
    }

    /**
     * Sets the custom contextual data.
     *
     * @param dataBytes custom data.
     * @param dataFieldId number identifying the custom data.
     */
    public Builder setBytes(byte[] dataBytes, int dataFieldId) {
      checkNotNull(dataBytes);

      // Sized for a field tag plus the length-prefixed payload. The buffer is written and then
      // parsed back into a ContextExtension.
      byte[] extensionBytes =
          new byte[CodedOutputStream.computeByteArraySize(dataFieldId, dataBytes)];
      CodedOutputStream output = CodedOutputStream.newInstance(extensionBytes);
      try {
        output.writeByteArray(dataFieldId, dataBytes);
        CodedInputStream input = CodedInputStream.newInstance(extensionBytes);
        contextProto.setData(
            ContextExtension.parseFrom(input, ExtensionRegistryLite.getGeneratedRegistry()));
      } catch (IOException e) {
        // On failure the data is left as it was and the builder is still returned.
        Log.e(TAG, "Could not write extension.", e);
      }

      return this;
    }

    /** Sets the contextual data as a specific extension type. */
    public <T> Builder setExtension(ExtensionLite<ContextExtension, T> extension, T value) {
      // Replaces the whole data message, discarding bytes or extensions set earlier.
      contextProto.setData(ContextExtension.newBuilder().setExtension(extension, value));
      return this;
    }

    /** Adds a relation id. */
    public Builder addRelationId(String relationId) {
      checkNotNull(relationId);
      relationIds.add(relationId);
      return this;
    }

    /** Sets the key associated with this context. */
    public Builder setKey(Key key) {
      checkNotNull(key);
      contextProto.setKey(key.getUnderlyingProto());
      return this;
    }

    /** Creates a new ContextData with the given settings. */
    public ContextData build() {
      // The default is an instantaneous time taken at build(), not at construction.
      if (!contextProto.hasTime()) {
        // Set the Time to instantaneous at the current time
        contextProto.setTime(Time.createInstantaneousProto(System.currentTimeMillis()));
      }

      // An empty list leaves the proto's relation ids as they are rather than clearing them.
      if (!relationIds.isEmpty()) {
        contextProto.clearRelationId().addAllRelationId(relationIds);
      }

      // The builder stays usable. Later builds share the id and creation metadata and so compare
      // equal to this result.
      return new ContextData(contextProto.build());
    }
  }
}
