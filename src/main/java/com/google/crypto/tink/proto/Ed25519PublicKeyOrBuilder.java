/*
 * Getters shared by Ed25519PublicKey and its Builder, which forwards both calls to its wrapped
 * instance.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Ed25519PublicKeyOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The version.
     */
    int getVersion();

    /**
     * @return The keyValue.
     */
    ByteString getKeyValue();
}
