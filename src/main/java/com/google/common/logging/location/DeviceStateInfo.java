package com.google.common.logging.location;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceStateInfo {
	
	private DeviceStateInfo() {
	}
	public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
	}

	public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder>
			implements DeviceInfoOrBuilder {
		private int bitField0_;
		public static final int DEVICE_NAME_FIELD_NUMBER = 1;
		private String deviceName_;
		@Override
		public boolean hasDeviceName() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		/**
		 * <code>optional string device_name = 1;</code>
		 */
		@Override
		public String getDeviceName() {
			return deviceName_;
		}
		/**
		 * <code>optional string device_name = 1;</code>
		 */
		@Override
		public ByteString
				getDeviceNameBytes() {
			return ByteString.copyFromUtf8(deviceName_);
		}
		/**
		 * <code>optional string device_name = 1;</code>
		 */
		private void setDeviceName(
			String value) {
			value.getClass();
		bitField0_ |= 0x00000001;
			deviceName_ = value;
		}
		/**
		 * <code>optional string device_name = 1;</code>
		 */
		private void clearDeviceName() {
			bitField0_ = (bitField0_ & ~0x00000001);
			deviceName_ = getDefaultInstance().getDeviceName();
		}
		/**
		 * <code>optional string device_name = 1;</code>
		 */
		private void setDeviceNameBytes(
			ByteString value) {
			deviceName_ = value.toStringUtf8();
		bitField0_ |= 0x00000001;
		}

		public static final int NLP_VERSION_FIELD_NUMBER = 2;
		private String nlpVersion_;
		@Override
		public boolean hasNlpVersion() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		/**
		 * <code>optional string nlp_version = 2;</code>
		 */
		@Override
		public String getNlpVersion() {
			return nlpVersion_;
		}
		/**
		 * <code>optional string nlp_version = 2;</code>
		 */
		@Override
		public ByteString
				getNlpVersionBytes() {
			return ByteString.copyFromUtf8(nlpVersion_);
		}
		/**
		 * <code>optional string nlp_version = 2;</code>
		 */
		private void setNlpVersion(
			String value) {
			value.getClass();
		bitField0_ |= 0x00000002;
			nlpVersion_ = value;
		}
		/**
		 * <code>optional string nlp_version = 2;</code>
		 */
		private void clearNlpVersion() {
			bitField0_ = (bitField0_ & ~0x00000002);
			nlpVersion_ = getDefaultInstance().getNlpVersion();
		}
		/**
		 * <code>optional string nlp_version = 2;</code>
		 */
		private void setNlpVersionBytes(
			ByteString value) {
			nlpVersion_ = value.toStringUtf8();
		bitField0_ |= 0x00000002;
		}

		public static final int ULR_OPTIN_FIELD_NUMBER = 3;
		private boolean ulrOptin_;
		/**
		 * <code>optional bool ulr_optin = 3;</code>
		 */
		@Override
		public boolean hasUlrOptin() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		/**
		 * <code>optional bool ulr_optin = 3;</code>
		 */
		@Override
		public boolean getUlrOptin() {
			return ulrOptin_;
		}
		/**
		 * <code>optional bool ulr_optin = 3;</code>
		 */
		private void setUlrOptin(boolean value) {
			bitField0_ |= 0x00000004;
			ulrOptin_ = value;
		}
		/**
		 * <code>optional bool ulr_optin = 3;</code>
		 */
		private void clearUlrOptin() {
			bitField0_ = (bitField0_ & ~0x00000004);
			ulrOptin_ = false;
		}

		public static DeviceInfo parseFrom(
				ByteBuffer data)
						throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static DeviceInfo parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(
								DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DeviceInfo parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static DeviceInfo parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(
							DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DeviceInfo parseFrom(byte[] data)
					throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		public static DeviceInfo parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException{
			return GeneratedMessageLite.parseFrom(
								DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DeviceInfo parseFrom(InputStream input)
						throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static DeviceInfo parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return GeneratedMessageLite.parseFrom(
								DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DeviceInfo parseDelimitedFrom(InputStream input)
						throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DeviceInfo parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DeviceInfo parseFrom(
			CodedInputStream input)
					throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		public static DeviceInfo parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
								DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(DeviceInfo prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		@Override
		protected final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DeviceInfo();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
						java.lang.Object[] objects = new java.lang.Object[] {
							"bitField0_",
							"deviceName_",
							"nlpVersion_",
							"ulrOptin_",
						};
						java.lang.String info =
								"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"+
										"\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002";
						return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					Parser<DeviceInfo> parser = PARSER;
					if (parser == null) {
						synchronized (DeviceInfo.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<DeviceInfo>(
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

		private static final DeviceInfo DEFAULT_INSTANCE;

		private static volatile Parser<DeviceInfo> PARSER;

		private DeviceInfo() {
			deviceName_ = "";
			nlpVersion_ = "";
		}

		static {
			DEFAULT_INSTANCE = new DeviceInfo();
			GeneratedMessageLite.registerDefaultInstance(
										DeviceInfo.class,
										DEFAULT_INSTANCE);
		}

		public static DeviceInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<DeviceInfo> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder>
		implements DeviceInfoOrBuilder {

			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public boolean hasDeviceName() {
				return instance.hasDeviceName();
			}
			/**
			 * <code>optional string device_name = 1;</code>
			 */
			@Override
			public String getDeviceName() {
				return instance.getDeviceName();
			}
			/**
			 * <code>optional string device_name = 1;</code>
			 */
			@Override
			public ByteString
					getDeviceNameBytes() {
				return instance.getDeviceNameBytes();
			}
			/**
			 * <code>optional string device_name = 1;</code>
			 */
			public Builder setDeviceName(
				String value) {
				copyOnWrite();
				instance.setDeviceName(value);
				return this;
			}
			/**
			 * <code>optional string device_name = 1;</code>
			 */
			public Builder clearDeviceName() {
				copyOnWrite();
				instance.clearDeviceName();
				return this;
			}
			/**
			 * <code>optional string device_name = 1;</code>
			 */
			public Builder setDeviceNameBytes(
				ByteString value) {
				copyOnWrite();
				instance.setDeviceNameBytes(value);
				return this;
			}

			@Override
			public boolean hasNlpVersion() {
				return instance.hasNlpVersion();
			}
			/**
			 * <code>optional string nlp_version = 2;</code>
			 */
			@Override
			public String getNlpVersion() {
				return instance.getNlpVersion();
			}
			/**
			 * <code>optional string nlp_version = 2;</code>
			 */
			@Override
			public ByteString
					getNlpVersionBytes() {
				return instance.getNlpVersionBytes();
			}
			/**
			 * <code>optional string nlp_version = 2;</code>
			 */
			public Builder setNlpVersion(
				String value) {
				copyOnWrite();
				instance.setNlpVersion(value);
				return this;
			}
			/**
			 * <code>optional string nlp_version = 2;</code>
			 */
			public Builder clearNlpVersion() {
				copyOnWrite();
				instance.clearNlpVersion();
				return this;
			}
			/**
			 * <code>optional string nlp_version = 2;</code>
			 */
			public Builder setNlpVersionBytes(
				ByteString value) {
				copyOnWrite();
				instance.setNlpVersionBytes(value);
				return this;
			}

			@Override
			public boolean hasUlrOptin() {
				return instance.hasUlrOptin();
			}
			/**
			 * <code>optional bool ulr_optin = 3;</code>
			 */
			@Override
			public boolean getUlrOptin() {
				return instance.getUlrOptin();
			}
			/**
			 * <code>optional bool ulr_optin = 3;</code>
			 */
			public Builder setUlrOptin(boolean value) {
				copyOnWrite();
				instance.setUlrOptin(value);
				return this;
			}
			/**
			 * <code>optional bool ulr_optin = 3;</code>
			 */
			public Builder clearUlrOptin() {
				copyOnWrite();
				instance.clearUlrOptin();
				return this;
			}
		}
	}

	public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {

	public boolean hasDeviceName();
		public String getDeviceName();
		public ByteString
				getDeviceNameBytes();

	public boolean hasNlpVersion();
		public String getNlpVersion();
		public ByteString
				getNlpVersionBytes();

		public boolean hasUlrOptin();
		public boolean getUlrOptin();
	}
}
