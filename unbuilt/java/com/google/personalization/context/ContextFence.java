package com.google.personalization.context;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ContextFence extends
    GeneratedMessageLite<ContextFence, ContextFence.Builder> implements
    ContextFenceOrBuilder {
  private ContextFence() {
    fenceList_ = emptyProtobufList();
    requestedSnapshot_ = emptyIntList();
  }
  public enum Type
      implements Internal.EnumLite {
    UNKNOWN_CONTEXT_FENCE_TYPE(0),
    AND(1),
    OR(2),
    NOT(3),
    TIME_FENCE(4),
    LOCATION_FENCE(5),
    PLACE_FENCE(6),
    ACTIVITY_FENCE(7),
    SCREEN_FENCE(8),
    POWER_CONNECTION_FENCE(9),
    PHONE_LOCK_FENCE(10),
    AUDIO_STATE_FENCE(11),
    BEACON_FENCE(12),
    NETWORK_STATE_FENCE(13),
    WANDER_STATE_FENCE(14),
    TIME_INTERVAL_FENCE(15),
    INSTALLED_APPS_FENCE(16),
    PHONE_CALL_FENCE(17),
    PROXIMITY_DISTANCE_FENCE(18),
    SUN_STATE_FENCE(19),
    LOCAL_TIME_FENCE(20),
    WEATHER_FENCE(21),
    PREDICTIVE(22),
    SHUSH_STATE_FENCE(23),
    WIFI_STATE_FENCE(24),
    ;

    public static final int UNKNOWN_CONTEXT_FENCE_TYPE_VALUE = 0;
    public static final int AND_VALUE = 1;
    public static final int OR_VALUE = 2;
    public static final int NOT_VALUE = 3;
    public static final int TIME_FENCE_VALUE = 4;
    public static final int LOCATION_FENCE_VALUE = 5;
    public static final int PLACE_FENCE_VALUE = 6;
    public static final int ACTIVITY_FENCE_VALUE = 7;
    public static final int SCREEN_FENCE_VALUE = 8;
    public static final int POWER_CONNECTION_FENCE_VALUE = 9;
    public static final int PHONE_LOCK_FENCE_VALUE = 10;
    public static final int AUDIO_STATE_FENCE_VALUE = 11;
    public static final int BEACON_FENCE_VALUE = 12;
    public static final int NETWORK_STATE_FENCE_VALUE = 13;
    public static final int WANDER_STATE_FENCE_VALUE = 14;
    public static final int TIME_INTERVAL_FENCE_VALUE = 15;
    public static final int INSTALLED_APPS_FENCE_VALUE = 16;
    public static final int PHONE_CALL_FENCE_VALUE = 17;
    public static final int PROXIMITY_DISTANCE_FENCE_VALUE = 18;
    public static final int SUN_STATE_FENCE_VALUE = 19;
    public static final int LOCAL_TIME_FENCE_VALUE = 20;
    public static final int WEATHER_FENCE_VALUE = 21;
    public static final int PREDICTIVE_VALUE = 22;
    public static final int SHUSH_STATE_FENCE_VALUE = 23;
    public static final int WIFI_STATE_FENCE_VALUE = 24;


    @Override
    public final int getNumber() {
      return value;
    }

    public static Type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_CONTEXT_FENCE_TYPE;
        case 1: return AND;
        case 2: return OR;
        case 3: return NOT;
        case 4: return TIME_FENCE;
        case 5: return LOCATION_FENCE;
        case 6: return PLACE_FENCE;
        case 7: return ACTIVITY_FENCE;
        case 8: return SCREEN_FENCE;
        case 9: return POWER_CONNECTION_FENCE;
        case 10: return PHONE_LOCK_FENCE;
        case 11: return AUDIO_STATE_FENCE;
        case 12: return BEACON_FENCE;
        case 13: return NETWORK_STATE_FENCE;
        case 14: return WANDER_STATE_FENCE;
        case 15: return TIME_INTERVAL_FENCE;
        case 16: return INSTALLED_APPS_FENCE;
        case 17: return PHONE_CALL_FENCE;
        case 18: return PROXIMITY_DISTANCE_FENCE;
        case 19: return SUN_STATE_FENCE;
        case 20: return LOCAL_TIME_FENCE;
        case 21: return WEATHER_FENCE;
        case 22: return PREDICTIVE;
        case 23: return SHUSH_STATE_FENCE;
        case 24: return WIFI_STATE_FENCE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Type> internalValueMap =
          new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return TypeVerifier.INSTANCE;
    }

    private static final class TypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new TypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return Type.forNumber(number) != null;
            }
          };

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=").append(getNumber());
      sb.append(" name=").append(name());
      sb.append('>');
      return sb.toString();
    }

    private final int value;

    private Type(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  @Override
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public Type getType() {
    Type result = Type.forNumber(type_);
    return result == null ? Type.UNKNOWN_CONTEXT_FENCE_TYPE : result;
  }
  private void setType(Type value) {
    type_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = 0;
  }

  public static final int FENCE_LIST_FIELD_NUMBER = 2;
  private Internal.ProtobufList<ContextFence> fenceList_;
  @Override
  public List<ContextFence> getFenceListList() {
    return fenceList_;
  }
  public List<? extends ContextFenceOrBuilder> 
      getFenceListOrBuilderList() {
    return fenceList_;
  }
  @Override
  public int getFenceListCount() {
    return fenceList_.size();
  }
  @Override
  public ContextFence getFenceList(int index) {
    return fenceList_.get(index);
  }
  public ContextFenceOrBuilder getFenceListOrBuilder(
      int index) {
    return fenceList_.get(index);
  }
  private void ensureFenceListIsMutable() {
    Internal.ProtobufList<ContextFence> tmp = fenceList_;
    if (!tmp.isModifiable()) {
      fenceList_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setFenceList(
      int index, ContextFence value) {
    value.getClass();
    ensureFenceListIsMutable();
    fenceList_.set(index, value);
  }
  private void addFenceList(ContextFence value) {
    value.getClass();
    ensureFenceListIsMutable();
    fenceList_.add(value);
  }
  private void addFenceList(
      int index, ContextFence value) {
    value.getClass();
    ensureFenceListIsMutable();
    fenceList_.add(index, value);
  }
  private void addAllFenceList(
      Iterable<? extends ContextFence> values) {
    ensureFenceListIsMutable();
    AbstractMessageLite.addAll(
        values, fenceList_);
  }
  private void clearFenceList() {
    fenceList_ = emptyProtobufList();
  }
  private void removeFenceList(int index) {
    ensureFenceListIsMutable();
    fenceList_.remove(index);
  }

  public static final int TIME_FENCE_FIELD_NUMBER = 3;
  private TimeFence timeFence_;
  @Override
  public boolean hasTimeFence() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public TimeFence getTimeFence() {
    return timeFence_ == null ? TimeFence.getDefaultInstance() : timeFence_;
  }
  private void setTimeFence(TimeFence value) {
    value.getClass();
    timeFence_ = value;
    bitField0_ |= 0x00000002;
  }
  private void mergeTimeFence(TimeFence value) {
    value.getClass();
    if (timeFence_ != null &&
        timeFence_ != TimeFence.getDefaultInstance()) {
      timeFence_ =
        TimeFence.newBuilder(timeFence_).mergeFrom(value).buildPartial();
    } else {
      timeFence_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearTimeFence() {  timeFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int LOCATION_FENCE_FIELD_NUMBER = 4;
  private LocationFence locationFence_;
  @Override
  public boolean hasLocationFence() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public LocationFence getLocationFence() {
    return locationFence_ == null ? LocationFence.getDefaultInstance() : locationFence_;
  }
  private void setLocationFence(LocationFence value) {
    value.getClass();
    locationFence_ = value;
    bitField0_ |= 0x00000004;
  }
  private void mergeLocationFence(LocationFence value) {
    value.getClass();
    if (locationFence_ != null &&
        locationFence_ != LocationFence.getDefaultInstance()) {
      locationFence_ =
        LocationFence.newBuilder(locationFence_).mergeFrom(value).buildPartial();
    } else {
      locationFence_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearLocationFence() {  locationFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int PLACE_FENCE_FIELD_NUMBER = 5;
  private PlaceFence placeFence_;
  @Override
  public boolean hasPlaceFence() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public PlaceFence getPlaceFence() {
    return placeFence_ == null ? PlaceFence.getDefaultInstance() : placeFence_;
  }
  private void setPlaceFence(PlaceFence value) {
    value.getClass();
    placeFence_ = value;
    bitField0_ |= 0x00000008;
  }
  private void mergePlaceFence(PlaceFence value) {
    value.getClass();
    if (placeFence_ != null &&
        placeFence_ != PlaceFence.getDefaultInstance()) {
      placeFence_ =
        PlaceFence.newBuilder(placeFence_).mergeFrom(value).buildPartial();
    } else {
      placeFence_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearPlaceFence() {  placeFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int ACTIVITY_FENCE_FIELD_NUMBER = 6;
  private ActivityFence activityFence_;
  @Override
  public boolean hasActivityFence() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @Override
  public ActivityFence getActivityFence() {
    return activityFence_ == null ? ActivityFence.getDefaultInstance() : activityFence_;
  }
  private void setActivityFence(ActivityFence value) {
    value.getClass();
    activityFence_ = value;
    bitField0_ |= 0x00000010;
  }
  private void mergeActivityFence(ActivityFence value) {
    value.getClass();
    if (activityFence_ != null &&
        activityFence_ != ActivityFence.getDefaultInstance()) {
      activityFence_ =
        ActivityFence.newBuilder(activityFence_).mergeFrom(value).buildPartial();
    } else {
      activityFence_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearActivityFence() {  activityFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int SCREEN_FENCE_FIELD_NUMBER = 7;
  private ScreenFence screenFence_;
  @Override
  public boolean hasScreenFence() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @Override
  public ScreenFence getScreenFence() {
    return screenFence_ == null ? ScreenFence.getDefaultInstance() : screenFence_;
  }
  private void setScreenFence(ScreenFence value) {
    value.getClass();
    screenFence_ = value;
    bitField0_ |= 0x00000020;
  }
  private void mergeScreenFence(ScreenFence value) {
    value.getClass();
    if (screenFence_ != null &&
        screenFence_ != ScreenFence.getDefaultInstance()) {
      screenFence_ =
        ScreenFence.newBuilder(screenFence_).mergeFrom(value).buildPartial();
    } else {
      screenFence_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  private void clearScreenFence() {  screenFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int POWER_CONNECTION_FENCE_FIELD_NUMBER = 8;
  private PowerConnectionFence powerConnectionFence_;
  @Override
  public boolean hasPowerConnectionFence() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @Override
  public PowerConnectionFence getPowerConnectionFence() {
    return powerConnectionFence_ == null ? PowerConnectionFence.getDefaultInstance() : powerConnectionFence_;
  }
  private void setPowerConnectionFence(PowerConnectionFence value) {
    value.getClass();
    powerConnectionFence_ = value;
    bitField0_ |= 0x00000040;
  }
  private void mergePowerConnectionFence(PowerConnectionFence value) {
    value.getClass();
    if (powerConnectionFence_ != null &&
        powerConnectionFence_ != PowerConnectionFence.getDefaultInstance()) {
      powerConnectionFence_ =
        PowerConnectionFence.newBuilder(powerConnectionFence_).mergeFrom(value).buildPartial();
    } else {
      powerConnectionFence_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearPowerConnectionFence() {  powerConnectionFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int PHONE_LOCK_FENCE_FIELD_NUMBER = 9;
  private PhoneLockFence phoneLockFence_;
  @Override
  public boolean hasPhoneLockFence() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @Override
  public PhoneLockFence getPhoneLockFence() {
    return phoneLockFence_ == null ? PhoneLockFence.getDefaultInstance() : phoneLockFence_;
  }
  private void setPhoneLockFence(PhoneLockFence value) {
    value.getClass();
    phoneLockFence_ = value;
    bitField0_ |= 0x00000080;
  }
  private void mergePhoneLockFence(PhoneLockFence value) {
    value.getClass();
    if (phoneLockFence_ != null &&
        phoneLockFence_ != PhoneLockFence.getDefaultInstance()) {
      phoneLockFence_ =
        PhoneLockFence.newBuilder(phoneLockFence_).mergeFrom(value).buildPartial();
    } else {
      phoneLockFence_ = value;
    }
    bitField0_ |= 0x00000080;
  }
  private void clearPhoneLockFence() {  phoneLockFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int AUDIO_STATE_FENCE_FIELD_NUMBER = 10;
  private AudioStateFence audioStateFence_;
  @Override
  public boolean hasAudioStateFence() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @Override
  public AudioStateFence getAudioStateFence() {
    return audioStateFence_ == null ? AudioStateFence.getDefaultInstance() : audioStateFence_;
  }
  private void setAudioStateFence(AudioStateFence value) {
    value.getClass();
    audioStateFence_ = value;
    bitField0_ |= 0x00000100;
  }
  private void mergeAudioStateFence(AudioStateFence value) {
    value.getClass();
    if (audioStateFence_ != null &&
        audioStateFence_ != AudioStateFence.getDefaultInstance()) {
      audioStateFence_ =
        AudioStateFence.newBuilder(audioStateFence_).mergeFrom(value).buildPartial();
    } else {
      audioStateFence_ = value;
    }
    bitField0_ |= 0x00000100;
  }
  private void clearAudioStateFence() {  audioStateFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int BEACON_FENCE_FIELD_NUMBER = 11;
  private BeaconFence beaconFence_;
  @Override
  public boolean hasBeaconFence() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @Override
  public BeaconFence getBeaconFence() {
    return beaconFence_ == null ? BeaconFence.getDefaultInstance() : beaconFence_;
  }
  private void setBeaconFence(BeaconFence value) {
    value.getClass();
    beaconFence_ = value;
    bitField0_ |= 0x00000200;
  }
  private void mergeBeaconFence(BeaconFence value) {
    value.getClass();
    if (beaconFence_ != null &&
        beaconFence_ != BeaconFence.getDefaultInstance()) {
      beaconFence_ =
        BeaconFence.newBuilder(beaconFence_).mergeFrom(value).buildPartial();
    } else {
      beaconFence_ = value;
    }
    bitField0_ |= 0x00000200;
  }
  private void clearBeaconFence() {  beaconFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000200);
  }

  public static final int NETWORK_STATE_FENCE_FIELD_NUMBER = 12;
  private NetworkStateFence networkStateFence_;
  @Override
  public boolean hasNetworkStateFence() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  @Override
  public NetworkStateFence getNetworkStateFence() {
    return networkStateFence_ == null ? NetworkStateFence.getDefaultInstance() : networkStateFence_;
  }
  private void setNetworkStateFence(NetworkStateFence value) {
    value.getClass();
    networkStateFence_ = value;
    bitField0_ |= 0x00000400;
  }
  private void mergeNetworkStateFence(NetworkStateFence value) {
    value.getClass();
    if (networkStateFence_ != null &&
        networkStateFence_ != NetworkStateFence.getDefaultInstance()) {
      networkStateFence_ =
        NetworkStateFence.newBuilder(networkStateFence_).mergeFrom(value).buildPartial();
    } else {
      networkStateFence_ = value;
    }
    bitField0_ |= 0x00000400;
  }
  private void clearNetworkStateFence() {  networkStateFence_ = null;
    bitField0_ = (bitField0_ & ~0x00000400);
  }

  public static final int SOURCE_FIELD_NUMBER = 13;
  private Source source_;
  @Override
  public boolean hasSource() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  @Override
  public Source getSource() {
    return source_ == null ? Source.getDefaultInstance() : source_;
  }
  private void setSource(Source value) {
    value.getClass();
    source_ = value;
    bitField0_ |= 0x00000800;
  }
  private void mergeSource(Source value) {
    value.getClass();
    if (source_ != null &&
        source_ != Source.getDefaultInstance()) {
      source_ =
        Source.newBuilder(source_).mergeFrom(value).buildPartial();
    } else {
      source_ = value;
    }
    bitField0_ |= 0x00000800;
  }
  private void clearSource() {  source_ = null;
    bitField0_ = (bitField0_ & ~0x00000800);
  }

  public static final int WANDER_STATE_FENCE_FIELD_NUMBER = 14;
  private WanderStateFence wanderStateFence_;
  @Override
  public boolean hasWanderStateFence() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  @Override
  public WanderStateFence getWanderStateFence() {
    return wanderStateFence_ == null ? WanderStateFence.getDefaultInstance() : wanderStateFence_;
  }
  private void setWanderStateFence(WanderStateFence value) {
    value.getClass();
    wanderStateFence_ = value;
    bitField0_ |= 0x00001000;
  }
  private void mergeWanderStateFence(WanderStateFence value) {
    value.getClass();
    if (wanderStateFence_ != null &&
        wanderStateFence_ != WanderStateFence.getDefaultInstance()) {
      wanderStateFence_ =
        WanderStateFence.newBuilder(wanderStateFence_).mergeFrom(value).buildPartial();
    } else {
      wanderStateFence_ = value;
    }
    bitField0_ |= 0x00001000;
  }
  private void clearWanderStateFence() {  wanderStateFence_ = null;
    bitField0_ = (bitField0_ & ~0x00001000);
  }

  public static final int TIME_INTERVAL_FENCE_FIELD_NUMBER = 15;
  private TimeIntervalFence timeIntervalFence_;
  @Override
  public boolean hasTimeIntervalFence() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  @Override
  public TimeIntervalFence getTimeIntervalFence() {
    return timeIntervalFence_ == null ? TimeIntervalFence.getDefaultInstance() : timeIntervalFence_;
  }
  private void setTimeIntervalFence(TimeIntervalFence value) {
    value.getClass();
    timeIntervalFence_ = value;
    bitField0_ |= 0x00002000;
  }
  private void mergeTimeIntervalFence(TimeIntervalFence value) {
    value.getClass();
    if (timeIntervalFence_ != null &&
        timeIntervalFence_ != TimeIntervalFence.getDefaultInstance()) {
      timeIntervalFence_ =
        TimeIntervalFence.newBuilder(timeIntervalFence_).mergeFrom(value).buildPartial();
    } else {
      timeIntervalFence_ = value;
    }
    bitField0_ |= 0x00002000;
  }
  private void clearTimeIntervalFence() {  timeIntervalFence_ = null;
    bitField0_ = (bitField0_ & ~0x00002000);
  }

  public static final int INSTALLED_APPS_FENCE_FIELD_NUMBER = 16;
  private InstalledAppsFence installedAppsFence_;
  @Override
  public boolean hasInstalledAppsFence() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  @Override
  public InstalledAppsFence getInstalledAppsFence() {
    return installedAppsFence_ == null ? InstalledAppsFence.getDefaultInstance() : installedAppsFence_;
  }
  private void setInstalledAppsFence(InstalledAppsFence value) {
    value.getClass();
    installedAppsFence_ = value;
    bitField0_ |= 0x00004000;
  }
  private void mergeInstalledAppsFence(InstalledAppsFence value) {
    value.getClass();
    if (installedAppsFence_ != null &&
        installedAppsFence_ != InstalledAppsFence.getDefaultInstance()) {
      installedAppsFence_ =
        InstalledAppsFence.newBuilder(installedAppsFence_).mergeFrom(value).buildPartial();
    } else {
      installedAppsFence_ = value;
    }
    bitField0_ |= 0x00004000;
  }
  private void clearInstalledAppsFence() {  installedAppsFence_ = null;
    bitField0_ = (bitField0_ & ~0x00004000);
  }

  public static final int PHONE_CALL_FENCE_FIELD_NUMBER = 17;
  private PhoneCallFence phoneCallFence_;
  @Override
  public boolean hasPhoneCallFence() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  @Override
  public PhoneCallFence getPhoneCallFence() {
    return phoneCallFence_ == null ? PhoneCallFence.getDefaultInstance() : phoneCallFence_;
  }
  private void setPhoneCallFence(PhoneCallFence value) {
    value.getClass();
    phoneCallFence_ = value;
    bitField0_ |= 0x00008000;
  }
  private void mergePhoneCallFence(PhoneCallFence value) {
    value.getClass();
    if (phoneCallFence_ != null &&
        phoneCallFence_ != PhoneCallFence.getDefaultInstance()) {
      phoneCallFence_ =
        PhoneCallFence.newBuilder(phoneCallFence_).mergeFrom(value).buildPartial();
    } else {
      phoneCallFence_ = value;
    }
    bitField0_ |= 0x00008000;
  }
  private void clearPhoneCallFence() {  phoneCallFence_ = null;
    bitField0_ = (bitField0_ & ~0x00008000);
  }

  public static final int PROXIMITY_DISTANCE_FENCE_FIELD_NUMBER = 18;
  private ProximityDistanceFence proximityDistanceFence_;
  @Override
  public boolean hasProximityDistanceFence() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  @Override
  public ProximityDistanceFence getProximityDistanceFence() {
    return proximityDistanceFence_ == null ? ProximityDistanceFence.getDefaultInstance() : proximityDistanceFence_;
  }
  private void setProximityDistanceFence(ProximityDistanceFence value) {
    value.getClass();
    proximityDistanceFence_ = value;
    bitField0_ |= 0x00010000;
  }
  private void mergeProximityDistanceFence(ProximityDistanceFence value) {
    value.getClass();
    if (proximityDistanceFence_ != null &&
        proximityDistanceFence_ != ProximityDistanceFence.getDefaultInstance()) {
      proximityDistanceFence_ =
        ProximityDistanceFence.newBuilder(proximityDistanceFence_).mergeFrom(value).buildPartial();
    } else {
      proximityDistanceFence_ = value;
    }
    bitField0_ |= 0x00010000;
  }
  private void clearProximityDistanceFence() {  proximityDistanceFence_ = null;
    bitField0_ = (bitField0_ & ~0x00010000);
  }

  public static final int SUN_STATE_FENCE_FIELD_NUMBER = 19;
  private SunStateFence sunStateFence_;
  @Override
  public boolean hasSunStateFence() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  @Override
  public SunStateFence getSunStateFence() {
    return sunStateFence_ == null ? SunStateFence.getDefaultInstance() : sunStateFence_;
  }
  private void setSunStateFence(SunStateFence value) {
    value.getClass();
    sunStateFence_ = value;
    bitField0_ |= 0x00020000;
  }
  private void mergeSunStateFence(SunStateFence value) {
    value.getClass();
    if (sunStateFence_ != null &&
        sunStateFence_ != SunStateFence.getDefaultInstance()) {
      sunStateFence_ =
        SunStateFence.newBuilder(sunStateFence_).mergeFrom(value).buildPartial();
    } else {
      sunStateFence_ = value;
    }
    bitField0_ |= 0x00020000;
  }
  private void clearSunStateFence() {  sunStateFence_ = null;
    bitField0_ = (bitField0_ & ~0x00020000);
  }

  public static final int LOCAL_TIME_FENCE_FIELD_NUMBER = 20;
  private TimeFence localTimeFence_;
  @Override
  public boolean hasLocalTimeFence() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  @Override
  public TimeFence getLocalTimeFence() {
    return localTimeFence_ == null ? TimeFence.getDefaultInstance() : localTimeFence_;
  }
  private void setLocalTimeFence(TimeFence value) {
    value.getClass();
    localTimeFence_ = value;
    bitField0_ |= 0x00040000;
  }
  private void mergeLocalTimeFence(TimeFence value) {
    value.getClass();
    if (localTimeFence_ != null &&
        localTimeFence_ != TimeFence.getDefaultInstance()) {
      localTimeFence_ =
        TimeFence.newBuilder(localTimeFence_).mergeFrom(value).buildPartial();
    } else {
      localTimeFence_ = value;
    }
    bitField0_ |= 0x00040000;
  }
  private void clearLocalTimeFence() {  localTimeFence_ = null;
    bitField0_ = (bitField0_ & ~0x00040000);
  }

  public static final int WEATHER_FENCE_FIELD_NUMBER = 21;
  private WeatherFence weatherFence_;
  @Override
  public boolean hasWeatherFence() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  @Override
  public WeatherFence getWeatherFence() {
    return weatherFence_ == null ? WeatherFence.getDefaultInstance() : weatherFence_;
  }
  private void setWeatherFence(WeatherFence value) {
    value.getClass();
    weatherFence_ = value;
    bitField0_ |= 0x00080000;
  }
  private void mergeWeatherFence(WeatherFence value) {
    value.getClass();
    if (weatherFence_ != null &&
        weatherFence_ != WeatherFence.getDefaultInstance()) {
      weatherFence_ =
        WeatherFence.newBuilder(weatherFence_).mergeFrom(value).buildPartial();
    } else {
      weatherFence_ = value;
    }
    bitField0_ |= 0x00080000;
  }
  private void clearWeatherFence() {  weatherFence_ = null;
    bitField0_ = (bitField0_ & ~0x00080000);
  }

  public static final int REQUESTED_SNAPSHOT_FIELD_NUMBER = 22;
  private Internal.IntList requestedSnapshot_;
  // Maps stored numbers back to ContextName; unknown numbers read as UNKNOWN_CONTEXT_NAME.
  private static final Internal.ListAdapter.Converter<
      Integer, ContextName> requestedSnapshot_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, ContextName>() {
            @Override
            public ContextName convert(Integer from) {
              ContextName result = ContextName.forNumber(from);
              return result == null ? ContextName.UNKNOWN_CONTEXT_NAME : result;
            }
          };
  @Override
  public List<ContextName> getRequestedSnapshotList() {
    return new Internal.ListAdapter<
        Integer, ContextName>(requestedSnapshot_, requestedSnapshot_converter_);
  }
  @Override
  public int getRequestedSnapshotCount() {
    return requestedSnapshot_.size();
  }
  @Override
  public ContextName getRequestedSnapshot(int index) {
    ContextName result = ContextName.forNumber(requestedSnapshot_.getInt(index));
    return result == null ? ContextName.UNKNOWN_CONTEXT_NAME : result;
  }
  private void ensureRequestedSnapshotIsMutable() {
    Internal.IntList tmp = requestedSnapshot_;
    if (!tmp.isModifiable()) {
      requestedSnapshot_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setRequestedSnapshot(
      int index, ContextName value) {
    value.getClass();
    ensureRequestedSnapshotIsMutable();
    requestedSnapshot_.setInt(index, value.getNumber());
  }
  private void addRequestedSnapshot(ContextName value) {
    value.getClass();
    ensureRequestedSnapshotIsMutable();
    requestedSnapshot_.addInt(value.getNumber());
  }
  private void addAllRequestedSnapshot(
      Iterable<? extends ContextName> values) {
    ensureRequestedSnapshotIsMutable();
    for (ContextName value : values) {
      requestedSnapshot_.addInt(value.getNumber());
    }
  }
  private void clearRequestedSnapshot() {
    requestedSnapshot_ = emptyIntList();
  }

  public static final int PREDICTIVE_PARAMETERS_FIELD_NUMBER = 23;
  private PredictiveParameters predictiveParameters_;
  @Override
  public boolean hasPredictiveParameters() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  @Override
  public PredictiveParameters getPredictiveParameters() {
    return predictiveParameters_ == null ? PredictiveParameters.getDefaultInstance() : predictiveParameters_;
  }
  private void setPredictiveParameters(PredictiveParameters value) {
    value.getClass();
    predictiveParameters_ = value;
    bitField0_ |= 0x00100000;
  }
  private void mergePredictiveParameters(PredictiveParameters value) {
    value.getClass();
    if (predictiveParameters_ != null &&
        predictiveParameters_ != PredictiveParameters.getDefaultInstance()) {
      predictiveParameters_ =
        PredictiveParameters.newBuilder(predictiveParameters_).mergeFrom(value).buildPartial();
    } else {
      predictiveParameters_ = value;
    }
    bitField0_ |= 0x00100000;
  }
  private void clearPredictiveParameters() {  predictiveParameters_ = null;
    bitField0_ = (bitField0_ & ~0x00100000);
  }

  public static final int SHUSH_STATE_FENCE_FIELD_NUMBER = 24;
  private ShushStateFence shushStateFence_;
  @Override
  public boolean hasShushStateFence() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  @Override
  public ShushStateFence getShushStateFence() {
    return shushStateFence_ == null ? ShushStateFence.getDefaultInstance() : shushStateFence_;
  }
  private void setShushStateFence(ShushStateFence value) {
    value.getClass();
    shushStateFence_ = value;
    bitField0_ |= 0x00200000;
  }
  private void mergeShushStateFence(ShushStateFence value) {
    value.getClass();
    if (shushStateFence_ != null &&
        shushStateFence_ != ShushStateFence.getDefaultInstance()) {
      shushStateFence_ =
        ShushStateFence.newBuilder(shushStateFence_).mergeFrom(value).buildPartial();
    } else {
      shushStateFence_ = value;
    }
    bitField0_ |= 0x00200000;
  }
  private void clearShushStateFence() {  shushStateFence_ = null;
    bitField0_ = (bitField0_ & ~0x00200000);
  }

  public static final int WIFI_STATE_FENCE_FIELD_NUMBER = 25;
  private WifiStateFence wifiStateFence_;
  @Override
  public boolean hasWifiStateFence() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  @Override
  public WifiStateFence getWifiStateFence() {
    return wifiStateFence_ == null ? WifiStateFence.getDefaultInstance() : wifiStateFence_;
  }
  private void setWifiStateFence(WifiStateFence value) {
    value.getClass();
    wifiStateFence_ = value;
    bitField0_ |= 0x00400000;
  }
  private void mergeWifiStateFence(WifiStateFence value) {
    value.getClass();
    if (wifiStateFence_ != null &&
        wifiStateFence_ != WifiStateFence.getDefaultInstance()) {
      wifiStateFence_ =
        WifiStateFence.newBuilder(wifiStateFence_).mergeFrom(value).buildPartial();
    } else {
      wifiStateFence_ = value;
    }
    bitField0_ |= 0x00400000;
  }
  private void clearWifiStateFence() {  wifiStateFence_ = null;
    bitField0_ = (bitField0_ & ~0x00400000);
  }

  public static ContextFence parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ContextFence parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContextFence parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ContextFence parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContextFence parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ContextFence parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ContextFence parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ContextFence parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ContextFence parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ContextFence parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ContextFence parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ContextFence parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ContextFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ContextFence, Builder> implements
      ContextFenceOrBuilder {
    // Construct using com.google.personalization.context.ContextFence.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasType() {
      return instance.hasType();
    }
    @Override
    public Type getType() {
      return instance.getType();
    }
    public Builder setType(Type value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @Override
    public List<ContextFence> getFenceListList() {
      return Collections.unmodifiableList(
          instance.getFenceListList());
    }
    @Override
    public int getFenceListCount() {
      return instance.getFenceListCount();
    }
    @Override
    public ContextFence getFenceList(int index) {
      return instance.getFenceList(index);
    }
    public Builder setFenceList(
        int index, ContextFence value) {
      copyOnWrite();
      instance.setFenceList(index, value);
      return this;
    }
    public Builder setFenceList(
        int index, ContextFence.Builder builderForValue) {
      copyOnWrite();
      instance.setFenceList(index,
          builderForValue.build());
      return this;
    }
    public Builder addFenceList(ContextFence value) {
      copyOnWrite();
      instance.addFenceList(value);
      return this;
    }
    public Builder addFenceList(
        int index, ContextFence value) {
      copyOnWrite();
      instance.addFenceList(index, value);
      return this;
    }
    public Builder addFenceList(
        ContextFence.Builder builderForValue) {
      copyOnWrite();
      instance.addFenceList(builderForValue.build());
      return this;
    }
    public Builder addFenceList(
        int index, ContextFence.Builder builderForValue) {
      copyOnWrite();
      instance.addFenceList(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllFenceList(
        Iterable<? extends ContextFence> values) {
      copyOnWrite();
      instance.addAllFenceList(values);
      return this;
    }
    public Builder clearFenceList() {
      copyOnWrite();
      instance.clearFenceList();
      return this;
    }
    public Builder removeFenceList(int index) {
      copyOnWrite();
      instance.removeFenceList(index);
      return this;
    }

    @Override
    public boolean hasTimeFence() {
      return instance.hasTimeFence();
    }
    @Override
    public TimeFence getTimeFence() {
      return instance.getTimeFence();
    }
    public Builder setTimeFence(TimeFence value) {
      copyOnWrite();
      instance.setTimeFence(value);
      return this;
      }
    public Builder setTimeFence(
        TimeFence.Builder builderForValue) {
      copyOnWrite();
      instance.setTimeFence(builderForValue.build());
      return this;
    }
    public Builder mergeTimeFence(TimeFence value) {
      copyOnWrite();
      instance.mergeTimeFence(value);
      return this;
    }
    public Builder clearTimeFence() {  copyOnWrite();
      instance.clearTimeFence();
      return this;
    }

    @Override
    public boolean hasLocationFence() {
      return instance.hasLocationFence();
    }
    @Override
    public LocationFence getLocationFence() {
      return instance.getLocationFence();
    }
    public Builder setLocationFence(LocationFence value) {
      copyOnWrite();
      instance.setLocationFence(value);
      return this;
      }
    public Builder setLocationFence(
        LocationFence.Builder builderForValue) {
      copyOnWrite();
      instance.setLocationFence(builderForValue.build());
      return this;
    }
    public Builder mergeLocationFence(LocationFence value) {
      copyOnWrite();
      instance.mergeLocationFence(value);
      return this;
    }
    public Builder clearLocationFence() {  copyOnWrite();
      instance.clearLocationFence();
      return this;
    }

    @Override
    public boolean hasPlaceFence() {
      return instance.hasPlaceFence();
    }
    @Override
    public PlaceFence getPlaceFence() {
      return instance.getPlaceFence();
    }
    public Builder setPlaceFence(PlaceFence value) {
      copyOnWrite();
      instance.setPlaceFence(value);
      return this;
      }
    public Builder setPlaceFence(
        PlaceFence.Builder builderForValue) {
      copyOnWrite();
      instance.setPlaceFence(builderForValue.build());
      return this;
    }
    public Builder mergePlaceFence(PlaceFence value) {
      copyOnWrite();
      instance.mergePlaceFence(value);
      return this;
    }
    public Builder clearPlaceFence() {  copyOnWrite();
      instance.clearPlaceFence();
      return this;
    }

    @Override
    public boolean hasActivityFence() {
      return instance.hasActivityFence();
    }
    @Override
    public ActivityFence getActivityFence() {
      return instance.getActivityFence();
    }
    public Builder setActivityFence(ActivityFence value) {
      copyOnWrite();
      instance.setActivityFence(value);
      return this;
      }
    public Builder setActivityFence(
        ActivityFence.Builder builderForValue) {
      copyOnWrite();
      instance.setActivityFence(builderForValue.build());
      return this;
    }
    public Builder mergeActivityFence(ActivityFence value) {
      copyOnWrite();
      instance.mergeActivityFence(value);
      return this;
    }
    public Builder clearActivityFence() {  copyOnWrite();
      instance.clearActivityFence();
      return this;
    }

    @Override
    public boolean hasScreenFence() {
      return instance.hasScreenFence();
    }
    @Override
    public ScreenFence getScreenFence() {
      return instance.getScreenFence();
    }
    public Builder setScreenFence(ScreenFence value) {
      copyOnWrite();
      instance.setScreenFence(value);
      return this;
      }
    public Builder setScreenFence(
        ScreenFence.Builder builderForValue) {
      copyOnWrite();
      instance.setScreenFence(builderForValue.build());
      return this;
    }
    public Builder mergeScreenFence(ScreenFence value) {
      copyOnWrite();
      instance.mergeScreenFence(value);
      return this;
    }
    public Builder clearScreenFence() {  copyOnWrite();
      instance.clearScreenFence();
      return this;
    }

    @Override
    public boolean hasPowerConnectionFence() {
      return instance.hasPowerConnectionFence();
    }
    @Override
    public PowerConnectionFence getPowerConnectionFence() {
      return instance.getPowerConnectionFence();
    }
    public Builder setPowerConnectionFence(PowerConnectionFence value) {
      copyOnWrite();
      instance.setPowerConnectionFence(value);
      return this;
      }
    public Builder setPowerConnectionFence(
        PowerConnectionFence.Builder builderForValue) {
      copyOnWrite();
      instance.setPowerConnectionFence(builderForValue.build());
      return this;
    }
    public Builder mergePowerConnectionFence(PowerConnectionFence value) {
      copyOnWrite();
      instance.mergePowerConnectionFence(value);
      return this;
    }
    public Builder clearPowerConnectionFence() {  copyOnWrite();
      instance.clearPowerConnectionFence();
      return this;
    }

    @Override
    public boolean hasPhoneLockFence() {
      return instance.hasPhoneLockFence();
    }
    @Override
    public PhoneLockFence getPhoneLockFence() {
      return instance.getPhoneLockFence();
    }
    public Builder setPhoneLockFence(PhoneLockFence value) {
      copyOnWrite();
      instance.setPhoneLockFence(value);
      return this;
      }
    public Builder setPhoneLockFence(
        PhoneLockFence.Builder builderForValue) {
      copyOnWrite();
      instance.setPhoneLockFence(builderForValue.build());
      return this;
    }
    public Builder mergePhoneLockFence(PhoneLockFence value) {
      copyOnWrite();
      instance.mergePhoneLockFence(value);
      return this;
    }
    public Builder clearPhoneLockFence() {  copyOnWrite();
      instance.clearPhoneLockFence();
      return this;
    }

    @Override
    public boolean hasAudioStateFence() {
      return instance.hasAudioStateFence();
    }
    @Override
    public AudioStateFence getAudioStateFence() {
      return instance.getAudioStateFence();
    }
    public Builder setAudioStateFence(AudioStateFence value) {
      copyOnWrite();
      instance.setAudioStateFence(value);
      return this;
      }
    public Builder setAudioStateFence(
        AudioStateFence.Builder builderForValue) {
      copyOnWrite();
      instance.setAudioStateFence(builderForValue.build());
      return this;
    }
    public Builder mergeAudioStateFence(AudioStateFence value) {
      copyOnWrite();
      instance.mergeAudioStateFence(value);
      return this;
    }
    public Builder clearAudioStateFence() {  copyOnWrite();
      instance.clearAudioStateFence();
      return this;
    }

    @Override
    public boolean hasBeaconFence() {
      return instance.hasBeaconFence();
    }
    @Override
    public BeaconFence getBeaconFence() {
      return instance.getBeaconFence();
    }
    public Builder setBeaconFence(BeaconFence value) {
      copyOnWrite();
      instance.setBeaconFence(value);
      return this;
      }
    public Builder setBeaconFence(
        BeaconFence.Builder builderForValue) {
      copyOnWrite();
      instance.setBeaconFence(builderForValue.build());
      return this;
    }
    public Builder mergeBeaconFence(BeaconFence value) {
      copyOnWrite();
      instance.mergeBeaconFence(value);
      return this;
    }
    public Builder clearBeaconFence() {  copyOnWrite();
      instance.clearBeaconFence();
      return this;
    }

    @Override
    public boolean hasNetworkStateFence() {
      return instance.hasNetworkStateFence();
    }
    @Override
    public NetworkStateFence getNetworkStateFence() {
      return instance.getNetworkStateFence();
    }
    public Builder setNetworkStateFence(NetworkStateFence value) {
      copyOnWrite();
      instance.setNetworkStateFence(value);
      return this;
      }
    public Builder setNetworkStateFence(
        NetworkStateFence.Builder builderForValue) {
      copyOnWrite();
      instance.setNetworkStateFence(builderForValue.build());
      return this;
    }
    public Builder mergeNetworkStateFence(NetworkStateFence value) {
      copyOnWrite();
      instance.mergeNetworkStateFence(value);
      return this;
    }
    public Builder clearNetworkStateFence() {  copyOnWrite();
      instance.clearNetworkStateFence();
      return this;
    }

    @Override
    public boolean hasSource() {
      return instance.hasSource();
    }
    @Override
    public Source getSource() {
      return instance.getSource();
    }
    public Builder setSource(Source value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
      }
    public Builder setSource(
        Source.Builder builderForValue) {
      copyOnWrite();
      instance.setSource(builderForValue.build());
      return this;
    }
    public Builder mergeSource(Source value) {
      copyOnWrite();
      instance.mergeSource(value);
      return this;
    }
    public Builder clearSource() {  copyOnWrite();
      instance.clearSource();
      return this;
    }

    @Override
    public boolean hasWanderStateFence() {
      return instance.hasWanderStateFence();
    }
    @Override
    public WanderStateFence getWanderStateFence() {
      return instance.getWanderStateFence();
    }
    public Builder setWanderStateFence(WanderStateFence value) {
      copyOnWrite();
      instance.setWanderStateFence(value);
      return this;
      }
    public Builder setWanderStateFence(
        WanderStateFence.Builder builderForValue) {
      copyOnWrite();
      instance.setWanderStateFence(builderForValue.build());
      return this;
    }
    public Builder mergeWanderStateFence(WanderStateFence value) {
      copyOnWrite();
      instance.mergeWanderStateFence(value);
      return this;
    }
    public Builder clearWanderStateFence() {  copyOnWrite();
      instance.clearWanderStateFence();
      return this;
    }

    @Override
    public boolean hasTimeIntervalFence() {
      return instance.hasTimeIntervalFence();
    }
    @Override
    public TimeIntervalFence getTimeIntervalFence() {
      return instance.getTimeIntervalFence();
    }
    public Builder setTimeIntervalFence(TimeIntervalFence value) {
      copyOnWrite();
      instance.setTimeIntervalFence(value);
      return this;
      }
    public Builder setTimeIntervalFence(
        TimeIntervalFence.Builder builderForValue) {
      copyOnWrite();
      instance.setTimeIntervalFence(builderForValue.build());
      return this;
    }
    public Builder mergeTimeIntervalFence(TimeIntervalFence value) {
      copyOnWrite();
      instance.mergeTimeIntervalFence(value);
      return this;
    }
    public Builder clearTimeIntervalFence() {  copyOnWrite();
      instance.clearTimeIntervalFence();
      return this;
    }

    @Override
    public boolean hasInstalledAppsFence() {
      return instance.hasInstalledAppsFence();
    }
    @Override
    public InstalledAppsFence getInstalledAppsFence() {
      return instance.getInstalledAppsFence();
    }
    public Builder setInstalledAppsFence(InstalledAppsFence value) {
      copyOnWrite();
      instance.setInstalledAppsFence(value);
      return this;
      }
    public Builder setInstalledAppsFence(
        InstalledAppsFence.Builder builderForValue) {
      copyOnWrite();
      instance.setInstalledAppsFence(builderForValue.build());
      return this;
    }
    public Builder mergeInstalledAppsFence(InstalledAppsFence value) {
      copyOnWrite();
      instance.mergeInstalledAppsFence(value);
      return this;
    }
    public Builder clearInstalledAppsFence() {  copyOnWrite();
      instance.clearInstalledAppsFence();
      return this;
    }

    @Override
    public boolean hasPhoneCallFence() {
      return instance.hasPhoneCallFence();
    }
    @Override
    public PhoneCallFence getPhoneCallFence() {
      return instance.getPhoneCallFence();
    }
    public Builder setPhoneCallFence(PhoneCallFence value) {
      copyOnWrite();
      instance.setPhoneCallFence(value);
      return this;
      }
    public Builder setPhoneCallFence(
        PhoneCallFence.Builder builderForValue) {
      copyOnWrite();
      instance.setPhoneCallFence(builderForValue.build());
      return this;
    }
    public Builder mergePhoneCallFence(PhoneCallFence value) {
      copyOnWrite();
      instance.mergePhoneCallFence(value);
      return this;
    }
    public Builder clearPhoneCallFence() {  copyOnWrite();
      instance.clearPhoneCallFence();
      return this;
    }

    @Override
    public boolean hasProximityDistanceFence() {
      return instance.hasProximityDistanceFence();
    }
    @Override
    public ProximityDistanceFence getProximityDistanceFence() {
      return instance.getProximityDistanceFence();
    }
    public Builder setProximityDistanceFence(ProximityDistanceFence value) {
      copyOnWrite();
      instance.setProximityDistanceFence(value);
      return this;
      }
    public Builder setProximityDistanceFence(
        ProximityDistanceFence.Builder builderForValue) {
      copyOnWrite();
      instance.setProximityDistanceFence(builderForValue.build());
      return this;
    }
    public Builder mergeProximityDistanceFence(ProximityDistanceFence value) {
      copyOnWrite();
      instance.mergeProximityDistanceFence(value);
      return this;
    }
    public Builder clearProximityDistanceFence() {  copyOnWrite();
      instance.clearProximityDistanceFence();
      return this;
    }

    @Override
    public boolean hasSunStateFence() {
      return instance.hasSunStateFence();
    }
    @Override
    public SunStateFence getSunStateFence() {
      return instance.getSunStateFence();
    }
    public Builder setSunStateFence(SunStateFence value) {
      copyOnWrite();
      instance.setSunStateFence(value);
      return this;
      }
    public Builder setSunStateFence(
        SunStateFence.Builder builderForValue) {
      copyOnWrite();
      instance.setSunStateFence(builderForValue.build());
      return this;
    }
    public Builder mergeSunStateFence(SunStateFence value) {
      copyOnWrite();
      instance.mergeSunStateFence(value);
      return this;
    }
    public Builder clearSunStateFence() {  copyOnWrite();
      instance.clearSunStateFence();
      return this;
    }

    @Override
    public boolean hasLocalTimeFence() {
      return instance.hasLocalTimeFence();
    }
    @Override
    public TimeFence getLocalTimeFence() {
      return instance.getLocalTimeFence();
    }
    public Builder setLocalTimeFence(TimeFence value) {
      copyOnWrite();
      instance.setLocalTimeFence(value);
      return this;
      }
    public Builder setLocalTimeFence(
        TimeFence.Builder builderForValue) {
      copyOnWrite();
      instance.setLocalTimeFence(builderForValue.build());
      return this;
    }
    public Builder mergeLocalTimeFence(TimeFence value) {
      copyOnWrite();
      instance.mergeLocalTimeFence(value);
      return this;
    }
    public Builder clearLocalTimeFence() {  copyOnWrite();
      instance.clearLocalTimeFence();
      return this;
    }

    @Override
    public boolean hasWeatherFence() {
      return instance.hasWeatherFence();
    }
    @Override
    public WeatherFence getWeatherFence() {
      return instance.getWeatherFence();
    }
    public Builder setWeatherFence(WeatherFence value) {
      copyOnWrite();
      instance.setWeatherFence(value);
      return this;
      }
    public Builder setWeatherFence(
        WeatherFence.Builder builderForValue) {
      copyOnWrite();
      instance.setWeatherFence(builderForValue.build());
      return this;
    }
    public Builder mergeWeatherFence(WeatherFence value) {
      copyOnWrite();
      instance.mergeWeatherFence(value);
      return this;
    }
    public Builder clearWeatherFence() {  copyOnWrite();
      instance.clearWeatherFence();
      return this;
    }

    @Override
    public List<ContextName> getRequestedSnapshotList() {
      return instance.getRequestedSnapshotList();
    }
    @Override
    public int getRequestedSnapshotCount() {
      return instance.getRequestedSnapshotCount();
    }
    @Override
    public ContextName getRequestedSnapshot(int index) {
      return instance.getRequestedSnapshot(index);
    }
    public Builder setRequestedSnapshot(
        int index, ContextName value) {
      copyOnWrite();
      instance.setRequestedSnapshot(index, value);
      return this;
    }
    public Builder addRequestedSnapshot(ContextName value) {
      copyOnWrite();
      instance.addRequestedSnapshot(value);
      return this;
    }
    public Builder addAllRequestedSnapshot(
        Iterable<? extends ContextName> values) {
      copyOnWrite();
      instance.addAllRequestedSnapshot(values);
      return this;
    }
    public Builder clearRequestedSnapshot() {
      copyOnWrite();
      instance.clearRequestedSnapshot();
      return this;
    }

    @Override
    public boolean hasPredictiveParameters() {
      return instance.hasPredictiveParameters();
    }
    @Override
    public PredictiveParameters getPredictiveParameters() {
      return instance.getPredictiveParameters();
    }
    public Builder setPredictiveParameters(PredictiveParameters value) {
      copyOnWrite();
      instance.setPredictiveParameters(value);
      return this;
      }
    public Builder setPredictiveParameters(
        PredictiveParameters.Builder builderForValue) {
      copyOnWrite();
      instance.setPredictiveParameters(builderForValue.build());
      return this;
    }
    public Builder mergePredictiveParameters(PredictiveParameters value) {
      copyOnWrite();
      instance.mergePredictiveParameters(value);
      return this;
    }
    public Builder clearPredictiveParameters() {  copyOnWrite();
      instance.clearPredictiveParameters();
      return this;
    }

    @Override
    public boolean hasShushStateFence() {
      return instance.hasShushStateFence();
    }
    @Override
    public ShushStateFence getShushStateFence() {
      return instance.getShushStateFence();
    }
    public Builder setShushStateFence(ShushStateFence value) {
      copyOnWrite();
      instance.setShushStateFence(value);
      return this;
      }
    public Builder setShushStateFence(
        ShushStateFence.Builder builderForValue) {
      copyOnWrite();
      instance.setShushStateFence(builderForValue.build());
      return this;
    }
    public Builder mergeShushStateFence(ShushStateFence value) {
      copyOnWrite();
      instance.mergeShushStateFence(value);
      return this;
    }
    public Builder clearShushStateFence() {  copyOnWrite();
      instance.clearShushStateFence();
      return this;
    }

    @Override
    public boolean hasWifiStateFence() {
      return instance.hasWifiStateFence();
    }
    @Override
    public WifiStateFence getWifiStateFence() {
      return instance.getWifiStateFence();
    }
    public Builder setWifiStateFence(WifiStateFence value) {
      copyOnWrite();
      instance.setWifiStateFence(value);
      return this;
      }
    public Builder setWifiStateFence(
        WifiStateFence.Builder builderForValue) {
      copyOnWrite();
      instance.setWifiStateFence(builderForValue.build());
      return this;
    }
    public Builder mergeWifiStateFence(WifiStateFence value) {
      copyOnWrite();
      instance.mergeWifiStateFence(value);
      return this;
    }
    public Builder clearWifiStateFence() {  copyOnWrite();
      instance.clearWifiStateFence();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ContextFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            Type.internalGetVerifier(),
            "fenceList_",
            ContextFence.class,
            "timeFence_",
            "locationFence_",
            "placeFence_",
            "activityFence_",
            "screenFence_",
            "powerConnectionFence_",
            "phoneLockFence_",
            "audioStateFence_",
            "beaconFence_",
            "networkStateFence_",
            "source_",
            "wanderStateFence_",
            "timeIntervalFence_",
            "installedAppsFence_",
            "phoneCallFence_",
            "proximityDistanceFence_",
            "sunStateFence_",
            "localTimeFence_",
            "weatherFence_",
            "requestedSnapshot_",
            ContextName.internalGetVerifier(),
            "predictiveParameters_",
            "shushStateFence_",
            "wifiStateFence_",
          };
          // Encoded schema read by the protobuf runtime together with the objects above.
          String info =
              "\u0001\u0019\u0000\u0001\u0001\u0019\u0019\u0000\u0002\u0000\u0001\u100c\u0000\u0002" +
              "\u001b\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1009\u0004\u0007\u1009" +
              "\u0005\b\u1009\u0006\t\u1009\u0007\n\u1009\b\u000b\u1009\t\f\u1009\n\r\u1009" +
              "\u000b\u000e\u1009\f\u000f\u1009\r\u0010\u1009\u000e\u0011\u1009\u000f\u0012\u1009" +
              "\u0010\u0013\u1009\u0011\u0014\u1009\u0012\u0015\u1009\u0013\u0016\u001e\u0017\u1009" +
              "\u0014\u0018\u1009\u0015\u0019\u1009\u0016";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ContextFence> parser = PARSER;
        if (parser == null) {
          synchronized (ContextFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ContextFence>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ContextFence DEFAULT_INSTANCE;
  static {
    ContextFence defaultInstance = new ContextFence();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ContextFence.class, defaultInstance);
  }

  public static ContextFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ContextFence> PARSER;

  public static Parser<ContextFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
