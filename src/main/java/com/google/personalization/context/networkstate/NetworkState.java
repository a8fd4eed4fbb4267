package com.google.personalization.context.networkstate;

import com.google.personalization.context.ContextExtension;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Information about a network state.
 * </pre>
 */
public final class NetworkState extends
    GeneratedMessageLite<
        NetworkState, NetworkState.Builder> implements
    NetworkStateOrBuilder {
  private NetworkState() {
  }
  /**
   * <pre>
   * The state of the network connection.
   * </pre>
   */
  public enum ConnectionState
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_STATE = 0;</code>
     */
    UNKNOWN_STATE(0),
    /**
     * <code>DISCONNECTED = 1;</code>
     */
    DISCONNECTED(1),
    /**
     * <code>ON_WIFI = 2;</code>
     */
    ON_WIFI(2),
    /**
     * <code>ON_CELLULAR = 3;</code>
     */
    ON_CELLULAR(3),
    ;

    /**
     * <code>UNKNOWN_STATE = 0;</code>
     */
    public static final int UNKNOWN_STATE_VALUE = 0;
    /**
     * <code>DISCONNECTED = 1;</code>
     */
    public static final int DISCONNECTED_VALUE = 1;
    /**
     * <code>ON_WIFI = 2;</code>
     */
    public static final int ON_WIFI_VALUE = 2;
    /**
     * <code>ON_CELLULAR = 3;</code>
     */
    public static final int ON_CELLULAR_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    public static ConnectionState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATE;
        case 1: return DISCONNECTED;
        case 2: return ON_WIFI;
        case 3: return ON_CELLULAR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ConnectionState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ConnectionState> internalValueMap =
          new Internal.EnumLiteMap<ConnectionState>() {
            @Override
            public ConnectionState findValueByNumber(int number) {
              return ConnectionState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return ConnectionStateVerifier.INSTANCE;
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class ConnectionStateVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new ConnectionStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return ConnectionState.forNumber(number) != null;
            }
          };

    private final int value;

    private ConnectionState(int value) {
      this.value = value;
    }
  }

  /**
   * <pre>
   * Device's current meter state.
   * </pre>
   */
  public enum MeterState
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_METER_TYPE = 0;</code>
     */
    UNKNOWN_METER_TYPE(0),
    /**
     * <pre>
     * The network is metered.
     * </pre>
     *
     * <code>METERED = 1;</code>
     */
    METERED(1),
    /**
     * <pre>
     * The network is unmetered.
     * </pre>
     *
     * <code>UNMETERED = 2;</code>
     */
    UNMETERED(2),
    ;

    /**
     * <code>UNKNOWN_METER_TYPE = 0;</code>
     */
    public static final int UNKNOWN_METER_TYPE_VALUE = 0;
    /**
     * <pre>
     * The network is metered.
     * </pre>
     *
     * <code>METERED = 1;</code>
     */
    public static final int METERED_VALUE = 1;
    /**
     * <pre>
     * The network is unmetered.
     * </pre>
     *
     * <code>UNMETERED = 2;</code>
     */
    public static final int UNMETERED_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    public static MeterState forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_METER_TYPE;
        case 1: return METERED;
        case 2: return UNMETERED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MeterState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        MeterState> internalValueMap =
          new Internal.EnumLiteMap<MeterState>() {
            @Override
            public MeterState findValueByNumber(int number) {
              return MeterState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return MeterStateVerifier.INSTANCE;
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class MeterStateVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new MeterStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return MeterState.forNumber(number) != null;
            }
          };

    private final int value;

    private MeterState(int value) {
      this.value = value;
    }
  }

  public interface WifiInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    boolean hasBssid();
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    String getBssid();
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    ByteString
        getBssidBytes();

    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    boolean hasSsid();
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    String getSsid();
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    ByteString
        getSsidBytes();
  }
  /**
   * <pre>
   * Captures the wifi connection information.
   * </pre>
   */
  public static final class WifiInfo extends
      GeneratedMessageLite<
          WifiInfo, WifiInfo.Builder> implements
      WifiInfoOrBuilder {
    private WifiInfo() {
      bssid_ = "";
      ssid_ = "";
    }
    private int bitField0_;
    public static final int BSSID_FIELD_NUMBER = 1;
    private String bssid_;
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    @Override
    public boolean hasBssid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    @Override
    public String getBssid() {
      return bssid_;
    }
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    @Override
    public ByteString
        getBssidBytes() {
      return ByteString.copyFromUtf8(bssid_);
    }
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    private void setBssid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      bssid_ = value;
    }
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    private void clearBssid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      bssid_ = getDefaultInstance().getBssid();
    }
    /**
     * <pre>
     * The basic service set identifier for the wifi access point.
     * </pre>
     */
    private void setBssidBytes(
        ByteString value) {
      bssid_ = ((ByteString) value).toStringUtf8();
    bitField0_ |= 0x00000001;
    }

    public static final int SSID_FIELD_NUMBER = 2;
    private String ssid_;
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    @Override
    public boolean hasSsid() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    @Override
    public String getSsid() {
      return ssid_;
    }
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    @Override
    public ByteString
        getSsidBytes() {
      return ByteString.copyFromUtf8(ssid_);
    }
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    private void setSsid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      ssid_ = value;
    }
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    private void clearSsid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      ssid_ = getDefaultInstance().getSsid();
    }
    /**
     * <pre>
     * The name of the wifi access point.
     * </pre>
     */
    private void setSsidBytes(
        ByteString value) {
      ssid_ = ((ByteString) value).toStringUtf8();
    bitField0_ |= 0x00000002;
    }

    public static WifiInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WifiInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WifiInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WifiInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WifiInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WifiInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Captures the wifi connection information.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WifiInfo, Builder> implements
        WifiInfoOrBuilder {
      // Construct using com.google.personalization.context.networkstate.NetworkState.WifiInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * The basic service set identifier for the wifi access point.
       * </pre>
       */
      @Override
      public boolean hasBssid() {
        return instance.hasBssid();
      }
      /**
       * <pre>
       * The basic service set identifier for the wifi access point.
       * </pre>
       */
      @Override
      public String getBssid() {
        return instance.getBssid();
      }
      /**
       * <pre>
       * The basic service set identifier for the wifi access point.
       * </pre>
       */
      @Override
      public ByteString
          getBssidBytes() {
        return instance.getBssidBytes();
      }
      /**
       * <pre>
       * The basic service set identifier for the wifi access point.
       * </pre>
       */
      public Builder setBssid(
          String value) {
        copyOnWrite();
        instance.setBssid(value);
        return this;
      }
      /**
       * <pre>
       * The basic service set identifier for the wifi access point.
       * </pre>
       */
      public Builder clearBssid() {
        copyOnWrite();
        instance.clearBssid();
        return this;
      }
      /**
       * <pre>
       * The basic service set identifier for the wifi access point.
       * </pre>
       */
      public Builder setBssidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBssidBytes(value);
        return this;
      }

      /**
       * <pre>
       * The name of the wifi access point.
       * </pre>
       */
      @Override
      public boolean hasSsid() {
        return instance.hasSsid();
      }
      /**
       * <pre>
       * The name of the wifi access point.
       * </pre>
       */
      @Override
      public String getSsid() {
        return instance.getSsid();
      }
      /**
       * <pre>
       * The name of the wifi access point.
       * </pre>
       */
      @Override
      public ByteString
          getSsidBytes() {
        return instance.getSsidBytes();
      }
      /**
       * <pre>
       * The name of the wifi access point.
       * </pre>
       */
      public Builder setSsid(
          String value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <pre>
       * The name of the wifi access point.
       * </pre>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }
      /**
       * <pre>
       * The name of the wifi access point.
       * </pre>
       */
      public Builder setSsidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSsidBytes(value);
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
          return new WifiInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "bssid_",
              "ssid_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                "\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WifiInfo> parser = PARSER;
          if (parser == null) {
            synchronized (WifiInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<WifiInfo>(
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


    private static final WifiInfo DEFAULT_INSTANCE;
    static {
      WifiInfo defaultInstance = new WifiInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WifiInfo.class, defaultInstance);
    }

    public static WifiInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WifiInfo> PARSER;

    public static Parser<WifiInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int CONNECTION_STATE_FIELD_NUMBER = 1;
  private int connectionState_;
  /**
   * <pre>
   * State of the network connection.
   * </pre>
   */
  @Override
  public boolean hasConnectionState() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * State of the network connection.
   * </pre>
   */
  @Override
  public ConnectionState getConnectionState() {
    ConnectionState result = ConnectionState.forNumber(connectionState_);
    return result == null ? ConnectionState.UNKNOWN_STATE : result;
  }
  /**
   * <pre>
   * State of the network connection.
   * </pre>
   */
  private void setConnectionState(ConnectionState value) {
    connectionState_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * State of the network connection.
   * </pre>
   */
  private void clearConnectionState() {
    bitField0_ = (bitField0_ & ~0x00000001);
    connectionState_ = 0;
  }

  public static final int METER_STATE_FIELD_NUMBER = 2;
  private int meterState_;
  /**
   * <pre>
   * State of the network meter.
   * </pre>
   */
  @Override
  public boolean hasMeterState() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * State of the network meter.
   * </pre>
   */
  @Override
  public MeterState getMeterState() {
    MeterState result = MeterState.forNumber(meterState_);
    return result == null ? MeterState.UNKNOWN_METER_TYPE : result;
  }
  /**
   * <pre>
   * State of the network meter.
   * </pre>
   */
  private void setMeterState(MeterState value) {
    meterState_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * State of the network meter.
   * </pre>
   */
  private void clearMeterState() {
    bitField0_ = (bitField0_ & ~0x00000002);
    meterState_ = 0;
  }

  public static final int CONNECTED_WIFI_INFO_FIELD_NUMBER = 3;
  private WifiInfo connectedWifiInfo_;
  @Override
  public boolean hasConnectedWifiInfo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public WifiInfo getConnectedWifiInfo() {
    return connectedWifiInfo_ == null ? WifiInfo.getDefaultInstance() : connectedWifiInfo_;
  }
  private void setConnectedWifiInfo(WifiInfo value) {
    value.getClass();
  connectedWifiInfo_ = value;
    bitField0_ |= 0x00000004;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeConnectedWifiInfo(WifiInfo value) {
    value.getClass();
  if (connectedWifiInfo_ != null &&
        connectedWifiInfo_ != WifiInfo.getDefaultInstance()) {
      connectedWifiInfo_ =
        WifiInfo.newBuilder(connectedWifiInfo_).mergeFrom(value).buildPartial();
    } else {
      connectedWifiInfo_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearConnectedWifiInfo() {  connectedWifiInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * <pre>
   * Extension of ContextExtension that carries a NetworkState.
   * </pre>
   */
  public static final GeneratedMessageLite.GeneratedExtension<
      ContextExtension,
      NetworkState> data;

  public static NetworkState parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetworkState parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkState parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetworkState parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkState parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetworkState parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkState parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkState parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkState parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkState parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkState parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkState parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NetworkState prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Information about a network state.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NetworkState, Builder> implements
      NetworkStateOrBuilder {
    // Construct using com.google.personalization.context.networkstate.NetworkState.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * State of the network connection.
     * </pre>
     */
    @Override
    public boolean hasConnectionState() {
      return instance.hasConnectionState();
    }
    /**
     * <pre>
     * State of the network connection.
     * </pre>
     */
    @Override
    public ConnectionState getConnectionState() {
      return instance.getConnectionState();
    }
    /**
     * <pre>
     * State of the network connection.
     * </pre>
     */
    public Builder setConnectionState(ConnectionState value) {
      copyOnWrite();
      instance.setConnectionState(value);
      return this;
    }
    /**
     * <pre>
     * State of the network connection.
     * </pre>
     */
    public Builder clearConnectionState() {
      copyOnWrite();
      instance.clearConnectionState();
      return this;
    }

    /**
     * <pre>
     * State of the network meter.
     * </pre>
     */
    @Override
    public boolean hasMeterState() {
      return instance.hasMeterState();
    }
    /**
     * <pre>
     * State of the network meter.
     * </pre>
     */
    @Override
    public MeterState getMeterState() {
      return instance.getMeterState();
    }
    /**
     * <pre>
     * State of the network meter.
     * </pre>
     */
    public Builder setMeterState(MeterState value) {
      copyOnWrite();
      instance.setMeterState(value);
      return this;
    }
    /**
     * <pre>
     * State of the network meter.
     * </pre>
     */
    public Builder clearMeterState() {
      copyOnWrite();
      instance.clearMeterState();
      return this;
    }

    @Override
    public boolean hasConnectedWifiInfo() {
      return instance.hasConnectedWifiInfo();
    }
    @Override
    public WifiInfo getConnectedWifiInfo() {
      return instance.getConnectedWifiInfo();
    }
    public Builder setConnectedWifiInfo(WifiInfo value) {
      copyOnWrite();
      instance.setConnectedWifiInfo(value);
      return this;
      }
    public Builder setConnectedWifiInfo(
        WifiInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setConnectedWifiInfo(builderForValue.build());
      return this;
    }
    public Builder mergeConnectedWifiInfo(WifiInfo value) {
      copyOnWrite();
      instance.mergeConnectedWifiInfo(value);
      return this;
    }
    public Builder clearConnectedWifiInfo() {  copyOnWrite();
      instance.clearConnectedWifiInfo();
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
        return new NetworkState();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "connectionState_",
            ConnectionState.internalGetVerifier(),
            "meterState_",
            MeterState.internalGetVerifier(),
            "connectedWifiInfo_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
              "\u100c\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NetworkState> parser = PARSER;
        if (parser == null) {
          synchronized (NetworkState.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NetworkState>(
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


  private static final NetworkState DEFAULT_INSTANCE;
  static {
    NetworkState defaultInstance = new NetworkState();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NetworkState.class, defaultInstance);
    // The extension needs the default instance, so it is created after it.
    data = GeneratedMessageLite.newSingularGeneratedExtension(
        ContextExtension.getDefaultInstance(),
        NetworkState.getDefaultInstance(),
        NetworkState.getDefaultInstance(),
        null,
        95555291,
        WireFormat.FieldType.MESSAGE,
        NetworkState.class);
  }

  public static NetworkState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NetworkState> PARSER;

  public static Parser<NetworkState> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
