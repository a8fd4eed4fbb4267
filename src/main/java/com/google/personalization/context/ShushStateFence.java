package com.google.personalization.context;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ShushStateFence extends GeneratedMessageLite<ShushStateFence, ShushStateFence.Builder> implements
		ShushStateFenceOrBuilder {
	private ShushStateFence() {
	}

	public static ShushStateFence parseFrom(ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ShushStateFence parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ShushStateFence parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ShushStateFence parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ShushStateFence parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ShushStateFence parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ShushStateFence parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ShushStateFence parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ShushStateFence parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ShushStateFence parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ShushStateFence parseFrom(CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ShushStateFence parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite
				.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(ShushStateFence prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<ShushStateFence, Builder> implements
			ShushStateFenceOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}
	}

	@SuppressWarnings({ "unchecked", "fallthrough" })
	@Override
	protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new ShushStateFence();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			// The message has no fields
			Object[] objects = null;
			String info = "\u0001\u0000";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<ShushStateFence> parser = PARSER;
			if (parser == null) {
				synchronized (ShushStateFence.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<ShushStateFence>(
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

	private static final ShushStateFence DEFAULT_INSTANCE;
	static {
		ShushStateFence defaultInstance = new ShushStateFence();
		// New instances are implicitly immutable so no need to make
		// immutable.
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ShushStateFence.class,
				defaultInstance);
	}

	public static ShushStateFence getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<ShushStateFence> PARSER;

	public static Parser<ShushStateFence> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
