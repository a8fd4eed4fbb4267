/*
 * Read-only view shared by the fieldless message and its builder.
 */
package com.google.personalization.context;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ShushStateFenceOrBuilder extends
		MessageLiteOrBuilder {
}
