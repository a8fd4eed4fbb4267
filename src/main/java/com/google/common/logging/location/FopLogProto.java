package com.google.common.logging.location;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

/**
 * Structures to log FOP status.
 */
public final class FopLogProto {
  private FopLogProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * Protobuffer representing a FOP status log.
   */
  public static final class FopLog extends
      GeneratedMessageLite<
          FopLog, FopLog.Builder> implements
      FopLogOrBuilder {
    private FopLog() {
      deviceOrientationRequestSample_ = emptyProtobufList();
    }

    // Error state reported when setting up the inertial anchor.
    public enum FopInertialAnchorError implements Internal.EnumLite {
      FOP_IA_ERROR_UNSPECIFIED(0),
      FOP_IA_NO_ERROR(1),
      FOP_IA_SDK_VERSION_TOO_SMALL(2),
      FOP_IA_BUILDER_NULL(3),
      FOP_IA_NOT_SUPPORTED(4),
      ;

      public static final int FOP_IA_ERROR_UNSPECIFIED_VALUE = 0;
      public static final int FOP_IA_NO_ERROR_VALUE = 1;
      public static final int FOP_IA_SDK_VERSION_TOO_SMALL_VALUE = 2;
      public static final int FOP_IA_BUILDER_NULL_VALUE = 3;
      public static final int FOP_IA_NOT_SUPPORTED_VALUE = 4;

      @Override
      public final int getNumber() {
        return value;
      }

      public static FopInertialAnchorError forNumber(int value) {
        switch (value) {
          case 0:
            return FOP_IA_ERROR_UNSPECIFIED;
          case 1:
            return FOP_IA_NO_ERROR;
          case 2:
            return FOP_IA_SDK_VERSION_TOO_SMALL;
          case 3:
            return FOP_IA_BUILDER_NULL;
          case 4:
            return FOP_IA_NOT_SUPPORTED;
          default:
            return null;
        }
      }

      private static final Internal.EnumLiteMap<FopInertialAnchorError> internalValueMap =
          new Internal.EnumLiteMap<FopInertialAnchorError>() {
            @Override
            public FopInertialAnchorError findValueByNumber(int number) {
              return FopInertialAnchorError.forNumber(number);
            }
          };

      public static Internal.EnumLiteMap<FopInertialAnchorError> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return FopInertialAnchorErrorVerifier.INSTANCE;
      }

      private static final class FopInertialAnchorErrorVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new FopInertialAnchorErrorVerifier();

        @Override
        public boolean isInRange(int number) {
          return FopInertialAnchorError.forNumber(number) != null;
        }
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private FopInertialAnchorError(int value) {
        this.value = value;
      }
    }

    // Orientation engine version that a report pertains to.
    public enum FopOrientationEngineVersion implements Internal.EnumLite {
      FOP_VERSION_UNSPECIFIED(0),
      @Deprecated
      FOP_VERSION_INERTIAL_ANCHOR_V1(1),
      FOP_VERSION_INERTIAL_ANCHOR_V2(2),
      FOP_VERSION_DEVICE_ORIENTATION_DETECTOR(3),
      ;

      public static final int FOP_VERSION_UNSPECIFIED_VALUE = 0;
      @Deprecated
      public static final int FOP_VERSION_INERTIAL_ANCHOR_V1_VALUE = 1;
      public static final int FOP_VERSION_INERTIAL_ANCHOR_V2_VALUE = 2;
      public static final int FOP_VERSION_DEVICE_ORIENTATION_DETECTOR_VALUE = 3;

      @Override
      public final int getNumber() {
        return value;
      }

      public static FopOrientationEngineVersion forNumber(int value) {
        switch (value) {
          case 0:
            return FOP_VERSION_UNSPECIFIED;
          case 1:
            return FOP_VERSION_INERTIAL_ANCHOR_V1;
          case 2:
            return FOP_VERSION_INERTIAL_ANCHOR_V2;
          case 3:
            return FOP_VERSION_DEVICE_ORIENTATION_DETECTOR;
          default:
            return null;
        }
      }

      private static final Internal.EnumLiteMap<FopOrientationEngineVersion> internalValueMap =
          new Internal.EnumLiteMap<FopOrientationEngineVersion>() {
            @Override
            public FopOrientationEngineVersion findValueByNumber(int number) {
              return FopOrientationEngineVersion.forNumber(number);
            }
          };

      public static Internal.EnumLiteMap<FopOrientationEngineVersion> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return FopOrientationEngineVersionVerifier.INSTANCE;
      }

      private static final class FopOrientationEngineVersionVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new FopOrientationEngineVersionVerifier();

        @Override
        public boolean isInRange(int number) {
          return FopOrientationEngineVersion.forNumber(number) != null;
        }
      }

      @Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private final int value;

      private FopOrientationEngineVersion(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    public static final int AGGREGATE_STATS_FIELD_NUMBER = 1;
    private FopAggregateStats aggregateStats_;
    @Override
    public boolean hasAggregateStats() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public FopAggregateStats getAggregateStats() {
      return aggregateStats_ == null ? FopAggregateStats.getDefaultInstance() : aggregateStats_;
    }
    private void setAggregateStats(FopAggregateStats value) {
      value.getClass();
      aggregateStats_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeAggregateStats(FopAggregateStats value) {
      value.getClass();
      if (aggregateStats_ != null &&
          aggregateStats_ != FopAggregateStats.getDefaultInstance()) {
        aggregateStats_ =
          FopAggregateStats.newBuilder(aggregateStats_).mergeFrom(value).buildPartial();
      } else {
        aggregateStats_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearAggregateStats() {
      aggregateStats_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DEVICE_ORIENTATION_REQUEST_SAMPLE_FIELD_NUMBER = 2;
    private Internal.ProtobufList<DeviceOrientationRequestLog> deviceOrientationRequestSample_;
    @Override
    public List<DeviceOrientationRequestLog> getDeviceOrientationRequestSampleList() {
      return deviceOrientationRequestSample_;
    }
    public List<? extends DeviceOrientationRequestLogOrBuilder>
        getDeviceOrientationRequestSampleOrBuilderList() {
      return deviceOrientationRequestSample_;
    }
    @Override
    public int getDeviceOrientationRequestSampleCount() {
      return deviceOrientationRequestSample_.size();
    }
    @Override
    public DeviceOrientationRequestLog getDeviceOrientationRequestSample(int index) {
      return deviceOrientationRequestSample_.get(index);
    }
    public DeviceOrientationRequestLogOrBuilder getDeviceOrientationRequestSampleOrBuilder(
        int index) {
      return deviceOrientationRequestSample_.get(index);
    }
    private void ensureDeviceOrientationRequestSampleIsMutable() {
      Internal.ProtobufList<DeviceOrientationRequestLog> tmp = deviceOrientationRequestSample_;
      if (!tmp.isModifiable()) {
        deviceOrientationRequestSample_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setDeviceOrientationRequestSample(
        int index, DeviceOrientationRequestLog value) {
      value.getClass();
  ensureDeviceOrientationRequestSampleIsMutable();
      deviceOrientationRequestSample_.set(index, value);
    }
    private void addDeviceOrientationRequestSample(DeviceOrientationRequestLog value) {
      value.getClass();
  ensureDeviceOrientationRequestSampleIsMutable();
      deviceOrientationRequestSample_.add(value);
    }
    private void addDeviceOrientationRequestSample(
        int index, DeviceOrientationRequestLog value) {
      value.getClass();
  ensureDeviceOrientationRequestSampleIsMutable();
      deviceOrientationRequestSample_.add(index, value);
    }
    private void addAllDeviceOrientationRequestSample(
        Iterable<? extends DeviceOrientationRequestLog> values) {
      ensureDeviceOrientationRequestSampleIsMutable();
      AbstractMessageLite.addAll(
          values, deviceOrientationRequestSample_);
    }
    private void clearDeviceOrientationRequestSample() {
      deviceOrientationRequestSample_ = emptyProtobufList();
    }
    private void removeDeviceOrientationRequestSample(int index) {
      ensureDeviceOrientationRequestSampleIsMutable();
      deviceOrientationRequestSample_.remove(index);
    }

    public static final int FOP_ORIENTATION_VERSION_FIELD_NUMBER = 3;
    private int fopOrientationVersion_;
    @Override
    public boolean hasFopOrientationVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public FopOrientationEngineVersion getFopOrientationVersion() {
      FopOrientationEngineVersion result = FopOrientationEngineVersion.forNumber(fopOrientationVersion_);
      return result == null ? FopOrientationEngineVersion.FOP_VERSION_UNSPECIFIED : result;
    }
    private void setFopOrientationVersion(FopOrientationEngineVersion value) {
      fopOrientationVersion_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearFopOrientationVersion() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fopOrientationVersion_ = 0;
    }

    public static final int FOP_INERTIAL_ANCHOR_ERROR_FIELD_NUMBER = 4;
    private int fopInertialAnchorError_;
    @Override
    public boolean hasFopInertialAnchorError() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public FopInertialAnchorError getFopInertialAnchorError() {
      FopInertialAnchorError result = FopInertialAnchorError.forNumber(fopInertialAnchorError_);
      return result == null ? FopInertialAnchorError.FOP_IA_ERROR_UNSPECIFIED : result;
    }
    private void setFopInertialAnchorError(FopInertialAnchorError value) {
      fopInertialAnchorError_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    private void clearFopInertialAnchorError() {
      bitField0_ = (bitField0_ & ~0x00000004);
      fopInertialAnchorError_ = 0;
    }

    public static FopLog parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FopLog parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FopLog parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FopLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FopLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FopLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FopLog parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FopLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FopLog parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FopLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FopLog parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FopLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FopLog prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link FopLog}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FopLog, Builder> implements
        FopLogOrBuilder {
      // Construct using com.google.common.logging.location.FopLogProto.FopLog.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasAggregateStats() {
        return instance.hasAggregateStats();
      }
      @Override
      public FopAggregateStats getAggregateStats() {
        return instance.getAggregateStats();
      }
      public Builder setAggregateStats(FopAggregateStats value) {
        copyOnWrite();
        instance.setAggregateStats(value);
        return this;
        }
      public Builder setAggregateStats(
          FopAggregateStats.Builder builderForValue) {
        copyOnWrite();
        instance.setAggregateStats(builderForValue.build());
        return this;
      }
      public Builder mergeAggregateStats(FopAggregateStats value) {
        copyOnWrite();
        instance.mergeAggregateStats(value);
        return this;
      }
      public Builder clearAggregateStats() {
        copyOnWrite();
        instance.clearAggregateStats();
        return this;
      }

      @Override
      public List<DeviceOrientationRequestLog> getDeviceOrientationRequestSampleList() {
        return Collections.unmodifiableList(
            instance.getDeviceOrientationRequestSampleList());
      }
      @Override
      public int getDeviceOrientationRequestSampleCount() {
        return instance.getDeviceOrientationRequestSampleCount();
      }
      @Override
      public DeviceOrientationRequestLog getDeviceOrientationRequestSample(int index) {
        return instance.getDeviceOrientationRequestSample(index);
      }
      public Builder setDeviceOrientationRequestSample(
          int index, DeviceOrientationRequestLog value) {
        copyOnWrite();
        instance.setDeviceOrientationRequestSample(index, value);
        return this;
      }
      public Builder setDeviceOrientationRequestSample(
          int index, DeviceOrientationRequestLog.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceOrientationRequestSample(index, builderForValue.build());
        return this;
      }
      public Builder addDeviceOrientationRequestSample(DeviceOrientationRequestLog value) {
        copyOnWrite();
        instance.addDeviceOrientationRequestSample(value);
        return this;
      }
      public Builder addDeviceOrientationRequestSample(
          int index, DeviceOrientationRequestLog value) {
        copyOnWrite();
        instance.addDeviceOrientationRequestSample(index, value);
        return this;
      }
      public Builder addDeviceOrientationRequestSample(
          DeviceOrientationRequestLog.Builder builderForValue) {
        copyOnWrite();
        instance.addDeviceOrientationRequestSample(builderForValue.build());
        return this;
      }
      public Builder addDeviceOrientationRequestSample(
          int index, DeviceOrientationRequestLog.Builder builderForValue) {
        copyOnWrite();
        instance.addDeviceOrientationRequestSample(index, builderForValue.build());
        return this;
      }
      public Builder addAllDeviceOrientationRequestSample(
          Iterable<? extends DeviceOrientationRequestLog> values) {
        copyOnWrite();
        instance.addAllDeviceOrientationRequestSample(values);
        return this;
      }
      public Builder clearDeviceOrientationRequestSample() {
        copyOnWrite();
        instance.clearDeviceOrientationRequestSample();
        return this;
      }
      public Builder removeDeviceOrientationRequestSample(int index) {
        copyOnWrite();
        instance.removeDeviceOrientationRequestSample(index);
        return this;
      }

      @Override
      public boolean hasFopOrientationVersion() {
        return instance.hasFopOrientationVersion();
      }
      @Override
      public FopOrientationEngineVersion getFopOrientationVersion() {
        return instance.getFopOrientationVersion();
      }
      public Builder setFopOrientationVersion(FopOrientationEngineVersion value) {
        copyOnWrite();
        instance.setFopOrientationVersion(value);
        return this;
      }
      public Builder clearFopOrientationVersion() {
        copyOnWrite();
        instance.clearFopOrientationVersion();
        return this;
      }

      @Override
      public boolean hasFopInertialAnchorError() {
        return instance.hasFopInertialAnchorError();
      }
      @Override
      public FopInertialAnchorError getFopInertialAnchorError() {
        return instance.getFopInertialAnchorError();
      }
      public Builder setFopInertialAnchorError(FopInertialAnchorError value) {
        copyOnWrite();
        instance.setFopInertialAnchorError(value);
        return this;
      }
      public Builder clearFopInertialAnchorError() {
        copyOnWrite();
        instance.clearFopInertialAnchorError();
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
          return new FopLog();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "aggregateStats_",
            "deviceOrientationRequestSample_",
            DeviceOrientationRequestLog.class,
            "fopOrientationVersion_",
            FopOrientationEngineVersion.internalGetVerifier(),
            "fopInertialAnchorError_",
            FopInertialAnchorError.internalGetVerifier(),
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000"
              + "\u0002\u001b\u0003\u100c\u0001\u0004\u100c\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FopLog> parser = PARSER;
          if (parser == null) {
            synchronized (FopLog.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FopLog>(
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


    private static final FopLog DEFAULT_INSTANCE;
    static {
      FopLog defaultInstance = new FopLog();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        FopLog.class, defaultInstance);
    }

    public static FopLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FopLog> PARSER;

    public static com.google.protobuf.Parser<FopLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FopLogOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the aggregateStats field is set.
     */
    boolean hasAggregateStats();
    /**
     * @return The aggregateStats.
     */
    FopAggregateStats getAggregateStats();

    List<DeviceOrientationRequestLog> 
        getDeviceOrientationRequestSampleList();
    DeviceOrientationRequestLog getDeviceOrientationRequestSample(int index);
    int getDeviceOrientationRequestSampleCount();

    /**
     * @return Whether the fopOrientationVersion field is set.
     */
    boolean hasFopOrientationVersion();
    /**
     * @return The fopOrientationVersion.
     */
    FopLog.FopOrientationEngineVersion getFopOrientationVersion();

    /**
     * @return Whether the fopInertialAnchorError field is set.
     */
    boolean hasFopInertialAnchorError();
    /**
     * @return The fopInertialAnchorError.
     */
    FopLog.FopInertialAnchorError getFopInertialAnchorError();
  }

  /**
   * Aggregated FOP statistics.
   */
  public static final class FopAggregateStats extends
      GeneratedMessageLite<
          FopAggregateStats, FopAggregateStats.Builder> implements
      FopAggregateStatsOrBuilder {
    private FopAggregateStats() {
      fopHeadingAccuracyHistogram_ = emptyIntList();
      fopHeadingHistogram_ = emptyIntList();
    }
    private int bitField0_;
    public static final int FOP_HEADING_ACCURACY_HISTOGRAM_FIELD_NUMBER = 1;
    private Internal.IntList fopHeadingAccuracyHistogram_;
    @Override
    public List<Integer>
        getFopHeadingAccuracyHistogramList() {
      return fopHeadingAccuracyHistogram_;
    }
    @Override
    public int getFopHeadingAccuracyHistogramCount() {
      return fopHeadingAccuracyHistogram_.size();
    }
    @Override
    public int getFopHeadingAccuracyHistogram(int index) {
      return fopHeadingAccuracyHistogram_.getInt(index);
    }
    private void ensureFopHeadingAccuracyHistogramIsMutable() {
      Internal.IntList tmp = fopHeadingAccuracyHistogram_;
      if (!tmp.isModifiable()) {
        fopHeadingAccuracyHistogram_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setFopHeadingAccuracyHistogram(
        int index, int value) {
  ensureFopHeadingAccuracyHistogramIsMutable();
      fopHeadingAccuracyHistogram_.setInt(index, value);
    }
    private void addFopHeadingAccuracyHistogram(int value) {
  ensureFopHeadingAccuracyHistogramIsMutable();
      fopHeadingAccuracyHistogram_.addInt(value);
    }
    private void addAllFopHeadingAccuracyHistogram(
        Iterable<? extends Integer> values) {
      ensureFopHeadingAccuracyHistogramIsMutable();
      AbstractMessageLite.addAll(
          values, fopHeadingAccuracyHistogram_);
    }
    private void clearFopHeadingAccuracyHistogram() {
      fopHeadingAccuracyHistogram_ = emptyIntList();
    }

    public static final int FOP_HEADING_HISTOGRAM_FIELD_NUMBER = 2;
    private Internal.IntList fopHeadingHistogram_;
    @Override
    public List<Integer>
        getFopHeadingHistogramList() {
      return fopHeadingHistogram_;
    }
    @Override
    public int getFopHeadingHistogramCount() {
      return fopHeadingHistogram_.size();
    }
    @Override
    public int getFopHeadingHistogram(int index) {
      return fopHeadingHistogram_.getInt(index);
    }
    private void ensureFopHeadingHistogramIsMutable() {
      Internal.IntList tmp = fopHeadingHistogram_;
      if (!tmp.isModifiable()) {
        fopHeadingHistogram_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setFopHeadingHistogram(
        int index, int value) {
  ensureFopHeadingHistogramIsMutable();
      fopHeadingHistogram_.setInt(index, value);
    }
    private void addFopHeadingHistogram(int value) {
  ensureFopHeadingHistogramIsMutable();
      fopHeadingHistogram_.addInt(value);
    }
    private void addAllFopHeadingHistogram(
        Iterable<? extends Integer> values) {
      ensureFopHeadingHistogramIsMutable();
      AbstractMessageLite.addAll(
          values, fopHeadingHistogram_);
    }
    private void clearFopHeadingHistogram() {
      fopHeadingHistogram_ = emptyIntList();
    }

    public static final int NUM_DEVICE_ORIENTATION_MAG_CONFIDENCE_CHANGED_FIELD_NUMBER = 3;
    private int numDeviceOrientationMagConfidenceChanged_;
    @Override
    public boolean hasNumDeviceOrientationMagConfidenceChanged() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getNumDeviceOrientationMagConfidenceChanged() {
      return numDeviceOrientationMagConfidenceChanged_;
    }
    private void setNumDeviceOrientationMagConfidenceChanged(int value) {
      bitField0_ |= 0x00000001;
      numDeviceOrientationMagConfidenceChanged_ = value;
    }
    private void clearNumDeviceOrientationMagConfidenceChanged() {
      bitField0_ = (bitField0_ & ~0x00000001);
      numDeviceOrientationMagConfidenceChanged_ = 0;
    }

    public static final int NUM_DEVICE_ORIENTATION_ATTITUDE_CONFIDENCE_CHANGED_FIELD_NUMBER = 4;
    private int numDeviceOrientationAttitudeConfidenceChanged_;
    @Override
    public boolean hasNumDeviceOrientationAttitudeConfidenceChanged() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getNumDeviceOrientationAttitudeConfidenceChanged() {
      return numDeviceOrientationAttitudeConfidenceChanged_;
    }
    private void setNumDeviceOrientationAttitudeConfidenceChanged(int value) {
      bitField0_ |= 0x00000002;
      numDeviceOrientationAttitudeConfidenceChanged_ = value;
    }
    private void clearNumDeviceOrientationAttitudeConfidenceChanged() {
      bitField0_ = (bitField0_ & ~0x00000002);
      numDeviceOrientationAttitudeConfidenceChanged_ = 0;
    }

    public static final int NUM_DEVICE_ORIENTATION_REPORTED_FIELD_NUMBER = 5;
    private long numDeviceOrientationReported_;
    @Override
    public boolean hasNumDeviceOrientationReported() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public long getNumDeviceOrientationReported() {
      return numDeviceOrientationReported_;
    }
    private void setNumDeviceOrientationReported(long value) {
      bitField0_ |= 0x00000004;
      numDeviceOrientationReported_ = value;
    }
    private void clearNumDeviceOrientationReported() {
      bitField0_ = (bitField0_ & ~0x00000004);
      numDeviceOrientationReported_ = 0L;
    }

    public static final int COLLECTION_PERIOD_MINUTES_FIELD_NUMBER = 6;
    private int collectionPeriodMinutes_;
    @Override
    public boolean hasCollectionPeriodMinutes() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getCollectionPeriodMinutes() {
      return collectionPeriodMinutes_;
    }
    private void setCollectionPeriodMinutes(int value) {
      bitField0_ |= 0x00000008;
      collectionPeriodMinutes_ = value;
    }
    private void clearCollectionPeriodMinutes() {
      bitField0_ = (bitField0_ & ~0x00000008);
      collectionPeriodMinutes_ = 0;
    }

    public static FopAggregateStats parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FopAggregateStats parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FopAggregateStats parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FopAggregateStats parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FopAggregateStats parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FopAggregateStats parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FopAggregateStats parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FopAggregateStats parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FopAggregateStats parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FopAggregateStats parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FopAggregateStats parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FopAggregateStats parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FopAggregateStats prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link FopAggregateStats}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FopAggregateStats, Builder> implements
        FopAggregateStatsOrBuilder {
      // Construct using com.google.common.logging.location.FopLogProto.FopAggregateStats.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Integer>
          getFopHeadingAccuracyHistogramList() {
        return Collections.unmodifiableList(
            instance.getFopHeadingAccuracyHistogramList());
      }
      @Override
      public int getFopHeadingAccuracyHistogramCount() {
        return instance.getFopHeadingAccuracyHistogramCount();
      }
      @Override
      public int getFopHeadingAccuracyHistogram(int index) {
        return instance.getFopHeadingAccuracyHistogram(index);
      }
      public Builder setFopHeadingAccuracyHistogram(
          int index, int value) {
        copyOnWrite();
        instance.setFopHeadingAccuracyHistogram(index, value);
        return this;
      }
      public Builder addFopHeadingAccuracyHistogram(int value) {
        copyOnWrite();
        instance.addFopHeadingAccuracyHistogram(value);
        return this;
      }
      public Builder addAllFopHeadingAccuracyHistogram(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllFopHeadingAccuracyHistogram(values);
        return this;
      }
      public Builder clearFopHeadingAccuracyHistogram() {
        copyOnWrite();
        instance.clearFopHeadingAccuracyHistogram();
        return this;
      }

      @Override
      public List<Integer>
          getFopHeadingHistogramList() {
        return Collections.unmodifiableList(
            instance.getFopHeadingHistogramList());
      }
      @Override
      public int getFopHeadingHistogramCount() {
        return instance.getFopHeadingHistogramCount();
      }
      @Override
      public int getFopHeadingHistogram(int index) {
        return instance.getFopHeadingHistogram(index);
      }
      public Builder setFopHeadingHistogram(
          int index, int value) {
        copyOnWrite();
        instance.setFopHeadingHistogram(index, value);
        return this;
      }
      public Builder addFopHeadingHistogram(int value) {
        copyOnWrite();
        instance.addFopHeadingHistogram(value);
        return this;
      }
      public Builder addAllFopHeadingHistogram(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllFopHeadingHistogram(values);
        return this;
      }
      public Builder clearFopHeadingHistogram() {
        copyOnWrite();
        instance.clearFopHeadingHistogram();
        return this;
      }

      @Override
      public boolean hasNumDeviceOrientationMagConfidenceChanged() {
        return instance.hasNumDeviceOrientationMagConfidenceChanged();
      }
      @Override
      public int getNumDeviceOrientationMagConfidenceChanged() {
        return instance.getNumDeviceOrientationMagConfidenceChanged();
      }
      public Builder setNumDeviceOrientationMagConfidenceChanged(int value) {
        copyOnWrite();
        instance.setNumDeviceOrientationMagConfidenceChanged(value);
        return this;
      }
      public Builder clearNumDeviceOrientationMagConfidenceChanged() {
        copyOnWrite();
        instance.clearNumDeviceOrientationMagConfidenceChanged();
        return this;
      }

      @Override
      public boolean hasNumDeviceOrientationAttitudeConfidenceChanged() {
        return instance.hasNumDeviceOrientationAttitudeConfidenceChanged();
      }
      @Override
      public int getNumDeviceOrientationAttitudeConfidenceChanged() {
        return instance.getNumDeviceOrientationAttitudeConfidenceChanged();
      }
      public Builder setNumDeviceOrientationAttitudeConfidenceChanged(int value) {
        copyOnWrite();
        instance.setNumDeviceOrientationAttitudeConfidenceChanged(value);
        return this;
      }
      public Builder clearNumDeviceOrientationAttitudeConfidenceChanged() {
        copyOnWrite();
        instance.clearNumDeviceOrientationAttitudeConfidenceChanged();
        return this;
      }

      @Override
      public boolean hasNumDeviceOrientationReported() {
        return instance.hasNumDeviceOrientationReported();
      }
      @Override
      public long getNumDeviceOrientationReported() {
        return instance.getNumDeviceOrientationReported();
      }
      public Builder setNumDeviceOrientationReported(long value) {
        copyOnWrite();
        instance.setNumDeviceOrientationReported(value);
        return this;
      }
      public Builder clearNumDeviceOrientationReported() {
        copyOnWrite();
        instance.clearNumDeviceOrientationReported();
        return this;
      }

      @Override
      public boolean hasCollectionPeriodMinutes() {
        return instance.hasCollectionPeriodMinutes();
      }
      @Override
      public int getCollectionPeriodMinutes() {
        return instance.getCollectionPeriodMinutes();
      }
      public Builder setCollectionPeriodMinutes(int value) {
        copyOnWrite();
        instance.setCollectionPeriodMinutes(value);
        return this;
      }
      public Builder clearCollectionPeriodMinutes() {
        copyOnWrite();
        instance.clearCollectionPeriodMinutes();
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
          return new FopAggregateStats();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "fopHeadingAccuracyHistogram_",
            "fopHeadingHistogram_",
            "numDeviceOrientationMagConfidenceChanged_",
            "numDeviceOrientationAttitudeConfidenceChanged_",
            "numDeviceOrientationReported_",
            "collectionPeriodMinutes_",
          };
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0016\u0002"
              + "\u0016\u0003\u1004\u0000\u0004\u1004\u0001\u0005\u1002\u0002\u0006\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FopAggregateStats> parser = PARSER;
          if (parser == null) {
            synchronized (FopAggregateStats.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FopAggregateStats>(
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


    private static final FopAggregateStats DEFAULT_INSTANCE;
    static {
      FopAggregateStats defaultInstance = new FopAggregateStats();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        FopAggregateStats.class, defaultInstance);
    }

    public static FopAggregateStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FopAggregateStats> PARSER;

    public static com.google.protobuf.Parser<FopAggregateStats> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FopAggregateStatsOrBuilder extends
      MessageLiteOrBuilder {

    List<Integer> getFopHeadingAccuracyHistogramList();
    int getFopHeadingAccuracyHistogramCount();
    int getFopHeadingAccuracyHistogram(int index);

    List<Integer> getFopHeadingHistogramList();
    int getFopHeadingHistogramCount();
    int getFopHeadingHistogram(int index);

    boolean hasNumDeviceOrientationMagConfidenceChanged();
    int getNumDeviceOrientationMagConfidenceChanged();

    boolean hasNumDeviceOrientationAttitudeConfidenceChanged();
    int getNumDeviceOrientationAttitudeConfidenceChanged();

    boolean hasNumDeviceOrientationReported();
    long getNumDeviceOrientationReported();

    boolean hasCollectionPeriodMinutes();
    int getCollectionPeriodMinutes();
  }

  /**
   * Protobuffer to represent a device orientation request.
   */
  public static final class DeviceOrientationRequestLog extends
      GeneratedMessageLite<
          DeviceOrientationRequestLog, DeviceOrientationRequestLog.Builder> implements
      DeviceOrientationRequestLogOrBuilder {
    private DeviceOrientationRequestLog() {
    }
    private int bitField0_;
    public static final int USE_MAG_FIELD_NUMBER = 1;
    private boolean useMag_;
    @Override
    public boolean hasUseMag() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getUseMag() {
      return useMag_;
    }
    private void setUseMag(boolean value) {
      bitField0_ |= 0x00000001;
      useMag_ = value;
    }
    private void clearUseMag() {
      bitField0_ = (bitField0_ & ~0x00000001);
      useMag_ = false;
    }

    public static final int REQUESTED_SAMPLING_PERIOD_MILLIS_FIELD_NUMBER = 2;
    private long requestedSamplingPeriodMillis_;
    @Override
    public boolean hasRequestedSamplingPeriodMillis() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public long getRequestedSamplingPeriodMillis() {
      return requestedSamplingPeriodMillis_;
    }
    private void setRequestedSamplingPeriodMillis(long value) {
      bitField0_ |= 0x00000002;
      requestedSamplingPeriodMillis_ = value;
    }
    private void clearRequestedSamplingPeriodMillis() {
      bitField0_ = (bitField0_ & ~0x00000002);
      requestedSamplingPeriodMillis_ = 0L;
    }

    public static final int REQUESTING_APP_FIELD_NUMBER = 3;
    private AppIdProto.AppProfileProto requestingApp_;
    @Override
    public boolean hasRequestingApp() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public AppIdProto.AppProfileProto getRequestingApp() {
      return requestingApp_ == null ? AppIdProto.AppProfileProto.getDefaultInstance() : requestingApp_;
    }
    private void setRequestingApp(com.google.common.logging.location.AppIdProto.AppProfileProto value) {
      value.getClass();
      requestingApp_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeRequestingApp(com.google.common.logging.location.AppIdProto.AppProfileProto value) {
      value.getClass();
      if (requestingApp_ != null &&
          requestingApp_ != AppIdProto.AppProfileProto.getDefaultInstance()) {
        requestingApp_ =
          AppIdProto.AppProfileProto.newBuilder(requestingApp_).mergeFrom(value).buildPartial();
      } else {
        requestingApp_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearRequestingApp() {
      requestingApp_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TOTAL_TIME_ACTIVE_SECONDS_FIELD_NUMBER = 4;
    private int totalTimeActiveSeconds_;
    @Override
    public boolean hasTotalTimeActiveSeconds() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public int getTotalTimeActiveSeconds() {
      return totalTimeActiveSeconds_;
    }
    private void setTotalTimeActiveSeconds(int value) {
      bitField0_ |= 0x00000008;
      totalTimeActiveSeconds_ = value;
    }
    private void clearTotalTimeActiveSeconds() {
      bitField0_ = (bitField0_ & ~0x00000008);
      totalTimeActiveSeconds_ = 0;
    }

    public static DeviceOrientationRequestLog parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceOrientationRequestLog parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceOrientationRequestLog parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceOrientationRequestLog parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceOrientationRequestLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceOrientationRequestLog parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceOrientationRequestLog parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceOrientationRequestLog parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceOrientationRequestLog parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceOrientationRequestLog parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceOrientationRequestLog parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceOrientationRequestLog parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceOrientationRequestLog prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link DeviceOrientationRequestLog}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DeviceOrientationRequestLog, Builder> implements
        DeviceOrientationRequestLogOrBuilder {
      // Construct using com.google.common.logging.location.FopLogProto.DeviceOrientationRequestLog.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUseMag() {
        return instance.hasUseMag();
      }
      @Override
      public boolean getUseMag() {
        return instance.getUseMag();
      }
      public Builder setUseMag(boolean value) {
        copyOnWrite();
        instance.setUseMag(value);
        return this;
      }
      public Builder clearUseMag() {
        copyOnWrite();
        instance.clearUseMag();
        return this;
      }

      @Override
      public boolean hasRequestedSamplingPeriodMillis() {
        return instance.hasRequestedSamplingPeriodMillis();
      }
      @Override
      public long getRequestedSamplingPeriodMillis() {
        return instance.getRequestedSamplingPeriodMillis();
      }
      public Builder setRequestedSamplingPeriodMillis(long value) {
        copyOnWrite();
        instance.setRequestedSamplingPeriodMillis(value);
        return this;
      }
      public Builder clearRequestedSamplingPeriodMillis() {
        copyOnWrite();
        instance.clearRequestedSamplingPeriodMillis();
        return this;
      }

      @Override
      public boolean hasRequestingApp() {
        return instance.hasRequestingApp();
      }
      @Override
      public AppIdProto.AppProfileProto getRequestingApp() {
        return instance.getRequestingApp();
      }
      public Builder setRequestingApp(AppIdProto.AppProfileProto value) {
        copyOnWrite();
        instance.setRequestingApp(value);
        return this;
        }
      public Builder setRequestingApp(
          AppIdProto.AppProfileProto.Builder builderForValue) {
        copyOnWrite();
        instance.setRequestingApp(builderForValue.build());
        return this;
      }
      public Builder mergeRequestingApp(AppIdProto.AppProfileProto value) {
        copyOnWrite();
        instance.mergeRequestingApp(value);
        return this;
      }
      public Builder clearRequestingApp() {
        copyOnWrite();
        instance.clearRequestingApp();
        return this;
      }

      @Override
      public boolean hasTotalTimeActiveSeconds() {
        return instance.hasTotalTimeActiveSeconds();
      }
      @Override
      public int getTotalTimeActiveSeconds() {
        return instance.getTotalTimeActiveSeconds();
      }
      public Builder setTotalTimeActiveSeconds(int value) {
        copyOnWrite();
        instance.setTotalTimeActiveSeconds(value);
        return this;
      }
      public Builder clearTotalTimeActiveSeconds() {
        copyOnWrite();
        instance.clearTotalTimeActiveSeconds();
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
          return new DeviceOrientationRequestLog();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "useMag_",
            "requestedSamplingPeriodMillis_",
            "requestingApp_",
            "totalTimeActiveSeconds_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000"
              + "\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceOrientationRequestLog> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceOrientationRequestLog.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceOrientationRequestLog>(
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


    private static final DeviceOrientationRequestLog DEFAULT_INSTANCE;
    static {
      DeviceOrientationRequestLog defaultInstance = new DeviceOrientationRequestLog();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        DeviceOrientationRequestLog.class, defaultInstance);
    }

    public static DeviceOrientationRequestLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceOrientationRequestLog> PARSER;

    public static com.google.protobuf.Parser<DeviceOrientationRequestLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeviceOrientationRequestLogOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUseMag();
    boolean getUseMag();

    boolean hasRequestedSamplingPeriodMillis();
    long getRequestedSamplingPeriodMillis();

    boolean hasRequestingApp();
    AppIdProto.AppProfileProto getRequestingApp();

    boolean hasTotalTimeActiveSeconds();
    int getTotalTimeActiveSeconds();
  }
}
