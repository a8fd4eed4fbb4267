package com.google.android.gms.location.weather.logging.collector;

import com.google.android.gms.location.weather.logging.Shared;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Collection {
  private Collection() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  public interface WeatherCollectionEventOrBuilder extends
                                    MessageLiteOrBuilder {

    
    boolean hasChargingState();
    Shared.ChargingState getChargingState();

    
    boolean hasNetworkState();
    Shared.NetworkState getNetworkState();

    
    boolean hasTriggerReason();
    WeatherCollectionEvent.TriggerReason getTriggerReason();

    
    
    boolean hasEndStatus();
    WeatherCollectionEvent.EndStatus getEndStatus();

    
    
    boolean hasDurationMs();
    int getDurationMs();

    
    
    
    boolean hasAvgDurationMs();
    float getAvgDurationMs();

    
    
    boolean hasMaxDurationMs();
    int getMaxDurationMs();

    
    boolean hasSizeByte();
    int getSizeByte();

    
    
    boolean hasAvgSizeByte();
    float getAvgSizeByte();

    
    
    boolean hasMaxSizeByte();
    int getMaxSizeByte();

    
    
    boolean hasLastAttemptedUploadLatencyMs();
    int getLastAttemptedUploadLatencyMs();

    
    
    boolean hasMaxLastAttemptedUploadLatencyMs();
    int getMaxLastAttemptedUploadLatencyMs();

    
    
    
    boolean hasNumBaroReadings();
    int getNumBaroReadings();

    
    
    
    boolean hasAvgNumBaroReadings();
    float getAvgNumBaroReadings();

    
    
    
    boolean hasBaroStddevHpa();
    float getBaroStddevHpa();

    
    
    
    boolean hasMaxBaroStddevHpa();
    float getMaxBaroStddevHpa();

    
    
    
    boolean hasNumUploadAttempts();
    int getNumUploadAttempts();

    
    
    
    boolean hasAvgNumUploadAttempts();
    float getAvgNumUploadAttempts();

    
    
    
    boolean hasMaxNumUploadAttempts();
    int getMaxNumUploadAttempts();

    
    
    
    boolean hasCount();
    int getCount();

    
    
    
    boolean hasBarometerCollectionDurationMs();
    int getBarometerCollectionDurationMs();

    
    
    
    boolean hasAvgBarometerCollectionDurationMs();
    float getAvgBarometerCollectionDurationMs();

    
    
    
    boolean hasMaxBarometerCollectionDurationMs();
    int getMaxBarometerCollectionDurationMs();

    
    
    
    boolean hasWifiSimilarityScore();
    float getWifiSimilarityScore();

    
    
    
    boolean hasMinWifiSimilarityScore();
    float getMinWifiSimilarityScore();
  }
  
  public static final class WeatherCollectionEvent extends
      GeneratedMessageLite<
          WeatherCollectionEvent, WeatherCollectionEvent.Builder> implements
      
      WeatherCollectionEventOrBuilder {
    private WeatherCollectionEvent() {}
    public enum EndStatus
        implements Internal.EnumLite {
      
      
      STATUS_UNSPECIFIED(0),
      
      STATUS_SUCCESS(1),
      
      STATUS_DROPPED_LOCATION(2),
      
      STATUS_DROPPED_BARO(3),
      
      STATUS_DROPPED_ACCURACY(4),
      
      STATUS_DROPPED_STALE(5),
      
      STATUS_DROPPED_RETRY(6),
      ;

      
      public static final int STATUS_UNSPECIFIED_VALUE = 0;
      
      public static final int STATUS_SUCCESS_VALUE = 1;
      
      public static final int STATUS_DROPPED_LOCATION_VALUE = 2;
      
      public static final int STATUS_DROPPED_BARO_VALUE = 3;
      
      public static final int STATUS_DROPPED_ACCURACY_VALUE = 4;
      
      public static final int STATUS_DROPPED_STALE_VALUE = 5;
      
      public static final int STATUS_DROPPED_RETRY_VALUE = 6;


      @Override
      public final int getNumber() {
        return value;
      }

      public static EndStatus forNumber(int value) {
        switch (value) {
          case 0: return STATUS_UNSPECIFIED;
          case 1: return STATUS_SUCCESS;
          case 2: return STATUS_DROPPED_LOCATION;
          case 3: return STATUS_DROPPED_BARO;
          case 4: return STATUS_DROPPED_ACCURACY;
          case 5: return STATUS_DROPPED_STALE;
          case 6: return STATUS_DROPPED_RETRY;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<EndStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          EndStatus> internalValueMap =
            new Internal.EnumLiteMap<EndStatus>() {
              @Override
              public EndStatus findValueByNumber(int number) {
                return EndStatus.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return EndStatusVerifier.INSTANCE;
      }

      private static final class EndStatusVerifier implements 
           Internal.EnumVerifier {
              static final Internal.EnumVerifier           INSTANCE = new EndStatusVerifier();
              @Override
              public boolean isInRange(int number) {
                return EndStatus.forNumber(number) != null;
              }
            };

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      EndStatus(int value) {
        this.value = value;
      }
      
    }
    
    public enum TriggerReason
        implements Internal.EnumLite {
      
      
      TRIGGER_UNSPECIFIED(0),
      
      TRIGGER_PASSIVE_WIFI(1),
      
      TRIGGER_LOCATOR_WAKE_ALARM(2),
      
      TRIGGER_TEST_FEATURE(3),
      ;

      
      public static final int TRIGGER_UNSPECIFIED_VALUE = 0;
      
      public static final int TRIGGER_PASSIVE_WIFI_VALUE = 1;
      
      public static final int TRIGGER_LOCATOR_WAKE_ALARM_VALUE = 2;
      
      public static final int TRIGGER_TEST_FEATURE_VALUE = 3;


      @Override
      public final int getNumber() {
        return value;
      }

      public static TriggerReason forNumber(int value) {
        switch (value) {
          case 0: return TRIGGER_UNSPECIFIED;
          case 1: return TRIGGER_PASSIVE_WIFI;
          case 2: return TRIGGER_LOCATOR_WAKE_ALARM;
          case 3: return TRIGGER_TEST_FEATURE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<TriggerReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          TriggerReason> internalValueMap =
            new Internal.EnumLiteMap<TriggerReason>() {
              @Override
              public TriggerReason findValueByNumber(int number) {
                return TriggerReason.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TriggerReasonVerifier.INSTANCE;
      }

      private static final class TriggerReasonVerifier implements 
           Internal.EnumVerifier {
              static final Internal.EnumVerifier           INSTANCE = new TriggerReasonVerifier();
              @Override
              public boolean isInRange(int number) {
                return TriggerReason.forNumber(number) != null;
              }
            };

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      TriggerReason(int value) {
        this.value = value;
      }
      
    }
    
    private int bitField0_;
    public static final int CHARGING_STATE_FIELD_NUMBER = 1;
    private int chargingState_;
    @Override
    public boolean hasChargingState() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Shared.ChargingState getChargingState() {
      Shared.ChargingState result = Shared.ChargingState.forNumber(chargingState_);
      return result == null ? Shared.ChargingState.CHARGING_UNSPECIFIED : result;
    }
    private void setChargingState(Shared.ChargingState value) {
      chargingState_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearChargingState() {
      bitField0_ &= ~0x00000001;
      chargingState_ = 0;
    }

    public static final int NETWORK_STATE_FIELD_NUMBER = 2;
    private int networkState_;
    @Override
    public boolean hasNetworkState() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Shared.NetworkState getNetworkState() {
      Shared.NetworkState result = Shared.NetworkState.forNumber(networkState_);
      return result == null ? Shared.NetworkState.NETWORK_UNSPECIFIED : result;
    }
    private void setNetworkState(Shared.NetworkState value) {
      networkState_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearNetworkState() {
      bitField0_ &= ~0x00000002;
      networkState_ = 0;
    }

    public static final int TRIGGER_REASON_FIELD_NUMBER = 3;
    private int triggerReason_;
    @Override
    public boolean hasTriggerReason() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public TriggerReason getTriggerReason() {
      TriggerReason result = TriggerReason.forNumber(triggerReason_);
      return result == null ? TriggerReason.TRIGGER_UNSPECIFIED : result;
    }
    private void setTriggerReason(TriggerReason value) {
      triggerReason_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearTriggerReason() {
      bitField0_ &= ~0x00000004;
      triggerReason_ = 0;
    }

    public static final int END_STATUS_FIELD_NUMBER = 4;
    private int endStatus_;
    @Override
    public boolean hasEndStatus() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public EndStatus getEndStatus() {
      EndStatus result = EndStatus.forNumber(endStatus_);
      return result == null ? EndStatus.STATUS_UNSPECIFIED : result;
    }
    private void setEndStatus(EndStatus value) {
      endStatus_ = value.getNumber();
      bitField0_ |= 0x00000008;
    }
    private void clearEndStatus() {
      bitField0_ &= ~0x00000008;
      endStatus_ = 0;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 5;
    private int durationMs_;
    @Override
    public boolean hasDurationMs() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public int getDurationMs() {
      return durationMs_;
    }
    private void setDurationMs(int value) {
      bitField0_ |= 0x00000010;
      durationMs_ = value;
    }
    private void clearDurationMs() {
      bitField0_ &= ~0x00000010;
      durationMs_ = 0;
    }

    public static final int AVG_DURATION_MS_FIELD_NUMBER = 6;
    private float avgDurationMs_;
    @Override
    public boolean hasAvgDurationMs() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public float getAvgDurationMs() {
      return avgDurationMs_;
    }
    private void setAvgDurationMs(float value) {
      bitField0_ |= 0x00000020;
      avgDurationMs_ = value;
    }
    private void clearAvgDurationMs() {
      bitField0_ &= ~0x00000020;
      avgDurationMs_ = 0F;
    }

    public static final int MAX_DURATION_MS_FIELD_NUMBER = 7;
    private int maxDurationMs_;
    @Override
    public boolean hasMaxDurationMs() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getMaxDurationMs() {
      return maxDurationMs_;
    }
    private void setMaxDurationMs(int value) {
      bitField0_ |= 0x00000040;
      maxDurationMs_ = value;
    }
    private void clearMaxDurationMs() {
      bitField0_ &= ~0x00000040;
      maxDurationMs_ = 0;
    }

    public static final int SIZE_BYTE_FIELD_NUMBER = 8;
    private int sizeByte_;
    @Override
    public boolean hasSizeByte() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getSizeByte() {
      return sizeByte_;
    }
    private void setSizeByte(int value) {
      bitField0_ |= 0x00000080;
      sizeByte_ = value;
    }
    private void clearSizeByte() {
      bitField0_ &= ~0x00000080;
      sizeByte_ = 0;
    }

    public static final int AVG_SIZE_BYTE_FIELD_NUMBER = 9;
    private float avgSizeByte_;
    @Override
    public boolean hasAvgSizeByte() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public float getAvgSizeByte() {
      return avgSizeByte_;
    }
    private void setAvgSizeByte(float value) {
      bitField0_ |= 0x00000100;
      avgSizeByte_ = value;
    }
    private void clearAvgSizeByte() {
      bitField0_ &= ~0x00000100;
      avgSizeByte_ = 0F;
    }

    public static final int MAX_SIZE_BYTE_FIELD_NUMBER = 10;
    private int maxSizeByte_;
    @Override
    public boolean hasMaxSizeByte() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public int getMaxSizeByte() {
      return maxSizeByte_;
    }
    private void setMaxSizeByte(int value) {
      bitField0_ |= 0x00000200;
      maxSizeByte_ = value;
    }
    private void clearMaxSizeByte() {
      bitField0_ &= ~0x00000200;
      maxSizeByte_ = 0;
    }

    public static final int LAST_ATTEMPTED_UPLOAD_LATENCY_MS_FIELD_NUMBER = 11;
    private int lastAttemptedUploadLatencyMs_;
    @Override
    public boolean hasLastAttemptedUploadLatencyMs() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public int getLastAttemptedUploadLatencyMs() {
      return lastAttemptedUploadLatencyMs_;
    }
    private void setLastAttemptedUploadLatencyMs(int value) {
      bitField0_ |= 0x00000400;
      lastAttemptedUploadLatencyMs_ = value;
    }
    private void clearLastAttemptedUploadLatencyMs() {
      bitField0_ &= ~0x00000400;
      lastAttemptedUploadLatencyMs_ = 0;
    }

    public static final int MAX_LAST_ATTEMPTED_UPLOAD_LATENCY_MS_FIELD_NUMBER = 12;
    private int maxLastAttemptedUploadLatencyMs_;
    @Override
    public boolean hasMaxLastAttemptedUploadLatencyMs() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public int getMaxLastAttemptedUploadLatencyMs() {
      return maxLastAttemptedUploadLatencyMs_;
    }
    private void setMaxLastAttemptedUploadLatencyMs(int value) {
      bitField0_ |= 0x00000800;
      maxLastAttemptedUploadLatencyMs_ = value;
    }
    private void clearMaxLastAttemptedUploadLatencyMs() {
      bitField0_ &= ~0x00000800;
      maxLastAttemptedUploadLatencyMs_ = 0;
    }

    public static final int NUM_BARO_READINGS_FIELD_NUMBER = 13;
    private int numBaroReadings_;
    @Override
    public boolean hasNumBaroReadings() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @Override
    public int getNumBaroReadings() {
      return numBaroReadings_;
    }
    private void setNumBaroReadings(int value) {
      bitField0_ |= 0x00001000;
      numBaroReadings_ = value;
    }
    private void clearNumBaroReadings() {
      bitField0_ &= ~0x00001000;
      numBaroReadings_ = 0;
    }

    public static final int AVG_NUM_BARO_READINGS_FIELD_NUMBER = 14;
    private float avgNumBaroReadings_;
    @Override
    public boolean hasAvgNumBaroReadings() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @Override
    public float getAvgNumBaroReadings() {
      return avgNumBaroReadings_;
    }
    private void setAvgNumBaroReadings(float value) {
      bitField0_ |= 0x00002000;
      avgNumBaroReadings_ = value;
    }
    private void clearAvgNumBaroReadings() {
      bitField0_ &= ~0x00002000;
      avgNumBaroReadings_ = 0F;
    }

    public static final int BARO_STDDEV_HPA_FIELD_NUMBER = 15;
    private float baroStddevHpa_;
    @Override
    public boolean hasBaroStddevHpa() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    @Override
    public float getBaroStddevHpa() {
      return baroStddevHpa_;
    }
    private void setBaroStddevHpa(float value) {
      bitField0_ |= 0x00004000;
      baroStddevHpa_ = value;
    }
    private void clearBaroStddevHpa() {
      bitField0_ &= ~0x00004000;
      baroStddevHpa_ = 0F;
    }

    public static final int MAX_BARO_STDDEV_HPA_FIELD_NUMBER = 16;
    private float maxBaroStddevHpa_;
    @Override
    public boolean hasMaxBaroStddevHpa() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    @Override
    public float getMaxBaroStddevHpa() {
      return maxBaroStddevHpa_;
    }
    private void setMaxBaroStddevHpa(float value) {
      bitField0_ |= 0x00008000;
      maxBaroStddevHpa_ = value;
    }
    private void clearMaxBaroStddevHpa() {
      bitField0_ &= ~0x00008000;
      maxBaroStddevHpa_ = 0F;
    }

    public static final int NUM_UPLOAD_ATTEMPTS_FIELD_NUMBER = 17;
    private int numUploadAttempts_;
    @Override
    public boolean hasNumUploadAttempts() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    @Override
    public int getNumUploadAttempts() {
      return numUploadAttempts_;
    }
    private void setNumUploadAttempts(int value) {
      bitField0_ |= 0x00010000;
      numUploadAttempts_ = value;
    }
    private void clearNumUploadAttempts() {
      bitField0_ &= ~0x00010000;
      numUploadAttempts_ = 0;
    }

    public static final int AVG_NUM_UPLOAD_ATTEMPTS_FIELD_NUMBER = 18;
    private float avgNumUploadAttempts_;
    @Override
    public boolean hasAvgNumUploadAttempts() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    @Override
    public float getAvgNumUploadAttempts() {
      return avgNumUploadAttempts_;
    }
    private void setAvgNumUploadAttempts(float value) {
      bitField0_ |= 0x00020000;
      avgNumUploadAttempts_ = value;
    }
    private void clearAvgNumUploadAttempts() {
      bitField0_ &= ~0x00020000;
      avgNumUploadAttempts_ = 0F;
    }

    public static final int MAX_NUM_UPLOAD_ATTEMPTS_FIELD_NUMBER = 19;
    private int maxNumUploadAttempts_;
    @Override
    public boolean hasMaxNumUploadAttempts() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    @Override
    public int getMaxNumUploadAttempts() {
      return maxNumUploadAttempts_;
    }
    private void setMaxNumUploadAttempts(int value) {
      bitField0_ |= 0x00040000;
      maxNumUploadAttempts_ = value;
    }
    private void clearMaxNumUploadAttempts() {
      bitField0_ &= ~0x00040000;
      maxNumUploadAttempts_ = 0;
    }

    public static final int COUNT_FIELD_NUMBER = 20;
    private int count_;
    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    @Override
    public int getCount() {
      return count_;
    }
    private void setCount(int value) {
      bitField0_ |= 0x00080000;
      count_ = value;
    }
    private void clearCount() {
      bitField0_ &= ~0x00080000;
      count_ = 0;
    }

    public static final int BAROMETER_COLLECTION_DURATION_MS_FIELD_NUMBER = 21;
    private int barometerCollectionDurationMs_;
    @Override
    public boolean hasBarometerCollectionDurationMs() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    @Override
    public int getBarometerCollectionDurationMs() {
      return barometerCollectionDurationMs_;
    }
    private void setBarometerCollectionDurationMs(int value) {
      bitField0_ |= 0x00100000;
      barometerCollectionDurationMs_ = value;
    }
    private void clearBarometerCollectionDurationMs() {
      bitField0_ &= ~0x00100000;
      barometerCollectionDurationMs_ = 0;
    }

    public static final int AVG_BAROMETER_COLLECTION_DURATION_MS_FIELD_NUMBER = 22;
    private float avgBarometerCollectionDurationMs_;
    @Override
    public boolean hasAvgBarometerCollectionDurationMs() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    @Override
    public float getAvgBarometerCollectionDurationMs() {
      return avgBarometerCollectionDurationMs_;
    }
    private void setAvgBarometerCollectionDurationMs(float value) {
      bitField0_ |= 0x00200000;
      avgBarometerCollectionDurationMs_ = value;
    }
    private void clearAvgBarometerCollectionDurationMs() {
      bitField0_ &= ~0x00200000;
      avgBarometerCollectionDurationMs_ = 0F;
    }

    public static final int MAX_BAROMETER_COLLECTION_DURATION_MS_FIELD_NUMBER = 23;
    private int maxBarometerCollectionDurationMs_;
    @Override
    public boolean hasMaxBarometerCollectionDurationMs() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    @Override
    public int getMaxBarometerCollectionDurationMs() {
      return maxBarometerCollectionDurationMs_;
    }
    private void setMaxBarometerCollectionDurationMs(int value) {
      bitField0_ |= 0x00400000;
      maxBarometerCollectionDurationMs_ = value;
    }
    private void clearMaxBarometerCollectionDurationMs() {
      bitField0_ &= ~0x00400000;
      maxBarometerCollectionDurationMs_ = 0;
    }

    public static final int WIFI_SIMILARITY_SCORE_FIELD_NUMBER = 24;
    private float wifiSimilarityScore_;
    @Override
    public boolean hasWifiSimilarityScore() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    @Override
    public float getWifiSimilarityScore() {
      return wifiSimilarityScore_;
    }
    private void setWifiSimilarityScore(float value) {
      bitField0_ |= 0x00800000;
      wifiSimilarityScore_ = value;
    }
    private void clearWifiSimilarityScore() {
      bitField0_ &= ~0x00800000;
      wifiSimilarityScore_ = 0F;
    }

    public static final int MIN_WIFI_SIMILARITY_SCORE_FIELD_NUMBER = 25;
    private float minWifiSimilarityScore_;
    @Override
    public boolean hasMinWifiSimilarityScore() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    @Override
    public float getMinWifiSimilarityScore() {
      return minWifiSimilarityScore_;
    }
    private void setMinWifiSimilarityScore(float value) {
      bitField0_ |= 0x01000000;
      minWifiSimilarityScore_ = value;
    }
    private void clearMinWifiSimilarityScore() {
      bitField0_ &= ~0x01000000;
      minWifiSimilarityScore_ = 0F;
    }

    public static WeatherCollectionEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WeatherCollectionEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
     public static WeatherCollectionEvent parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
     public static WeatherCollectionEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WeatherCollectionEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WeatherCollectionEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WeatherCollectionEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WeatherCollectionEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WeatherCollectionEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WeatherCollectionEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WeatherCollectionEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WeatherCollectionEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WeatherCollectionEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WeatherCollectionEvent, Builder> implements
        
        WeatherCollectionEventOrBuilder {
      
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      

      
      
      @Override
      public boolean hasChargingState() {
        return instance.hasChargingState();
      }
      @Override
      public Shared.ChargingState getChargingState() {
        return instance.getChargingState();
      }
      public Builder setChargingState(Shared.ChargingState value) {
        copyOnWrite();
        instance.setChargingState(value);
        return this;
      }
      public Builder clearChargingState() {
        copyOnWrite();
        instance.clearChargingState();
        return this;
      }

      
      
      @Override
      public boolean hasNetworkState() {
        return instance.hasNetworkState();
      }
      @Override
      public Shared.NetworkState getNetworkState() {
        return instance.getNetworkState();
      }
      public Builder setNetworkState(Shared.NetworkState value) {
        copyOnWrite();
        instance.setNetworkState(value);
        return this;
      }
      public Builder clearNetworkState() {
        copyOnWrite();
        instance.clearNetworkState();
        return this;
      }

      
      
      @Override
      public boolean hasTriggerReason() {
        return instance.hasTriggerReason();
      }
      @Override
      public TriggerReason getTriggerReason() {
        return instance.getTriggerReason();
      }
      public Builder setTriggerReason(TriggerReason value) {
        copyOnWrite();
        instance.setTriggerReason(value);
        return this;
      }
      public Builder clearTriggerReason() {
        copyOnWrite();
        instance.clearTriggerReason();
        return this;
      }

      
      
      @Override
      public boolean hasEndStatus() {
        return instance.hasEndStatus();
      }
      @Override
      public EndStatus getEndStatus() {
        return instance.getEndStatus();
      }
      public Builder setEndStatus(EndStatus value) {
        copyOnWrite();
        instance.setEndStatus(value);
        return this;
      }
      public Builder clearEndStatus() {
        copyOnWrite();
        instance.clearEndStatus();
        return this;
      }

      
      
      
      @Override
      public boolean hasDurationMs() {
        return instance.hasDurationMs();
      }
      @Override
      public int getDurationMs() {
        return instance.getDurationMs();
      }
      public Builder setDurationMs(int value) {
        copyOnWrite();
        instance.setDurationMs(value);
        return this;
      }
      public Builder clearDurationMs() {
        copyOnWrite();
        instance.clearDurationMs();
        return this;
      }

      
      
      
      
      @Override
      public boolean hasAvgDurationMs() {
        return instance.hasAvgDurationMs();
      }
      @Override
      public float getAvgDurationMs() {
        return instance.getAvgDurationMs();
      }
      public Builder setAvgDurationMs(float value) {
        copyOnWrite();
        instance.setAvgDurationMs(value);
        return this;
      }
      public Builder clearAvgDurationMs() {
        copyOnWrite();
        instance.clearAvgDurationMs();
        return this;
      }

      
      
      
      @Override
      public boolean hasMaxDurationMs() {
        return instance.hasMaxDurationMs();
      }
      @Override
      public int getMaxDurationMs() {
        return instance.getMaxDurationMs();
      }
      public Builder setMaxDurationMs(int value) {
        copyOnWrite();
        instance.setMaxDurationMs(value);
        return this;
      }
      public Builder clearMaxDurationMs() {
        copyOnWrite();
        instance.clearMaxDurationMs();
        return this;
      }

      
      @Override
      public boolean hasSizeByte() {
        return instance.hasSizeByte();
      }
      @Override
      public int getSizeByte() {
        return instance.getSizeByte();
      }
      public Builder setSizeByte(int value) {
        copyOnWrite();
        instance.setSizeByte(value);
        return this;
      }
      public Builder clearSizeByte() {
        copyOnWrite();
        instance.clearSizeByte();
        return this;
      }

      
      
      
      @Override
      public boolean hasAvgSizeByte() {
        return instance.hasAvgSizeByte();
      }
      @Override
      public float getAvgSizeByte() {
        return instance.getAvgSizeByte();
      }
      public Builder setAvgSizeByte(float value) {
        copyOnWrite();
        instance.setAvgSizeByte(value);
        return this;
      }
      public Builder clearAvgSizeByte() {
        copyOnWrite();
        instance.clearAvgSizeByte();
        return this;
      }

      
      
      
      @Override
      public boolean hasMaxSizeByte() {
        return instance.hasMaxSizeByte();
      }
      @Override
      public int getMaxSizeByte() {
        return instance.getMaxSizeByte();
      }
      public Builder setMaxSizeByte(int value) {
        copyOnWrite();
        instance.setMaxSizeByte(value);
        return this;
      }
      public Builder clearMaxSizeByte() {
        copyOnWrite();
        instance.clearMaxSizeByte();
        return this;
      }

      
      
      
      @Override
      public boolean hasLastAttemptedUploadLatencyMs() {
        return instance.hasLastAttemptedUploadLatencyMs();
      }
      @Override
      public int getLastAttemptedUploadLatencyMs() {
        return instance.getLastAttemptedUploadLatencyMs();
      }
      public Builder setLastAttemptedUploadLatencyMs(int value) {
        copyOnWrite();
        instance.setLastAttemptedUploadLatencyMs(value);
        return this;
      }
      public Builder clearLastAttemptedUploadLatencyMs() {
        copyOnWrite();
        instance.clearLastAttemptedUploadLatencyMs();
        return this;
      }

      
      
      
      @Override
      public boolean hasMaxLastAttemptedUploadLatencyMs() {
        return instance.hasMaxLastAttemptedUploadLatencyMs();
      }
      @Override
      public int getMaxLastAttemptedUploadLatencyMs() {
        return instance.getMaxLastAttemptedUploadLatencyMs();
      }
      public Builder setMaxLastAttemptedUploadLatencyMs(int value) {
        copyOnWrite();
        instance.setMaxLastAttemptedUploadLatencyMs(value);
        return this;
      }
      public Builder clearMaxLastAttemptedUploadLatencyMs() {
        copyOnWrite();
        instance.clearMaxLastAttemptedUploadLatencyMs();
        return this;
      }

      
      
      
      @Override
      public boolean hasNumBaroReadings() {
        return instance.hasNumBaroReadings();
      }
      @Override
      public int getNumBaroReadings() {
        return instance.getNumBaroReadings();
      }
      public Builder setNumBaroReadings(int value) {
        copyOnWrite();
        instance.setNumBaroReadings(value);
        return this;
      }
      public Builder clearNumBaroReadings() {
        copyOnWrite();
        instance.clearNumBaroReadings();
        return this;
      }

      
      
      
      @Override
      public boolean hasAvgNumBaroReadings() {
        return instance.hasAvgNumBaroReadings();
      }
      @Override
      public float getAvgNumBaroReadings() {
        return instance.getAvgNumBaroReadings();
      }
      public Builder setAvgNumBaroReadings(float value) {
        copyOnWrite();
        instance.setAvgNumBaroReadings(value);
        return this;
      }
      public Builder clearAvgNumBaroReadings() {
        copyOnWrite();
        instance.clearAvgNumBaroReadings();
        return this;
      }

      
      
      
      @Override
      public boolean hasBaroStddevHpa() {
        return instance.hasBaroStddevHpa();
      }
      @Override
      public float getBaroStddevHpa() {
        return instance.getBaroStddevHpa();
      }
      public Builder setBaroStddevHpa(float value) {
        copyOnWrite();
        instance.setBaroStddevHpa(value);
        return this;
      }
      public Builder clearBaroStddevHpa() {
        copyOnWrite();
        instance.clearBaroStddevHpa();
        return this;
      }

      
      
      
      @Override
      public boolean hasMaxBaroStddevHpa() {
        return instance.hasMaxBaroStddevHpa();
      }
      @Override
      public float getMaxBaroStddevHpa() {
        return instance.getMaxBaroStddevHpa();
      }
      public Builder setMaxBaroStddevHpa(float value) {
        copyOnWrite();
        instance.setMaxBaroStddevHpa(value);
        return this;
      }
      public Builder clearMaxBaroStddevHpa() {
        copyOnWrite();
        instance.clearMaxBaroStddevHpa();
        return this;
      }

      
      
      
      @Override
      public boolean hasNumUploadAttempts() {
        return instance.hasNumUploadAttempts();
      }
      @Override
      public int getNumUploadAttempts() {
        return instance.getNumUploadAttempts();
      }
      public Builder setNumUploadAttempts(int value) {
        copyOnWrite();
        instance.setNumUploadAttempts(value);
        return this;
      }
      public Builder clearNumUploadAttempts() {
        copyOnWrite();
        instance.clearNumUploadAttempts();
        return this;
      }

      
      
      
      @Override
      public boolean hasAvgNumUploadAttempts() {
        return instance.hasAvgNumUploadAttempts();
      }
      @Override
      public float getAvgNumUploadAttempts() {
        return instance.getAvgNumUploadAttempts();
      }
      public Builder setAvgNumUploadAttempts(float value) {
        copyOnWrite();
        instance.setAvgNumUploadAttempts(value);
        return this;
      }
      public Builder clearAvgNumUploadAttempts() {
        copyOnWrite();
        instance.clearAvgNumUploadAttempts();
        return this;
      }

      
      
      
      @Override
      public boolean hasMaxNumUploadAttempts() {
        return instance.hasMaxNumUploadAttempts();
      }
      @Override
      public int getMaxNumUploadAttempts() {
        return instance.getMaxNumUploadAttempts();
      }
      public Builder setMaxNumUploadAttempts(int value) {
        copyOnWrite();
        instance.setMaxNumUploadAttempts(value);
        return this;
      }
      public Builder clearMaxNumUploadAttempts() {
        copyOnWrite();
        instance.clearMaxNumUploadAttempts();
        return this;
      }

      
      
      
      @Override
      public boolean hasCount() {
        return instance.hasCount();
      }
      @Override
      public int getCount() {
        return instance.getCount();
      }
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      
      
      
      @Override
      public boolean hasBarometerCollectionDurationMs() {
        return instance.hasBarometerCollectionDurationMs();
      }
      @Override
      public int getBarometerCollectionDurationMs() {
        return instance.getBarometerCollectionDurationMs();
      }
      public Builder setBarometerCollectionDurationMs(int value) {
        copyOnWrite();
        instance.setBarometerCollectionDurationMs(value);
        return this;
      }
      public Builder clearBarometerCollectionDurationMs() {
        copyOnWrite();
        instance.clearBarometerCollectionDurationMs();
        return this;
      }

      
      
      
      @Override
      public boolean hasAvgBarometerCollectionDurationMs() {
        return instance.hasAvgBarometerCollectionDurationMs();
      }
      @Override
      public float getAvgBarometerCollectionDurationMs() {
        return instance.getAvgBarometerCollectionDurationMs();
      }
      public Builder setAvgBarometerCollectionDurationMs(float value) {
        copyOnWrite();
        instance.setAvgBarometerCollectionDurationMs(value);
        return this;
      }
      public Builder clearAvgBarometerCollectionDurationMs() {
        copyOnWrite();
        instance.clearAvgBarometerCollectionDurationMs();
        return this;
      }

      
      
      
      @Override
      public boolean hasMaxBarometerCollectionDurationMs() {
        return instance.hasMaxBarometerCollectionDurationMs();
      }
      @Override
      public int getMaxBarometerCollectionDurationMs() {
        return instance.getMaxBarometerCollectionDurationMs();
      }
      public Builder setMaxBarometerCollectionDurationMs(int value) {
        copyOnWrite();
        instance.setMaxBarometerCollectionDurationMs(value);
        return this;
      }
      public Builder clearMaxBarometerCollectionDurationMs() {
        copyOnWrite();
        instance.clearMaxBarometerCollectionDurationMs();
        return this;
      }

      
      
      
      @Override
      public boolean hasWifiSimilarityScore() {
        return instance.hasWifiSimilarityScore();
      }
      @Override
      public float getWifiSimilarityScore() {
        return instance.getWifiSimilarityScore();
      }
      public Builder setWifiSimilarityScore(float value) {
        copyOnWrite();
        instance.setWifiSimilarityScore(value);
        return this;
      }
      public Builder clearWifiSimilarityScore() {
        copyOnWrite();
        instance.clearWifiSimilarityScore();
        return this;
      }

      
      
      
      @Override
      public boolean hasMinWifiSimilarityScore() {
        return instance.hasMinWifiSimilarityScore();
      }
      @Override
      public float getMinWifiSimilarityScore() {
        return instance.getMinWifiSimilarityScore();
      }
      public Builder setMinWifiSimilarityScore(float value) {
        copyOnWrite();
        instance.setMinWifiSimilarityScore(value);
        return this;
      }
      public Builder clearMinWifiSimilarityScore() {
        copyOnWrite();
        instance.clearMinWifiSimilarityScore();
        return this;
      }

      
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WeatherCollectionEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "chargingState_",
              Shared.ChargingState.internalGetVerifier(),
              "networkState_",
              Shared.NetworkState.internalGetVerifier(),
              "triggerReason_",
              TriggerReason.internalGetVerifier(),
              "endStatus_",
              EndStatus.internalGetVerifier(),
              "durationMs_",
              "avgDurationMs_",
              "maxDurationMs_",
              "sizeByte_",
              "avgSizeByte_",
              "maxSizeByte_",
              "lastAttemptedUploadLatencyMs_",
              "maxLastAttemptedUploadLatencyMs_",
              "numBaroReadings_",
              "avgNumBaroReadings_",
              "baroStddevHpa_",
              "maxBaroStddevHpa_",
              "numUploadAttempts_",
              "avgNumUploadAttempts_",
              "maxNumUploadAttempts_",
              "count_",
              "barometerCollectionDurationMs_",
              "avgBarometerCollectionDurationMs_",
              "maxBarometerCollectionDurationMs_",
              "wifiSimilarityScore_",
              "minWifiSimilarityScore_",
            };
            String info =
                "\u0001\u0019\u0000\u0001\u0001\u0019\u0019\u0000\u0000\u0000\u0001\u100c\u0000\u0002"
                    + "\u100c\u0001\u0003\u100c\u0002\u0004\u100c\u0003\u0005\u1004\u0004\u0006\u1001"
                    + "\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1001\b\n\u1004\t\u000b\u1004\n\f\u1004"
                    + "\u000b\r\u1004\f\u000e\u1001\r\u000f\u1001\u000e\u0010\u1001\u000f\u0011\u1004"
                    + "\u0010\u0012\u1001\u0011\u0013\u1004\u0012\u0014\u1004\u0013\u0015\u1004\u0014"
                    + "\u0016\u1001\u0015\u0017\u1004\u0016\u0018\u1001\u0017\u0019\u1001\u0018";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WeatherCollectionEvent> parser = PARSER;
          if (parser == null) {
            synchronized (WeatherCollectionEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WeatherCollectionEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
       return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    
    private static final WeatherCollectionEvent DEFAULT_INSTANCE;
    static {
      WeatherCollectionEvent defaultInstance = new WeatherCollectionEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WeatherCollectionEvent.class, defaultInstance);
    }

    public static WeatherCollectionEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WeatherCollectionEvent> PARSER;

    public static Parser<WeatherCollectionEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
