/*
 * Marker type for the fieldless Empty message and its Builder.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilder extends
        MessageLiteOrBuilder {

}
