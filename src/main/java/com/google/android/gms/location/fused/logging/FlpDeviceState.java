package com.google.android.gms.location.fused.logging;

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

public final class FlpDeviceState {
  private FlpDeviceState() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class DeviceState extends GeneratedMessageLite<DeviceState, DeviceState.Builder> implements FlpDeviceState.DeviceStateOrBuilder {
    public static final int DATA_AVAILABLE_FIELD_NUMBER = 8;
    private static volatile Parser<FlpDeviceState.DeviceState> PARSER;
    public static final int SETTING_AIRPLANE_MODE_FIELD_NUMBER = 7;
    public static final int SETTING_BLUETOOTH_SCAN_ALWAYS_AVAILABLE_FIELD_NUMBER = 4;
    public static final int SETTING_CELL_DATA_FIELD_NUMBER = 6;
    public static final int SETTING_LOCATION_MODE_FIELD_NUMBER = 1;
    public static final int SETTING_LOCATION_POWER_SAVE_MODE_FIELD_NUMBER = 10;
    public static final int SETTING_NLP_CONSENT_FIELD_NUMBER = 2;
    public static final int SETTING_POWER_SAVE_FIELD_NUMBER = 9;
    public static final int SETTING_WIFI_FIELD_NUMBER = 5;
    public static final int SETTING_WIFI_SCAN_ALWAYS_AVAILABLE_FIELD_NUMBER = 3;
    private static final FlpDeviceState.DeviceState DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean dataAvailable_;
    private boolean settingAirplaneMode_;
    private boolean settingBluetoothScanAlwaysAvailable_;
    private boolean settingCellData_;
    private int settingLocationMode_;
    private int settingLocationPowerSaveMode_;
    private boolean settingNlpConsent_;
    private boolean settingPowerSave_;
    private boolean settingWifiScanAlwaysAvailable_;
    private boolean settingWifi_;

    private DeviceState() {
    }

    public boolean hasSettingLocationMode() {
      return (this.bitField0_ & 1) != 0;
    }

    public FlpDeviceState.DeviceState.LocationMode getSettingLocationMode() {
      FlpDeviceState.DeviceState.LocationMode result = FlpDeviceState.DeviceState.LocationMode.forNumber(this.settingLocationMode_);
      return result == null ? FlpDeviceState.DeviceState.LocationMode.UNKNOWN : result;
    }

    private void setSettingLocationMode(FlpDeviceState.DeviceState.LocationMode value) {
      this.settingLocationMode_ = value.getNumber();
      this.bitField0_ |= 1;
    }

    private void clearSettingLocationMode() {
      this.bitField0_ &= -2;
      this.settingLocationMode_ = 0;
    }

    public boolean hasSettingNlpConsent() {
      return (this.bitField0_ & 2) != 0;
    }

    public boolean getSettingNlpConsent() {
      return this.settingNlpConsent_;
    }

    private void setSettingNlpConsent(boolean value) {
      this.bitField0_ |= 2;
      this.settingNlpConsent_ = value;
    }

    private void clearSettingNlpConsent() {
      this.bitField0_ &= -3;
      this.settingNlpConsent_ = false;
    }

    public boolean hasSettingWifiScanAlwaysAvailable() {
      return (this.bitField0_ & 4) != 0;
    }

    public boolean getSettingWifiScanAlwaysAvailable() {
      return this.settingWifiScanAlwaysAvailable_;
    }

    private void setSettingWifiScanAlwaysAvailable(boolean value) {
      this.bitField0_ |= 4;
      this.settingWifiScanAlwaysAvailable_ = value;
    }

    private void clearSettingWifiScanAlwaysAvailable() {
      this.bitField0_ &= -5;
      this.settingWifiScanAlwaysAvailable_ = false;
    }

    public boolean hasSettingBluetoothScanAlwaysAvailable() {
      return (this.bitField0_ & 8) != 0;
    }

    public boolean getSettingBluetoothScanAlwaysAvailable() {
      return this.settingBluetoothScanAlwaysAvailable_;
    }

    private void setSettingBluetoothScanAlwaysAvailable(boolean value) {
      this.bitField0_ |= 8;
      this.settingBluetoothScanAlwaysAvailable_ = value;
    }

    private void clearSettingBluetoothScanAlwaysAvailable() {
      this.bitField0_ &= -9;
      this.settingBluetoothScanAlwaysAvailable_ = false;
    }

    public boolean hasSettingWifi() {
      return (this.bitField0_ & 16) != 0;
    }

    public boolean getSettingWifi() {
      return this.settingWifi_;
    }

    private void setSettingWifi(boolean value) {
      this.bitField0_ |= 16;
      this.settingWifi_ = value;
    }

    private void clearSettingWifi() {
      this.bitField0_ &= -17;
      this.settingWifi_ = false;
    }

    public boolean hasSettingCellData() {
      return (this.bitField0_ & 32) != 0;
    }

    public boolean getSettingCellData() {
      return this.settingCellData_;
    }

    private void setSettingCellData(boolean value) {
      this.bitField0_ |= 32;
      this.settingCellData_ = value;
    }

    private void clearSettingCellData() {
      this.bitField0_ &= -33;
      this.settingCellData_ = false;
    }

    public boolean hasSettingAirplaneMode() {
      return (this.bitField0_ & 64) != 0;
    }

    public boolean getSettingAirplaneMode() {
      return this.settingAirplaneMode_;
    }

    private void setSettingAirplaneMode(boolean value) {
      this.bitField0_ |= 64;
      this.settingAirplaneMode_ = value;
    }

    private void clearSettingAirplaneMode() {
      this.bitField0_ &= -65;
      this.settingAirplaneMode_ = false;
    }

    public boolean hasDataAvailable() {
      return (this.bitField0_ & 128) != 0;
    }

    public boolean getDataAvailable() {
      return this.dataAvailable_;
    }

    private void setDataAvailable(boolean value) {
      this.bitField0_ |= 128;
      this.dataAvailable_ = value;
    }

    private void clearDataAvailable() {
      this.bitField0_ &= -129;
      this.dataAvailable_ = false;
    }

    public boolean hasSettingPowerSave() {
      return (this.bitField0_ & 256) != 0;
    }

    public boolean getSettingPowerSave() {
      return this.settingPowerSave_;
    }

    private void setSettingPowerSave(boolean value) {
      this.bitField0_ |= 256;
      this.settingPowerSave_ = value;
    }

    private void clearSettingPowerSave() {
      this.bitField0_ &= -257;
      this.settingPowerSave_ = false;
    }

    public boolean hasSettingLocationPowerSaveMode() {
      return (this.bitField0_ & 512) != 0;
    }

    public int getSettingLocationPowerSaveMode() {
      return this.settingLocationPowerSaveMode_;
    }

    private void setSettingLocationPowerSaveMode(int value) {
      this.bitField0_ |= 512;
      this.settingLocationPowerSaveMode_ = value;
    }

    private void clearSettingLocationPowerSaveMode() {
      this.bitField0_ &= -513;
      this.settingLocationPowerSaveMode_ = 0;
    }

    public static FlpDeviceState.DeviceState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlpDeviceState.DeviceState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlpDeviceState.DeviceState parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlpDeviceState.DeviceState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlpDeviceState.DeviceState parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlpDeviceState.DeviceState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlpDeviceState.DeviceState parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlpDeviceState.DeviceState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlpDeviceState.DeviceState parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FlpDeviceState.DeviceState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlpDeviceState.DeviceState parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlpDeviceState.DeviceState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlpDeviceState.DeviceState.Builder newBuilder() {
      return (FlpDeviceState.DeviceState.Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static FlpDeviceState.DeviceState.Builder newBuilder(FlpDeviceState.DeviceState prototype) {
      return (FlpDeviceState.DeviceState.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new FlpDeviceState.DeviceState();
      case NEW_BUILDER:
        return new FlpDeviceState.DeviceState.Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u100c\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u1004\t", new Object[]{"bitField0_", "settingLocationMode_", FlpDeviceState.DeviceState.LocationMode.internalGetVerifier(), "settingNlpConsent_", "settingWifiScanAlwaysAvailable_", "settingBluetoothScanAlwaysAvailable_", "settingWifi_", "settingCellData_", "settingAirplaneMode_", "dataAvailable_", "settingPowerSave_", "settingLocationPowerSaveMode_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<FlpDeviceState.DeviceState> parser = PARSER;
        if (parser == null) {
          synchronized(FlpDeviceState.DeviceState.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
      }
    }

    public static FlpDeviceState.DeviceState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<FlpDeviceState.DeviceState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      FlpDeviceState.DeviceState defaultInstance = new FlpDeviceState.DeviceState();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(FlpDeviceState.DeviceState.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlpDeviceState.DeviceState, FlpDeviceState.DeviceState.Builder> implements FlpDeviceState.DeviceStateOrBuilder {
      private Builder() {
        super(FlpDeviceState.DeviceState.DEFAULT_INSTANCE);
      }

      public boolean hasSettingLocationMode() {
        return this.instance.hasSettingLocationMode();
      }

      public FlpDeviceState.DeviceState.LocationMode getSettingLocationMode() {
        return this.instance.getSettingLocationMode();
      }

      public FlpDeviceState.DeviceState.Builder setSettingLocationMode(FlpDeviceState.DeviceState.LocationMode value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingLocationMode(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingLocationMode() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingLocationMode();
        return this;
      }

      public boolean hasSettingNlpConsent() {
        return this.instance.hasSettingNlpConsent();
      }

      public boolean getSettingNlpConsent() {
        return this.instance.getSettingNlpConsent();
      }

      public FlpDeviceState.DeviceState.Builder setSettingNlpConsent(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingNlpConsent(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingNlpConsent() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingNlpConsent();
        return this;
      }

      public boolean hasSettingWifiScanAlwaysAvailable() {
        return this.instance.hasSettingWifiScanAlwaysAvailable();
      }

      public boolean getSettingWifiScanAlwaysAvailable() {
        return this.instance.getSettingWifiScanAlwaysAvailable();
      }

      public FlpDeviceState.DeviceState.Builder setSettingWifiScanAlwaysAvailable(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingWifiScanAlwaysAvailable(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingWifiScanAlwaysAvailable() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingWifiScanAlwaysAvailable();
        return this;
      }

      public boolean hasSettingBluetoothScanAlwaysAvailable() {
        return this.instance.hasSettingBluetoothScanAlwaysAvailable();
      }

      public boolean getSettingBluetoothScanAlwaysAvailable() {
        return this.instance.getSettingBluetoothScanAlwaysAvailable();
      }

      public FlpDeviceState.DeviceState.Builder setSettingBluetoothScanAlwaysAvailable(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingBluetoothScanAlwaysAvailable(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingBluetoothScanAlwaysAvailable() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingBluetoothScanAlwaysAvailable();
        return this;
      }

      public boolean hasSettingWifi() {
        return this.instance.hasSettingWifi();
      }

      public boolean getSettingWifi() {
        return this.instance.getSettingWifi();
      }

      public FlpDeviceState.DeviceState.Builder setSettingWifi(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingWifi(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingWifi() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingWifi();
        return this;
      }

      public boolean hasSettingCellData() {
        return this.instance.hasSettingCellData();
      }

      public boolean getSettingCellData() {
        return this.instance.getSettingCellData();
      }

      public FlpDeviceState.DeviceState.Builder setSettingCellData(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingCellData(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingCellData() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingCellData();
        return this;
      }

      public boolean hasSettingAirplaneMode() {
        return this.instance.hasSettingAirplaneMode();
      }

      public boolean getSettingAirplaneMode() {
        return this.instance.getSettingAirplaneMode();
      }

      public FlpDeviceState.DeviceState.Builder setSettingAirplaneMode(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingAirplaneMode(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingAirplaneMode() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingAirplaneMode();
        return this;
      }

      public boolean hasDataAvailable() {
        return this.instance.hasDataAvailable();
      }

      public boolean getDataAvailable() {
        return this.instance.getDataAvailable();
      }

      public FlpDeviceState.DeviceState.Builder setDataAvailable(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setDataAvailable(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearDataAvailable() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearDataAvailable();
        return this;
      }

      public boolean hasSettingPowerSave() {
        return this.instance.hasSettingPowerSave();
      }

      public boolean getSettingPowerSave() {
        return this.instance.getSettingPowerSave();
      }

      public FlpDeviceState.DeviceState.Builder setSettingPowerSave(boolean value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingPowerSave(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingPowerSave() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingPowerSave();
        return this;
      }

      public boolean hasSettingLocationPowerSaveMode() {
        return this.instance.hasSettingLocationPowerSaveMode();
      }

      public int getSettingLocationPowerSaveMode() {
        return this.instance.getSettingLocationPowerSaveMode();
      }

      public FlpDeviceState.DeviceState.Builder setSettingLocationPowerSaveMode(int value) {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).setSettingLocationPowerSaveMode(value);
        return this;
      }

      public FlpDeviceState.DeviceState.Builder clearSettingLocationPowerSaveMode() {
        this.copyOnWrite();
        ((FlpDeviceState.DeviceState)this.instance).clearSettingLocationPowerSaveMode();
        return this;
      }
    }

    public static enum LocationMode implements Internal.EnumLite {
      UNKNOWN(0),
      OFF(1),
      BATTERY_SAVING(2),
      SENSORS_ONLY(3),
      HIGH_ACCURACY(4);

      public static final int UNKNOWN_VALUE = 0;
      public static final int OFF_VALUE = 1;
      public static final int BATTERY_SAVING_VALUE = 2;
      public static final int SENSORS_ONLY_VALUE = 3;
      public static final int HIGH_ACCURACY_VALUE = 4;
      private final int value;
      private static final Internal.EnumLiteMap<FlpDeviceState.DeviceState.LocationMode> internalValueMap = new Internal.EnumLiteMap<FlpDeviceState.DeviceState.LocationMode>() {
        public FlpDeviceState.DeviceState.LocationMode findValueByNumber(int number) {
          return FlpDeviceState.DeviceState.LocationMode.forNumber(number);
        }
      };

      public final int getNumber() {
        return this.value;
      }

      public static FlpDeviceState.DeviceState.LocationMode forNumber(int value) {
        switch(value) {
        case 0:
          return UNKNOWN;
        case 1:
          return OFF;
        case 2:
          return BATTERY_SAVING;
        case 3:
          return SENSORS_ONLY;
        case 4:
          return HIGH_ACCURACY;
        default:
          return null;
        }
      }

      public static Internal.EnumLiteMap<FlpDeviceState.DeviceState.LocationMode> internalGetValueMap() {
        return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
        return FlpDeviceState.DeviceState.LocationMode.LocationModeVerifier.INSTANCE;
      }

      public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("<").append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(this.getNumber());
        return result.append(" name=").append(this.name()).append('>').toString();
      }

      private LocationMode(int value) {
        this.value = value;
      }

      private static final class LocationModeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new FlpDeviceState.DeviceState.LocationMode.LocationModeVerifier();

        private LocationModeVerifier() {
        }

        public boolean isInRange(int number) {
          return FlpDeviceState.DeviceState.LocationMode.forNumber(number) != null;
        }
      }
    }
  }

  public interface DeviceStateOrBuilder extends MessageLiteOrBuilder {
    boolean hasSettingLocationMode();
    FlpDeviceState.DeviceState.LocationMode getSettingLocationMode();
    boolean hasSettingNlpConsent();
    boolean getSettingNlpConsent();
    boolean hasSettingWifiScanAlwaysAvailable();
    boolean getSettingWifiScanAlwaysAvailable();
    boolean hasSettingBluetoothScanAlwaysAvailable();
    boolean getSettingBluetoothScanAlwaysAvailable();
    boolean hasSettingWifi();
    boolean getSettingWifi();
    boolean hasSettingCellData();
    boolean getSettingCellData();
    boolean hasSettingAirplaneMode();
    boolean getSettingAirplaneMode();
    boolean hasDataAvailable();
    boolean getDataAvailable();
    boolean hasSettingPowerSave();
    boolean getSettingPowerSave();
    boolean hasSettingLocationPowerSaveMode();
    int getSettingLocationPowerSaveMode();
  }
}
