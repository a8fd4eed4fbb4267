/*
 * Getters shared by Ed25519PrivateKey and its Builder, which forwards each call to its instance.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Ed25519PrivateKeyOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The version.
     */
    int getVersion();

    /**
     * @return The keyValue.
     */
    ByteString getKeyValue();

    boolean hasPublicKey();

    /**
     * Never null; when unset, the default instance is returned.
     */
    Ed25519PublicKey getPublicKey();
}
