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

public final class ChreLogProto {
  private ChreLogProto() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public interface RebootDataOrBuilder extends MessageLiteOrBuilder {

    boolean hasUptime();

    long getUptime();
  }

  public static final class RebootData extends GeneratedMessageLite<RebootData, RebootData.Builder>
      implements RebootDataOrBuilder {
    private int bitField0_;
    public static final int UPTIME_FIELD_NUMBER = 1;
    private long uptime_;
    private static final RebootData DEFAULT_INSTANCE;

    private RebootData() {}

    public boolean hasUptime() {
      return ((bitField0_ & 1) != 0);
    }

    public long getUptime() {
      return uptime_;
    }

    private void setUptime(long value) {
      bitField0_ |= 1;
      uptime_ = value;
    }

    private void clearUptime() {
      bitField0_ &= ~1;
      uptime_ = 0L;
    }

    public static RebootData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RebootData parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RebootData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RebootData parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RebootData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RebootData parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RebootData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RebootData parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RebootData parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RebootData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RebootData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RebootData parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RebootData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RebootData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = 
          new Object[] {
            "bitField0_",
            "uptime_",
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RebootData> parser = PARSER;
          if (parser == null) {
            synchronized (RebootData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RebootData>(DEFAULT_INSTANCE);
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

    public static RebootData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RebootData> PARSER;

    public static Parser<RebootData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      RebootData defaultInstance = new RebootData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RebootData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<RebootData, Builder> implements
        RebootDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasUptime() {
        return instance.hasUptime();
      }

      public long getUptime() {
        return instance.getUptime();
      }

      public Builder setUptime(long value) {
        copyOnWrite();
        instance.setUptime(value);
        return this;
      }

      public Builder clearUptime() {
        copyOnWrite();
        instance.clearUptime();
        return this;
      }

    }
  }

  public interface AppDataOrBuilder extends MessageLiteOrBuilder {

    boolean hasId();

    long getId();

    boolean hasVersion();

    int getVersion();
  }

  public static final class AppData extends GeneratedMessageLite<AppData, AppData.Builder>
      implements AppDataOrBuilder {
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;
    private static final AppData DEFAULT_INSTANCE;

    private AppData() {}

    public boolean hasId() {
      return ((bitField0_ & 1) != 0);
    }

    public long getId() {
      return id_;
    }

    private void setId(long value) {
      bitField0_ |= 1;
      id_ = value;
    }

    private void clearId() {
      bitField0_ &= ~1;
      id_ = 0L;
    }

    public boolean hasVersion() {
      return ((bitField0_ & 2) != 0);
    }

    public int getVersion() {
      return version_;
    }

    private void setVersion(int value) {
      bitField0_ |= 2;
      version_ = value;
    }

    private void clearVersion() {
      bitField0_ &= ~2;
      version_ = 0;
    }

    public static AppData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppData parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppData parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppData parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppData parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppData parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppData parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AppData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = 
          new Object[] {
            "bitField0_",
            "id_",
            "version_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AppData> parser = PARSER;
          if (parser == null) {
            synchronized (AppData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AppData>(DEFAULT_INSTANCE);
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

    public static AppData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AppData> PARSER;

    public static Parser<AppData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      AppData defaultInstance = new AppData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AppData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<AppData, Builder> implements
        AppDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasId() {
        return instance.hasId();
      }

      public long getId() {
        return instance.getId();
      }

      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }

      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      public boolean hasVersion() {
        return instance.hasVersion();
      }

      public int getVersion() {
        return instance.getVersion();
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }

      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }

    }
  }

  public interface MessageDataOrBuilder extends MessageLiteOrBuilder {

    boolean hasAppData();

    AppData getAppData();

    boolean hasDirection();

    MessageData.MessageDirection getDirection();

    boolean hasMessageType();

    int getMessageType();
  }

  public static final class MessageData extends GeneratedMessageLite<MessageData, MessageData.Builder>
      implements MessageDataOrBuilder {
    private int bitField0_;
    public static final int APP_DATA_FIELD_NUMBER = 1;
    private AppData appData_;
    public static final int DIRECTION_FIELD_NUMBER = 2;
    private int direction_;
    public static final int MESSAGE_TYPE_FIELD_NUMBER = 3;
    private int messageType_;
    private static final MessageData DEFAULT_INSTANCE;

    private MessageData() {}

    public boolean hasAppData() {
      return ((bitField0_ & 1) != 0);
    }

    public AppData getAppData() {
      return appData_ == null ? AppData.getDefaultInstance() : appData_;
    }

    private void setAppData(AppData value) {
      value.getClass();
      appData_ = value;
      bitField0_ |= 1;
    }

    private void mergeAppData(AppData value) {
      value.getClass();
      if (appData_ != null &&
          appData_ != AppData.getDefaultInstance()) {
        appData_ =
            AppData.newBuilder(appData_).mergeFrom(value).buildPartial();
      } else {
        appData_ = value;
      }
      bitField0_ |= 1;
    }

    private void clearAppData() {
      appData_ = null;
      bitField0_ &= ~1;
    }

    public boolean hasDirection() {
      return ((bitField0_ & 2) != 0);
    }

    public MessageDirection getDirection() {
      MessageDirection result = MessageDirection.forNumber(direction_);
      return result == null ? MessageDirection.UNKNOWN_DIRECTION : result;
    }

    private void setDirection(MessageDirection value) {
      direction_ = value.getNumber();
      bitField0_ |= 2;
    }

    private void clearDirection() {
      bitField0_ &= ~2;
      direction_ = 0;
    }

    public boolean hasMessageType() {
      return ((bitField0_ & 4) != 0);
    }

    public int getMessageType() {
      return messageType_;
    }

    private void setMessageType(int value) {
      bitField0_ |= 4;
      messageType_ = value;
    }

    private void clearMessageType() {
      bitField0_ &= ~4;
      messageType_ = 0;
    }

    public static MessageData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageData parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageData parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageData parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageData parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageData parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageData parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MessageData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessageData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = 
          new Object[] {
            "bitField0_",
            "appData_",
            "direction_",
            MessageDirection.internalGetVerifier(),
            "messageType_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u100c\u0001\u0003\u1004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<MessageData> parser = PARSER;
          if (parser == null) {
            synchronized (MessageData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MessageData>(DEFAULT_INSTANCE);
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

    public static MessageData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MessageData> PARSER;

    public static Parser<MessageData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      MessageData defaultInstance = new MessageData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MessageData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<MessageData, Builder> implements
        MessageDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasAppData() {
        return instance.hasAppData();
      }

      public AppData getAppData() {
        return instance.getAppData();
      }

      public Builder setAppData(AppData value) {
        copyOnWrite();
        instance.setAppData(value);
        return this;
      }

      public Builder setAppData(
              AppData.Builder builderForValue) {
        copyOnWrite();
        instance.setAppData(builderForValue.build());
        return this;
      }

      public Builder mergeAppData(AppData value) {
        copyOnWrite();
        instance.mergeAppData(value);
        return this;
      }

      public Builder clearAppData() {
        copyOnWrite();
        instance.clearAppData();
        return this;
      }

      public boolean hasDirection() {
        return instance.hasDirection();
      }

      public MessageDirection getDirection() {
        return instance.getDirection();
      }

      public Builder setDirection(MessageDirection value) {
        copyOnWrite();
        instance.setDirection(value);
        return this;
      }

      public Builder clearDirection() {
        copyOnWrite();
        instance.clearDirection();
        return this;
      }

      public boolean hasMessageType() {
        return instance.hasMessageType();
      }

      public int getMessageType() {
        return instance.getMessageType();
      }

      public Builder setMessageType(int value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }

      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }

    }
    public enum MessageDirection
        implements Internal.EnumLite {
      UNKNOWN_DIRECTION(0),
      AP_TO_CHRE(1),
      CHRE_TO_AP(2),
      ;

      public static final int UNKNOWN_DIRECTION_VALUE = 0;
      public static final int AP_TO_CHRE_VALUE = 1;
      public static final int CHRE_TO_AP_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      public static MessageDirection forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_DIRECTION;
          case 1: return AP_TO_CHRE;
          case 2: return CHRE_TO_AP;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<MessageDirection>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          MessageDirection> internalValueMap =
            new Internal.EnumLiteMap<MessageDirection>() {
              public MessageDirection findValueByNumber(int number) {
                return MessageDirection.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return MessageDirectionVerifier.INSTANCE;
      }

      @java.lang.Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class MessageDirectionVerifier implements 
               Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new MessageDirectionVerifier();
         public boolean isInRange(int number) {
           return MessageDirection.forNumber(number) != null;
         }
       };

      private final int value;

      private MessageDirection(int value) {
        this.value = value;
      }
    }
  }

  public interface ErrorDataOrBuilder extends MessageLiteOrBuilder {

    boolean hasType();

    ErrorData.ChreErrorCode getType();

    boolean hasMessage();

    String getMessage();

    ByteString
        getMessageBytes();
  }

  public static final class ErrorData extends GeneratedMessageLite<ErrorData, ErrorData.Builder>
      implements ErrorDataOrBuilder {
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    private static final ErrorData DEFAULT_INSTANCE;

    private ErrorData() {
      message_ = "";
    }

    public boolean hasType() {
      return ((bitField0_ & 1) != 0);
    }

    public ChreErrorCode getType() {
      ChreErrorCode result = ChreErrorCode.forNumber(type_);
      return result == null ? ChreErrorCode.UNKNOWN_ERROR : result;
    }

    private void setType(ChreErrorCode value) {
      type_ = value.getNumber();
      bitField0_ |= 1;
    }

    private void clearType() {
      bitField0_ &= ~1;
      type_ = 0;
    }

    public boolean hasMessage() {
      return ((bitField0_ & 2) != 0);
    }

    public String getMessage() {
      return message_;
    }

    public ByteString
        getMessageBytes() {
      return ByteString.copyFromUtf8(message_);
    }

    private void setMessage(
        String value) {
      value.getClass();
      bitField0_ |= 2;
      message_ = value;
    }

    private void clearMessage() {
      bitField0_ &= ~2;
      message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(
        ByteString value) {
      message_ = value.toStringUtf8();
      bitField0_ |= 2;
    }

    public static ErrorData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorData parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorData parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorData parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorData parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorData parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ErrorData parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ErrorData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ErrorData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = 
          new Object[] {
            "bitField0_",
            "type_",
            ChreErrorCode.internalGetVerifier(),
            "message_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000" +
              "\u0002\u1008\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ErrorData> parser = PARSER;
          if (parser == null) {
            synchronized (ErrorData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ErrorData>(DEFAULT_INSTANCE);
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

    public static ErrorData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ErrorData> PARSER;

    public static Parser<ErrorData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      ErrorData defaultInstance = new ErrorData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ErrorData.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<ErrorData, Builder> implements
        ErrorDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasType() {
        return instance.hasType();
      }

      public ChreErrorCode getType() {
        return instance.getType();
      }

      public Builder setType(ChreErrorCode value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }

      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public boolean hasMessage() {
        return instance.hasMessage();
      }

      public String getMessage() {
        return instance.getMessage();
      }

      public ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }

      public Builder setMessage(
          String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }

      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }

      public Builder setMessageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

    }
    public enum ChreErrorCode
        implements Internal.EnumLite {
      UNKNOWN_ERROR(0),
      LOAD(1),
      UNLOAD(2),
      ;

      public static final int UNKNOWN_ERROR_VALUE = 0;
      public static final int LOAD_VALUE = 1;
      public static final int UNLOAD_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      public static ChreErrorCode forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_ERROR;
          case 1: return LOAD;
          case 2: return UNLOAD;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ChreErrorCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          ChreErrorCode> internalValueMap =
            new Internal.EnumLiteMap<ChreErrorCode>() {
              public ChreErrorCode findValueByNumber(int number) {
                return ChreErrorCode.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return ChreErrorCodeVerifier.INSTANCE;
      }

      @java.lang.Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class ChreErrorCodeVerifier implements 
               Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new ChreErrorCodeVerifier();
         public boolean isInRange(int number) {
           return ChreErrorCode.forNumber(number) != null;
         }
       };

      private final int value;

      private ChreErrorCode(int value) {
        this.value = value;
      }
    }
  }

  public interface CurrentStateOrBuilder extends MessageLiteOrBuilder {

    java.util.List<AppData>
        getAppDataList();

    AppData getAppData(int index);

    int getAppDataCount();

    boolean hasPlatformVersion();

    int getPlatformVersion();
  }

  public static final class CurrentState extends GeneratedMessageLite<CurrentState, CurrentState.Builder>
      implements CurrentStateOrBuilder {
    private int bitField0_;
    public static final int APP_DATA_FIELD_NUMBER = 1;
    private Internal.ProtobufList<AppData> appData_;
    public static final int PLATFORM_VERSION_FIELD_NUMBER = 2;
    private int platformVersion_;
    private static final CurrentState DEFAULT_INSTANCE;

    private CurrentState() {
      appData_ = emptyProtobufList();
    }

    public java.util.List<AppData> getAppDataList() {
      return appData_;
    }

    public java.util.List<? extends AppDataOrBuilder>
        getAppDataOrBuilderList() {
      return appData_;
    }

    public int getAppDataCount() {
      return appData_.size();
    }

    public AppData getAppData(int index) {
      return appData_.get(index);
    }

    public AppDataOrBuilder getAppDataOrBuilder(
        int index) {
      return appData_.get(index);
    }

    private void ensureAppDataIsMutable() {
      Internal.ProtobufList<AppData> tmp = appData_;
      if (!tmp.isModifiable()) {
        appData_ =
            GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    private void setAppData(
        int index, AppData value) {
      value.getClass();
      ensureAppDataIsMutable();
      appData_.set(index, value);
    }

    private void addAppData(AppData value) {
      value.getClass();
      ensureAppDataIsMutable();
      appData_.add(value);
    }

    private void addAppData(
        int index, AppData value) {
      value.getClass();
      ensureAppDataIsMutable();
      appData_.add(index, value);
    }

    private void addAllAppData(
        Iterable<? extends AppData> values) {
      ensureAppDataIsMutable();
      AbstractMessageLite.addAll(
          values, appData_);
    }

    private void clearAppData() {
      appData_ = emptyProtobufList();
    }

    private void removeAppData(int index) {
      ensureAppDataIsMutable();
      appData_.remove(index);
    }

    public boolean hasPlatformVersion() {
      return ((bitField0_ & 1) != 0);
    }

    public int getPlatformVersion() {
      return platformVersion_;
    }

    private void setPlatformVersion(int value) {
      bitField0_ |= 1;
      platformVersion_ = value;
    }

    private void clearPlatformVersion() {
      bitField0_ &= ~1;
      platformVersion_ = 0;
    }

    public static CurrentState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentState parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentState parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentState parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentState parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentState parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrentState parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentState parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentState parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentState parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentState parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrentState parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CurrentState prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CurrentState();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = 
          new Object[] {
            "bitField0_",
            "appData_",
            AppData.class,
            "platformVersion_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
              "\u0002\u1004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CurrentState> parser = PARSER;
          if (parser == null) {
            synchronized (CurrentState.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CurrentState>(DEFAULT_INSTANCE);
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

    public static CurrentState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CurrentState> PARSER;

    public static Parser<CurrentState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      CurrentState defaultInstance = new CurrentState();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CurrentState.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<CurrentState, Builder> implements
        CurrentStateOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public java.util.List<AppData> getAppDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getAppDataList());
      }

      public int getAppDataCount() {
        return instance.getAppDataCount();
      }

      public AppData getAppData(int index) {
        return instance.getAppData(index);
      }

      public Builder setAppData(
          int index, AppData value) {
        copyOnWrite();
        instance.setAppData(index, value);
        return this;
      }

      public Builder setAppData(
          int index, AppData.Builder builderForValue) {
        copyOnWrite();
        instance.setAppData(index, builderForValue.build());
        return this;
      }

      public Builder addAppData(AppData value) {
        copyOnWrite();
        instance.addAppData(value);
        return this;
      }

      public Builder addAppData(
          int index, AppData value) {
        copyOnWrite();
        instance.addAppData(index, value);
        return this;
      }

      public Builder addAppData(
          AppData.Builder builderForValue) {
        copyOnWrite();
        instance.addAppData(builderForValue.build());
        return this;
      }

      public Builder addAppData(
          int index, AppData.Builder builderForValue) {
        copyOnWrite();
        instance.addAppData(index, builderForValue.build());
        return this;
      }

      public Builder addAllAppData(
          Iterable<? extends AppData> values) {
        copyOnWrite();
        instance.addAllAppData(values);
        return this;
      }

      public Builder clearAppData() {
        copyOnWrite();
        instance.clearAppData();
        return this;
      }

      public Builder removeAppData(int index) {
        copyOnWrite();
        instance.removeAppData(index);
        return this;
      }

      public boolean hasPlatformVersion() {
        return instance.hasPlatformVersion();
      }

      public int getPlatformVersion() {
        return instance.getPlatformVersion();
      }

      public Builder setPlatformVersion(int value) {
        copyOnWrite();
        instance.setPlatformVersion(value);
        return this;
      }

      public Builder clearPlatformVersion() {
        copyOnWrite();
        instance.clearPlatformVersion();
        return this;
      }

    }
  }

  public interface ChreEventOrBuilder extends MessageLiteOrBuilder {

    boolean hasType();

    ChreEvent.ChreEventType getType();

    boolean hasCurrentState();

    CurrentState getCurrentState();

    boolean hasRebootData();

    RebootData getRebootData();

    boolean hasErrorData();

    ErrorData getErrorData();

    boolean hasMessageData();

    MessageData getMessageData();
  }

  public static final class ChreEvent extends GeneratedMessageLite<ChreEvent, ChreEvent.Builder>
      implements ChreEventOrBuilder {
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public static final int CURRENT_STATE_FIELD_NUMBER = 2;
    private CurrentState currentState_;
    public static final int REBOOT_DATA_FIELD_NUMBER = 3;
    private RebootData rebootData_;
    public static final int ERROR_DATA_FIELD_NUMBER = 4;
    private ErrorData errorData_;
    public static final int MESSAGE_DATA_FIELD_NUMBER = 5;
    private MessageData messageData_;
    private static final ChreEvent DEFAULT_INSTANCE;

    private ChreEvent() {}

    public boolean hasType() {
      return ((bitField0_ & 1) != 0);
    }

    public ChreEventType getType() {
      ChreEventType result = ChreEventType.forNumber(type_);
      return result == null ? ChreEventType.UNKNOWN_CHRE_EVENT : result;
    }

    private void setType(ChreEventType value) {
      type_ = value.getNumber();
      bitField0_ |= 1;
    }

    private void clearType() {
      bitField0_ &= ~1;
      type_ = 0;
    }

    public boolean hasCurrentState() {
      return ((bitField0_ & 2) != 0);
    }

    public CurrentState getCurrentState() {
      return currentState_ == null ? CurrentState.getDefaultInstance() : currentState_;
    }

    private void setCurrentState(CurrentState value) {
      value.getClass();
      currentState_ = value;
      bitField0_ |= 2;
    }

    private void mergeCurrentState(CurrentState value) {
      value.getClass();
      if (currentState_ != null &&
          currentState_ != CurrentState.getDefaultInstance()) {
        currentState_ =
            CurrentState.newBuilder(currentState_).mergeFrom(value).buildPartial();
      } else {
        currentState_ = value;
      }
      bitField0_ |= 2;
    }

    private void clearCurrentState() {
      currentState_ = null;
      bitField0_ &= ~2;
    }

    public boolean hasRebootData() {
      return ((bitField0_ & 4) != 0);
    }

    public RebootData getRebootData() {
      return rebootData_ == null ? RebootData.getDefaultInstance() : rebootData_;
    }

    private void setRebootData(RebootData value) {
      value.getClass();
      rebootData_ = value;
      bitField0_ |= 4;
    }

    private void mergeRebootData(RebootData value) {
      value.getClass();
      if (rebootData_ != null &&
          rebootData_ != RebootData.getDefaultInstance()) {
        rebootData_ =
            RebootData.newBuilder(rebootData_).mergeFrom(value).buildPartial();
      } else {
        rebootData_ = value;
      }
      bitField0_ |= 4;
    }

    private void clearRebootData() {
      rebootData_ = null;
      bitField0_ &= ~4;
    }

    public boolean hasErrorData() {
      return ((bitField0_ & 8) != 0);
    }

    public ErrorData getErrorData() {
      return errorData_ == null ? ErrorData.getDefaultInstance() : errorData_;
    }

    private void setErrorData(ErrorData value) {
      value.getClass();
      errorData_ = value;
      bitField0_ |= 8;
    }

    private void mergeErrorData(ErrorData value) {
      value.getClass();
      if (errorData_ != null &&
          errorData_ != ErrorData.getDefaultInstance()) {
        errorData_ =
            ErrorData.newBuilder(errorData_).mergeFrom(value).buildPartial();
      } else {
        errorData_ = value;
      }
      bitField0_ |= 8;
    }

    private void clearErrorData() {
      errorData_ = null;
      bitField0_ &= ~8;
    }

    public boolean hasMessageData() {
      return ((bitField0_ & 16) != 0);
    }

    public MessageData getMessageData() {
      return messageData_ == null ? MessageData.getDefaultInstance() : messageData_;
    }

    private void setMessageData(MessageData value) {
      value.getClass();
      messageData_ = value;
      bitField0_ |= 16;
    }

    private void mergeMessageData(MessageData value) {
      value.getClass();
      if (messageData_ != null &&
          messageData_ != MessageData.getDefaultInstance()) {
        messageData_ =
            MessageData.newBuilder(messageData_).mergeFrom(value).buildPartial();
      } else {
        messageData_ = value;
      }
      bitField0_ |= 16;
    }

    private void clearMessageData() {
      messageData_ = null;
      bitField0_ &= ~16;
    }

    public static ChreEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChreEvent parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChreEvent parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChreEvent parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChreEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChreEvent parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChreEvent parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChreEvent parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChreEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChreEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChreEvent parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChreEvent parseFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChreEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChreEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = 
          new Object[] {
            "bitField0_",
            "type_",
            ChreEventType.internalGetVerifier(),
            "currentState_",
            "rebootData_",
            "errorData_",
            "messageData_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100c\u0000" +
              "\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ChreEvent> parser = PARSER;
          if (parser == null) {
            synchronized (ChreEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ChreEvent>(DEFAULT_INSTANCE);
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

    public static ChreEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChreEvent> PARSER;

    public static Parser<ChreEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      ChreEvent defaultInstance = new ChreEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ChreEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<ChreEvent, Builder> implements
        ChreEventOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasType() {
        return instance.hasType();
      }

      public ChreEventType getType() {
        return instance.getType();
      }

      public Builder setType(ChreEventType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }

      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public boolean hasCurrentState() {
        return instance.hasCurrentState();
      }

      public CurrentState getCurrentState() {
        return instance.getCurrentState();
      }

      public Builder setCurrentState(CurrentState value) {
        copyOnWrite();
        instance.setCurrentState(value);
        return this;
      }

      public Builder setCurrentState(
              CurrentState.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrentState(builderForValue.build());
        return this;
      }

      public Builder mergeCurrentState(CurrentState value) {
        copyOnWrite();
        instance.mergeCurrentState(value);
        return this;
      }

      public Builder clearCurrentState() {
        copyOnWrite();
        instance.clearCurrentState();
        return this;
      }

      public boolean hasRebootData() {
        return instance.hasRebootData();
      }

      public RebootData getRebootData() {
        return instance.getRebootData();
      }

      public Builder setRebootData(RebootData value) {
        copyOnWrite();
        instance.setRebootData(value);
        return this;
      }

      public Builder setRebootData(
              RebootData.Builder builderForValue) {
        copyOnWrite();
        instance.setRebootData(builderForValue.build());
        return this;
      }

      public Builder mergeRebootData(RebootData value) {
        copyOnWrite();
        instance.mergeRebootData(value);
        return this;
      }

      public Builder clearRebootData() {
        copyOnWrite();
        instance.clearRebootData();
        return this;
      }

      public boolean hasErrorData() {
        return instance.hasErrorData();
      }

      public ErrorData getErrorData() {
        return instance.getErrorData();
      }

      public Builder setErrorData(ErrorData value) {
        copyOnWrite();
        instance.setErrorData(value);
        return this;
      }

      public Builder setErrorData(
              ErrorData.Builder builderForValue) {
        copyOnWrite();
        instance.setErrorData(builderForValue.build());
        return this;
      }

      public Builder mergeErrorData(ErrorData value) {
        copyOnWrite();
        instance.mergeErrorData(value);
        return this;
      }

      public Builder clearErrorData() {
        copyOnWrite();
        instance.clearErrorData();
        return this;
      }

      public boolean hasMessageData() {
        return instance.hasMessageData();
      }

      public MessageData getMessageData() {
        return instance.getMessageData();
      }

      public Builder setMessageData(MessageData value) {
        copyOnWrite();
        instance.setMessageData(value);
        return this;
      }

      public Builder setMessageData(
              MessageData.Builder builderForValue) {
        copyOnWrite();
        instance.setMessageData(builderForValue.build());
        return this;
      }

      public Builder mergeMessageData(MessageData value) {
        copyOnWrite();
        instance.mergeMessageData(value);
        return this;
      }

      public Builder clearMessageData() {
        copyOnWrite();
        instance.clearMessageData();
        return this;
      }

    }
    public enum ChreEventType
        implements Internal.EnumLite {
      UNKNOWN_CHRE_EVENT(0),
      CURRENT_STATE(1),
      REBOOT(2),
      ERROR(3),
      MESSAGE(4),
      ;

      public static final int UNKNOWN_CHRE_EVENT_VALUE = 0;
      public static final int CURRENT_STATE_VALUE = 1;
      public static final int REBOOT_VALUE = 2;
      public static final int ERROR_VALUE = 3;
      public static final int MESSAGE_VALUE = 4;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      public static ChreEventType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_CHRE_EVENT;
          case 1: return CURRENT_STATE;
          case 2: return REBOOT;
          case 3: return ERROR;
          case 4: return MESSAGE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ChreEventType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          ChreEventType> internalValueMap =
            new Internal.EnumLiteMap<ChreEventType>() {
              public ChreEventType findValueByNumber(int number) {
                return ChreEventType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return ChreEventTypeVerifier.INSTANCE;
      }

      @java.lang.Override
      public String toString() {
        StringBuilder result = new StringBuilder("<");
        result.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        result.append(" number=").append(getNumber());
        return result.append(" name=").append(name()).append('>').toString();
      }

      private static final class ChreEventTypeVerifier implements 
               Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new ChreEventTypeVerifier();
         public boolean isInRange(int number) {
           return ChreEventType.forNumber(number) != null;
         }
       };

      private final int value;

      private ChreEventType(int value) {
        this.value = value;
      }
    }
  }


}
