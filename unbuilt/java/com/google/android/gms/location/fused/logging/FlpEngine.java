package com.google.android.gms.location.fused.logging;

import com.google.android.gms.location.logging.LoggerMetadataOuterClass;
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

public final class FlpEngine {

  /** Accessors shared by EngineRequestEvent and its builder. */
  public interface EngineRequestEventOrBuilder extends MessageLiteOrBuilder {
    boolean hasRequestPriority();

    FlpPriority.Priority getRequestPriority();

    boolean hasRequestIntervalMs();

    long getRequestIntervalMs();

    boolean hasRequestBatchedIntervalMs();

    long getRequestBatchedIntervalMs();

    boolean hasRequestMaxUpdateDelayMs();

    long getRequestMaxUpdateDelayMs();

    boolean hasRequestMinUpdateDistanceM();

    float getRequestMinUpdateDistanceM();

    boolean hasRequestBypass();

    boolean getRequestBypass();

    List<String> getRequestWorkSourcePackageNamesList();

    int getRequestWorkSourcePackageNamesCount();

    String getRequestWorkSourcePackageNames(int index);

    ByteString getRequestWorkSourcePackageNamesBytes(int index);

    List<FlpLocation.Location> getHeadLocationsList();

    FlpLocation.Location getHeadLocations(int index);

    int getHeadLocationsCount();

    List<FlpLocation.Location> getRandomLocationsList();

    FlpLocation.Location getRandomLocations(int index);

    int getRandomLocationsCount();

    boolean hasTotalLocationCount();

    int getTotalLocationCount();

    boolean hasTotalGpsLocationCount();

    int getTotalGpsLocationCount();

    boolean hasTotalWifiLocationCount();

    int getTotalWifiLocationCount();

    boolean hasTotalCellLocationCount();

    int getTotalCellLocationCount();

    boolean hasDroppedLocationCount();

    int getDroppedLocationCount();

    boolean hasDurationMs();

    long getDurationMs();
  }

  public static final class EngineRequestEvent
      extends GeneratedMessageLite<EngineRequestEvent, EngineRequestEvent.Builder>
      implements EngineRequestEventOrBuilder {
    private EngineRequestEvent() {
      requestWorkSourcePackageNames_ = emptyProtobufList();
      headLocations_ = emptyProtobufList();
      randomLocations_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int REQUEST_PRIORITY_FIELD_NUMBER = 1;
    private int requestPriority_;
    @Override
    public boolean hasRequestPriority() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public FlpPriority.Priority getRequestPriority() {
      FlpPriority.Priority result = FlpPriority.Priority.forNumber(requestPriority_);
      return result == null ? FlpPriority.Priority.PRIORITY_UNKNOWN : result;
    }
    private void setRequestPriority(FlpPriority.Priority value) {
      requestPriority_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearRequestPriority() {
      bitField0_ = (bitField0_ & ~0x00000001);
      requestPriority_ = 0;
    }

    public static final int REQUEST_INTERVAL_MS_FIELD_NUMBER = 2;
    private long requestIntervalMs_;
    @Override
    public boolean hasRequestIntervalMs() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public long getRequestIntervalMs() {
      return requestIntervalMs_;
    }
    private void setRequestIntervalMs(long value) {
      bitField0_ |= 0x00000002;
      requestIntervalMs_ = value;
    }
    private void clearRequestIntervalMs() {
      bitField0_ = (bitField0_ & ~0x00000002);
      requestIntervalMs_ = 0L;
    }

    public static final int REQUEST_BATCHED_INTERVAL_MS_FIELD_NUMBER = 3;
    private long requestBatchedIntervalMs_;
    @Override
    public boolean hasRequestBatchedIntervalMs() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public long getRequestBatchedIntervalMs() {
      return requestBatchedIntervalMs_;
    }
    private void setRequestBatchedIntervalMs(long value) {
      bitField0_ |= 0x00000004;
      requestBatchedIntervalMs_ = value;
    }
    private void clearRequestBatchedIntervalMs() {
      bitField0_ = (bitField0_ & ~0x00000004);
      requestBatchedIntervalMs_ = 0L;
    }

    public static final int REQUEST_MAX_UPDATE_DELAY_MS_FIELD_NUMBER = 4;
    private long requestMaxUpdateDelayMs_;
    @Override
    public boolean hasRequestMaxUpdateDelayMs() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public long getRequestMaxUpdateDelayMs() {
      return requestMaxUpdateDelayMs_;
    }
    private void setRequestMaxUpdateDelayMs(long value) {
      bitField0_ |= 0x00000008;
      requestMaxUpdateDelayMs_ = value;
    }
    private void clearRequestMaxUpdateDelayMs() {
      bitField0_ = (bitField0_ & ~0x00000008);
      requestMaxUpdateDelayMs_ = 0L;
    }

    public static final int REQUEST_MIN_UPDATE_DISTANCE_M_FIELD_NUMBER = 5;
    private float requestMinUpdateDistanceM_;
    @Override
    public boolean hasRequestMinUpdateDistanceM() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public float getRequestMinUpdateDistanceM() {
      return requestMinUpdateDistanceM_;
    }
    private void setRequestMinUpdateDistanceM(float value) {
      bitField0_ |= 0x00000010;
      requestMinUpdateDistanceM_ = value;
    }
    private void clearRequestMinUpdateDistanceM() {
      bitField0_ = (bitField0_ & ~0x00000010);
      requestMinUpdateDistanceM_ = 0F;
    }

    public static final int REQUEST_BYPASS_FIELD_NUMBER = 6;
    private boolean requestBypass_;
    @Override
    public boolean hasRequestBypass() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public boolean getRequestBypass() {
      return requestBypass_;
    }
    private void setRequestBypass(boolean value) {
      bitField0_ |= 0x00000020;
      requestBypass_ = value;
    }
    private void clearRequestBypass() {
      bitField0_ = (bitField0_ & ~0x00000020);
      requestBypass_ = false;
    }

    public static final int REQUEST_WORK_SOURCE_PACKAGE_NAMES_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> requestWorkSourcePackageNames_ =
        emptyProtobufList();
    @Override
    public List<String>
        getRequestWorkSourcePackageNamesList() {
      return requestWorkSourcePackageNames_;
    }
    @Override
    public int getRequestWorkSourcePackageNamesCount() {
      return requestWorkSourcePackageNames_.size();
    }
    @Override
    public String getRequestWorkSourcePackageNames(int index) {
      return requestWorkSourcePackageNames_.get(index);
    }
    @Override
    public ByteString getRequestWorkSourcePackageNamesBytes(int index) {
      return ByteString.copyFromUtf8(requestWorkSourcePackageNames_.get(index));
    }
    private void ensureRequestWorkSourcePackageNamesIsMutable() {
      Internal.ProtobufList<String> tmp =
          requestWorkSourcePackageNames_;
      if (!tmp.isModifiable()) {
        requestWorkSourcePackageNames_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setRequestWorkSourcePackageNames(
        int index, String value) {
      value.getClass();
  ensureRequestWorkSourcePackageNamesIsMutable();
      requestWorkSourcePackageNames_.set(index, value);
    }
    private void addRequestWorkSourcePackageNames(
        String value) {
      value.getClass();
  ensureRequestWorkSourcePackageNamesIsMutable();
      requestWorkSourcePackageNames_.add(value);
    }
    private void addAllRequestWorkSourcePackageNames(
        Iterable<String> values) {
      ensureRequestWorkSourcePackageNamesIsMutable();
      AbstractMessageLite.addAll(
          values, requestWorkSourcePackageNames_);
    }
    private void clearRequestWorkSourcePackageNames() {
      requestWorkSourcePackageNames_ = emptyProtobufList();
    }
    private void addRequestWorkSourcePackageNamesBytes(
        ByteString value) {
      ensureRequestWorkSourcePackageNamesIsMutable();
      requestWorkSourcePackageNames_.add(value.toStringUtf8());
    }

    public static final int HEAD_LOCATIONS_FIELD_NUMBER = 8;
    private Internal.ProtobufList<FlpLocation.Location> headLocations_;
    @Override
    public List<FlpLocation.Location> getHeadLocationsList() {
      return headLocations_;
    }
    public List<? extends FlpLocation.LocationOrBuilder>
        getHeadLocationsOrBuilderList() {
      return headLocations_;
    }
    @Override
    public int getHeadLocationsCount() {
      return headLocations_.size();
    }
    @Override
    public FlpLocation.Location getHeadLocations(int index) {
      return headLocations_.get(index);
    }
    public FlpLocation.LocationOrBuilder getHeadLocationsOrBuilder(
        int index) {
      return headLocations_.get(index);
    }
    private void ensureHeadLocationsIsMutable() {
      Internal.ProtobufList<FlpLocation.Location> tmp =
          headLocations_;
      if (!tmp.isModifiable()) {
        headLocations_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setHeadLocations(
        int index, FlpLocation.Location value) {
      value.getClass();
  ensureHeadLocationsIsMutable();
      headLocations_.set(index, value);
    }
    private void addHeadLocations(FlpLocation.Location value) {
      value.getClass();
  ensureHeadLocationsIsMutable();
      headLocations_.add(value);
    }
    private void addHeadLocations(
        int index, FlpLocation.Location value) {
      value.getClass();
  ensureHeadLocationsIsMutable();
      headLocations_.add(index, value);
    }
    private void addAllHeadLocations(
        Iterable<? extends FlpLocation.Location> values) {
      ensureHeadLocationsIsMutable();
      AbstractMessageLite.addAll(
          values, headLocations_);
    }
    private void clearHeadLocations() {
      headLocations_ = emptyProtobufList();
    }
    private void removeHeadLocations(int index) {
      ensureHeadLocationsIsMutable();
      headLocations_.remove(index);
    }

    public static final int RANDOM_LOCATIONS_FIELD_NUMBER = 9;
    private Internal.ProtobufList<FlpLocation.Location> randomLocations_;
    @Override
    public List<FlpLocation.Location> getRandomLocationsList() {
      return randomLocations_;
    }
    public List<? extends FlpLocation.LocationOrBuilder>
        getRandomLocationsOrBuilderList() {
      return randomLocations_;
    }
    @Override
    public int getRandomLocationsCount() {
      return randomLocations_.size();
    }
    @Override
    public FlpLocation.Location getRandomLocations(int index) {
      return randomLocations_.get(index);
    }
    public FlpLocation.LocationOrBuilder getRandomLocationsOrBuilder(
        int index) {
      return randomLocations_.get(index);
    }
    private void ensureRandomLocationsIsMutable() {
      Internal.ProtobufList<FlpLocation.Location> tmp =
          randomLocations_;
      if (!tmp.isModifiable()) {
        randomLocations_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setRandomLocations(
        int index, FlpLocation.Location value) {
      value.getClass();
  ensureRandomLocationsIsMutable();
      randomLocations_.set(index, value);
    }
    private void addRandomLocations(FlpLocation.Location value) {
      value.getClass();
  ensureRandomLocationsIsMutable();
      randomLocations_.add(value);
    }
    private void addRandomLocations(
        int index, FlpLocation.Location value) {
      value.getClass();
  ensureRandomLocationsIsMutable();
      randomLocations_.add(index, value);
    }
    private void addAllRandomLocations(
        Iterable<? extends FlpLocation.Location> values) {
      ensureRandomLocationsIsMutable();
      AbstractMessageLite.addAll(
          values, randomLocations_);
    }
    private void clearRandomLocations() {
      randomLocations_ = emptyProtobufList();
    }
    private void removeRandomLocations(int index) {
      ensureRandomLocationsIsMutable();
      randomLocations_.remove(index);
    }

    public static final int TOTAL_LOCATION_COUNT_FIELD_NUMBER = 10;
    private int totalLocationCount_;
    /** Total locations counts of the engine. */
    @Override
    public boolean hasTotalLocationCount() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public int getTotalLocationCount() {
      return totalLocationCount_;
    }
    private void setTotalLocationCount(int value) {
      bitField0_ |= 0x00000040;
      totalLocationCount_ = value;
    }
    private void clearTotalLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000040);
      totalLocationCount_ = 0;
    }

    public static final int TOTAL_GPS_LOCATION_COUNT_FIELD_NUMBER = 13;
    private int totalGpsLocationCount_;
    @Override
    public boolean hasTotalGpsLocationCount() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public int getTotalGpsLocationCount() {
      return totalGpsLocationCount_;
    }
    private void setTotalGpsLocationCount(int value) {
      bitField0_ |= 0x00000080;
      totalGpsLocationCount_ = value;
    }
    private void clearTotalGpsLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      totalGpsLocationCount_ = 0;
    }

    public static final int TOTAL_WIFI_LOCATION_COUNT_FIELD_NUMBER = 14;
    private int totalWifiLocationCount_;
    @Override
    public boolean hasTotalWifiLocationCount() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public int getTotalWifiLocationCount() {
      return totalWifiLocationCount_;
    }
    private void setTotalWifiLocationCount(int value) {
      bitField0_ |= 0x00000100;
      totalWifiLocationCount_ = value;
    }
    private void clearTotalWifiLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000100);
      totalWifiLocationCount_ = 0;
    }

    public static final int TOTAL_CELL_LOCATION_COUNT_FIELD_NUMBER = 15;
    private int totalCellLocationCount_;
    @Override
    public boolean hasTotalCellLocationCount() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
    public int getTotalCellLocationCount() {
      return totalCellLocationCount_;
    }
    private void setTotalCellLocationCount(int value) {
      bitField0_ |= 0x00000200;
      totalCellLocationCount_ = value;
    }
    private void clearTotalCellLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000200);
      totalCellLocationCount_ = 0;
    }

    public static final int DROPPED_LOCATION_COUNT_FIELD_NUMBER = 12;
    private int droppedLocationCount_;
    /** Dropped locations. */
    @Override
    public boolean hasDroppedLocationCount() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public int getDroppedLocationCount() {
      return droppedLocationCount_;
    }
    private void setDroppedLocationCount(int value) {
      bitField0_ |= 0x00000400;
      droppedLocationCount_ = value;
    }
    private void clearDroppedLocationCount() {
      bitField0_ = (bitField0_ & ~0x00000400);
      droppedLocationCount_ = 0;
    }

    public static final int DURATION_MS_FIELD_NUMBER = 11;
    private long durationMs_;
    /** Engine duration interval. */
    @Override
    public boolean hasDurationMs() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public long getDurationMs() {
      return durationMs_;
    }
    private void setDurationMs(long value) {
      bitField0_ |= 0x00000800;
      durationMs_ = value;
    }
    private void clearDurationMs() {
      bitField0_ = (bitField0_ & ~0x00000800);
      durationMs_ = 0L;
    }

    public static EngineRequestEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EngineRequestEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EngineRequestEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EngineRequestEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EngineRequestEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EngineRequestEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EngineRequestEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EngineRequestEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EngineRequestEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EngineRequestEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EngineRequestEvent parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EngineRequestEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EngineRequestEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EngineRequestEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "requestPriority_",
              FlpPriority.Priority.internalGetVerifier(),
              "requestIntervalMs_",
              "requestBatchedIntervalMs_",
              "requestMaxUpdateDelayMs_",
              "requestMinUpdateDistanceM_",
              "requestBypass_",
              "requestWorkSourcePackageNames_",
              "headLocations_",
              FlpLocation.Location.class,
              "randomLocations_",
              FlpLocation.Location.class,
              "totalLocationCount_",
              "durationMs_",
              "droppedLocationCount_",
              "totalGpsLocationCount_",
              "totalWifiLocationCount_",
              "totalCellLocationCount_",
            };
            String info =
                "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0003\u0000\u0001\u100c\u0000"
                + "\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1001\u0004\u0006"
                + "\u1007\u0005\u0007\u001a\b\u001b\t\u001b\n\u1004\u0006\u000b\u1002\u000b\f\u1004"
                + "\n\r\u1004\u0007\u000e\u1004\b\u000f\u1004\t";
            Object[] finalObjects = objects;
            String finalInfo = info;
            return newMessageInfo(DEFAULT_INSTANCE, finalInfo, finalObjects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<EngineRequestEvent> tmpParser = PARSER;
          if (tmpParser == null) {
            synchronized (EngineRequestEvent.class) {
              tmpParser = PARSER;
              if (tmpParser == null) {
                tmpParser =
                    new DefaultInstanceBasedParser<EngineRequestEvent>(
                        DEFAULT_INSTANCE);
                PARSER = tmpParser;
              }
            }
          }
          return tmpParser;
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
    private static final EngineRequestEvent DEFAULT_INSTANCE;
    static {
      EngineRequestEvent defaultInstance = new EngineRequestEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EngineRequestEvent.class, defaultInstance);
    }

    public static EngineRequestEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EngineRequestEvent> PARSER;

    public static Parser<EngineRequestEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EngineRequestEvent, Builder> implements
        EngineRequestEventOrBuilder {
      // Construct using EngineRequestEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasRequestPriority() {
        return instance.hasRequestPriority();
      }
      @Override
      public FlpPriority.Priority getRequestPriority() {
        return instance.getRequestPriority();
      }

      public Builder setRequestPriority(FlpPriority.Priority value) {
        copyOnWrite();
        instance.setRequestPriority(value);
        return this;
      }
      public Builder clearRequestPriority() {
        copyOnWrite();
        instance.clearRequestPriority();
        return this;
      }


      @Override
      public boolean hasRequestIntervalMs() {
        return instance.hasRequestIntervalMs();
      }
      @Override
      public long getRequestIntervalMs() {
        return instance.getRequestIntervalMs();
      }

      public Builder setRequestIntervalMs(long value) {
        copyOnWrite();
        instance.setRequestIntervalMs(value);
        return this;
      }
      public Builder clearRequestIntervalMs() {
        copyOnWrite();
        instance.clearRequestIntervalMs();
        return this;
      }


      @Override
      public boolean hasRequestBatchedIntervalMs() {
        return instance.hasRequestBatchedIntervalMs();
      }
      @Override
      public long getRequestBatchedIntervalMs() {
        return instance.getRequestBatchedIntervalMs();
      }

      public Builder setRequestBatchedIntervalMs(long value) {
        copyOnWrite();
        instance.setRequestBatchedIntervalMs(value);
        return this;
      }
      public Builder clearRequestBatchedIntervalMs() {
        copyOnWrite();
        instance.clearRequestBatchedIntervalMs();
        return this;
      }


      @Override
      public boolean hasRequestMaxUpdateDelayMs() {
        return instance.hasRequestMaxUpdateDelayMs();
      }
      @Override
      public long getRequestMaxUpdateDelayMs() {
        return instance.getRequestMaxUpdateDelayMs();
      }

      public Builder setRequestMaxUpdateDelayMs(long value) {
        copyOnWrite();
        instance.setRequestMaxUpdateDelayMs(value);
        return this;
      }
      public Builder clearRequestMaxUpdateDelayMs() {
        copyOnWrite();
        instance.clearRequestMaxUpdateDelayMs();
        return this;
      }


      @Override
      public boolean hasRequestMinUpdateDistanceM() {
        return instance.hasRequestMinUpdateDistanceM();
      }
      @Override
      public float getRequestMinUpdateDistanceM() {
        return instance.getRequestMinUpdateDistanceM();
      }

      public Builder setRequestMinUpdateDistanceM(float value) {
        copyOnWrite();
        instance.setRequestMinUpdateDistanceM(value);
        return this;
      }
      public Builder clearRequestMinUpdateDistanceM() {
        copyOnWrite();
        instance.clearRequestMinUpdateDistanceM();
        return this;
      }


      @Override
      public boolean hasRequestBypass() {
        return instance.hasRequestBypass();
      }
      @Override
      public boolean getRequestBypass() {
        return instance.getRequestBypass();
      }

      public Builder setRequestBypass(boolean value) {
        copyOnWrite();
        instance.setRequestBypass(value);
        return this;
      }
      public Builder clearRequestBypass() {
        copyOnWrite();
        instance.clearRequestBypass();
        return this;
      }

      @Override
      public List<String>
          getRequestWorkSourcePackageNamesList() {
        return Collections.unmodifiableList(
            instance.getRequestWorkSourcePackageNamesList());
      }
      @Override
      public int getRequestWorkSourcePackageNamesCount() {
        return instance.getRequestWorkSourcePackageNamesCount();
      }
      @Override
      public String getRequestWorkSourcePackageNames(int index) {
        return instance.getRequestWorkSourcePackageNames(index);
      }
      @Override
      public ByteString getRequestWorkSourcePackageNamesBytes(int index) {
        return instance.getRequestWorkSourcePackageNamesBytes(index);
      }
      public Builder setRequestWorkSourcePackageNames(
          int index, String value) {
        copyOnWrite();
        instance.setRequestWorkSourcePackageNames(index, value);
        return this;
      }
      public Builder addRequestWorkSourcePackageNames(
          String value) {
        copyOnWrite();
        instance.addRequestWorkSourcePackageNames(value);
        return this;
      }
      public Builder addAllRequestWorkSourcePackageNames(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllRequestWorkSourcePackageNames(values);
        return this;
      }
      public Builder clearRequestWorkSourcePackageNames() {
        copyOnWrite();
        instance.clearRequestWorkSourcePackageNames();
        return this;
      }
      public Builder addRequestWorkSourcePackageNamesBytes(
          ByteString value) {
        copyOnWrite();
        instance.addRequestWorkSourcePackageNamesBytes(value);
        return this;
      }

      @Override
      public List<FlpLocation.Location> getHeadLocationsList() {
        return Collections.unmodifiableList(
            instance.getHeadLocationsList());
      }
      @Override
      public int getHeadLocationsCount() {
        return instance.getHeadLocationsCount();
      }
      @Override
      public FlpLocation.Location getHeadLocations(int index) {
        return instance.getHeadLocations(index);
      }
      public Builder setHeadLocations(
          int index, FlpLocation.Location value) {
        copyOnWrite();
        instance.setHeadLocations(index, value);
        return this;
      }
      public Builder setHeadLocations(
          int index, FlpLocation.Location.Builder builderForValue) {
        copyOnWrite();
        instance.setHeadLocations(index, builderForValue.build());
        return this;
      }
      public Builder addHeadLocations(FlpLocation.Location value) {
        copyOnWrite();
        instance.addHeadLocations(value);
        return this;
      }
      public Builder addHeadLocations(
          int index, FlpLocation.Location value) {
        copyOnWrite();
        instance.addHeadLocations(index, value);
        return this;
      }
      public Builder addHeadLocations(
          FlpLocation.Location.Builder builderForValue) {
        copyOnWrite();
        instance.addHeadLocations(builderForValue.build());
        return this;
      }
      public Builder addHeadLocations(
          int index, FlpLocation.Location.Builder builderForValue) {
        copyOnWrite();
        instance.addHeadLocations(index, builderForValue.build());
        return this;
      }
      public Builder addAllHeadLocations(
          Iterable<? extends FlpLocation.Location> values) {
        copyOnWrite();
        instance.addAllHeadLocations(values);
        return this;
      }
      public Builder clearHeadLocations() {
        copyOnWrite();
        instance.clearHeadLocations();
        return this;
      }
      public Builder removeHeadLocations(int index) {
        copyOnWrite();
        instance.removeHeadLocations(index);
        return this;
      }

      @Override
      public List<FlpLocation.Location> getRandomLocationsList() {
        return Collections.unmodifiableList(
            instance.getRandomLocationsList());
      }
      @Override
      public int getRandomLocationsCount() {
        return instance.getRandomLocationsCount();
      }
      @Override
      public FlpLocation.Location getRandomLocations(int index) {
        return instance.getRandomLocations(index);
      }
      public Builder setRandomLocations(
          int index, FlpLocation.Location value) {
        copyOnWrite();
        instance.setRandomLocations(index, value);
        return this;
      }
      public Builder setRandomLocations(
          int index, FlpLocation.Location.Builder builderForValue) {
        copyOnWrite();
        instance.setRandomLocations(index, builderForValue.build());
        return this;
      }
      public Builder addRandomLocations(FlpLocation.Location value) {
        copyOnWrite();
        instance.addRandomLocations(value);
        return this;
      }
      public Builder addRandomLocations(
          int index, FlpLocation.Location value) {
        copyOnWrite();
        instance.addRandomLocations(index, value);
        return this;
      }
      public Builder addRandomLocations(
          FlpLocation.Location.Builder builderForValue) {
        copyOnWrite();
        instance.addRandomLocations(builderForValue.build());
        return this;
      }
      public Builder addRandomLocations(
          int index, FlpLocation.Location.Builder builderForValue) {
        copyOnWrite();
        instance.addRandomLocations(index, builderForValue.build());
        return this;
      }
      public Builder addAllRandomLocations(
          Iterable<? extends FlpLocation.Location> values) {
        copyOnWrite();
        instance.addAllRandomLocations(values);
        return this;
      }
      public Builder clearRandomLocations() {
        copyOnWrite();
        instance.clearRandomLocations();
        return this;
      }
      public Builder removeRandomLocations(int index) {
        copyOnWrite();
        instance.removeRandomLocations(index);
        return this;
      }

      /** Total locations counts of the engine. */
      @Override
      public boolean hasTotalLocationCount() {
        return instance.hasTotalLocationCount();
      }
      @Override
      public int getTotalLocationCount() {
        return instance.getTotalLocationCount();
      }

      public Builder setTotalLocationCount(int value) {
        copyOnWrite();
        instance.setTotalLocationCount(value);
        return this;
      }
      public Builder clearTotalLocationCount() {
        copyOnWrite();
        instance.clearTotalLocationCount();
        return this;
      }


      @Override
      public boolean hasTotalGpsLocationCount() {
        return instance.hasTotalGpsLocationCount();
      }
      @Override
      public int getTotalGpsLocationCount() {
        return instance.getTotalGpsLocationCount();
      }

      public Builder setTotalGpsLocationCount(int value) {
        copyOnWrite();
        instance.setTotalGpsLocationCount(value);
        return this;
      }
      public Builder clearTotalGpsLocationCount() {
        copyOnWrite();
        instance.clearTotalGpsLocationCount();
        return this;
      }


      @Override
      public boolean hasTotalWifiLocationCount() {
        return instance.hasTotalWifiLocationCount();
      }
      @Override
      public int getTotalWifiLocationCount() {
        return instance.getTotalWifiLocationCount();
      }

      public Builder setTotalWifiLocationCount(int value) {
        copyOnWrite();
        instance.setTotalWifiLocationCount(value);
        return this;
      }
      public Builder clearTotalWifiLocationCount() {
        copyOnWrite();
        instance.clearTotalWifiLocationCount();
        return this;
      }


      @Override
      public boolean hasTotalCellLocationCount() {
        return instance.hasTotalCellLocationCount();
      }
      @Override
      public int getTotalCellLocationCount() {
        return instance.getTotalCellLocationCount();
      }

      public Builder setTotalCellLocationCount(int value) {
        copyOnWrite();
        instance.setTotalCellLocationCount(value);
        return this;
      }
      public Builder clearTotalCellLocationCount() {
        copyOnWrite();
        instance.clearTotalCellLocationCount();
        return this;
      }


      /** Dropped locations. */
      @Override
      public boolean hasDroppedLocationCount() {
        return instance.hasDroppedLocationCount();
      }
      @Override
      public int getDroppedLocationCount() {
        return instance.getDroppedLocationCount();
      }

      public Builder setDroppedLocationCount(int value) {
        copyOnWrite();
        instance.setDroppedLocationCount(value);
        return this;
      }
      public Builder clearDroppedLocationCount() {
        copyOnWrite();
        instance.clearDroppedLocationCount();
        return this;
      }


      /** Engine duration interval. */
      @Override
      public boolean hasDurationMs() {
        return instance.hasDurationMs();
      }
      @Override
      public long getDurationMs() {
        return instance.getDurationMs();
      }

      public Builder setDurationMs(long value) {
        copyOnWrite();
        instance.setDurationMs(value);
        return this;
      }
      public Builder clearDurationMs() {
        copyOnWrite();
        instance.clearDurationMs();
        return this;
      }

    }

  }

  /** Accessors shared by FlpEngineEvent and its builder. */
  public interface FlpEngineEventOrBuilder extends MessageLiteOrBuilder {
    boolean hasLoggerMetadata();

    LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata();

    boolean hasDeviceState();

    FlpDeviceState.DeviceState getDeviceState();

    boolean hasEngineRequest();

    EngineRequestEvent getEngineRequest();
  }

  public static final class FlpEngineEvent
      extends GeneratedMessageLite<FlpEngineEvent, FlpEngineEvent.Builder>
      implements FlpEngineEventOrBuilder {
    private FlpEngineEvent() {
    }

    private int bitField0_;
    public static final int LOGGER_METADATA_FIELD_NUMBER = 3;
    private LoggerMetadataOuterClass.LoggerMetadata loggerMetadata_;
    @Override
    public boolean hasLoggerMetadata() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
      return loggerMetadata_ == null ? LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance() : loggerMetadata_;
    }
    private void setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
      value.getClass();
  loggerMetadata_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
      value.getClass();
  if (loggerMetadata_ != null &&
        loggerMetadata_ != LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance()) {
      loggerMetadata_ =
              LoggerMetadataOuterClass.LoggerMetadata.newBuilder(loggerMetadata_).mergeFrom(value).buildPartial();
    } else {
      loggerMetadata_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearLoggerMetadata() {  loggerMetadata_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DEVICE_STATE_FIELD_NUMBER = 1;
    private FlpDeviceState.DeviceState deviceState_;
    @Override
    public boolean hasDeviceState() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public FlpDeviceState.DeviceState getDeviceState() {
      return deviceState_ == null ? FlpDeviceState.DeviceState.getDefaultInstance() : deviceState_;
    }
    private void setDeviceState(FlpDeviceState.DeviceState value) {
      value.getClass();
  deviceState_ = value;
      bitField0_ |= 0x00000002;
    }
    private void mergeDeviceState(FlpDeviceState.DeviceState value) {
      value.getClass();
  if (deviceState_ != null &&
        deviceState_ != FlpDeviceState.DeviceState.getDefaultInstance()) {
      deviceState_ =
              FlpDeviceState.DeviceState.newBuilder(deviceState_).mergeFrom(value).buildPartial();
    } else {
      deviceState_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    private void clearDeviceState() {  deviceState_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ENGINE_REQUEST_FIELD_NUMBER = 2;
    private EngineRequestEvent engineRequest_;
    @Override
    public boolean hasEngineRequest() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public EngineRequestEvent getEngineRequest() {
      return engineRequest_ == null ? EngineRequestEvent.getDefaultInstance() : engineRequest_;
    }
    private void setEngineRequest(EngineRequestEvent value) {
      value.getClass();
  engineRequest_ = value;
      bitField0_ |= 0x00000004;
    }
    private void mergeEngineRequest(EngineRequestEvent value) {
      value.getClass();
  if (engineRequest_ != null &&
        engineRequest_ != EngineRequestEvent.getDefaultInstance()) {
      engineRequest_ =
              EngineRequestEvent.newBuilder(engineRequest_).mergeFrom(value).buildPartial();
    } else {
      engineRequest_ = value;
    }
      bitField0_ |= 0x00000004;
    }
    private void clearEngineRequest() {  engineRequest_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static FlpEngineEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FlpEngineEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlpEngineEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FlpEngineEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlpEngineEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FlpEngineEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlpEngineEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FlpEngineEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlpEngineEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FlpEngineEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FlpEngineEvent parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FlpEngineEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FlpEngineEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FlpEngineEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "deviceState_",
              "engineRequest_",
              "loggerMetadata_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0001\u0002"
                + "\u1009\u0002\u0003\u1009\u0000";
            Object[] finalObjects = objects;
            String finalInfo = info;
            return newMessageInfo(DEFAULT_INSTANCE, finalInfo, finalObjects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<FlpEngineEvent> tmpParser = PARSER;
          if (tmpParser == null) {
            synchronized (FlpEngineEvent.class) {
              tmpParser = PARSER;
              if (tmpParser == null) {
                tmpParser =
                    new DefaultInstanceBasedParser<FlpEngineEvent>(
                        DEFAULT_INSTANCE);
                PARSER = tmpParser;
              }
            }
          }
          return tmpParser;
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
    private static final FlpEngineEvent DEFAULT_INSTANCE;
    static {
      FlpEngineEvent defaultInstance = new FlpEngineEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        FlpEngineEvent.class, defaultInstance);
    }

    public static FlpEngineEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FlpEngineEvent> PARSER;

    public static Parser<FlpEngineEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FlpEngineEvent, Builder> implements
        FlpEngineEventOrBuilder {
      // Construct using FlpEngineEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasLoggerMetadata() {
        return instance.hasLoggerMetadata();
      }
      @Override
      public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
        return instance.getLoggerMetadata();
      }

      public Builder setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
        copyOnWrite();
        instance.setLoggerMetadata(value);
        return this;
      }
      public Builder setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata.Builder builderForValue) {
        copyOnWrite();
        instance.setLoggerMetadata(builderForValue.build());
        return this;
      }

      public Builder mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
        copyOnWrite();
        instance.mergeLoggerMetadata(value);
        return this;
      }
      public Builder clearLoggerMetadata() {
        copyOnWrite();
        instance.clearLoggerMetadata();
        return this;
      }


      @Override
      public boolean hasDeviceState() {
        return instance.hasDeviceState();
      }
      @Override
      public FlpDeviceState.DeviceState getDeviceState() {
        return instance.getDeviceState();
      }

      public Builder setDeviceState(FlpDeviceState.DeviceState value) {
        copyOnWrite();
        instance.setDeviceState(value);
        return this;
      }
      public Builder setDeviceState(FlpDeviceState.DeviceState.Builder builderForValue) {
        copyOnWrite();
        instance.setDeviceState(builderForValue.build());
        return this;
      }

      public Builder mergeDeviceState(FlpDeviceState.DeviceState value) {
        copyOnWrite();
        instance.mergeDeviceState(value);
        return this;
      }
      public Builder clearDeviceState() {
        copyOnWrite();
        instance.clearDeviceState();
        return this;
      }


      @Override
      public boolean hasEngineRequest() {
        return instance.hasEngineRequest();
      }
      @Override
      public EngineRequestEvent getEngineRequest() {
        return instance.getEngineRequest();
      }

      public Builder setEngineRequest(EngineRequestEvent value) {
        copyOnWrite();
        instance.setEngineRequest(value);
        return this;
      }
      public Builder setEngineRequest(EngineRequestEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setEngineRequest(builderForValue.build());
        return this;
      }

      public Builder mergeEngineRequest(EngineRequestEvent value) {
        copyOnWrite();
        instance.mergeEngineRequest(value);
        return this;
      }
      public Builder clearEngineRequest() {
        copyOnWrite();
        instance.clearEngineRequest();
        return this;
      }

    }

  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  private FlpEngine() {}
}
